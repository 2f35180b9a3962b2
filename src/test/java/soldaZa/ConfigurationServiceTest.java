/*
 * Drives every Configuration and ConfigurationArchive operation over CORBA: one server ORB and one
 * client ORB start once per class, and the client narrows both objects from the IOR files in a
 * temporary folder. Before each test clearAll empties the shared configuration, so the tests can
 * run in any order. Most tests first call map() to build the same layout and then assert what the
 * remote calls return. Field-by-field comparisons and the sample module, ROD and BOC values come
 * from MarshallingTest.
 */
package soldaZa;

import static org.junit.Assert.*;
import static soldaZa.MarshallingTest.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import ipc.InfoHolder;

/** Every operation of the Configuration and its archive, through the stubs and a real ORB to the stand-in server on loopback. */
public class ConfigurationServiceTest
{
	private static File folder;
	/**
	 * The server runs in this JVM, so its prints land on this process's System.out and its pid
	 * matches ours.
	 */
	private static ORB server, client;
	private static Configuration config;
	private static ConfigurationArchive archive;

	@BeforeClass
	public static void start () throws Exception
	{
		folder = Files.createTempDirectory ("soldaZa").toFile ();
		// The IOR files read by ior() are expected in this folder.
		server = standin.Server.start (folder);
		client = ORB.init (new String[0], null);
		config = ConfigurationHelper.narrow (client.string_to_object (ior (Configuration.instanceName)));
		archive = ConfigurationArchiveHelper.narrow (client.string_to_object (ior (ConfigurationArchive.instanceName)));
	}

	private static String ior (String instance) throws Exception
	{
		return Files.readString (new File (folder, instance + ".ior").toPath ());
	}

	@AfterClass
	public static void stop ()
	{
		client.shutdown (true);
		server.shutdown (true);
	}

	@Before
	public void clear () throws Exception
	{
		// Clears state left by the previous test, including power defaults, which
		// errorsReachTheCaller relies on.
		config.clearAll ();
	}

	private interface Call
	{
		void run () throws Exception;
	}

	/**
	 * Passes only if the call throws ConfigurationException with detail containing the given
	 * fragment; a normal return fails the test.
	 */
	private static void fails (String detail, Call call) throws Exception
	{
		try {
			call.run ();
			fail ("no ConfigurationException: " + detail);
		} catch (ConfigurationException e) {
			assertTrue (e.detail, e.detail.contains (detail));
		}
	}

	private static IntHolder[] holders (int n)
	{
		IntHolder[] h = new IntHolder[n];
		for (int i = 0; i < n; i++)
			h[i] = new IntHolder ();
		return h;
	}

	private static int[] values (IntHolder[] h)
	{
		int[] v = new int[h.length];
		for (int i = 0; i < h.length; i++)
			v[i] = h[i].value;
		return v;
	}

	/**
	 * Returns the serial number of module number of the given MUR, through a StringHolder.
	 */
	private static String serial (int mur, int number) throws Exception
	{
		StringHolder sn = new StringHolder ();
		config.translateToSN (mur, number, sn);
		return sn.value;
	}

	/** MUR 10 in the barrel on channels 6-11 of ROD 7, crate 2, partition 1; MUR 11 in the endcap on channels 0-5. */
	private static void map () throws Exception
	{
		config.namePartition (1, "barrel");
		config.mapRODMUR (1, 10, 2, 7, 6);
		config.mapRODMUR (1, 11, 2, 7, 0);
		// The fourth argument is a start value: translateToBarrel(10, 3) gives 20 + 3 - 1 = 22.
		config.mapBarrelMUR (10, 3, 1, 20);
		// Likewise 4 is a start: module 2 of MUR 11 translates to 4 + 2 - 1 = 5.
		config.mapEndcapMUR (11, 1, 2, 4);
		for (int n = 1; n <= 3; n++)
			config.mapModuleMUR (10, n, 11, n, "SN10" + n);
		config.mapModuleMUR (11, 1, 10, 6, "SN111");
		// Modules 1 and 2 of MUR 10 go to channels 30 and 31 of unit 4 in partition 1.
		config.mapPowerChannel (1, 4, 30, 10, 1);
		config.mapPowerChannel (1, 4, 31, 10, 2);
	}

