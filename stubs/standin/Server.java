// Stand-in for the SCT configuration server and its archive: serves one Configuration and one ConfigurationArchive
// on 127.0.0.1 and writes their references to <instanceName>.ior in the folder given as the argument.
package standin;

import ipc.Info;
import java.io.File;
import java.nio.file.Files;
import java.util.Properties;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;
import soldaZa.Configuration;
import soldaZa.ConfigurationArchive;

public class Server
{
	public static void main (String[] args) throws Exception
	{
		start (new File (args[0])).run ();
	}

	public static ORB start (File folder) throws Exception
	{
		Properties props = new Properties ();
		props.setProperty ("OAIAddr", "127.0.0.1");
		ORB orb = ORB.init (new String[0], props);
		POAHelper.narrow (orb.resolve_initial_references ("RootPOA")).the_POAManager ().activate ();
		folder.mkdirs ();
		publish (orb, new MemoryConfiguration (), new File (folder, Configuration.instanceName + ".ior"));
		publish (orb, new ArchiveServant (folder), new File (folder, ConfigurationArchive.instanceName + ".ior"));
		return orb;
	}

	private static void publish (ORB orb, Servant servant, File ior) throws Exception
	{
		Files.writeString (ior.toPath (), orb.object_to_string (servant._this_object (orb)));
	}

	static Info info (String name)
	{
		return new Info (name, (int) ProcessHandle.current ().pid ());
	}

	static void deactivate (Servant servant)
	{
		try {
			servant._poa ().deactivate_object (servant._object_id ());
		} catch (UserException e) {
			throw new INTERNAL (e.toString ());
		}
	}
}
