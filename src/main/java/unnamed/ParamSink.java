/*
 * Extends ObservableValue with an int read and two separate add and remove pairs for registering a
 * FieldListener.
 */
package unnamed;

public interface ParamSink extends ObservableValue {
    void addValueListener(FieldListener listener);

    void removeValueListener(FieldListener listener);

    int getIntValue();

    void addChangeListener(FieldListener listener);

    void removeChangeListener(FieldListener listener);
}
