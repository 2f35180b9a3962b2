/*
 * Mutable Streamable wrapper for a 12-element ABCDChip array; _read, _write and _type are handed
 * to ChipArrayHelper, so _write fails on any other length.
 */
package soldaZa;

import org.omg.CORBA.TypeCode;

final public class ChipArrayHolder
        implements org.omg.CORBA.portable.Streamable
{
  public soldaZa.ABCDChip[] value = null;

  public ChipArrayHolder ()
  {
  }

  public ChipArrayHolder (soldaZa.ABCDChip[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = soldaZa.ChipArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    soldaZa.ChipArrayHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return soldaZa.ChipArrayHelper.type ();
  }

}
