/*
 * Marshals ChipArray, a fixed-length array of 12 ABCDChip values, through streams and Any
 * containers, and caches its TypeCode as an alias over a 12-element array of the chip type. read
 * always builds a new 12-element array, and write rejects any other length before writing
 * anything.
 */
package soldaZa;

abstract public class ChipArrayHelper
{
private static String  _id = "IDL:soldaZa/ChipArray:1.0";

public static void insert (org.omg.CORBA.Any a, soldaZa.ABCDChip[] that)
{
  org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
  a.type (type ());
  write (out, that);
  a.read_value (out.create_input_stream (), type ());
}

public static soldaZa.ABCDChip[] extract (org.omg.CORBA.Any a)
{
  return read (a.create_input_stream ());
}

private static org.omg.CORBA.TypeCode __typeCode = null;
/**
 * Unlike the struct helpers, there is no recursion guard; the chip TypeCode is wrapped in an array
 * of 12 and then aliased as ChipArray.
 */
synchronized public static org.omg.CORBA.TypeCode type ()
{
  if (__typeCode == null)
  {
    __typeCode = soldaZa.ABCDChipHelper.type ();
    __typeCode = org.omg.CORBA.ORB.init ().create_array_tc (12, __typeCode);
    __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (soldaZa.ChipArrayHelper.id (), "ChipArray", __typeCode);
  }
  return __typeCode;
}

public static String id ()
{
  return _id;
}

public static soldaZa.ABCDChip[] read (org.omg.CORBA.portable.InputStream istream)
{
  soldaZa.ABCDChip[] value = null;
  // The length is fixed, so no count is read from the stream; exactly 12 chips are decoded in
  // order.
  value = new soldaZa.ABCDChip[12];
  for (int i0 = 0; i0 < 12; i0++)
  {
    value[i0] = soldaZa.ABCDChipHelper.read (istream);
  }
  return value;
}

public static void write (org.omg.CORBA.portable.OutputStream ostream, soldaZa.ABCDChip[] value)
{
  // A wrong length throws MARSHAL before any element is written; for example, an 11-element array
  // writes nothing, and a null array throws NullPointerException.
  if (value.length != 12)
    throw new org.omg.CORBA.MARSHAL (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
  for (int i0 = 0; i0 < 12; i0++)
  {
    soldaZa.ABCDChipHelper.write (ostream, value[i0]);
  }
}

}
