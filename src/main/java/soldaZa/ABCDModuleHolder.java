/*
 * Wraps one ABCDModule in a mutable Streamable so it can travel as an out or inout argument;
 * reading, writing and the TypeCode are all handed to ABCDModuleHelper.
 */
package soldaZa;

import org.omg.CORBA.TypeCode;

final public class ABCDModuleHolder
        implements org.omg.CORBA.portable.Streamable
{
  public soldaZa.ABCDModule value = null;

  public ABCDModuleHolder ()
  {
  }

  public ABCDModuleHolder (soldaZa.ABCDModule initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = soldaZa.ABCDModuleHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    soldaZa.ABCDModuleHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return soldaZa.ABCDModuleHelper.type ();
  }

}
