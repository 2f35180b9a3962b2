/*
 * Lets a ConfigurationException travel as a Streamable value, for example inside an Any or as an
 * out parameter; reading, writing and the type code are all delegated to
 * ConfigurationExceptionHelper, which expects the repository id before the detail.
 */
package soldaZa;

public final class ConfigurationExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public ConfigurationException value = null;

  public ConfigurationExceptionHolder () {}
  public ConfigurationExceptionHolder (ConfigurationException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ConfigurationExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ConfigurationExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ConfigurationExceptionHelper.type ();
  }

}
