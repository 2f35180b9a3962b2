/*
 * Marshals MaskArray, a fixed array of four ulongs mapped to int[], so no length travels on the
 * wire: write sends exactly four words, and read always allocates four and fills them. The type
 * code, an alias of ulong[4], is built once and cached, and insert and extract pass values through
 * an Any with it.
 */
package soldaZa;

abstract public class MaskArrayHelper
{
	private static String  _id = "IDL:soldaZa/MaskArray:1.0";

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
			__typeCode = org.omg.CORBA.ORB.init ().create_array_tc (4,__typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (MaskArrayHelper.id (),"MaskArray",__typeCode);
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
		value = new int[4];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = istream.read_ulong ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream,int[] value)
	{
		// Any length but 4 fails with MARSHAL before a word is written; a mask of {-1, -1, -1, -1}
		// goes out as four 0xffffffff words.
		if (value.length != 4)
			throw new org.omg.CORBA.MARSHAL (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			ostream.write_ulong (value[_i0]);
	}
}
