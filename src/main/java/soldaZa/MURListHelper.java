/*
 * Marshals MURList as an unbounded ulong sequence held in int[]: a long count followed by that
 * many words, read back in the same order. type() caches the alias type code after the first call.
 * Values of 2^31 and above appear as negative ints, for example 0x80000000 as -2147483648.
 */
package soldaZa;

abstract public class MURListHelper
{
	private static String  _id = "IDL:soldaZa/MURList:1.0";

	public static void insert (org.omg.CORBA.Any a,int[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out,that);
		a.read_value (out.create_input_stream (),type ());
	}

	public static int[] extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0,__typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (MURListHelper.id (),"MURList",__typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static int[] read (org.omg.CORBA.portable.InputStream istream)
	{
		int[] value = null;
		// A negative count makes the array allocation throw NegativeArraySizeException.
		int _len0 = istream.read_long ();
		value = new int[_len0];
		istream.read_ulong_array (value,0,_len0);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream,int[] value)
	{
		ostream.write_long (value.length);
		ostream.write_ulong_array (value,0,value.length);
	}
}
