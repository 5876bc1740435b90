/*
 * Singleton factory that makes each value by asking the spec's source, cast to ValueSource, to
 * create one for the spec's key.
 */
package unnamed;

class ValueFactory extends ValueFactoryBase {
   private static final ValueFactory INSTANCE = new ValueFactory();

   public static ValueFactory getInstance() {
      return INSTANCE;
   }

   private ValueFactory() {
   }

   protected ValueNode createValue(ValueSpec spec) {
      ValueKey key = spec.getKey();
      return ((ValueSource)spec.getSource()).createValue(key);
   }

   protected ValueNode createValue(Object spec) {
      return this.createValue((ValueSpec)spec);
   }
}
