/*
 * Implements the IDL enum MURType as a class with one shared instance per value, indexed by its
 * integer code so that from_int maps wire values back to the same objects.
 */
package soldaZa;

public class MURType implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;
	private static int __size = 4;
	private static MURType[] __array = new MURType [__size];

	public static final int _BARREL = 0;
	public static final MURType BARREL = new MURType(_BARREL);
	public static final int _ENDCAP = 1;
	public static final MURType ENDCAP = new MURType(_ENDCAP);
	public static final int _UNMAPPED = 2;
	public static final MURType UNMAPPED = new MURType(_UNMAPPED);
	public static final int _UNKNOWN = 3;
	public static final MURType UNKNOWN = new MURType(_UNKNOWN);

	public int value ()
	{
		return __value;
	}

	public static MURType from_int (int value)
	{
		// Codes outside 0 to 3, such as -1 or 4, raise BAD_PARAM.
		if (value >= 0 && value < __size) {
			return __array[value];
		} else {
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	/**
	 * Each instance registers itself in __array at its code; __array is declared before the
	 * constants so that it exists when they are built.
	 */
	protected MURType (int value)
	{
		__value = value;
		__array[__value] = this;
	}
}
