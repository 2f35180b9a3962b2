/*
 * Converts ABCDModule values to and from CORBA streams and Any containers, and builds the struct
 * TypeCode that describes them. insert encodes the value into a stream and loads those bytes back
 * into the Any under type(), while extract decodes straight from the Any's stream. read and write
 * walk the eleven fields in one fixed order, which is the wire layout, so the two methods and the
 * TypeCode member list must change together. The TypeCode is built once and kept in a static field
 * shared by every caller.
 */
package soldaZa;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ABCDModuleHelper
{
/**
 * Repository id, used both as the struct TypeCode id and as the value returned by id().
 */
private static String  _id = "IDL:soldaZa/ABCDModule:1.0";

public static void insert (Any a, soldaZa.ABCDModule that)
{
  // The value is first encoded into a stream the Any creates, then copied into the Any by
  // read_value, which also records type() as the Any's TypeCode.
  OutputStream out = a.create_output_stream ();
  a.type (type ());
  write (out, that);
  a.read_value (out.create_input_stream (), type ());
}

public static soldaZa.ABCDModule extract (Any a)
{
  // No TypeCode check happens here; the Any's bytes are decoded as an ABCDModule field by field.
  return read (a.create_input_stream ());
}

private static TypeCode __typeCode = null;
/**
 * True only while type() is building the TypeCode, so a nested call during that build gets a
 * recursive placeholder instead of starting the build again.
 */
private static boolean __active = false;
/**
 * Checks the cache, then checks again under the TypeCode.class lock; both locks are reentrant, so
 * only the thread doing the build can see __active set.
 */
synchronized public static TypeCode type ()
{
  if (__typeCode == null)
  {
    synchronized (TypeCode.class)
    {
      if (__typeCode == null)
      {
        if (__active)
        {
          return ORB.init().create_recursive_tc ( _id );
        }
        __active = true;
        // Eleven members; index order here must match the field order in read and write.
        StructMember[] _members0 = new StructMember [11];
        TypeCode _tcOf_members0 = null;
        // The chip member is the ABCDChip TypeCode in a 12-element array aliased as ChipArray,
        // built the same way as ChipArrayHelper.type(), so both must agree on the length 12.
        _tcOf_members0 = soldaZa.ABCDChipHelper.type ();
        _tcOf_members0 = ORB.init ().create_array_tc (12, _tcOf_members0);
        _tcOf_members0 = ORB.init ().create_alias_tc (soldaZa.ChipArrayHelper.id (), "ChipArray", _tcOf_members0);
        _members0[0] = new StructMember (
          "chip",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_octet);
        _members0[1] = new StructMember (
          "present",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_octet);
        _members0[2] = new StructMember (
          "active",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_octet);
        _members0[3] = new StructMember (
          "select",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_octet);
        _members0[4] = new StructMember (
          "groupId",
          _tcOf_members0,
          null);
        // bocConfig is the only 32-bit unsigned scalar; the other scalar members are octets.
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
        _members0[5] = new StructMember (
          "bocConfig",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_octet);
        _members0[6] = new StructMember (
          "pTTC",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_octet);
        _members0[7] = new StructMember (
          "rTTC",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_octet);
        // rx is two octets, unused1 four octets and unused2 four ulongs, each wrapped in an alias
        // named after its helper's id.
        _tcOf_members0 = ORB.init ().create_array_tc (2, _tcOf_members0);
        _tcOf_members0 = ORB.init ().create_alias_tc (soldaZa.RxArrayHelper.id (), "RxArray", _tcOf_members0);
        _members0[8] = new StructMember (
          "rx",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_octet);
        _tcOf_members0 = ORB.init ().create_array_tc (4, _tcOf_members0);
        _tcOf_members0 = ORB.init ().create_alias_tc (soldaZa.UnusedArray1Helper.id (), "UnusedArray1", _tcOf_members0);
        _members0[9] = new StructMember (
          "unused1",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
        _tcOf_members0 = ORB.init ().create_array_tc (4, _tcOf_members0);
        _tcOf_members0 = ORB.init ().create_alias_tc (soldaZa.UnusedArray2Helper.id (), "UnusedArray2", _tcOf_members0);
        _members0[10] = new StructMember (
          "unused2",
          _tcOf_members0,
          null);
        // Cached only after all eleven members exist; clearing __active afterwards sends later
        // calls straight to the cached value.
        __typeCode = ORB.init ().create_struct_tc (soldaZa.ABCDModuleHelper.id (), "ABCDModule", _members0);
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

public static soldaZa.ABCDModule read (InputStream istream)
{
  soldaZa.ABCDModule value = new soldaZa.ABCDModule ();
  // chip comes first on the wire; ChipArrayHelper.read always consumes exactly 12 chips.
  value.chip = soldaZa.ChipArrayHelper.read (istream);
  value.present = istream.read_octet ();
  value.active = istream.read_octet ();
  value.select = istream.read_octet ();
  value.groupId = istream.read_octet ();
  // The unsigned 32-bit value lands in a Java int, so values above 2147483647 appear negative, for
  // example 0xFFFFFFFF reads as -1.
  value.bocConfig = istream.read_ulong ();
  value.pTTC = istream.read_octet ();
  value.rTTC = istream.read_octet ();
  value.rx = soldaZa.RxArrayHelper.read (istream);
  value.unused1 = soldaZa.UnusedArray1Helper.read (istream);
  value.unused2 = soldaZa.UnusedArray2Helper.read (istream);
  return value;
}

public static void write (OutputStream ostream, soldaZa.ABCDModule value)
{
  // chip must hold exactly 12 entries or ChipArrayHelper.write throws MARSHAL before any byte of
  // this struct is written; a null value or null chip array throws NullPointerException.
  soldaZa.ChipArrayHelper.write (ostream, value.chip);
  ostream.write_octet (value.present);
  ostream.write_octet (value.active);
  ostream.write_octet (value.select);
  ostream.write_octet (value.groupId);
  ostream.write_ulong (value.bocConfig);
  ostream.write_octet (value.pTTC);
  ostream.write_octet (value.rTTC);
  soldaZa.RxArrayHelper.write (ostream, value.rx);
  soldaZa.UnusedArray1Helper.write (ostream, value.unused1);
  soldaZa.UnusedArray2Helper.write (ostream, value.unused2);
}

}
