// Example client of the SCT configuration service: maps one MUR of three modules onto a ROD, configures one module
// and prints the layout. Start the server first (see README) and give the folder that holds Test_Server.ior.
package example;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import soldaZa.*;

public class Example
{
	/**
	 * Expects args[0] to name the folder holding the IOR file; with no argument the array access
	 * throws before any remote call.
	 */
	public static void main (String[] args) throws Exception
	{
		ORB orb = ORB.init (new String[0], null);
		String ior = Files.readString (Path.of (args[0], Configuration.instanceName + ".ior"));
		Configuration config = ConfigurationHelper.narrow (orb.string_to_object (ior));
		String[] serials = {"20220040200101", "20220040200102", "20220040200103"};
		try {
			config.namePartition (0, "barrel");
			// Arguments run partition, MUR, crate, ROD and first channel, the order the tests'
			// map() uses, so MUR 11 sits on ROD 5 of crate 1 in partition 0 from channel 12.
			config.mapRODMUR (0, 11, 1, 5, 12);
			// Module numbers start at 1, hence serials[n - 1]; each module also names its own MUR
			// and number as its redundant link.
			for (int n = 1; n <= serials.length; n++)
				config.mapModuleMUR (11, n, 11, n, serials[n - 1]);
			config.configureModuleFromStructure (serials[0], module ());

			// Walks partition, crate, ROD and MUR in turn; each inner list call needs the keys of
			// the loops around it.
			for (int p : config.listPartitions ())
				for (int crate : config.listCratesInPartition (p))
					for (int rod : config.listRodsInCrate (p, crate))
						for (int mur : config.listMURSInRod (p, crate, rod))
							System.out.println ("partition " + p + " crate " + crate + " ROD " + rod + " MUR " + mur
								+ " modules " + Arrays.toString (config.listModulesInMUR (p, mur)));
			// The translate calls hand back several ints through holders, read from their value
			// fields.
			IntHolder partition = new IntHolder (), crate = new IntHolder (), rod = new IntHolder (), channel = new IntHolder ();
			config.translateToROD (11, 2, partition, crate, rod, channel);
			System.out.println ("module 2 of MUR 11 is on channel " + channel.value + " of ROD " + rod.value + " in crate " + crate.value);
			IntHolder mur = new IntHolder (), number = new IntHolder ();
			config.translateFromSN (serials[2], mur, number);
			System.out.println (serials[2] + " is module " + number.value + " of MUR " + mur.value);
			System.out.print (config.getModuleConfigurationString (serials[0], config.getModuleConfig (serials[0])));
		} catch (ConfigurationException e) {
			System.out.println ("configuration error: " + e.detail);
		}
		orb.shutdown (true);
	}

	private static ABCDModule module ()
	{
		// Builds twelve chips with addresses 32 to 43; the mask needs exactly four entries or
		// MaskArrayHelper throws MARSHAL.
		ABCDChip[] chips = new ABCDChip[12];
		for (int i = 0; i < chips.length; i++)
			chips[i] = new ABCDChip ((byte) (32 + i), (byte) 1, new int[] {-1, -1, -1, -1}, new float[] {1.5f, 0.25f, 0f});
		// rx gets two bytes and the unused arrays four entries each, the sizes RxArrayHelper and
		// the UnusedArray helpers require.
		return new ABCDModule (chips, (byte) 1, (byte) 1, (byte) 0, (byte) 0, 0, (byte) 0, (byte) 0, new byte[] {0, 1}, new byte[4], new int[4]);
	}
}
