/*
 * Converts Configuration object references to and from CORBA streams and Any values. Objects
 * travel as references: read decodes one against the _ConfigurationStub class, and narrow turns
 * any reference into a Configuration.
 */
package soldaZa;

abstract public class ConfigurationHelper
{
  private static String  _id = "IDL:soldaZa/Configuration:1.0";

  public static void insert (org.omg.CORBA.Any a, Configuration that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Configuration extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
      {
        __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (ConfigurationHelper.id (), "Configuration");
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static Configuration read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_ConfigurationStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Configuration value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Returns null for null and the object itself when it already implements Configuration;
   * otherwise it asks the remote side whether it supports the Configuration id, and a refusal
   * raises BAD_PARAM.
   */
  public static Configuration narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Configuration)
      return (Configuration)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
      {
        // Reusing the existing delegate lets the new stub talk to the same remote object without
        // another lookup.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _ConfigurationStub stub = new _ConfigurationStub ();
        stub._set_delegate(delegate);
        return stub;
      }
  }

}
