/*
 * A plain data struct for one ROD: base address, map size, slave count and slave configurations.
 * numSlaves is stored apart from slaves and is never checked against its length.
 */
package soldaZa;

final public class RodConfig
	implements org.omg.CORBA.portable.IDLEntity
{
	public int baseAddress = 0;
	public int mapSize = 0;
	public int numSlaves = 0;
	public SlaveConfig[] slaves = null;

	public RodConfig ()
	{
	}

	public RodConfig (int baseAddress, int mapSize, int numSlaves, SlaveConfig[] slaves)
	{
		this.baseAddress = baseAddress;
		this.mapSize = mapSize;
		this.numSlaves = numSlaves;
		this.slaves = slaves;
	}
}
