/*
 * Passes ConfigurationArchive object references through streams and Any containers, with an
 * interface TypeCode built once and cached. write sends the object reference itself, and read
 * turns an incoming reference back into the interface through narrow, which reuses, checks or
 * wraps it.
 */
package soldaZa;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ConfigurationArchiveHelper
{
private static String  _id = "IDL:soldaZa/ConfigurationArchive:1.0";

public static void insert (Any a, soldaZa.ConfigurationArchive that)
{
  OutputStream out = a.create_output_stream ();
  a.type (type ());
  write (out, that);
  a.read_value (out.create_input_stream (), type ());
}

public static soldaZa.ConfigurationArchive extract (Any a)
{
  return read (a.create_input_stream ());
}

private static TypeCode __typeCode = null;
synchronized public static TypeCode type ()
{
  if (__typeCode == null)
  {
    __typeCode = ORB.init ().create_interface_tc (soldaZa.ConfigurationArchiveHelper.id (), "ConfigurationArchive");
  }
  return __typeCode;
}

public static String id ()
{
  return _id;
}

public static soldaZa.ConfigurationArchive read (InputStream istream)
{
  // read_Object is given the stub class for the reference it creates, and narrow then returns it
  // typed as the interface.
  return soldaZa.ConfigurationArchiveHelper.narrow (istream.read_Object (_ConfigurationArchiveStub.class));
}

public static void write (OutputStream ostream, soldaZa.ConfigurationArchive value)
{
  ostream.write_Object ((org.omg.CORBA.Object) value);
}

public static soldaZa.ConfigurationArchive narrow (org.omg.CORBA.Object obj)
{
  // Null passes through as null, and an object that already implements the interface is returned
  // as is; otherwise _is_a asks the object whether it supports this id, and a refusal throws
  // BAD_PARAM.
  if (obj == null)
    return null;
  else if (obj instanceof soldaZa.ConfigurationArchive)
    return (soldaZa.ConfigurationArchive)obj;
  else if (!obj._is_a (id ()))
    throw new org.omg.CORBA.BAD_PARAM ();
  else
  {
    // A new stub shares the original object's delegate, so calls on the stub reach the same remote
    // object.
    org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
    soldaZa._ConfigurationArchiveStub stub = new soldaZa._ConfigurationArchiveStub ();
    stub._set_delegate(delegate);
    return stub;
  }
}

}
