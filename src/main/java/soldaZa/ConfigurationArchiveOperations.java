/*
 * Declares the remote call that returns the Configuration stored for a given run number.
 */
package soldaZa;

public interface ConfigurationArchiveOperations  extends ipc.freeableOperations
{
  soldaZa.Configuration getOldRunConfiguration (int runNumber);
}
