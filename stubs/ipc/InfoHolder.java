// Stand-in for the IPC package of the experiment's DAQ software (not served by any registry): only what soldaZa calls.
package ipc;

final public class InfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public Info value = null;

	public InfoHolder ()
	{
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = InfoHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		InfoHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return InfoHelper.type ();
	}
}
