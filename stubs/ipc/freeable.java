// Stand-in for the IPC package of the experiment's DAQ software (not served by any registry): only what soldaZa calls.
package ipc;

public interface freeable
        extends freeableOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
