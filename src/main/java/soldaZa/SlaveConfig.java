/*
 * Holds three strings, all defaulting to empty rather than null, and sent by value.
 */
package soldaZa;

final public class SlaveConfig
	implements org.omg.CORBA.portable.IDLEntity
{
	public String ipramFile = "";
	public String idramFile = "";
	public String extFile = "";

	public SlaveConfig ()
	{
	}

	public SlaveConfig (String ipramFile, String idramFile, String extFile)
	{
		this.ipramFile = ipramFile;
		this.idramFile = idramFile;
		this.extFile = extFile;
	}
}
