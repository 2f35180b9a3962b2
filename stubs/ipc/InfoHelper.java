// Stand-in for the IPC package of the experiment's DAQ software (not served by any registry): only what soldaZa calls.
package ipc;

/**
 * This stub has only type, read and write. A helper generated under the IDL-to-Java mapping also
 * has id, insert and extract.
 */
abstract public class InfoHelper
{
	private static String  _id = "IDL:ipc/Info:1.0";

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null) {
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			members[0] = new org.omg.CORBA.StructMember ("name",org.omg.CORBA.ORB.init ().create_string_tc (0),null);
			members[1] = new org.omg.CORBA.StructMember ("pid",org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),null);
			__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (_id,"Info",members);
		}
		return __typeCode;
	}

	public static Info read (org.omg.CORBA.portable.InputStream istream)
	{
		return new Info (istream.read_string (), istream.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream,Info value)
	{
		ostream.write_string (value.name);
		ostream.write_long (value.pid);
	}
}
