/*
 * A CORBA user exception that carries one free-text detail string; its message always begins with
 * the repository id from ConfigurationExceptionHelper.
 */
package soldaZa;

public final class ConfigurationException extends org.omg.CORBA.UserException
{
  public String detail=null;

  public ConfigurationException ()
  {
    super(ConfigurationExceptionHelper.id());
  }

  public ConfigurationException (String _detail)
  {
    super(ConfigurationExceptionHelper.id());
    detail = _detail;
  }

  public ConfigurationException (String reason, String _detail)
  {
    // The reason is appended after two spaces, so it changes only the message and detail keeps the
    // separate text.
    super(ConfigurationExceptionHelper.id() + "  " + reason);
    detail = _detail;
  }
}
