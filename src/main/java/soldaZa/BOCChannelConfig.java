/*
 * Record of seven 16-bit channel settings, each defaulting to zero; BOCChannelConfigHelper
 * marshals the fields in this declaration order.
 */
package soldaZa;

import org.omg.CORBA.portable.IDLEntity;

final public class BOCChannelConfig
        implements IDLEntity
{
  public short current = 0;
  public short delay = 0;
  public short markSpace = 0;
  public short threshold0 = 0;
  public short delay0 = 0;
  public short threshold1 = 0;
  public short delay1 = 0;

  public BOCChannelConfig ()
  {
  } // ctor

  /**
   * Copies each argument into the same-named field with no range check.
   */
  public BOCChannelConfig (short _current, short _delay, short _markSpace, short _threshold0, short _delay0, short _threshold1, short _delay1)
  {
    current = _current;
    delay = _delay;
    markSpace = _markSpace;
    threshold0 = _threshold0;
    delay0 = _delay0;
    threshold1 = _threshold1;
    delay1 = _delay1;
  } // ctor

} // class BOCChannelConfig
