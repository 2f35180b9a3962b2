// Stand-in for the SCT configuration server's configuration: keeps in memory what callers map and configure,
// and answers each call from what it keeps.
package standin;

import ipc.InfoHolder;
import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Function;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import soldaZa.*;

public class MemoryConfiguration extends ConfigurationPOA
{
	/** One MUR: the ROD channel and the place of its module 1, and its six modules by number. */
	static class Mur implements Serializable
	{
		int[] rod;                              // partition, crate, rod, channel
		int type = MURType._UNMAPPED;
		int[] place;                            // barrel, layer, phi or wheel, disk, ring
		String[] serial = new String[7];
		int[][] redundant = new int[7][];       // (mur, number) whose ROD channel carries the redundant link
		Map<String, Float> power = new HashMap<> ();   // "number param" -> value
	}

	static class State implements Serializable
	{
		Map<Integer, String> names = new TreeMap<> ();
		Map<Integer, Mur> murs = new TreeMap<> ();
		Map<List<Integer>, int[]> power = new HashMap<> ();   // (partition, crate, channel) -> (mur, number)
		Map<String, ABCDModule> modules = new TreeMap<> ();
		Map<String, Map<List<Integer>, Object>> stored = new HashMap<> ();   // kind -> address -> configuration
		Map<String, Float> defaults = new TreeMap<> ();
	}

	private State s = new State ();

	// ipc.freeable

	public void get_info (InfoHolder info)
	{
		info.value = Server.info (Configuration.instanceName);
	}

	public void destroy ()
	{
		Server.deactivate (this);
	}

	// Layout

	public void namePartition (int partition, String name)
	{
		s.names.put (partition, name);
	}

	public void mapRODMUR (int partition, int mur, int crate, int rod, int channel)
	{
		add (mur).rod = new int[] {partition, crate, rod, channel};
	}

	public void mapBarrelMUR (int mur, int barrel, int layer, int phi)
	{
		place (mur, MURType._BARREL, barrel, layer, phi);
	}

	public void mapEndcapMUR (int mur, int wheel, int disk, int ring)
	{
		place (mur, MURType._ENDCAP, wheel, disk, ring);
	}

	private void place (int mur, int type, int... place)
	{
		Mur m = add (mur);
		m.type = type;
		m.place = place;
	}

	public void mapModuleMUR (int mur, int number, int rmur, int rnumber, String serial) throws ConfigurationException
	{
		check (number);
		check (rnumber);
		Mur m = add (mur);
		m.serial[number] = serial;
		m.redundant[number] = new int[] {rmur, rnumber};
	}

	public void mapPowerChannel (int partition, int crate, int channel, int mur, int number) throws ConfigurationException
	{
		check (number);
		s.power.put (List.of (partition, crate, channel), new int[] {mur, number});
	}

	public void swapMURNames (int mur, int other)
	{
		Mur a = s.murs.remove (mur), b = s.murs.remove (other);
		if (a != null)
			s.murs.put (other, a);
		if (b != null)
			s.murs.put (mur, b);
		List<int[]> refs = new ArrayList<> (s.power.values ());
		for (Mur m : s.murs.values ())
			refs.addAll (Arrays.asList (m.redundant));
		for (int[] r : refs)
			if (r != null)
				r[0] = r[0] == mur ? other : r[0] == other ? mur : r[0];
	}

	public void clearAll ()
	{
		s = new State ();
	}

	private Mur add (int mur)
	{
		return s.murs.computeIfAbsent (mur, m -> new Mur ());
	}

	private static void check (int number) throws ConfigurationException
	{
		if (number < 1 || number > 6)
			throw new ConfigurationException ("no module number " + number + ": a MUR holds modules 1 to 6");
	}

	private Mur mur (int mur) throws ConfigurationException
	{
		Mur m = s.murs.get (mur);
		if (m == null)
			throw new ConfigurationException ("MUR " + mur + " is not in the configuration");
		return m;
	}

	private Mur mur (int mur, int number) throws ConfigurationException
	{
		check (number);
		return mur (mur);
	}

	// Lists

