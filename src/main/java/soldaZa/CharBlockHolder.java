/*
 * Mutable Streamable wrapper around a byte array; _read replaces the array reference, and _write
 * and _type are handed to CharBlockHelper.
 */
package soldaZa;

import org.omg.CORBA.TypeCode;

final public class CharBlockHolder
        implements org.omg.CORBA.portable.Streamable
{
  public byte[] value = null;

  public CharBlockHolder ()
  {
  }

  public CharBlockHolder (byte[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = soldaZa.CharBlockHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    soldaZa.CharBlockHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return soldaZa.CharBlockHelper.type ();
  }

}
