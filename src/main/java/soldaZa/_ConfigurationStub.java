/*
 * Gives callers local Java methods that forward configuration queries and changes to a remote
 * object through the CORBA portable stub API. Every method follows the same path: it opens a
 * request named after the operation with _request, writes the arguments in a fixed order, sends
 * them with _invoke, reads the result or out values from the reply, and releases the reply stream
 * in a finally block. A user exception whose repository id matches the configuration exception is
 * rebuilt and thrown locally; any other id becomes a MARSHAL system exception. A
 * RemarshalException makes the method call itself again with the same arguments. The only
 * per-instance state is the delegate inherited from ObjectImpl, which Java serialization rebuilds
 * from a stringified object reference.
 */
package soldaZa;

import ipc.InfoHelper;
import ipc.InfoHolder;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Every operation goes through the delegate held by ObjectImpl, so a stub works only once a
 * delegate has been set, either by the ORB or by readObject during deserialization. The class
 * declares no instance fields of its own.
 */
public class _ConfigurationStub extends ObjectImpl implements Configuration
{
  // soldaZa.Configuration


  // Partition Management operations

  public int[] listPartitions() throws ConfigurationException
  {
    // $in starts as null so the finally block can release whichever reply stream was obtained: the
    // normal reply from _invoke, the exception reply assigned in the catch, or none if _invoke
    // threw before returning.
    InputStream $in = null;
    try {
      // Passing true asks for a reply, which is the only way the caller can receive the partition
      // list or learn of a server-side ConfigurationException. No arguments are written, so the
      // request body is empty.
      OutputStream $out = _request( "listPartitions", true );
      // _invoke blocks until the reply arrives. A server user exception surfaces as
      // ApplicationException instead of a return, and a resend request surfaces as
      // RemarshalException; both are thrown before $in is assigned.
      $in = _invoke( $out );
      // The helper decodes the partition sequence from the reply stream, which must be consumed in
      // the order the server wrote it.
      int $result[] = PartitionListHelper.read( $in );
      // Returning from inside try still runs finally, so the reply stream is released only after
      // the array has been fully decoded from it.
      return $result;

    } catch( ApplicationException $ex ) {
      // Reassigning $in does two things: it hands the exception reply to the finally block so that
      // stream is released too, and it gives the helper below the stream that holds the exception
      // body.
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // The repository id must match the server's declaration exactly, version suffix included. An
      // id with any other suffix or name falls through to MARSHAL, which carries the id as its
      // message.
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      // The ORB throws RemarshalException when the request must be sent again, for instance after
      // a location forward. The method then restarts with a fresh request and returns the retried
      // result. Retries are not counted, so this continues for as long as the ORB keeps asking.
      return listPartitions(  );
    } finally {
      // This block runs on success, on any exception and on retry alike. On the retry path $in is
      // still null, because _invoke threw before assigning it, and the inner call has already
      // released its own stream.
      _releaseReply( $in );
    }
  } // listPartitions


