/*
 * Client-side proxy for the remote configuration archive: each method opens a request by operation
 * name, writes its arguments, invokes, and reads the reply. getOldRunConfiguration sends a run
 * number and reads back a Configuration reference, get_info fills the caller's holder, and destroy
 * expects no reply. Every method turns an application-exception reply into a MARSHAL carrying its
 * repository id, retries itself from scratch on RemarshalException, and releases the reply stream
 * in finally.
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

public class _ConfigurationArchiveStub extends ObjectImpl implements ConfigurationArchive
{
  // soldaZa.ConfigurationArchive

  public Configuration getOldRunConfiguration(int runNumber)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "getOldRunConfiguration", true );
      $out.write_long( runNumber );
      $in = _invoke( $out );
      Configuration $result = ConfigurationHelper.read( $in );
      return $result;

    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      // The ORB asks for the request to be sent again, so the whole call repeats with the same
      // argument, one stack frame deeper per retry.
      return getOldRunConfiguration( runNumber  );
    } finally {
      _releaseReply( $in );
    }
  } // getOldRunConfiguration


  // ipc.freeable

  public void get_info(InfoHolder info_holder)
  {
    InputStream $in = null;
    try {
      OutputStream $out = _request( "get_info", true );
      $in = _invoke( $out );
      info_holder.value = InfoHelper.read( $in );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      get_info( info_holder );
    } finally {
      _releaseReply( $in );
    }
  } // get_info


  public void destroy()
  {
    InputStream $in = null;
    try {
      // With false no reply is awaited, so the call returns without waiting for the object to go
      // away.
      OutputStream $out = _request( "destroy", false );
      $in = _invoke( $out );
    } catch( ApplicationException $ex ) {
      $in = $ex.getInputStream();
      String _id = $ex.getId();
      throw new MARSHAL( _id );
    } catch( RemarshalException $rm ) {
      destroy(  );
    } finally {
      _releaseReply( $in );
    }
  } // destroy

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:soldaZa/ConfigurationArchive:1.0", 
    "IDL:ipc/freeable:1.0"};

  /**
   * Returns a copy, so callers cannot change the shared id list.
   */
  public String[] _ids() { return __ids.clone(); }

  /**
   * On deserialization, reads the stringified reference that writeObject stored and adopts the
   * delegate of the object it resolves to through a default ORB.
   */
  private void readObject(java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
     org.omg.CORBA.Object obj = orb.string_to_object(str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
     _set_delegate(delegate);
  }

  /**
   * Serializes only the stub's stringified object reference.
   */
  private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
     String str = orb.object_to_string(this);
     s.writeUTF(str);
  }
} // class _ConfigurationArchiveStub
