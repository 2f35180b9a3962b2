/*
 * Remote configuration interface combining ConfigurationOperations with ipc.freeable, with two
 * fixed name constants.
 */
package soldaZa;

public interface Configuration
        extends ConfigurationOperations, ipc.freeable, org.omg.CORBA.portable.IDLEntity
{
  static final String serverName = "SCTConfigurationServer";
  static final String instanceName = "Test_Server";
}
