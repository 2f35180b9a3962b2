/*
 * Remote archive interface combining ConfigurationArchiveOperations with ipc.freeable, with two
 * fixed name constants for the archive server.
 */
package soldaZa;

public interface ConfigurationArchive
        extends ConfigurationArchiveOperations, ipc.freeable, org.omg.CORBA.portable.IDLEntity
{
  static final String serverName = "SCTHistoricConfigurationServer";
  static final String instanceName = "Configuration_Archive_Server";
}
