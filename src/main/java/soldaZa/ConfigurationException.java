package soldaZa;

public final class ConfigurationException extends org.omg.CORBA.UserException
{
  public String detail=null;

  public ConfigurationException ()
  {
    super(ConfigurationExceptionHelper.id());
  }

  public ConfigurationException (String s)
  {
    super(ConfigurationExceptionHelper.id());
    detail = s;
  }

  public ConfigurationException (String reason, String s)
  {
    super(ConfigurationExceptionHelper.id() + "  " + reason);
    detail = s;
  }
}
