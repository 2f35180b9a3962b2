/*
 * Holds two int fields that travel by value, both zero by default.
 */
package soldaZa;

final public class TimConfig
	implements org.omg.CORBA.portable.IDLEntity
{
	public int baseAddress = 0;
	public int mapSize = 0;

	public TimConfig ()
	{
	}

	public TimConfig (int baseAddress, int mapSize)
	{
		this.baseAddress = baseAddress;
		this.mapSize = mapSize;
	}
}
