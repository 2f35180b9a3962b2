/*
 * Holds one module's configuration as public fields passed by value: a chip array, several
 * per-module bytes, a bocConfig word and three small arrays. Both constructors keep the given
 * arrays by reference, so caller and struct share them.
 */
package soldaZa;

import org.omg.CORBA.portable.IDLEntity;

final public class ABCDModule
        implements IDLEntity
{
  public soldaZa.ABCDChip chip[] = null;
  public byte present = (byte)0;
  public byte active = (byte)0;
  public byte select = (byte)0;
  public byte groupId = (byte)0;
  public int bocConfig = 0;
  public byte pTTC = (byte)0;
  public byte rTTC = (byte)0;
  public byte rx[] = null;
  public byte unused1[] = null;
  public int unused2[] = null;

  public ABCDModule ()
  {
  } // ctor

  public ABCDModule (soldaZa.ABCDChip[] _chip, byte _present, byte _active, byte _select, byte _groupId, int _bocConfig, byte _pTTC, byte _rTTC, byte[] _rx, byte[] _unused1, int[] _unused2)
  {
    chip = _chip;
    present = _present;
    active = _active;
    select = _select;
    groupId = _groupId;
    bocConfig = _bocConfig;
    pTTC = _pTTC;
    rTTC = _rTTC;
    rx = _rx;
    unused1 = _unused1;
    unused2 = _unused2;
  } // ctor

} // class ABCDModule
