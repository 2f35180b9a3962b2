// Stand-in for the IPC package of the experiment's DAQ software (not served by any registry): only what soldaZa calls.
package ipc;

public interface freeableOperations
{
  void get_info (ipc.InfoHolder info);

  void destroy ();
}
