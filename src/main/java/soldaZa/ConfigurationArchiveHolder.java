/*
 * Carries a ConfigurationArchive through CORBA out and inout parameters, handing every stream
 * read, stream write and type query to ConfigurationArchiveHelper, so the wire format is defined
 * in one place.
 */
package soldaZa;

public final class ConfigurationArchiveHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read assigns it.
   */
  public ConfigurationArchive value = null;

  public ConfigurationArchiveHolder () {}
  public ConfigurationArchiveHolder (ConfigurationArchive initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ConfigurationArchiveHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ConfigurationArchiveHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ConfigurationArchiveHelper.type ();
  }

}
