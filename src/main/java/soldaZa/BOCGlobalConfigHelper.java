/*
 * Moves BOCGlobalConfig values between CORBA streams, Any containers and a cached struct TypeCode.
 * read and write handle the ten shorts in one fixed order, which is the wire layout, and the
 * TypeCode's member list repeats that order. insert encodes the value into a stream and reloads
 * the Any from it under type(), while extract decodes directly from the Any. The TypeCode is built
 * on first use and then shared through a static field.
 */
package soldaZa;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class BOCGlobalConfigHelper
{
private static String  _id = "IDL:soldaZa/BOCGlobalConfig:1.0";

/**
 * The value is encoded first and then copied into the Any with read_value, which also sets the
 * Any's TypeCode to type().
 */
public static void insert (Any a, soldaZa.BOCGlobalConfig that)
{
  OutputStream out = a.create_output_stream ();
  a.type (type ());
  write (out, that);
  a.read_value (out.create_input_stream (), type ());
}

public static soldaZa.BOCGlobalConfig extract (Any a)
{
  // No TypeCode check happens here; whatever the Any holds is decoded as ten shorts.
  return read (a.create_input_stream ());
}

private static TypeCode __typeCode = null;
/**
 * True only during the TypeCode build, so a nested type() call in that window returns a recursive
 * placeholder instead of building again.
 */
private static boolean __active = false;
/**
 * Double-checked build under the class lock and the TypeCode.class lock; because both locks are
 * reentrant, only the building thread can observe __active as true.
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
        // Ten members; indices 0 to 9 must stay in the same order as the fields in read and write,
        // or the TypeCode would describe a layout the streams do not use.
        StructMember[] _members0 = new StructMember [10];
        TypeCode _tcOf_members0 = null;
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[0] = new StructMember (
          "validMask",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[1] = new StructMember (
          "clockControl",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[2] = new StructMember (
          "rxDataMode",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[3] = new StructMember (
          "rxDacClear",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[4] = new StructMember (
          "txDacClear",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[5] = new StructMember (
          "vernierFinePhase",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[6] = new StructMember (
          "vernierClockPhase0",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[7] = new StructMember (
          "vernierClockPhase1",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[8] = new StructMember (
          "bpmClockPhase",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[9] = new StructMember (
          "bregClockPhase",
          _tcOf_members0,
          null);
        // Cached only once all ten members exist; clearing __active afterwards lets later calls
        // take the cached path.
        __typeCode = ORB.init ().create_struct_tc (soldaZa.BOCGlobalConfigHelper.id (), "BOCGlobalConfig", _members0);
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

public static soldaZa.BOCGlobalConfig read (InputStream istream)
{
  soldaZa.BOCGlobalConfig value = new soldaZa.BOCGlobalConfig ();
  // Ten shorts give 20 bytes of data, plus any alignment padding before the first; reading stops
  // at the tenth short and leaves the rest of the stream untouched.
  value.validMask = istream.read_short ();
  value.clockControl = istream.read_short ();
  value.rxDataMode = istream.read_short ();
  value.rxDacClear = istream.read_short ();
  value.txDacClear = istream.read_short ();
  value.vernierFinePhase = istream.read_short ();
  value.vernierClockPhase0 = istream.read_short ();
  value.vernierClockPhase1 = istream.read_short ();
  value.bpmClockPhase = istream.read_short ();
  value.bregClockPhase = istream.read_short ();
  return value;
}

public static void write (OutputStream ostream, soldaZa.BOCGlobalConfig value)
{
  // A null value throws NullPointerException on this first access, before any byte is written.
  ostream.write_short (value.validMask);
  ostream.write_short (value.clockControl);
  ostream.write_short (value.rxDataMode);
  ostream.write_short (value.rxDacClear);
  ostream.write_short (value.txDacClear);
  ostream.write_short (value.vernierFinePhase);
  ostream.write_short (value.vernierClockPhase0);
  ostream.write_short (value.vernierClockPhase1);
  ostream.write_short (value.bpmClockPhase);
  ostream.write_short (value.bregClockPhase);
}

}
