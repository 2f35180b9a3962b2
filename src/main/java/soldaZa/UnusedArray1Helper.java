package soldaZa;

/**
 * Fixed array of 4 octets with no length on the wire; both ends must agree on 4.
 */
abstract public class UnusedArray1Helper
{
	private static String  _id = "IDL:soldaZa/UnusedArray1:1.0";

	public static void insert (org.omg.CORBA.Any a,byte[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out,that);
		a.read_value (out.create_input_stream (),type ());
	}

	public static byte[] extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null) {
			__typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
			__typeCode = org.omg.CORBA.ORB.init ().create_array_tc (4,__typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (UnusedArray1Helper.id (),"UnusedArray1",__typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static byte[] read (org.omg.CORBA.portable.InputStream istream)
	{
		byte[] value = null;
		// Always allocates 4 bytes, whatever the sender intended.
		value = new byte[4];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = istream.read_octet ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream,byte[] value)
	{
		// Any other length is refused with MARSHAL before anything is written.
		if (value.length != 4)
			throw new org.omg.CORBA.MARSHAL (0,org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			ostream.write_octet (value[_i0]);
	}
}