	/** Every (partition, crate[, rod[, channel]]) that holds a ROD mapping or a stored configuration. */
	private List<List<Integer>> addresses ()
	{
		List<List<Integer>> a = new ArrayList<> ();
		for (Mur m : s.murs.values ())
			if (m.rod != null)
				a.add (List.of (m.rod[0], m.rod[1], m.rod[2]));
		for (Map<List<Integer>, Object> t : s.stored.values ())
			a.addAll (t.keySet ());
		return a;
	}

	/** The numbers found next under an address: the crates of a partition, the RODs of a crate. */
	private int[] under (Integer... address)
	{
		Set<Integer> next = new TreeSet<> ();
		for (List<Integer> a : addresses ())
			if (a.size () > address.length && a.subList (0, address.length).equals (List.of (address)))
				next.add (a.get (address.length));
		return next.stream ().mapToInt (Integer::intValue).toArray ();
	}

	private static void known (String what, int[] list, int value) throws ConfigurationException
	{
		if (Arrays.stream (list).noneMatch (v -> v == value))
			throw new ConfigurationException ("unknown " + what + " " + value);
	}

	public int[] listPartitions ()
	{
		Set<Integer> p = new TreeSet<> (s.names.keySet ());
		for (List<Integer> a : addresses ())
			p.add (a.get (0));
		for (List<Integer> a : s.power.keySet ())
			p.add (a.get (0));
		return p.stream ().mapToInt (Integer::intValue).toArray ();
	}

	public int[] listCratesInPartition (int partition) throws ConfigurationException
	{
		known ("partition", listPartitions (), partition);
		return under (partition);
	}

	public boolean isDummyCrate (int partition, int crate)
	{
		return table ("ROD config").keySet ().stream ().noneMatch (a -> a.get (0) == partition && a.get (1) == crate);
	}

	public int[] listRodsInCrate (int partition, int crate) throws ConfigurationException
	{
		known ("crate", listCratesInPartition (partition), crate);
		return under (partition, crate);
	}

	public int[] listMURSInRod (int partition, int crate, int rod) throws ConfigurationException
	{
		known ("ROD", listRodsInCrate (partition, crate), rod);
		return s.murs.entrySet ().stream ()
			.filter (e -> e.getValue ().rod != null && Arrays.equals (e.getValue ().rod, 0, 3, new int[] {partition, crate, rod}, 0, 3))
			.sorted (Comparator.comparingInt (e -> e.getValue ().rod[3]))
			.mapToInt (Map.Entry::getKey).toArray ();
	}

	public String[] listModulesInMUR (int partition, int mur) throws ConfigurationException
	{
		known ("partition", listPartitions (), partition);
		return Arrays.stream (mur (mur).serial).filter (Objects::nonNull).toArray (String[]::new);
	}

	public String[] listRModulesInMUR (int partition, int mur) throws ConfigurationException
	{
		known ("partition", listPartitions (), partition);
		mur (mur);
		List<String> r = new ArrayList<> ();
		for (Mur m : s.murs.values ())
			for (int n = 1; n <= 6; n++)
				if (m.redundant[n] != null && m.redundant[n][0] == mur)
					r.add (m.serial[n]);
		return r.toArray (new String[0]);
	}

	private Set<String> mapped ()
	{
		Set<String> serials = new TreeSet<> ();
		for (Mur m : s.murs.values ())
			for (String sn : m.serial)
				if (sn != null)
					serials.add (sn);
		return serials;
	}

	public String[] listAllModules ()
	{
		Set<String> all = mapped ();
		all.addAll (s.modules.keySet ());
		return all.toArray (new String[0]);
	}

	public String[] listUnusedModules ()
	{
		Set<String> unused = new TreeSet<> (s.modules.keySet ());
		unused.removeAll (mapped ());
		return unused.toArray (new String[0]);
	}

	public MURType getMURType (int mur)
	{
		Mur m = s.murs.get (mur);
		return m == null ? MURType.UNKNOWN : MURType.from_int (m.type);
	}

	// Translations

	private static void set (int[] values, IntHolder... h)
	{
		for (int i = 0; i < h.length; i++)
			h[i].value = values[i];
	}

	/** The address of module number of a MUR whose module 1 is at first: the last coordinate counts on. */
	private static int[] at (int[] first, int number)
	{
		int[] a = first.clone ();
		a[a.length - 1] += number - 1;
		return a;
	}

