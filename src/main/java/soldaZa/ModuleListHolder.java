/*
 * Wraps a String array so that a module list can be passed as a CORBA out or inout parameter;
 * ModuleListHelper writes the count and then each string.
 */
package soldaZa;

final public class ModuleListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public String[] value = null;

	public ModuleListHolder ()
	{
	}

	public ModuleListHolder (String[] _arg)
	{
		value = _arg;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = ModuleListHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		ModuleListHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return ModuleListHelper.type ();
	}
}
