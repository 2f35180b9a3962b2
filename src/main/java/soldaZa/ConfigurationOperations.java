/*
 * Declares the remote operations of the configuration service. They list the partition, crate,
 * ROD, MUR and module hierarchy, fetch and store per-item configurations, translate between module
 * addressing schemes, and load or save whole configurations. Every method except isDummyCrate
 * declares ConfigurationException. The translate calls return their results through CORBA Holder
 * arguments, which the caller allocates and reads after the call returns.
 */
package soldaZa;

public interface ConfigurationOperations  extends ipc.freeableOperations
{
  /**
   * Each list call narrows the previous level by one coordinate: partitions, then crates in a
   * partition, then rods in a crate, then MURs in a rod.
   */
  int[] listPartitions () throws ConfigurationException;

  int[] listCratesInPartition (int partition) throws ConfigurationException;

  boolean isDummyCrate (int partition, int crate);

  int[] listRodsInCrate (int partition, int crate) throws ConfigurationException;

  int[] listMURSInRod (int partition, int crate, int rod) throws ConfigurationException;

  /**
   * Module lookups by MUR take only the partition and the MUR number, with no crate or rod;
   * listRModulesInMUR takes the same arguments.
   */
  String[] listModulesInMUR (int partition, int mur) throws ConfigurationException;

  String[] listRModulesInMUR (int partition, int mur) throws ConfigurationException;

  String[] listAllModules () throws ConfigurationException;

  String[] listUnusedModules () throws ConfigurationException;

  ABCDModule getModuleConfig (String module) throws ConfigurationException;

  /**
   * Per-item getters are addressed by partition, crate and slot, with a channel added for a single
   * BOC channel; the TIM needs no slot.
   */
  RodConfig getRodConfig (int partition, int crate, int slot) throws ConfigurationException;

  TimConfig getTimConfig (int partition, int crate) throws ConfigurationException;

  /**
   * The fibre mappings of one slot come back as raw bytes, while setFibreMapping updates a single
   * channel with separate fibre, vcsel_map and bpm_map values.
   */
  byte[] getFibreMappings (int partition, int crate, int slot) throws ConfigurationException;

  void setFibreMapping (int partition, int crate, int slot, int ch, int fibre, int vcsel_map, int bpm_map) throws ConfigurationException;

  BOCChannelConfig getBOCConfig (int partition, int crate, int slot, int ch) throws ConfigurationException;

  BOCGlobalConfig getBOCGlobalConfig (int partition, int crate, int slot) throws ConfigurationException;

  void printModuleConfig (ABCDModule config) throws ConfigurationException;

  MURType getMURType (int mur) throws ConfigurationException;

  /**
   * Each translateTo call takes a MUR and a position number and fills the caller's holders as
   * CORBA out parameters, so the holders must be non-null.
   */
  void translateToROD (int mur, int number, org.omg.CORBA.IntHolder partition, org.omg.CORBA.IntHolder crate, org.omg.CORBA.IntHolder rod, org.omg.CORBA.IntHolder channel) throws ConfigurationException;

  void translateToRROD (int mur, int number, org.omg.CORBA.IntHolder partition, org.omg.CORBA.IntHolder crate, org.omg.CORBA.IntHolder rod, org.omg.CORBA.IntHolder channel) throws ConfigurationException;

  void translateToSN (int mur, int number, org.omg.CORBA.StringHolder serial) throws ConfigurationException;

  void translateToBarrel (int mur, int number, org.omg.CORBA.IntHolder barrel, org.omg.CORBA.IntHolder layer, org.omg.CORBA.IntHolder phi) throws ConfigurationException;

  void translateToEndcap (int mur, int number, org.omg.CORBA.IntHolder wheel, org.omg.CORBA.IntHolder disk, org.omg.CORBA.IntHolder ring) throws ConfigurationException;

  void translateToPowerSupply (int mur, int number, org.omg.CORBA.IntHolder partition, org.omg.CORBA.IntHolder crate, org.omg.CORBA.IntHolder channel) throws ConfigurationException;

  /**
   * The translateFrom calls go the other way: they take a ROD, serial, barrel, endcap or
   * power-supply address and fill mur and number.
   */
  void translateFromROD (int partition, int crate, int rod, int channel, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException;

  void translateFromRROD (int partition, int crate, int rod, int channel, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException;

  void translateFromSN (String serial, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException;

  void translateFromBarrel (int barrel, int layer, int phi, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException;

  void translateFromEndcap (int wheel, int disk, int ring, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException;

  void translateFromPowerSupply (int partition, int crate, int channel, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException;

  /**
   * The configure calls take the same coordinates as the matching get calls, plus the structure to
   * store; configureModuleFromFile takes only a file name.
   */
  void configureModuleFromStructure (String module, ABCDModule config) throws ConfigurationException;

  void configureModuleFromFile (String file) throws ConfigurationException;

  void configureROD (int partition, int crate, int slot, RodConfig config) throws ConfigurationException;

  void configureTIM (int partition, int crate, TimConfig config) throws ConfigurationException;

  void configureBOC (int partition, int crate, int slot, BOCGlobalConfig config) throws ConfigurationException;

  void clearAll () throws ConfigurationException;

  void namePartition (int partition, String partitionName) throws ConfigurationException;

  void mapRODMUR (int partition, int mur, int crate, int rod, int channel) throws ConfigurationException;

  void mapBarrelMUR (int mur, int barrel, int layer, int phi) throws ConfigurationException;

  void mapEndcapMUR (int mur, int wheel, int disk, int ring) throws ConfigurationException;

  void mapPowerChannel (int partition, int crate, int channel, int mur, int number) throws ConfigurationException;

  void mapModuleMUR (int mur, int number, int rmur, int rnumber, String module) throws ConfigurationException;

  void swapMURNames (int mur, int newMur) throws ConfigurationException;

  /**
   * Power parameters are named by a String and hold float values; modifyDefaultPowerParam takes no
   * MUR or number.
   */
  void modifyPowerParam (int mur, int number, String param, float value) throws ConfigurationException;

  void modifyDefaultPowerParam (String param, float value) throws ConfigurationException;

  float getPowerParam (int mur, int number, String param) throws ConfigurationException;

  void configureBOCChannel (int mur, int number, BOCChannelConfig config) throws ConfigurationException;

  /**
   * The database is named by a String; saveModuleConfiguration also takes one module name.
   */
  void loadConfiguration (String database) throws ConfigurationException;

  void saveConfiguration (String database) throws ConfigurationException;

  void saveModuleConfiguration (String database, String module) throws ConfigurationException;

  String getModuleConfigurationString (String module, ABCDModule config) throws ConfigurationException;

  void writePowerSupplyConfiguration (String directory) throws ConfigurationException;
}
