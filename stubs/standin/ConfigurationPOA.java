// Stand-in for the SCT configuration server's skeleton: reads each request as _ConfigurationStub writes it,
// calls the configuration and writes the answer as the stub reads it.
package standin;

import ipc.InfoHelper;
import ipc.InfoHolder;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;
import soldaZa.*;

public abstract class ConfigurationPOA extends Servant implements InvokeHandler, ConfigurationOperations
{
	private interface Reply
	{
		void write (OutputStream out) throws ConfigurationException;
	}

	public String[] _all_interfaces (POA poa, byte[] objectId)
	{
		return new String[] {ConfigurationHelper.id (), "IDL:ipc/freeable:1.0"};
	}

	public synchronized OutputStream _invoke (String op, InputStream in, ResponseHandler rh)
	{
		Reply reply = dispatch (op, in);
		OutputStream out = rh.createReply ();
		try {
			reply.write (out);
		} catch (ConfigurationException e) {
			out = rh.createExceptionReply ();
			ConfigurationExceptionHelper.write (out, e);
		}
		return out;
	}

	private Reply dispatch (String op, InputStream in)
	{
		switch (op) {
		case "listPartitions": return o -> PartitionListHelper.write (o, listPartitions ());
		case "listCratesInPartition": return o -> CrateListHelper.write (o, listCratesInPartition (in.read_ulong ()));
		case "isDummyCrate": return o -> o.write_boolean (isDummyCrate (in.read_ulong (), in.read_ulong ()));
		case "listRodsInCrate": return o -> RodListHelper.write (o, listRodsInCrate (in.read_ulong (), in.read_ulong ()));
		case "listMURSInRod": return o -> MURListHelper.write (o, listMURSInRod (in.read_ulong (), in.read_ulong (), in.read_ulong ()));
		case "listModulesInMUR": return o -> ModuleListHelper.write (o, listModulesInMUR (in.read_ulong (), in.read_ulong ()));
		case "listRModulesInMUR": return o -> ModuleListHelper.write (o, listRModulesInMUR (in.read_ulong (), in.read_ulong ()));
		case "listAllModules": return o -> ModuleListHelper.write (o, listAllModules ());
		case "listUnusedModules": return o -> ModuleListHelper.write (o, listUnusedModules ());
		case "getModuleConfig": return o -> ABCDModuleHelper.write (o, getModuleConfig (in.read_string ()));
		case "getRodConfig": return o -> RodConfigHelper.write (o, getRodConfig (in.read_ulong (), in.read_ulong (), in.read_ulong ()));
		case "getTimConfig": return o -> TimConfigHelper.write (o, getTimConfig (in.read_ulong (), in.read_ulong ()));
		case "getFibreMappings": return o -> CharBlockHelper.write (o, getFibreMappings (in.read_ulong (), in.read_ulong (), in.read_ulong ()));
		case "setFibreMapping": return o -> setFibreMapping (in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong ());
		case "getBOCConfig": return o -> BOCChannelConfigHelper.write (o, getBOCConfig (in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong ()));
		case "getBOCGlobalConfig": return o -> BOCGlobalConfigHelper.write (o, getBOCGlobalConfig (in.read_ulong (), in.read_ulong (), in.read_ulong ()));
		case "printModuleConfig": return o -> printModuleConfig (ABCDModuleHelper.read (in));
		case "getMURType": return o -> MURTypeHelper.write (o, getMURType (in.read_ulong ()));
		case "translateToROD": return o -> {
			IntHolder[] h = holders (4);
			translateToROD (in.read_ulong (), in.read_ulong (), h[0], h[1], h[2], h[3]);
			write (o, h);
		};
		case "translateToRROD": return o -> {
			IntHolder[] h = holders (4);
			translateToRROD (in.read_ulong (), in.read_ulong (), h[0], h[1], h[2], h[3]);
			write (o, h);
		};
		case "translateToSN": return o -> {
			StringHolder serial = new StringHolder ();
			translateToSN (in.read_ulong (), in.read_ulong (), serial);
			o.write_string (serial.value);
		};
		case "translateToBarrel": return o -> {
			IntHolder[] h = holders (3);
			translateToBarrel (in.read_ulong (), in.read_ulong (), h[0], h[1], h[2]);
			o.write_ulong (h[0].value);
			o.write_ulong (h[1].value);
			o.write_long (h[2].value);
		};
		case "translateToEndcap": return o -> {
			IntHolder[] h = holders (3);
			translateToEndcap (in.read_ulong (), in.read_ulong (), h[0], h[1], h[2]);
			write (o, h);
		};
		case "translateToPowerSupply": return o -> {
			IntHolder[] h = holders (3);
			translateToPowerSupply (in.read_ulong (), in.read_ulong (), h[0], h[1], h[2]);
			write (o, h);
		};
		case "translateFromROD": return o -> {
			IntHolder[] h = holders (2);
			translateFromROD (in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong (), h[0], h[1]);
			write (o, h);
		};
		case "translateFromRROD": return o -> {
			IntHolder[] h = holders (2);
			translateFromRROD (in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong (), h[0], h[1]);
			write (o, h);
		};
		case "translateFromSN": return o -> {
			IntHolder[] h = holders (2);
			translateFromSN (in.read_string (), h[0], h[1]);
			write (o, h);
		};
		case "translateFromBarrel": return o -> {
			IntHolder[] h = holders (2);
			translateFromBarrel (in.read_ulong (), in.read_ulong (), in.read_long (), h[0], h[1]);
			write (o, h);
		};
		case "translateFromEndcap": return o -> {
			IntHolder[] h = holders (2);
			translateFromEndcap (in.read_ulong (), in.read_ulong (), in.read_ulong (), h[0], h[1]);
			write (o, h);
		};
		case "translateFromPowerSupply": return o -> {
			IntHolder[] h = holders (2);
			translateFromPowerSupply (in.read_ulong (), in.read_ulong (), in.read_ulong (), h[0], h[1]);
			write (o, h);
		};
		case "configureModuleFromStructure": return o -> configureModuleFromStructure (in.read_string (), ABCDModuleHelper.read (in));
		case "configureModuleFromFile": return o -> configureModuleFromFile (in.read_string ());
		case "configureROD": return o -> configureROD (in.read_ulong (), in.read_ulong (), in.read_ulong (), RodConfigHelper.read (in));
		case "configureTIM": return o -> configureTIM (in.read_ulong (), in.read_ulong (), TimConfigHelper.read (in));
		case "configureBOC": return o -> configureBOC (in.read_ulong (), in.read_ulong (), in.read_ulong (), BOCGlobalConfigHelper.read (in));
		case "clearAll": return o -> clearAll ();
		case "namePartition": return o -> namePartition (in.read_ulong (), in.read_string ());
		case "mapRODMUR": return o -> mapRODMUR (in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong ());
		case "mapBarrelMUR": return o -> mapBarrelMUR (in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong ());
		case "mapEndcapMUR": return o -> mapEndcapMUR (in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong ());
		case "mapPowerChannel": return o -> mapPowerChannel (in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong ());
		case "mapModuleMUR": return o -> mapModuleMUR (in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_ulong (), in.read_string ());
		case "swapMURNames": return o -> swapMURNames (in.read_ulong (), in.read_ulong ());
		case "modifyPowerParam": return o -> modifyPowerParam (in.read_ulong (), in.read_ulong (), in.read_string (), in.read_float ());
		case "modifyDefaultPowerParam": return o -> modifyDefaultPowerParam (in.read_string (), in.read_float ());
		case "getPowerParam": return o -> o.write_float (getPowerParam (in.read_ulong (), in.read_ulong (), in.read_string ()));
		case "configureBOCChannel": return o -> configureBOCChannel (in.read_ulong (), in.read_ulong (), BOCChannelConfigHelper.read (in));
		case "loadConfiguration": return o -> loadConfiguration (in.read_string ());
		case "saveConfiguration": return o -> saveConfiguration (in.read_string ());
		case "saveModuleConfiguration": return o -> saveModuleConfiguration (in.read_string (), in.read_string ());
		case "getModuleConfigurationString": return o -> o.write_string (getModuleConfigurationString (in.read_string (), ABCDModuleHelper.read (in)));
		case "writePowerSupplyConfiguration": return o -> writePowerSupplyConfiguration (in.read_string ());
		case "get_info": return o -> {
			InfoHolder info = new InfoHolder ();
			get_info (info);
			InfoHelper.write (o, info.value);
		};
		case "destroy": return o -> destroy ();
		default: throw new BAD_OPERATION (op);
		}
	}

	private static IntHolder[] holders (int n)
	{
		IntHolder[] h = new IntHolder[n];
		for (int i = 0; i < n; i++)
			h[i] = new IntHolder ();
		return h;
	}

	private static void write (OutputStream out, IntHolder[] h)
	{
		for (IntHolder i : h)
			out.write_ulong (i.value);
	}
}
