/*
 * Marshals MURType as a CORBA enum: write sends the integer code as a long, and read maps it back
 * through MURType.from_int, so an out-of-range code arrives as BAD_PARAM.
 */
package soldaZa;

abstract public class MURTypeHelper
{
	private static String  _id = "IDL:soldaZa/MURType:1.0";

	public static void insert (org.omg.CORBA.Any a,MURType that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out,that);
		a.read_value (out.create_input_stream (),type ());
	}

	public static MURType extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null) {
			// The names must stay in the same order as the MURType codes 0 to 3, because an enum
			// type code identifies each value by its position.
			__typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (MURTypeHelper.id (),"MURType",new String[] { "BARREL", "ENDCAP", "UNMAPPED", "UNKNOWN" });
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static MURType read (org.omg.CORBA.portable.InputStream istream)
	{
		return MURType.from_int (istream.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream,MURType value)
	{
		ostream.write_long (value.value ());
	}
}