	@Test
	public void mapTheDetector () throws Exception
	{
		map ();
		assertEquals (MURType.BARREL, config.getMURType (10));
		// MUR 12 takes over MUR 10's mapping, and 10 becomes UNKNOWN because 12 held nothing
		// before.
		config.swapMURNames (10, 12);
		config.swapMURNames (11, 13);
		assertEquals (MURType.UNKNOWN, config.getMURType (10));
		assertEquals (MURType.BARREL, config.getMURType (12));
		assertEquals ("SN101", serial (12, 1));
		IntHolder[] h = holders (4);
		// The redundant link still resolves after MUR 11 was renamed 13: module 2's link is number
		// 2 on a MUR starting at channel 0, so channel 1.
		config.translateToRROD (12, 2, h[0], h[1], h[2], h[3]);
		assertArrayEquals (new int[] {1, 2, 7, 1}, values (h));
		config.translateToPowerSupply (12, 1, h[0], h[1], h[2]);
		assertArrayEquals (new int[] {1, 4, 30}, new int[] {h[0].value, h[1].value, h[2].value});
		config.clearAll ();
		assertEquals (0, config.listPartitions ().length);
		assertEquals (MURType.UNKNOWN, config.getMURType (12));
		// Four threads map 100 distinct MURs each, 0 to 399, so all 400 modules must land; a
		// failure inside a thread only ends that thread, and the count check then catches it.
		Thread[] clients = new Thread[4];
		for (int t = 0; t < clients.length; t++) {
			int first = 100 * t;
			clients[t] = new Thread (() -> {
				for (int mur = first; mur < first + 100; mur++)
					try {
						config.mapModuleMUR (mur, 1, mur, 1, "SN" + mur);
					} catch (ConfigurationException e) {
						throw new AssertionError (e.detail);
					}
			});
			clients[t].start ();
		}
		for (Thread t : clients)
			t.join ();
		assertEquals (400, config.listAllModules ().length);
	}

	@Test
	public void browseTheLayout () throws Exception
	{
		map ();
		// MUR 20 gets a ROD but no modules, so it later reports UNMAPPED.
		config.mapRODMUR (2, 20, 5, 1, 0);
		// SPARE is configured but mapped to no MUR, so it is the only unused module.
		config.configureModuleFromStructure ("SPARE", module (1));
		assertArrayEquals (new int[] {1, 2}, config.listPartitions ());
		assertArrayEquals (new int[] {2}, config.listCratesInPartition (1));
		// Crate 2 counts as dummy until a ROD in it gets a configuration.
		assertTrue (config.isDummyCrate (1, 2));
		config.configureROD (1, 2, 9, rodConfig ());
		assertFalse (config.isDummyCrate (1, 2));
		assertArrayEquals (new int[] {7, 9}, config.listRodsInCrate (1, 2));
		// MUR 11, starting at channel 0, is listed before MUR 10 at channel 6.
		assertArrayEquals (new int[] {11, 10}, config.listMURSInRod (1, 2, 7));
		assertArrayEquals (new int[0], config.listMURSInRod (1, 2, 9));
		assertArrayEquals (new String[] {"SN101", "SN102", "SN103"}, config.listModulesInMUR (1, 10));
		// SN111 is the only module whose redundant link points at MUR 10.
		assertArrayEquals (new String[] {"SN111"}, config.listRModulesInMUR (1, 10));
		assertArrayEquals (new String[] {"SN101", "SN102", "SN103", "SN111", "SPARE"}, config.listAllModules ());
		assertArrayEquals (new String[] {"SPARE"}, config.listUnusedModules ());
		assertEquals (MURType.ENDCAP, config.getMURType (11));
		assertEquals (MURType.UNMAPPED, config.getMURType (20));
		assertEquals (MURType.UNKNOWN, config.getMURType (99));
	}