  /**
   * The partition is sent as an IDL unsigned long. Java has no unsigned int, so the 32 bits go out
   * unchanged: a negative argument such as -1 reaches the server as 4294967295.
   */
  public int[] listCratesInPartition(int partition) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "listCratesInPartition", true );
      $out.write_ulong( partition );
      $in = _invoke( $out );
      // This reply uses a crate-list helper, separate from the partition-list and rod-list
      // helpers, although all three produce int arrays.
      int $result[] = CrateListHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      // The retry resends the same partition value; nothing from the failed attempt is reused.
      return listCratesInPartition( partition  );
    } finally {
      _releaseReply( $in );
    }
  } // listCratesInPartition


  /**
   * Unlike most operations here, this one declares no user exception. Every ApplicationException,
   * whatever its id, is therefore turned into MARSHAL.
   */
  public boolean isDummyCrate(int partition, int crate)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "isDummyCrate", true );
      $out.write_ulong( partition );
      // The server reads arguments by position, so partition must be written before crate.
      // Swapping these two writes would query a different crate rather than fail.
      $out.write_ulong( crate );
      $in = _invoke( $out );
      // The reply holds a single IDL boolean, read directly from the stream with no helper.
      boolean $result = $in.read_boolean();
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      // MARSHAL is a CORBA SystemException, which extends RuntimeException, so it reaches callers
      // without being declared in the throws clause.
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return isDummyCrate( partition, crate );
    } finally {
      // This block runs on every path out of the method, including the MARSHAL throw above.
      _releaseReply( $in );
    }
  } // isDummyCrate


  // Configuration Retrieval

  public int[] listRodsInCrate(int partition, int crate) throws ConfigurationException
  {
    // The request has the same shape as isDummyCrate (partition, then crate), but the reply is a
    // rod list and the server may answer with a ConfigurationException.
    InputStream $in = null;
    try {
      OutputStream $out = _request( "listRodsInCrate", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $in = _invoke( $out );
      int $result[] = RodListHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return listRodsInCrate( partition, crate  );
    } finally {
      _releaseReply( $in );
    }
  } // listRodsInCrate


  /**
   * Takes the full partition, crate and rod address, written in that order as three unsigned
   * longs, and returns the int identifiers the server sends back for that rod.
   */
  public int[] listMURSInRod(int partition, int crate, int rod) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "listMURSInRod", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( rod );
      $in = _invoke( $out );
      int $result[] = MURListHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return listMURSInRod( partition, crate, rod  );
    } finally {
      _releaseReply( $in );
    }
  } // listMURSInRod


  /**
   * Addresses a MUR by partition and MUR number only, without crate or rod, and decodes the answer
   * as an array of module name strings.
   */
  public String[] listModulesInMUR(int partition, int mur) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "listModulesInMUR", true );
      $out.write_ulong( partition );
      $out.write_ulong( mur );
      $in = _invoke( $out );
      String $result[] = ModuleListHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return listModulesInMUR( partition, mur  );
    } finally {
      _releaseReply( $in );
    }
  } // listModulesInMUR


  /**
   * On the wire this is identical to listModulesInMUR except for the operation name, and it uses
   * the same module-list helper. The two differ only in what the server chooses to return.
   */
  public String[] listRModulesInMUR(int partition, int mur) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "listRModulesInMUR", true );
      $out.write_ulong( partition );
      $out.write_ulong( mur );
      $in = _invoke( $out );
      String $result[] = ModuleListHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return listRModulesInMUR( partition, mur  );
    } finally {
      _releaseReply( $in );
    }
  } // listRModulesInMUR


  /**
   * Takes no arguments; the whole reply body is the module-name sequence.
   */
  public String[] listAllModules() throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "listAllModules", true );
      $in = _invoke( $out );
      String $result[] = ModuleListHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return listAllModules(  );
    } finally {
      _releaseReply( $in );
    }
  } // listAllModules


  /**
   * Uses the same empty request and string-array reply as listAllModules; only the operation name
   * differs.
   */
  public String[] listUnusedModules() throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "listUnusedModules", true );
      $in = _invoke( $out );
      String $result[] = ModuleListHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return listUnusedModules(  );
    } finally {
      _releaseReply( $in );
    }
  } // listUnusedModules


  /**
   * Looks a module up by its name, sent as an IDL string, and decodes the returned structure with
   * ABCDModuleHelper.
   */
  public ABCDModule getModuleConfig(String name) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "getModuleConfig", true );
      $out.write_string( name );
      $in = _invoke( $out );
      ABCDModule $result = ABCDModuleHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getModuleConfig( name  );
    } finally {
      _releaseReply( $in );
    }
  } // getModuleConfig


  /**
   * Takes the same three-part rod address as listMURSInRod and returns the rod's configuration,
   * decoded by RodConfigHelper.
   */
  public RodConfig getRodConfig(int partition, int crate, int rod) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "getRodConfig", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( rod );
      $in = _invoke( $out );
      RodConfig $result = RodConfigHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getRodConfig( partition, crate, rod  );
    } finally {
      _releaseReply( $in );
    }
  } // getRodConfig


  /**
   * A TIM configuration is addressed by partition and crate only, one level above the rod
   * addresses used elsewhere.
   */
  public TimConfig getTimConfig(int partition, int crate) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "getTimConfig", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $in = _invoke( $out );
      TimConfig $result = TimConfigHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getTimConfig( partition, crate  );
    } finally {
      _releaseReply( $in );
    }
  } // getTimConfig


  /**
   * Returns raw bytes through the char-block helper. The stub does not interpret them, so any
   * decoding of their layout falls to the caller.
   */
  public byte[] getFibreMappings(int partition, int crate, int rod) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "getFibreMappings", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( rod );
      $in = _invoke( $out );
      byte $result[] = CharBlockHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getFibreMappings( partition, crate, rod  );
    } finally {
      _releaseReply( $in );
    }
  } // getFibreMappings


  /**
   * Writes seven unsigned longs in declaration order. The reply body is empty, but the call still
   * waits for it so that a ConfigurationException reported by the server reaches the caller.
   */
  public void setFibreMapping(int partition, int crate, int rod, int channel, int fibre, int vcsel_map, int bpm_map) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "setFibreMapping", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( rod );
      $out.write_ulong( channel );
      $out.write_ulong( fibre );
      $out.write_ulong( vcsel_map );
      $out.write_ulong( bpm_map );
      // The reply stream is obtained only so it can be released in finally; nothing is read from
      // it.
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      // On a void retry, any exception from the recursive call propagates. If that call returns
      // normally, this method simply falls through to finally.
      setFibreMapping( partition, crate, rod, channel, fibre, vcsel_map, bpm_map );
    } finally {
      _releaseReply( $in );
    }
  } // setFibreMapping


  /**
   * Adds a channel to the rod address, giving four unsigned longs, and reads back that one
   * channel's BOC configuration.
   */
  public BOCChannelConfig getBOCConfig(int partition, int crate, int rod, int channel) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "getBOCConfig", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( rod );
      $out.write_ulong( channel );
      $in = _invoke( $out );
      BOCChannelConfig $result = BOCChannelConfigHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getBOCConfig( partition, crate, rod, channel  );
    } finally {
      _releaseReply( $in );
    }
  } // getBOCConfig


  /**
   * Uses the rod address without a channel and reads the BOC settings for the board as a whole
   * rather than for one channel.
   */
  public BOCGlobalConfig getBOCGlobalConfig(int partition, int crate, int rod) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "getBOCGlobalConfig", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( rod );
      $in = _invoke( $out );
      BOCGlobalConfig $result = BOCGlobalConfigHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getBOCGlobalConfig( partition, crate, rod  );
    } finally {
      _releaseReply( $in );
    }
  } // getBOCGlobalConfig


  /**
   * Sends a whole module structure and reads nothing back; only a failure is reported to the
   * caller.
   */
  public void printModuleConfig(ABCDModule module) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "printModuleConfig", true );
      // The helper writes the structure into the request body. It is the only argument, so the
      // request holds nothing else.
      ABCDModuleHelper.write( $out, module );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      printModuleConfig( module );
    } finally {
      _releaseReply( $in );
    }
  } // printModuleConfig


  // translation Operations

  public MURType getMURType(int mur) throws ConfigurationException
  {
    // The MUR number alone identifies the MUR here, and the reply is decoded by MURTypeHelper.
    InputStream $in = null;
    try {
      OutputStream $out = _request( "getMURType", true );
      $out.write_ulong( mur );
      $in = _invoke( $out );
      MURType $result = MURTypeHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getMURType( mur  );
    } finally {
      _releaseReply( $in );
    }
  } // getMURType


  /**
   * The out parameters are IntHolder objects supplied by the caller, and a null holder would fail
   * when its value is set. Each value field is overwritten only after _invoke returns a normal
   * reply, so on a ConfigurationException the holders keep whatever they held before.
   */
  public void translateToROD(int mur, int number, org.omg.CORBA.IntHolder partition, org.omg.CORBA.IntHolder crate, org.omg.CORBA.IntHolder rod, org.omg.CORBA.IntHolder channel) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateToROD", true );
      $out.write_ulong( mur );
      $out.write_ulong( number );
      $in = _invoke( $out );
      // The four results are read in the order the server wrote them: partition, crate, rod,
      // channel. Reading them in another order would put values in the wrong holders without any
      // error. Each is an unsigned long, so a value above 2147483647 arrives as a negative int.
      partition.value = $in.read_ulong();
      crate.value = $in.read_ulong();
      rod.value = $in.read_ulong();
      channel.value = $in.read_ulong();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateToROD( mur, number, partition, crate, rod, channel );
    } finally {
      _releaseReply( $in );
    }
  } // translateToROD


  /**
   * Uses the same arguments, out holders and reply layout as translateToROD; only the operation
   * name sent to the server differs.
   */
  public void translateToRROD(int mur, int number, org.omg.CORBA.IntHolder partition, org.omg.CORBA.IntHolder crate, org.omg.CORBA.IntHolder rod, org.omg.CORBA.IntHolder channel) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateToRROD", true );
      $out.write_ulong( mur );
      $out.write_ulong( number );
      $in = _invoke( $out );
      partition.value = $in.read_ulong();
      crate.value = $in.read_ulong();
      rod.value = $in.read_ulong();
      channel.value = $in.read_ulong();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateToRROD( mur, number, partition, crate, rod, channel );
    } finally {
      _releaseReply( $in );
    }
  } // translateToRROD


  /**
   * The serial number comes back through a StringHolder, whose value is replaced only on a normal
   * reply.
   */
  public void translateToSN(int mur, int number, org.omg.CORBA.StringHolder serial) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateToSN", true );
      $out.write_ulong( mur );
      $out.write_ulong( number );
      $in = _invoke( $out );
      // The method returns void, so the holder is the only way the decoded text leaves it.
      serial.value = $in.read_string();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateToSN( mur, number, serial );
    } finally {
      _releaseReply( $in );
    }
  } // translateToSN


  /**
   * Barrel and layer are read as unsigned longs, but phi is read as a signed long. A phi the
   * server sends as -1 therefore arrives here as -1, not as a large unsigned value.
   */
  public void translateToBarrel(int mur, int number, org.omg.CORBA.IntHolder barrel, org.omg.CORBA.IntHolder layer, org.omg.CORBA.IntHolder phi) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateToBarrel", true );
      $out.write_ulong( mur );
      $out.write_ulong( number );
      $in = _invoke( $out );
      barrel.value = $in.read_ulong();
      layer.value = $in.read_ulong();
      phi.value = $in.read_long();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateToBarrel( mur, number, barrel, layer, phi );
    } finally {
      _releaseReply( $in );
    }
  } // translateToBarrel


  /**
   * Returns three endcap coordinates, wheel, disk and ring, each read as an unsigned long into its
   * own holder.
   */
  public void translateToEndcap(int mur, int number, org.omg.CORBA.IntHolder wheel, org.omg.CORBA.IntHolder disk, org.omg.CORBA.IntHolder ring) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateToEndcap", true );
      $out.write_ulong( mur );
      $out.write_ulong( number );
      $in = _invoke( $out );
      wheel.value = $in.read_ulong();
      disk.value = $in.read_ulong();
      ring.value = $in.read_ulong();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateToEndcap( mur, number, wheel, disk, ring );
    } finally {
      _releaseReply( $in );
    }
  } // translateToEndcap


  /**
   * Reads the partition, crate and channel of a power supply; this address has no rod level.
   */
  public void translateToPowerSupply(int mur, int number, org.omg.CORBA.IntHolder partition, org.omg.CORBA.IntHolder crate, org.omg.CORBA.IntHolder channel) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateToPowerSupply", true );
      $out.write_ulong( mur );
      $out.write_ulong( number );
      $in = _invoke( $out );
      partition.value = $in.read_ulong();
      crate.value = $in.read_ulong();
      channel.value = $in.read_ulong();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateToPowerSupply( mur, number, partition, crate, channel );
    } finally {
      _releaseReply( $in );
    }
  } // translateToPowerSupply


  /**
   * This is the reverse direction of translateToROD: the four ROD coordinates go out as arguments,
   * and the MUR and module number come back through two holders.
   */
  public void translateFromROD(int partition, int crate, int rod, int channel, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateFromROD", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( rod );
      $out.write_ulong( channel );
      $in = _invoke( $out );
      mur.value = $in.read_ulong();
      // The number is read after the MUR. The two holders must be distinct objects; if the caller
      // passes the same IntHolder twice, the second read overwrites the first.
      number.value = $in.read_ulong();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateFromROD( partition, crate, rod, channel, mur, number );
    } finally {
      _releaseReply( $in );
    }
  } // translateFromROD


  /**
   * Mirrors translateFromROD exactly on the wire, apart from the operation name.
   */
  public void translateFromRROD(int partition, int crate, int rod, int channel, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateFromRROD", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( rod );
      $out.write_ulong( channel );
      $in = _invoke( $out );
      mur.value = $in.read_ulong();
      number.value = $in.read_ulong();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateFromRROD( partition, crate, rod, channel, mur, number );
    } finally {
      _releaseReply( $in );
    }
  } // translateFromRROD


  /**
   * The serial string is the only argument; the MUR and number holders are filled from two
   * unsigned longs in the reply.
   */
  public void translateFromSN(String serial, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateFromSN", true );
      $out.write_string( serial );
      $in = _invoke( $out );
      mur.value = $in.read_ulong();
      number.value = $in.read_ulong();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateFromSN( serial, mur, number );
    } finally {
      _releaseReply( $in );
    }
  } // translateFromSN


  /**
   * Phi is written with write_long as a signed value, matching how translateToBarrel reads it,
   * while barrel and layer go out as unsigned longs.
   */
  public void translateFromBarrel(int barrel, int layer, int phi, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateFromBarrel", true );
      $out.write_ulong( barrel );
      $out.write_ulong( layer );
      $out.write_long( phi );
      $in = _invoke( $out );
      mur.value = $in.read_ulong();
      number.value = $in.read_ulong();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateFromBarrel( barrel, layer, phi, mur, number );
    } finally {
      _releaseReply( $in );
    }
  } // translateFromBarrel


  /**
   * The endcap coordinates are written as three unsigned longs in wheel, disk, ring order, the
   * same order in which translateToEndcap reads them back.
   */
  public void translateFromEndcap(int wheel, int disk, int ring, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateFromEndcap", true );
      $out.write_ulong( wheel );
      $out.write_ulong( disk );
      $out.write_ulong( ring );
      $in = _invoke( $out );
      mur.value = $in.read_ulong();
      number.value = $in.read_ulong();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateFromEndcap( wheel, disk, ring, mur, number );
    } finally {
      _releaseReply( $in );
    }
  } // translateFromEndcap


  /**
   * The power-supply address goes out as partition, crate, channel, and the reply fills the MUR
   * holder and then the number holder.
   */
  public void translateFromPowerSupply(int partition, int crate, int channel, org.omg.CORBA.IntHolder mur, org.omg.CORBA.IntHolder number) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "translateFromPowerSupply", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( channel );
      $in = _invoke( $out );
      mur.value = $in.read_ulong();
      number.value = $in.read_ulong();
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      translateFromPowerSupply( partition, crate, channel, mur, number );
    } finally {
      _releaseReply( $in );
    }
  } // translateFromPowerSupply


  //
  // Configuring Operations
  //

  public void configureModuleFromStructure(String name, ABCDModule config) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      // The name string is written first and the module structure after it. The server reads them
      // in that order, so the two writes must not be swapped.
      OutputStream $out = _request( "configureModuleFromStructure", true );
      $out.write_string( name );
      ABCDModuleHelper.write( $out, config );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      configureModuleFromStructure( name, config );
    } finally {
      _releaseReply( $in );
    }
  } // configureModuleFromStructure


  /**
   * Sends only a file name string; the stub never opens the file itself.
   */
  public void configureModuleFromFile(String file) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "configureModuleFromFile", true );
      $out.write_string( file );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      configureModuleFromFile( file );
    } finally {
      _releaseReply( $in );
    }
  } // configureModuleFromFile


  /**
   * In the request, the rod address comes before the configuration: three unsigned longs, then the
   * helper-encoded RodConfig body.
   */
  public void configureROD(int partition, int crate, int rod, RodConfig config) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "configureROD", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( rod );
      RodConfigHelper.write( $out, config );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      configureROD( partition, crate, rod, config );
    } finally {
      _releaseReply( $in );
    }
  } // configureROD


  /**
   * Addressed by partition and crate only, like getTimConfig, followed by the helper-encoded
   * TimConfig.
   */
  public void configureTIM(int partition, int crate, TimConfig config) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "configureTIM", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      TimConfigHelper.write( $out, config );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      configureTIM( partition, crate, config );
    } finally {
      _releaseReply( $in );
    }
  } // configureTIM


  /**
   * The third coordinate is named slot here, but it is marshalled exactly like the rod argument of
   * getBOCGlobalConfig: an unsigned long after partition and crate.
   */
  public void configureBOC(int partition, int crate, int slot, BOCGlobalConfig config) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "configureBOC", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( slot );
      BOCGlobalConfigHelper.write( $out, config );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      configureBOC( partition, crate, slot, config );
    } finally {
      _releaseReply( $in );
    }
  } // configureBOC


  /**
   * Takes no arguments and returns nothing. A reply is still requested so that a
   * ConfigurationException from the server is not lost.
   */
  public void clearAll() throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "clearAll", true );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      clearAll(  );
    } finally {
      _releaseReply( $in );
    }
  } // clearAll


  /**
   * Writes an unsigned long followed by an IDL string; the two values of different types must go
   * out in this order for the server to decode them.
   */
  public void namePartition(int partition, String name) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "namePartition", true );
      $out.write_ulong( partition );
      $out.write_string( name );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      namePartition( partition, name );
    } finally {
      _releaseReply( $in );
    }
  } // namePartition


  /**
   * The MUR number is written second, between partition and crate, so this wire order differs from
   * the partition, crate, rod layout of other calls. It follows the parameter list, and the two
   * must stay in step.
   */
  public void mapRODMUR(int partition, int mur, int crate, int rod, int channel) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "mapRODMUR", true );
      $out.write_ulong( partition );
      $out.write_ulong( mur );
      $out.write_ulong( crate );
      $out.write_ulong( rod );
      $out.write_ulong( channel );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      mapRODMUR( partition, mur, crate, rod, channel );
    } finally {
      _releaseReply( $in );
    }
  } // mapRODMUR


  /**
   * Sends four unsigned longs: the MUR first, then barrel, layer and phi.
   */
  public void mapBarrelMUR(int mur, int barrel, int layer, int phi) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "mapBarrelMUR", true );
      $out.write_ulong( mur );
      $out.write_ulong( barrel );
      $out.write_ulong( layer );
      $out.write_ulong( phi );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      mapBarrelMUR( mur, barrel, layer, phi );
    } finally {
      _releaseReply( $in );
    }
  } // mapBarrelMUR


  /**
   * Same layout as mapBarrelMUR, with wheel, disk and ring in place of barrel, layer and phi.
   */
  public void mapEndcapMUR(int mur, int wheel, int disk, int ring) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "mapEndcapMUR", true );
      $out.write_ulong( mur );
      $out.write_ulong( wheel );
      $out.write_ulong( disk );
      $out.write_ulong( ring );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      mapEndcapMUR( mur, wheel, disk, ring );
    } finally {
      _releaseReply( $in );
    }
  } // mapEndcapMUR


  /**
   * Here the power-supply address comes first and the MUR and number last. This is the reverse of
   * translateToPowerSupply, where the MUR and number are the inputs.
   */
  public void mapPowerChannel(int partition, int crate, int channel, int mur, int number) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "mapPowerChannel", true );
      $out.write_ulong( partition );
      $out.write_ulong( crate );
      $out.write_ulong( channel );
      $out.write_ulong( mur );
      $out.write_ulong( number );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      mapPowerChannel( partition, crate, channel, mur, number );
    } finally {
      _releaseReply( $in );
    }
  } // mapPowerChannel


  /**
   * Writes four unsigned longs and then the name string. The stub passes rmur and rnumber through
   * as given and does not check them.
   */
  public void mapModuleMUR(int mur, int number, int rmur, int rnumber, String name) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "mapModuleMUR", true );
      $out.write_ulong( mur );
      $out.write_ulong( number );
      $out.write_ulong( rmur );
      $out.write_ulong( rnumber );
      $out.write_string( name );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      mapModuleMUR( mur, number, rmur, rnumber, name );
    } finally {
      _releaseReply( $in );
    }
  } // mapModuleMUR


  /**
   * Sends two MUR numbers, mur and then newMur, and reads nothing back.
   */
  public void swapMURNames(int mur, int newMur) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "swapMURNames", true );
      $out.write_ulong( mur );
      $out.write_ulong( newMur );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      swapMURNames( mur, newMur );
    } finally {
      _releaseReply( $in );
    }
  } // swapMURNames


  /**
   * The value is sent as a 32-bit IDL float, after the MUR, the number and the parameter-name
   * string.
   */
  public void modifyPowerParam(int mur, int number, String param, float value) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "modifyPowerParam", true );
      $out.write_ulong( mur );
      $out.write_ulong( number );
      $out.write_string( param );
      $out.write_float( value );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      modifyPowerParam( mur, number, param, value );
    } finally {
      _releaseReply( $in );
    }
  } // modifyPowerParam


  /**
   * Works like modifyPowerParam but without the MUR and number, so only the parameter name and the
   * float value are sent.
   */
  public void modifyDefaultPowerParam(String param, float value) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "modifyDefaultPowerParam", true );
      $out.write_string( param );
      $out.write_float( value );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      modifyDefaultPowerParam( param, value );
    } finally {
      _releaseReply( $in );
    }
  } // modifyDefaultPowerParam


  /**
   * The request layout matches modifyPowerParam without the value. The reply body is a single
   * float, read without a helper.
   */
  public float getPowerParam(int mur, int number, String param) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "getPowerParam", true );
      $out.write_ulong( mur );
      $out.write_ulong( number );
      $out.write_string( param );
      $in = _invoke( $out );
      float $result = $in.read_float();
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getPowerParam( mur, number, param  );
    } finally {
      _releaseReply( $in );
    }
  } // getPowerParam


  /**
   * Addresses the BOC channel by MUR and module number, rather than by the rod and channel used in
   * getBOCConfig, then appends the helper-encoded channel structure.
   */
  public void configureBOCChannel(int mur, int number, BOCChannelConfig config) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "configureBOCChannel", true );
      $out.write_ulong( mur );
      $out.write_ulong( number );
      BOCChannelConfigHelper.write( $out, config );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      configureBOCChannel( mur, number, config );
    } finally {
      _releaseReply( $in );
    }
  } // configureBOCChannel


  // Misc Operations

  public void loadConfiguration(String description_file) throws ConfigurationException
  {
    // The description file name is sent as a string and nothing is read back, so success is
    // signalled only by a normal return.
    InputStream $in = null;
    try {
      OutputStream $out = _request( "loadConfiguration", true );
      $out.write_string( description_file );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      loadConfiguration( description_file );
    } finally {
      _releaseReply( $in );
    }
  } // loadConfiguration


  /**
   * Same request shape as loadConfiguration; the two differ only in the operation name.
   */
  public void saveConfiguration(String description_file) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "saveConfiguration", true );
      $out.write_string( description_file );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      saveConfiguration( description_file );
    } finally {
      _releaseReply( $in );
    }
  } // saveConfiguration


  /**
   * Sends the file name first, then the module name, both as IDL strings.
   */
  public void saveModuleConfiguration(String description_file, String name) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "saveModuleConfiguration", true );
      $out.write_string( description_file );
      $out.write_string( name );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      saveModuleConfiguration( description_file, name );
    } finally {
      _releaseReply( $in );
    }
  } // saveModuleConfiguration


  /**
   * Sends a name and a full module structure, with the helper encoding of the structure after the
   * name, and receives one string in reply.
   */
  public String getModuleConfigurationString(String name, ABCDModule config) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "getModuleConfigurationString", true );
      $out.write_string( name );
      ABCDModuleHelper.write( $out, config );
      $in = _invoke( $out );
      // The result string is the whole reply body and is read only after _invoke has returned
      // normally.
      String $result = $in.read_string();
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      return getModuleConfigurationString( name, config  );
    } finally {
      _releaseReply( $in );
    }
  } // getModuleConfigurationString


  /**
   * The directory string is the only argument, and nothing is read back.
   */
  public void writePowerSupplyConfiguration(String directory) throws ConfigurationException
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "writePowerSupplyConfiguration", true );
      $out.write_string( directory );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      if( _id.equals( "IDL:soldaZa/ConfigurationException:1.0" ) )
	throw ConfigurationExceptionHelper.read( $in );
      else
        throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      writePowerSupplyConfiguration( directory );
    } finally {
      _releaseReply( $in );
    }
  } // writePowerSupplyConfiguration


  // ipc.freeable

  public void get_info(InfoHolder info_holder)
  {
    // This operation declares no user exception, so any ApplicationException ends as MARSHAL. The
    // caller-supplied InfoHolder receives the decoded info only on success.
    InputStream $in = null;
    try {
      OutputStream $out = _request( "get_info", true );
      $in = _invoke( $out );
      // The holder's value is replaced with the decoded structure. A null holder would throw
      // NullPointerException here, after the request has already been sent.
      info_holder.value = InfoHelper.read( $in );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      // The retry passes the same holder, so the caller sees the value set by the inner call that
      // succeeds.
      get_info( info_holder );
    } finally {
      _releaseReply( $in );
    }
  } // get_info


  public void destroy()
  {
    InputStream $in = null;
    try {
      // Under the CORBA portable API, false marks the request as one-way, so the ORB does not
      // expect a reply. The caller therefore learns nothing about whether the server acted on it.
      OutputStream $out = _request( "destroy", false );
      // Nothing is read from $in, because the request expected no reply; it is kept only so that
      // finally can release it.
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      // A remarshal retry sends the one-way request again from scratch.
      destroy(  );
    } finally {
      _releaseReply( $in );
    }
  } // destroy

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:soldaZa/Configuration:1.0", 
    "IDL:ipc/freeable:1.0"};

  /**
   * clone returns a copy, so a caller that changes the returned array cannot alter the static list
   * shared by all stubs.
   */
  public String[] _ids() { return __ids.clone(); }

  /**
   * Called by Java serialization. It reads the stringified object reference written by writeObject
   * and turns it back into a live reference.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     // A new ORB is initialized with no arguments or properties on each call, so the rebuilt
     // reference belongs to that ORB rather than to the one that created the original stub.
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     // The cast expects string_to_object to return an ObjectImpl. Only its delegate is kept, which
     // makes this stub forward operations exactly as the decoded reference does.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
     // Installing the delegate is what makes the deserialized stub usable; every operation above
     // reaches the server through it.
     _set_delegate(delegate);
  }

  /**
   * Serializes the stub as its stringified reference rather than its fields, so only the reference
   * text crosses the stream.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // Like readObject, this initializes its own ORB with no arguments or properties, used here
     // only to turn the reference into text.
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
     // object_to_string produces the interoperable reference text for this stub's delegate.
     String str = orb.object_to_string(this);
     // writeUTF accepts at most 65535 encoded bytes, so a longer reference string makes
     // serialization throw UTFDataFormatException. readObject reads the string back with the
     // matching readUTF.
     s.writeUTF(str);
  }
} // class _ConfigurationStub
