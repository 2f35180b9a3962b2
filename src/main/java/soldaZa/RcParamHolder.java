/*
 * Wraps a three-float array for CORBA out and inout parameters; RcParamHelper rejects any other
 * length on write.
 */
package soldaZa;

final public class RcParamHolder
	implements org.omg.CORBA.portable.Streamable
{
	public float[] value = null;

	public RcParamHolder ()
	{
	}

	public RcParamHolder (float[] _arg)
	{
		value = _arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = RcParamHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		RcParamHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return RcParamHelper.type ();
	}
}
