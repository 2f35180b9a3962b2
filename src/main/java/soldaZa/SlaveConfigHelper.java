/*
 * Marshals SlaveConfig as three unbounded strings in a fixed order: ipramFile, idramFile, extFile.
 * read and write follow the same order, and RodConfigHelper calls them once per slave. type()
 * builds the struct type code on first use and caches it.
 */
package soldaZa;

abstract public class SlaveConfigHelper
{
	private static String  _id = "IDL:soldaZa/SlaveConfig:1.0";

	public static void insert (org.omg.CORBA.Any a,SlaveConfig that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out,that);
		a.read_value (out.create_input_stream (),type ());
	}

	public static SlaveConfig extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null) {
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
			// A bound of 0 makes each member an unbounded string.
			members[0] = new org.omg.CORBA.StructMember ("ipramFile",org.omg.CORBA.ORB.init ().create_string_tc (0),null);
			members[1] = new org.omg.CORBA.StructMember ("idramFile",org.omg.CORBA.ORB.init ().create_string_tc (0),null);
			members[2] = new org.omg.CORBA.StructMember ("extFile",org.omg.CORBA.ORB.init ().create_string_tc (0),null);
			__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SlaveConfigHelper.id (),"SlaveConfig",members);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static SlaveConfig read (org.omg.CORBA.portable.InputStream istream)
	{
		SlaveConfig value = new SlaveConfig ();
		value.ipramFile = istream.read_string ();
		value.idramFile = istream.read_string ();
		value.extFile = istream.read_string ();
		return value;
	}

	/**
	 * Fields go out in declaration order; reordering them here without changing read would swap
	 * the file names on arrival.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream,SlaveConfig value)
	{
		ostream.write_string (value.ipramFile);
		ostream.write_string (value.idramFile);
		ostream.write_string (value.extFile);
	}
}