	@Test
	public void translateModuleAddressesBothWays () throws Exception
	{
		map ();
		IntHolder[] to = holders (4), from = holders (2);
		config.translateToROD (10, 2, to[0], to[1], to[2], to[3]);
		// Channel 7 is 6 + 2 - 1 for module 2 of MUR 10.
		assertArrayEquals (new int[] {1, 2, 7, 7}, values (to));
		config.translateFromROD (1, 2, 7, 7, from[0], from[1]);
		assertArrayEquals (new int[] {10, 2}, values (from));
		config.translateToRROD (10, 3, to[0], to[1], to[2], to[3]);
		// Module 3's redundant link is number 3 on MUR 11, whose channels start at 0, so channel
		// 2.
		assertArrayEquals (new int[] {1, 2, 7, 2}, values (to));
		config.translateFromRROD (1, 2, 7, 2, from[0], from[1]);
		assertArrayEquals (new int[] {10, 3}, values (from));
		assertEquals ("SN103", serial (10, 3));
		config.translateFromSN ("SN103", from[0], from[1]);
		assertArrayEquals (new int[] {10, 3}, values (from));
		to = holders (3);
		config.translateToBarrel (10, 3, to[0], to[1], to[2]);
		assertArrayEquals (new int[] {3, 1, 22}, values (to));
		config.translateFromBarrel (3, 1, 22, from[0], from[1]);
		assertArrayEquals (new int[] {10, 3}, values (from));
		config.translateToEndcap (11, 2, to[0], to[1], to[2]);
		assertArrayEquals (new int[] {1, 2, 5}, values (to));
		config.translateFromEndcap (1, 2, 5, from[0], from[1]);
		assertArrayEquals (new int[] {11, 2}, values (from));
		config.translateToPowerSupply (10, 2, to[0], to[1], to[2]);
		assertArrayEquals (new int[] {1, 4, 31}, values (to));
		config.translateFromPowerSupply (1, 4, 31, from[0], from[1]);
		assertArrayEquals (new int[] {10, 2}, values (from));
	}

	@Test
	public void configureModules () throws Exception
	{
		ABCDModule m = module (40);
		config.configureModuleFromStructure ("SN101", m);
		assertEquals (fields (m), fields (config.getModuleConfig ("SN101")));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream ();
		// Captures printModuleConfig's output, which the in-process server writes to System.out;
		// finally restores the stream even if the call throws.
		System.setOut (new PrintStream (printed, true));
		try {
			config.printModuleConfig (m);
		} finally {
			System.setOut (out);
		}
		String text = config.getModuleConfigurationString ("SN101", m);
		// The configuration string is the serial number on its own line, followed by exactly what
		// printModuleConfig prints.
		assertEquals ("SN101\n" + printed, text);
		assertTrue (text, text.contains ("chip 11 address 51 active 1 mask 0000000b fffffff5 8000000b 00000028"));
	}

	@Test
	public void configureRodsTimsBocsAndFibres () throws Exception
	{
		map ();
		config.configureROD (1, 2, 7, rodConfig ());
		assertEquals (fields (rodConfig ()), fields (config.getRodConfig (1, 2, 7)));
		TimConfig tim = new TimConfig (0x0d000000, 0x1000);
		config.configureTIM (1, 2, tim);
		assertEquals (fields (tim), fields (config.getTimConfig (1, 2)));
		config.configureBOC (1, 2, 7, bocConfig ());
		assertEquals (fields (bocConfig ()), fields (config.getBOCGlobalConfig (1, 2, 7)));
		BOCChannelConfig channel = new BOCChannelConfig ((short) 1, (short) 2, (short) 3, (short) 4, (short) 5, (short) 6, (short) 7);
		config.configureBOCChannel (10, 2, channel);
		// MUR 10 module 2 sits on channel 7 of ROD 7, so its channel settings read back from
		// there.
		assertEquals (fields (channel), fields (config.getBOCConfig (1, 2, 7, 7)));
		config.setFibreMapping (1, 2, 7, 5, 9, 1, 2);
		config.setFibreMapping (1, 2, 7, 3, 8, 0, 1);
		// Each mapping comes back as four bytes, ordered by first value, so the one added second
		// for 3 precedes the one for 5.
		assertArrayEquals (new byte[] {3, 8, 0, 1, 5, 9, 1, 2}, config.getFibreMappings (1, 2, 7));
	}

	@Test
	public void setPowerParameters () throws Exception
	{
		map ();
		config.modifyDefaultPowerParam ("Vcc", 3.5f);
		config.modifyPowerParam (10, 1, "Vcc", 4f);
		config.modifyPowerParam (10, 1, "Ibias", 0.25f);
		assertEquals (4f, config.getPowerParam (10, 1, "Vcc"), 0);
		// Module 2 has no own Vcc and falls back to the default of 3.5.
		assertEquals (3.5f, config.getPowerParam (10, 2, "Vcc"), 0);
		config.writePowerSupplyConfiguration (folder.getPath ());
		// One line per power channel: unit, channel, serial number, then that module's parameters
		// sorted by name.
		assertEquals (List.of ("4 30 SN101 Ibias=0.25 Vcc=4.0", "4 31 SN102 Vcc=3.5"), Files.readAllLines (new File (folder, "partition1.txt").toPath ()));
	}

