/*
 * Mutable Streamable wrapper for one BOCChannelConfig, used for out and inout arguments; _read
 * replaces value with a new object from BOCChannelConfigHelper, and _write and _type delegate to
 * it.
 */
package soldaZa;

import org.omg.CORBA.TypeCode;

final public class BOCChannelConfigHolder
        implements org.omg.CORBA.portable.Streamable
{
  public soldaZa.BOCChannelConfig value = null;

  public BOCChannelConfigHolder ()
  {
  }

  public BOCChannelConfigHolder (soldaZa.BOCChannelConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = soldaZa.BOCChannelConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    soldaZa.BOCChannelConfigHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return soldaZa.BOCChannelConfigHelper.type ();
  }

}
