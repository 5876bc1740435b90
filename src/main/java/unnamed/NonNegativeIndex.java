/*
 * Integer value model that clamps every value and default value to zero or more. It fires a change
 * notification after each value or default is applied.
 */
package unnamed;

public class NonNegativeIndex extends IntValueModel {
    /**
     * Builds, initializes and attaches the model, then checks invariants when assertions are on.
     */
    public static NonNegativeIndex create() {
        NonNegativeIndex index = new NonNegativeIndex();
        index.initialize();
        index.finishCreation();
        assert AssertHelper.check(index.checkInvariants());

        return index;
    }

    protected NonNegativeIndex() {
    }

    protected final void initialize() {
        super.initValueModel();
        this.attachModel();
    }

    @Override
    protected void setValue(int value) {
        // A negative input becomes zero: setValue(-3) stores 0, while setValue(5) stores 5.
        super.setValue(Math.max(0, value));
    }

    @Override
    protected void setDefaultValue(int value) {
        super.setDefaultValue(Math.max(0, value));
    }

    @Override
    protected void applyValue(int value) {
        super.applyValue(value);
        this.fireChanged();
    }

    @Override
    protected void applyDefaultValue(int value) {
        super.applyDefaultValue(value);
        this.fireChanged();
    }
}
