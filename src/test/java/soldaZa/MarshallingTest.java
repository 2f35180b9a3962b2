/*
 * Round-trips configuration structs, sequences and an enum through their CORBA marshalling helpers
 * and checks that each comes back with the same content. Each test hands a value with its helper's
 * insert and extract to survives, which sends it through an Any and a DynAny and, when given a
 * holder, through an ORB output stream into a fresh holder. Both checks compare the text that
 * fields renders, so values match by public field content rather than by identity or equals. The
 * last test expects fixed-length arrays of the wrong length to be refused with MARSHAL.
 */
package soldaZa;

import static org.junit.Assert.*;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BiConsumer;
import java.util.function.Function;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;
import org.omg.DynamicAny.DynAnyFactory;
import org.omg.DynamicAny.DynAnyFactoryHelper;

public class MarshallingTest
{
	/**
	 * JUnit 4 builds a new test instance for each test method, so each test starts its own ORB,
	 * with no arguments and no properties.
	 */
	private final ORB orb = ORB.init (new String[0], null);

	/** Every public field of a value, nested structs and arrays included, as text. */
	static String fields (Object o) throws Exception
	{
		// MURType prints as its integer value(), so two enum objects compare by that value. Byte
		// elements come out of Array.get as Byte, a Number, so byte arrays print as numbers.
		if (o == null || o instanceof Number || o instanceof String || o instanceof Boolean || o instanceof MURType)
			return o instanceof MURType ? "MURType " + ((MURType) o).value () : String.valueOf (o);
		StringBuilder b = new StringBuilder ("{");
		// Arrays print each element followed by a comma: new int[] {1, 2} gives {1,2,}.
		if (o.getClass ().isArray ())
			for (int i = 0; i < Array.getLength (o); i++)
				b.append (fields (Array.get (o, i))).append (',');
		else
			for (Field f : o.getClass ().getFields ())
				if (!Modifier.isStatic (f.getModifiers ()))
					b.append (f.getName ()).append ('=').append (fields (f.get (o))).append (' ');
		return b.append ('}').toString ();
	}

	/** A module whose every field and chip holds its own value. */
	static ABCDModule module (int seed)
	{
		// Twelve chips are used because the chip array helper refuses eleven with MARSHAL, as the
		// last test checks. Each chip differs by i and seed, and the mask word 0x80000000 + i has
		// the sign bit set, so a lost sign or a swapped element shows in the text.
		ABCDChip[] chips = new ABCDChip[12];
		for (int i = 0; i < chips.length; i++)
			chips[i] = new ABCDChip ((byte) (seed + i), (byte) (i % 2), new int[] {i, -i, 0x80000000 + i, seed}, new float[] {i, 0.5f * seed, -i});
		// 0xfffffff0 + seed wraps as an int: for seed 33 it is -16 + 33 = 17. (byte) 200 stores
		// -56.
		return new ABCDModule (chips, (byte) 1, (byte) 2, (byte) 3, (byte) seed, 0xfffffff0 + seed, (byte) 200, (byte) 7,
			new byte[] {8, 9}, new byte[] {1, 2, 3, 4}, new int[] {5, 6, 7, -8});
	}

	static RodConfig rodConfig ()
	{
		return new RodConfig (0x0e001234, 0x00012345, 2, new SlaveConfig[] {
			new SlaveConfig ("slave0.ipram", "slave0.idram", "slave0.ext"), new SlaveConfig ("slave1.ipram", "", "slave1.ext")});
	}

	static BOCGlobalConfig bocConfig ()
	{
		return new BOCGlobalConfig ((short) 1, (short) 2, (short) 3, (short) 4, (short) 5, (short) 6, (short) 7, (short) 8, (short) 9, (short) -10);
	}

