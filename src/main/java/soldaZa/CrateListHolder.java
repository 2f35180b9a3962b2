/*
 * Holds an int array so that a crate list can be passed as a CORBA out or inout parameter;
 * CrateListHelper does the actual encoding and decoding.
 */
package soldaZa;

final public class CrateListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public int[] value = null;

	public CrateListHolder ()
	{
	}

	public CrateListHolder (int[] _arg)
	{
		value = _arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = CrateListHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		CrateListHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return CrateListHelper.type ();
	}
}
