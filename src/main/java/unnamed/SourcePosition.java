/*
 * An immutable line and column pair, both asserted non-negative, which prints as line:column, for
 * example 12:5.
 */
package unnamed;

public class SourcePosition {
    private final int line;
    private final int column;

    SourcePosition(int line, int column) {
        assert AssertionHelper.check(line >= 0);
        assert AssertionHelper.check(column >= 0);

        this.line = line;
        this.column = column;
    }

    public int getLine() {
        return line;
    }

    public int getColumn() {
        return column;
    }

    @Override
    public String toString() {
        return line + ":" + column;
    }
}