	/** The (mur, number) whose address is where, as the MUR's module 1 address tells. */
	private int[] find (Function<Mur, int[]> first, int... where) throws ConfigurationException
	{
		int last = where.length - 1;
		for (Map.Entry<Integer, Mur> e : s.murs.entrySet ()) {
			int[] a = first.apply (e.getValue ());
			if (a != null && Arrays.equals (a, 0, last, where, 0, last) && where[last] >= a[last] && where[last] < a[last] + 6)
				return new int[] {e.getKey (), where[last] - a[last] + 1};
		}
		throw new ConfigurationException ("no module mapped at " + Arrays.toString (where));
	}

	private int[] rod (int mur, int number) throws ConfigurationException
	{
		Mur m = mur (mur, number);
		if (m.rod == null)
			throw new ConfigurationException ("MUR " + mur + " is read out by no ROD");
		return at (m.rod, number);
	}

	private int[] place (int mur, int number, int type) throws ConfigurationException
	{
		Mur m = mur (mur, number);
		if (m.type != type)
			throw new ConfigurationException ("MUR " + mur + " is not placed in the " + (type == MURType._BARREL ? "barrel" : "endcap"));
		return at (m.place, number);
	}

	private Function<Mur, int[]> placed (int type)
	{
		return m -> m.type == type ? m.place : null;
	}

	public void translateToROD (int mur, int number, IntHolder partition, IntHolder crate, IntHolder rod, IntHolder channel) throws ConfigurationException
	{
		set (rod (mur, number), partition, crate, rod, channel);
	}

	public void translateFromROD (int partition, int crate, int rod, int channel, IntHolder mur, IntHolder number) throws ConfigurationException
	{
		set (find (m -> m.rod, partition, crate, rod, channel), mur, number);
	}

	public void translateToRROD (int mur, int number, IntHolder partition, IntHolder crate, IntHolder rod, IntHolder channel) throws ConfigurationException
	{
		int[] link = mur (mur, number).redundant[number];
		if (link == null)
			throw new ConfigurationException ("module " + number + " of MUR " + mur + " has no redundant link");
		set (rod (link[0], link[1]), partition, crate, rod, channel);
	}

	public void translateFromRROD (int partition, int crate, int rod, int channel, IntHolder mur, IntHolder number) throws ConfigurationException
	{
		int[] link = find (m -> m.rod, partition, crate, rod, channel);
		for (Map.Entry<Integer, Mur> e : s.murs.entrySet ())
			for (int n = 1; n <= 6; n++)
				if (Arrays.equals (e.getValue ().redundant[n], link)) {
					set (new int[] {e.getKey (), n}, mur, number);
					return;
				}
		throw new ConfigurationException ("no redundant link on channel " + channel + " of ROD " + rod);
	}

	public void translateToSN (int mur, int number, StringHolder serial) throws ConfigurationException
	{
		serial.value = mur (mur, number).serial[number];
		if (serial.value == null)
			throw new ConfigurationException ("no module " + number + " in MUR " + mur);
	}

	public void translateFromSN (String serial, IntHolder mur, IntHolder number) throws ConfigurationException
	{
		for (Map.Entry<Integer, Mur> e : s.murs.entrySet ())
			for (int n = 1; n <= 6; n++)
				if (serial.equals (e.getValue ().serial[n])) {
					set (new int[] {e.getKey (), n}, mur, number);
					return;
				}
		throw new ConfigurationException ("module " + serial + " is mapped to no MUR");
	}

	public void translateToBarrel (int mur, int number, IntHolder barrel, IntHolder layer, IntHolder phi) throws ConfigurationException
	{
		set (place (mur, number, MURType._BARREL), barrel, layer, phi);
	}

	public void translateFromBarrel (int barrel, int layer, int phi, IntHolder mur, IntHolder number) throws ConfigurationException
	{
		set (find (placed (MURType._BARREL), barrel, layer, phi), mur, number);
	}

	public void translateToEndcap (int mur, int number, IntHolder wheel, IntHolder disk, IntHolder ring) throws ConfigurationException
	{
		set (place (mur, number, MURType._ENDCAP), wheel, disk, ring);
	}

	public void translateFromEndcap (int wheel, int disk, int ring, IntHolder mur, IntHolder number) throws ConfigurationException
	{
		set (find (placed (MURType._ENDCAP), wheel, disk, ring), mur, number);
	}

