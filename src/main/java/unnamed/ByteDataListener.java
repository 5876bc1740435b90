/*
 * Callback for receiving byte arrays, plus a separate notification that the data has ended.
 */
package unnamed;

public interface ByteDataListener
{
   public void onBytes( final byte[] bytes );

   public void onEnd();
}
