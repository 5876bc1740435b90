/*
 * Exposes two fixed doubles as a two-entry value list, first at index 0 and second at index 1.
 */
package unnamed;

import com.drarovan.ramona.core.ValueList;

/**
 * Holds a pair of values.
 */
public class ValuePair extends ValueList {


    private final double first;
    private final double second;

    public ValuePair(final Node parent, final double first, final double second)
    {
        super(parent);
        this.first = first;
        this.second = second;
    }

    @Override
    public int getValueCount()
    {
        return 2;
    }

    @Override
    public Object getValue(int i)
    {
        // This check runs only with assertions enabled; otherwise an index such as 2 or -1 reaches
        // the default branch and throws.
        assert i >= 0 && i < getValueCount();
        switch (i) {
            case 0:
                // The return type is Object, so the double is autoboxed to a Double.
                return first;
            case 1:
                return second;
            default:
                throw new IllegalStateException();
        }
    }
}