	public void translateToPowerSupply (int mur, int number, IntHolder partition, IntHolder crate, IntHolder channel) throws ConfigurationException
	{
		for (Map.Entry<List<Integer>, int[]> e : s.power.entrySet ())
			if (Arrays.equals (e.getValue (), new int[] {mur, number})) {
				set (e.getKey ().stream ().mapToInt (Integer::intValue).toArray (), partition, crate, channel);
				return;
			}
		throw new ConfigurationException ("module " + number + " of MUR " + mur + " is fed by no power channel");
	}

	public void translateFromPowerSupply (int partition, int crate, int channel, IntHolder mur, IntHolder number) throws ConfigurationException
	{
		int[] m = s.power.get (List.of (partition, crate, channel));
		if (m == null)
			throw new ConfigurationException ("power channel " + channel + " of crate " + crate + " feeds no module");
		set (m, mur, number);
	}

	// Configurations

	private Map<List<Integer>, Object> table (String kind)
	{
		return s.stored.computeIfAbsent (kind, k -> new HashMap<> ());
	}

	private Object get (String kind, Integer... address) throws ConfigurationException
	{
		Object o = table (kind).get (List.of (address));
		if (o == null)
			throw new ConfigurationException ("no " + kind + " at " + List.of (address));
		return o;
	}

	public void configureModuleFromStructure (String serial, ABCDModule config)
	{
		s.modules.put (serial, config);
	}

	public ABCDModule getModuleConfig (String serial) throws ConfigurationException
	{
		ABCDModule m = s.modules.get (serial);
		if (m == null)
			throw new ConfigurationException ("module " + serial + " is not configured");
		return m;
	}

	private static String text (ABCDModule m)
	{
		StringBuilder t = new StringBuilder (String.format ("present %d active %d select %d groupId %d bocConfig %d pTTC %d rTTC %d rx %s unused1 %s unused2 %s%n",
			m.present, m.active, m.select, m.groupId, m.bocConfig, m.pTTC, m.rTTC, Arrays.toString (m.rx), Arrays.toString (m.unused1), Arrays.toString (m.unused2)));
		for (int i = 0; i < m.chip.length; i++)
			t.append (String.format ("chip %d address %d active %d mask %08x %08x %08x %08x rcParams %s%n", i, m.chip[i].address, m.chip[i].active,
				m.chip[i].mask[0], m.chip[i].mask[1], m.chip[i].mask[2], m.chip[i].mask[3], Arrays.toString (m.chip[i].rcParams)));
		return t.toString ();
	}

	public void printModuleConfig (ABCDModule config)
	{
		System.out.print (text (config));
	}

	public String getModuleConfigurationString (String serial, ABCDModule config)
	{
		return serial + "\n" + text (config);
	}

	public void configureROD (int partition, int crate, int rod, RodConfig config)
	{
		table ("ROD config").put (List.of (partition, crate, rod), config);
	}

	public RodConfig getRodConfig (int partition, int crate, int rod) throws ConfigurationException
	{
		return (RodConfig) get ("ROD config", partition, crate, rod);
	}

	public void configureTIM (int partition, int crate, TimConfig config)
	{
		table ("TIM config").put (List.of (partition, crate), config);
	}

	public TimConfig getTimConfig (int partition, int crate) throws ConfigurationException
	{
		return (TimConfig) get ("TIM config", partition, crate);
	}

	public void configureBOC (int partition, int crate, int rod, BOCGlobalConfig config)
	{
		table ("BOC config").put (List.of (partition, crate, rod), config);
	}

	public BOCGlobalConfig getBOCGlobalConfig (int partition, int crate, int rod) throws ConfigurationException
	{
		return (BOCGlobalConfig) get ("BOC config", partition, crate, rod);
	}

	public void configureBOCChannel (int mur, int number, BOCChannelConfig config) throws ConfigurationException
	{
		int[] r = rod (mur, number);
		table ("BOC channel config").put (List.of (r[0], r[1], r[2], r[3]), config);
	}

	public BOCChannelConfig getBOCConfig (int partition, int crate, int rod, int channel) throws ConfigurationException
	{
		return (BOCChannelConfig) get ("BOC channel config", partition, crate, rod, channel);
	}

