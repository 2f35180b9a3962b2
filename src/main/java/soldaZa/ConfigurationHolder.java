/*
 * Wraps a Configuration reference for CORBA out and inout parameters; marshalling goes through
 * ConfigurationHelper, which writes the reference and narrows it again on read.
 */
package soldaZa;

public final class ConfigurationHolder implements org.omg.CORBA.portable.Streamable
{
  public Configuration value = null;

  public ConfigurationHolder () {}
  public ConfigurationHolder (Configuration initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ConfigurationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ConfigurationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ConfigurationHelper.type ();
  }

}
