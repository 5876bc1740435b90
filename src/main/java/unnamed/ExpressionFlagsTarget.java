/*
 * Acceptance is delegated to the expression itself; the label must be non-null and non-empty,
 * which is checked only when assertions are enabled.
 */
package unnamed;

public interface ExpressionFlagsTarget extends com.drarovan.ramona.core.ViewContent {
   default boolean checkAcceptance(final com.drarovan.ramona.core.Expression expression, final String label) {
      assert ArgAssertions.check(expression != null);
      assert ArgAssertions.check(label != null);
      assert ArgAssertions.check(!label.isEmpty());
      return expression.accept(this);
   }
}