	public void setFibreMapping (int partition, int crate, int rod, int channel, int fibre, int vcsel_map, int bpm_map)
	{
		table ("fibre mapping").put (List.of (partition, crate, rod, channel), new byte[] {(byte) channel, (byte) fibre, (byte) vcsel_map, (byte) bpm_map});
	}

	public byte[] getFibreMappings (int partition, int crate, int rod) throws ConfigurationException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream ();
		table ("fibre mapping").entrySet ().stream ()
			.filter (e -> e.getKey ().subList (0, 3).equals (List.of (partition, crate, rod)))
			.sorted (Comparator.comparing (e -> e.getKey ().get (3)))
			.forEach (e -> out.writeBytes ((byte[]) e.getValue ()));
		if (out.size () == 0)
			throw new ConfigurationException ("no fibre mapping at " + List.of (partition, crate, rod));
		return out.toByteArray ();
	}

	// Power

	public void modifyDefaultPowerParam (String param, float value)
	{
		s.defaults.put (param, value);
	}

	public void modifyPowerParam (int mur, int number, String param, float value) throws ConfigurationException
	{
		mur (mur, number).power.put (number + " " + param, value);
	}

	/** The module's own value, else the default, else null. */
	private Float power (int mur, int number, String param)
	{
		Mur m = s.murs.get (mur);
		Float own = m == null ? null : m.power.get (number + " " + param);
		return own != null ? own : s.defaults.get (param);
	}

	public float getPowerParam (int mur, int number, String param) throws ConfigurationException
	{
		mur (mur, number);
		Float v = power (mur, number, param);
		if (v == null)
			throw new ConfigurationException ("no power parameter " + param + " for module " + number + " of MUR " + mur);
		return v;
	}

	public void writePowerSupplyConfiguration (String directory) throws ConfigurationException
	{
		Set<String> params = new TreeSet<> (s.defaults.keySet ());
		for (Mur m : s.murs.values ())
			for (String k : m.power.keySet ())
				params.add (k.substring (k.indexOf (' ') + 1));
		List<List<Integer>> channels = new ArrayList<> (s.power.keySet ());
		channels.sort (Comparator.comparing ((List<Integer> c) -> c.get (0)).thenComparing (c -> c.get (1)).thenComparing (c -> c.get (2)));
		Map<Integer, StringBuilder> files = new TreeMap<> ();
		for (List<Integer> c : channels) {
			int[] module = s.power.get (c);
			Mur m = s.murs.get (module[0]);
			StringBuilder line = files.computeIfAbsent (c.get (0), p -> new StringBuilder ())
				.append (c.get (1) + " " + c.get (2) + " " + (m == null ? null : m.serial[module[1]]));
			for (String param : params) {
				Float v = power (module[0], module[1], param);
				if (v != null)
					line.append (" " + param + "=" + v);
			}
			line.append ('\n');
		}
		try {
			for (Map.Entry<Integer, StringBuilder> f : files.entrySet ())
				Files.writeString (Path.of (directory, "partition" + f.getKey () + ".txt"), f.getValue ());
		} catch (IOException e) {
			throw new ConfigurationException ("cannot write the power supply configuration in " + directory + ": " + e);
		}
	}

	// Files

	private static void write (String file, Object... objects) throws ConfigurationException
	{
		try (ObjectOutputStream out = new ObjectOutputStream (new FileOutputStream (file))) {
			out.writeObject (objects);
		} catch (IOException e) {
			throw new ConfigurationException ("cannot write " + file + ": " + e);
		}
	}

	private static Object[] read (String file) throws ConfigurationException
	{
		try (ObjectInputStream in = new ObjectInputStream (new FileInputStream (file))) {
			return (Object[]) in.readObject ();
		} catch (IOException | ClassNotFoundException e) {
			throw new ConfigurationException ("cannot read " + file + ": " + e);
		}
	}

	public void saveConfiguration (String file) throws ConfigurationException
	{
		write (file, s);
	}

	public void loadConfiguration (String file) throws ConfigurationException
	{
		s = (State) read (file)[0];
	}

	public void saveModuleConfiguration (String file, String serial) throws ConfigurationException
	{
		write (file, serial, getModuleConfig (serial));
	}

	public void configureModuleFromFile (String file) throws ConfigurationException
	{
		Object[] o = read (file);
		configureModuleFromStructure ((String) o[0], (ABCDModule) o[1]);
	}
}
