/*
 * Mutable Streamable wrapper for one BOCGlobalConfig used as an out or inout argument; _read swaps
 * in a freshly decoded object, and _write and _type defer to BOCGlobalConfigHelper.
 */
package soldaZa;

import org.omg.CORBA.TypeCode;

final public class BOCGlobalConfigHolder
        implements org.omg.CORBA.portable.Streamable
{
  public soldaZa.BOCGlobalConfig value = null;

  public BOCGlobalConfigHolder ()
  {
  }

  public BOCGlobalConfigHolder (soldaZa.BOCGlobalConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = soldaZa.BOCGlobalConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    soldaZa.BOCGlobalConfigHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return soldaZa.BOCGlobalConfigHelper.type ();
  }

}