	@SuppressWarnings ("unchecked")
	private <T> void survives (T value, BiConsumer<Any, T> insert, Function<Any, T> extract, Streamable holder) throws Exception
	{
		Any any = orb.create_any ();
		insert.accept (any, value);
		// The DynAny is built from the Any's TypeCode, so extracting its result fails or differs
		// if the helper's type() disagrees with what insert wrote.
		DynAnyFactory dyn = DynAnyFactoryHelper.narrow (orb.resolve_initial_references ("DynAnyFactory"));
		assertEquals (fields (value), fields (extract.apply (dyn.create_dyn_any (any).to_any ())));
		if (holder == null)
			return;
		// Holder path: the bytes _write puts on the stream are read back into a second holder, and
		// the two value fields are compared.
		OutputStream out = orb.create_output_stream ();
		holder._write (out);
		// Holder classes need a no-argument constructor, or newInstance throws and the test fails.
		Streamable back = holder.getClass ().getDeclaredConstructor ().newInstance ();
		back._read (out.create_input_stream ());
		assertEquals (fields (holder), fields (back));
	}

	@Test
	public void structsSurviveAnyAndHolders () throws Exception
	{
		ABCDModule m = module (33);
		survives (m, ABCDModuleHelper::insert, ABCDModuleHelper::extract, new ABCDModuleHolder (m));
		survives (m.chip, ChipArrayHelper::insert, ChipArrayHelper::extract, new ChipArrayHolder (m.chip));
		survives (m.chip[3].mask, MaskArrayHelper::insert, MaskArrayHelper::extract, new MaskArrayHolder (m.chip[3].mask));
		// RodConfig and TimConfig get no holder, so only the Any path is checked for them.
		survives (rodConfig (), RodConfigHelper::insert, RodConfigHelper::extract, null);
		survives (new TimConfig (0x0d001234, -1), TimConfigHelper::insert, TimConfigHelper::extract, null);
		survives (bocConfig (), BOCGlobalConfigHelper::insert, BOCGlobalConfigHelper::extract, new BOCGlobalConfigHolder (bocConfig ()));
		// The holder starts at UNKNOWN, not ENDCAP, so the stream path checks a second enum value.
		survives (MURType.ENDCAP, MURTypeHelper::insert, MURTypeHelper::extract, new MURTypeHolder (MURType.UNKNOWN));
	}

	@Test
	public void listsSurviveAnyAndHolders () throws Exception
	{
		// -1 and 0x7fffffff send the sign bit and the largest positive int through each list.
		int[] numbers = {0, 7, -1, 0x7fffffff};
		survives (numbers, PartitionListHelper::insert, PartitionListHelper::extract, new PartitionListHolder (numbers));
		survives (numbers, CrateListHelper::insert, CrateListHelper::extract, new CrateListHolder (numbers));
		survives (numbers, RodListHelper::insert, RodListHelper::extract, null);
		// The MUR list holder wraps an empty array, so its stream path covers a zero-length
		// sequence while the Any path uses the four numbers.
		survives (numbers, MURListHelper::insert, MURListHelper::extract, new MURListHolder (new int[0]));
		String[] serials = {"20220040200101", ""};
		survives (serials, ModuleListHelper::insert, ModuleListHelper::extract, new ModuleListHolder (serials));
		byte[] block = {3, 8, 0, (byte) 255};
		// (byte) 255 stores -1, a byte with its sign bit set.
		survives (block, CharBlockHelper::insert, CharBlockHelper::extract, new CharBlockHolder (block));
	}

	@Test
	public void arraysOfTheWrongLengthAreNotWritten ()
	{
		OutputStream out = orb.create_output_stream ();
		ABCDChip[] eleven = new ABCDChip[11];
		// Both writes go to the same stream, and each must throw MARSHAL: eleven chips where
		// module builds twelve, and three mask words where it builds four.
		assertThrows (MARSHAL.class, () -> ChipArrayHelper.write (out, eleven));
		assertThrows (MARSHAL.class, () -> MaskArrayHelper.write (out, new int[3]));
	}
}