	@Test
	public void saveAndLoadFiles () throws Exception
	{
		map ();
		config.configureModuleFromStructure ("SN101", module (5));
		String file = new File (folder, "saved").getPath (), moduleFile = new File (folder, "module").getPath ();
		config.saveConfiguration (file);
		config.saveModuleConfiguration (moduleFile, "SN101");
		// Clearing between save and load proves the data comes back from the files.
		config.clearAll ();
		config.configureModuleFromFile (moduleFile);
		assertEquals (fields (module (5)), fields (config.getModuleConfig ("SN101")));
		config.clearAll ();
		config.loadConfiguration (file);
		assertArrayEquals (new String[] {"SN101", "SN102", "SN103", "SN111"}, config.listAllModules ());
		assertArrayEquals (new int[] {11, 10}, config.listMURSInRod (1, 2, 7));
		assertEquals ("SN111", serial (11, 1));
	}

	@Test
	public void errorsReachTheCaller () throws Exception
	{
		map ();
		fails ("module nowhere", () -> config.getModuleConfig ("nowhere"));
		fails ("MUR 99", () -> config.listModulesInMUR (1, 99));
		fails ("partition 5", () -> config.listCratesInPartition (5));
		fails ("ROD 8", () -> config.listMURSInRod (1, 2, 8));
		fails ("no module number 7", () -> config.translateToROD (10, 7, new IntHolder (), new IntHolder (), new IntHolder (), new IntHolder ()));
		fails ("no module mapped", () -> config.translateFromROD (1, 2, 7, 12, new IntHolder (), new IntHolder ()));
		fails ("not placed in the barrel", () -> config.translateToBarrel (11, 1, new IntHolder (), new IntHolder (), new IntHolder ()));
		fails ("no module 4", () -> serial (10, 4));
		// Fails because clear() dropped any default Vcc and module 1 has no own value.
		fails ("no power parameter Vcc", () -> config.getPowerParam (10, 1, "Vcc"));
		fails ("no ROD config", () -> config.getRodConfig (1, 2, 7));
		fails ("cannot read", () -> config.loadConfiguration (new File (folder, "missing").getPath ()));
	}

	@Test
	public void infoAndDestroy () throws Exception
	{
		InfoHolder info = new InfoHolder ();
		config.get_info (info);
		assertEquals ("Test_Server", info.value.name);
		assertEquals (ProcessHandle.current ().pid (), info.value.pid);
		archive.get_info (info);
		assertEquals ("Configuration_Archive_Server", info.value.name);
		config.saveConfiguration (new File (folder, "run1").getPath ());
		// Round-trips the reference through its string form before narrowing; the copy is empty
		// because clear() ran before this test.
		Configuration old = ConfigurationHelper.narrow (client.string_to_object (client.object_to_string (archive.getOldRunConfiguration (1))));
		assertEquals (0, old.listAllModules ().length);
		old.destroy ();
		// destroy expects no reply, so calls may still succeed for a while; the loop waits up to
		// 10 s for one to fail with a SystemException.
		long end = System.currentTimeMillis () + 10000;
		try {
			while (System.currentTimeMillis () < end)
				old.listAllModules ();
			fail ("still served after destroy");
		} catch (SystemException e) {
			// the servant is gone
		}
	}

	@Test
	public void oldRunConfigurationsComeFromTheArchive () throws Exception
	{
		map ();
		config.saveConfiguration (new File (folder, "run7").getPath ());
		config.swapMURNames (10, 12);
		config.mapModuleMUR (12, 1, 11, 1, "NEW");
		// Run 7 reflects the layout at the moment it was saved, so the later rename and the NEW
		// module do not show in it.
		Configuration run7 = archive.getOldRunConfiguration (7);
		StringHolder sn = new StringHolder ();
		run7.translateToSN (10, 1, sn);
		assertEquals ("SN101", sn.value);
		assertArrayEquals (new String[] {"SN101", "SN102", "SN103", "SN111"}, run7.listAllModules ());
		assertEquals ("NEW", serial (12, 1));
		// No run 8 was saved, so the archive returns a null reference.
		assertNull (archive.getOldRunConfiguration (8));
	}
}
