/*
 * Connection lifecycle callbacks, all no-ops by default; the default onConnected only asserts that
 * the connection reports the CONNECTED state.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public interface ConnectionListener extends CoreNode {
   default void onStarted(Connection connection) {
   }

   default void onConnected(Connection connection) {
      assert Invariants.verify(connection.getState() == ConnectionState.CONNECTED);
   }

   default void onStopped(Connection connection) {
   }
}
