/*
 * Parameter holder that supplies a value, value listeners and a parameter, which getParameterBase
 * returns by default.
 */
package unnamed;

public interface ParameterProvider extends ParameterHolder {
   ProvidedParameter getParameter();

   double getValue();

   void addListener(ValueChangeListener listener);

   void removeListener(ValueChangeListener listener);

   default ParameterBase getParameterBase() {
      return this.getParameter();
   }
}
