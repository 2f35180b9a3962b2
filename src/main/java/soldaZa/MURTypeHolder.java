/*
 * Wraps a MURType for CORBA out and inout parameters, delegating marshalling and the type code to
 * MURTypeHelper, which sends the value as its integer code.
 */
package soldaZa;

final public class MURTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public MURType value = null;

	public MURTypeHolder ()
	{
	}

	public MURTypeHolder (MURType _arg)
	{
		value = _arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = MURTypeHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		MURTypeHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return MURTypeHelper.type ();
	}
}
