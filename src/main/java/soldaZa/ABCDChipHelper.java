/*
 * Converts ABCDChip values to and from CORBA streams and Any values, and builds the matching type
 * code. write sends address, active, the four-word mask and the three-float RC parameters in that
 * order, and read consumes them in the same order, so the two must change together.
 * MaskArrayHelper and RcParamHelper marshal the two arrays. insert marshals into a fresh stream
 * and then loads those bytes into the Any under this struct's type code; extract reads the fields
 * straight from the Any's stream, so the caller must pass an Any that holds this type.
 */
package soldaZa;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ABCDChipHelper
{
private static String  _id = "IDL:soldaZa/ABCDChip:1.0";

public static void insert (Any a, soldaZa.ABCDChip that)
{
  OutputStream out = a.create_output_stream ();
  a.type (type ());
  write (out, that);
  a.read_value (out.create_input_stream (), type ());
}

public static soldaZa.ABCDChip extract (Any a)
{
  return read (a.create_input_stream ());
}

private static TypeCode __typeCode = null;
/**
 * True only while the type code is being built, so a nested type() call from the same thread
 * during construction gets a recursive reference to the id instead of recursing without end.
 */
private static boolean __active = false;
synchronized public static TypeCode type ()
{
  if (__typeCode == null)
  {
    synchronized (TypeCode.class)
    {
      // Checked again under the TypeCode.class lock, so only one build happens and later calls
      // return the cached code.
      if (__typeCode == null)
      {
        if (__active)
        {
          return ORB.init().create_recursive_tc ( _id );
        }
        __active = true;
        StructMember[] _members0 = new StructMember [4];
        TypeCode _tcOf_members0 = null;
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_octet);
        _members0[0] = new StructMember (
          "address",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_octet);
        _members0[1] = new StructMember (
          "active",
          _tcOf_members0,
          null);
        // The mask member is ulong[4] under the MaskArray alias, matching the fixed four-word
        // layout MaskArrayHelper writes.
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
        _tcOf_members0 = ORB.init ().create_array_tc (4, _tcOf_members0);
        _tcOf_members0 = ORB.init ().create_alias_tc (soldaZa.MaskArrayHelper.id (), "MaskArray", _tcOf_members0);
        _members0[2] = new StructMember (
          "mask",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_float);
        _tcOf_members0 = ORB.init ().create_array_tc (3, _tcOf_members0);
        _tcOf_members0 = ORB.init ().create_alias_tc (soldaZa.RcParamHelper.id (), "RcParam", _tcOf_members0);
        _members0[3] = new StructMember (
          "rcParams",
          _tcOf_members0,
          null);
        __typeCode = ORB.init ().create_struct_tc (soldaZa.ABCDChipHelper.id (), "ABCDChip", _members0);
        __active = false;
      }
    }
  }
  return __typeCode;
}

public static String id ()
{
  return _id;
}

public static soldaZa.ABCDChip read (InputStream istream)
{
  soldaZa.ABCDChip value = new soldaZa.ABCDChip ();
  value.address = istream.read_octet ();
  value.active = istream.read_octet ();
  value.mask = soldaZa.MaskArrayHelper.read (istream);
  value.rcParams = soldaZa.RcParamHelper.read (istream);
  return value;
}

/**
 * A mask whose length is not 4 makes MaskArrayHelper throw MARSHAL after both octets are already
 * written.
 */
public static void write (OutputStream ostream, soldaZa.ABCDChip value)
{
  ostream.write_octet (value.address);
  ostream.write_octet (value.active);
  soldaZa.MaskArrayHelper.write (ostream, value.mask);
  soldaZa.RcParamHelper.write (ostream, value.rcParams);
}

}
