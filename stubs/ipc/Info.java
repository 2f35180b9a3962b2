// Stand-in for the IPC package of the experiment's DAQ software (not served by any registry): only what soldaZa calls.
package ipc;

final public class Info
	implements org.omg.CORBA.portable.IDLEntity
{
	public String name = "";
	public int pid = 0;

	public Info ()
	{
	}

	public Info (String name, int pid)
	{
		this.name = name;
		this.pid = pid;
	}
}
