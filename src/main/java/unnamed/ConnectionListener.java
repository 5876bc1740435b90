package unnamed;

import com.drarovan.ramona.core.CoreNode;

public interface ConnectionListener extends CoreNode {
   default void onStarted(Connection connection) {
   }

   default void onConnected(Connection connection) {
      if (!AssertionFlags.$assertionsOff && !Invariants.verify(connection.getState() == ConnectionState.CONNECTED)) {
         throw new AssertionError();
      }
   }

   default void onStopped(Connection connection) {
   }
}
