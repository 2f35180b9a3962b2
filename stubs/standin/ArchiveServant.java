// Stand-in for the SCT historic configuration server (Configuration_Archive_Server): hands back, as a Configuration,
// the configuration a client saved as run<run> in the folder the server was started with.
package standin;

import ipc.InfoHelper;
import ipc.InfoHolder;
import java.io.File;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import soldaZa.*;

public class ArchiveServant extends Servant implements InvokeHandler, ConfigurationArchiveOperations
{
	private final File folder;

	public ArchiveServant (File folder)
	{
		this.folder = folder;
	}

	public Configuration getOldRunConfiguration (int run)
	{
		MemoryConfiguration old = new MemoryConfiguration ();
		try {
			old.loadConfiguration (new File (folder, "run" + run).getPath ());
		} catch (ConfigurationException e) {
			return null;
		}
		return ConfigurationHelper.narrow (old._this_object (_orb ()));
	}

	public void get_info (InfoHolder info)
	{
		info.value = Server.info (ConfigurationArchive.instanceName);
	}

	public void destroy ()
	{
		Server.deactivate (this);
	}

	public String[] _all_interfaces (POA poa, byte[] objectId)
	{
		return new String[] {ConfigurationArchiveHelper.id (), "IDL:ipc/freeable:1.0"};
	}

	public OutputStream _invoke (String op, InputStream in, ResponseHandler rh)
	{
		OutputStream out = rh.createReply ();
		switch (op) {
		case "getOldRunConfiguration":
			ConfigurationHelper.write (out, getOldRunConfiguration (in.read_long ()));
			break;
		case "get_info":
			InfoHolder info = new InfoHolder ();
			get_info (info);
			InfoHelper.write (out, info.value);
			break;
		case "destroy":
			destroy ();
			break;
		default:
			throw new BAD_OPERATION (op);
		}
		return out;
	}
}
