/*
 * Marshals TimConfig as two ulongs, baseAddress then mapSize, with read taking them back in that
 * order. type() builds the struct type code once and caches it. Values stay in Java ints, so an
 * address of 0x80000000 or above arrives as a negative number.
 */
package soldaZa;

abstract public class TimConfigHelper
{
	private static String  _id = "IDL:soldaZa/TimConfig:1.0";

	public static void insert (org.omg.CORBA.Any a,TimConfig that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out,that);
		a.read_value (out.create_input_stream (),type ());
	}

	public static TimConfig extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null) {
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember ("baseAddress",org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong),null);
			members[1] = new org.omg.CORBA.StructMember ("mapSize",org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong),null);
			__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (TimConfigHelper.id (),"TimConfig",members);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static TimConfig read (org.omg.CORBA.portable.InputStream istream)
	{
		TimConfig value = new TimConfig ();
		// The order must match write, or the two fields swap.
		value.baseAddress = istream.read_ulong ();
		value.mapSize = istream.read_ulong ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream,TimConfig value)
	{
		ostream.write_ulong (value.baseAddress);
		ostream.write_ulong (value.mapSize);
	}
}
