/*
 * Holds one chip's settings as public fields that travel by value: an address byte, an active
 * flag, four mask words and three RC parameters, kept by reference.
 */
package soldaZa;

import org.omg.CORBA.portable.IDLEntity;

final public class ABCDChip
        implements IDLEntity
{
  public byte address = (byte)0;
  public byte active = (byte)0;
  public int mask[] = null;
  public float rcParams[] = null;

  public ABCDChip ()
  {
  } // ctor

  public ABCDChip (byte _address, byte _active, int[] _mask, float[] _rcParams)
  {
    address = _address;
    active = _active;
    mask = _mask;
    rcParams = _rcParams;
  } // ctor

} // class ABCDChip
