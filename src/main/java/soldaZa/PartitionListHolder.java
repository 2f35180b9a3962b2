/*
 * Holds an int array so that a partition list can be passed as a CORBA out or inout parameter;
 * PartitionListHelper does the actual encoding and decoding.
 */
package soldaZa;

final public class PartitionListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public int[] value = null;

	public PartitionListHolder ()
	{
	}

	public PartitionListHolder (int[] _arg)
	{
		value = _arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = PartitionListHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		PartitionListHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return PartitionListHelper.type ();
	}
}
