/*
 * Marshals RodConfig: three ulong fields, baseAddress, mapSize and numSlaves, then a sequence of
 * SlaveConfig entries with its own long length prefix. read and write walk the fields in that one
 * order and hand each slave to SlaveConfigHelper. type() builds the struct type code once, with
 * the slave sequence typed from SlaveConfigHelper.type(). numSlaves is sent as its own field,
 * apart from the sequence length.
 */
package soldaZa;

abstract public class RodConfigHelper
{
	private static String  _id = "IDL:soldaZa/RodConfig:1.0";

	public static void insert (org.omg.CORBA.Any a,RodConfig that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out,that);
		a.read_value (out.create_input_stream (),type ());
	}

	public static RodConfig extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null) {
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
			members[0] = new org.omg.CORBA.StructMember ("baseAddress",org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong),null);
			members[1] = new org.omg.CORBA.StructMember ("mapSize",org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong),null);
			members[2] = new org.omg.CORBA.StructMember ("numSlaves",org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong),null);
			// Calls SlaveConfigHelper.type(), so the slave type code is built first if it is not
			// yet cached.
			members[3] = new org.omg.CORBA.StructMember ("slaves",org.omg.CORBA.ORB.init ().create_sequence_tc (0,SlaveConfigHelper.type ()),null);
			__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (RodConfigHelper.id (),"RodConfig",members);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static RodConfig read (org.omg.CORBA.portable.InputStream istream)
	{
		RodConfig value = new RodConfig ();
		value.baseAddress = istream.read_ulong ();
		value.mapSize = istream.read_ulong ();
		value.numSlaves = istream.read_ulong ();
		// The slaves array is sized from the sequence prefix, not from numSlaves, and each entry
		// is read in turn.
		int _len0 = istream.read_long ();
		value.slaves = new SlaveConfig[_len0];
		for (int _o1 = 0;_o1 < value.slaves.length; ++_o1)
			value.slaves[_o1] = SlaveConfigHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream,RodConfig value)
	{
		ostream.write_ulong (value.baseAddress);
		ostream.write_ulong (value.mapSize);
		ostream.write_ulong (value.numSlaves);
		// slaves must not be null, since its length is read here.
		ostream.write_long (value.slaves.length);
		for (int _i0 = 0;_i0 < value.slaves.length; ++_i0)
			SlaveConfigHelper.write (ostream,value.slaves[_i0]);
	}
}
