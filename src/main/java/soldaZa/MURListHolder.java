/*
 * Holds an int array so that a MUR list can be passed as a CORBA out or inout parameter;
 * MURListHelper does the actual encoding and decoding.
 */
package soldaZa;

final public class MURListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public int[] value = null;

	public MURListHolder ()
	{
	}

	public MURListHolder (int[] _arg)
	{
		value = _arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = MURListHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		MURListHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return MURListHelper.type ();
	}
}
