/*
 * Holds an int array so that a mask array can be passed as a CORBA out or inout parameter;
 * MaskArrayHelper does the encoding and decoding.
 */
package soldaZa;

final public class MaskArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
	public int[] value = null;

	public MaskArrayHolder ()
	{
	}

	public MaskArrayHolder (int[] _arg)
	{
		value = _arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = MaskArrayHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		MaskArrayHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return MaskArrayHelper.type ();
	}
}
