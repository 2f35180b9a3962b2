/*
 * Moves BOCChannelConfig values between CORBA streams, Any containers and a cached struct
 * TypeCode. read and write handle the seven shorts in one fixed order, current through delay1,
 * which is the wire layout, and the TypeCode member list follows that same order. insert encodes
 * through a stream and reloads the Any with read_value, while extract decodes straight from the
 * Any without checking its TypeCode.
 */
package soldaZa;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class BOCChannelConfigHelper
{
private static String  _id = "IDL:soldaZa/BOCChannelConfig:1.0";

public static void insert (Any a, soldaZa.BOCChannelConfig that)
{
  OutputStream out = a.create_output_stream ();
  a.type (type ());
  write (out, that);
  a.read_value (out.create_input_stream (), type ());
}

public static soldaZa.BOCChannelConfig extract (Any a)
{
  return read (a.create_input_stream ());
}

private static TypeCode __typeCode = null;
/**
 * Set only while type() is building, so a nested call during the build gets a recursive TypeCode
 * placeholder.
 */
private static boolean __active = false;
/**
 * Builds the TypeCode once under both the class lock and the TypeCode.class lock, then returns the
 * cached instance on every later call.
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
        // Seven members; indices 0 to 6 must match the field order in read and write.
        StructMember[] _members0 = new StructMember [7];
        TypeCode _tcOf_members0 = null;
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[0] = new StructMember (
          "current",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[1] = new StructMember (
          "delay",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[2] = new StructMember (
          "markSpace",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[3] = new StructMember (
          "threshold0",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[4] = new StructMember (
          "delay0",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[5] = new StructMember (
          "threshold1",
          _tcOf_members0,
          null);
        _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_short);
        _members0[6] = new StructMember (
          "delay1",
          _tcOf_members0,
          null);
        // Stored only after every member exists; __active is then cleared.
        __typeCode = ORB.init ().create_struct_tc (soldaZa.BOCChannelConfigHelper.id (), "BOCChannelConfig", _members0);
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

public static soldaZa.BOCChannelConfig read (InputStream istream)
{
  soldaZa.BOCChannelConfig value = new soldaZa.BOCChannelConfig ();
  // Seven shorts give 14 bytes of data, plus any alignment padding the stream adds before the
  // first one.
  value.current = istream.read_short ();
  value.delay = istream.read_short ();
  value.markSpace = istream.read_short ();
  value.threshold0 = istream.read_short ();
  value.delay0 = istream.read_short ();
  value.threshold1 = istream.read_short ();
  value.delay1 = istream.read_short ();
  return value;
}

public static void write (OutputStream ostream, soldaZa.BOCChannelConfig value)
{
  // A null value throws NullPointerException here, before anything is written.
  ostream.write_short (value.current);
  ostream.write_short (value.delay);
  ostream.write_short (value.markSpace);
  ostream.write_short (value.threshold0);
  ostream.write_short (value.delay0);
  ostream.write_short (value.threshold1);
  ostream.write_short (value.delay1);
}

}
