/*
 * Formats doubles in the English locale, so the decimal separator is always a point, and parses
 * text through NumberParser; one shared instance is handed out.
 */
package unnamed;

import java.util.Locale;

public class DoubleValueFormatter implements ValueFormatter {
    private static DoubleValueFormatter INSTANCE = new DoubleValueFormatter();

    @Override
    public String toDisplayString(double value) {
        return "Value: " + this.formatNumber(value, true, true);
    }

    @Override
    public String formatNumber(double value, boolean fixedWidth, boolean compact) {
        // Example: 3.14159 gives " 3.142" with fixed width and "3.141590" otherwise.
        String format = fixedWidth ? "%6.3f" : "%f";
        return String.format(Locale.ENGLISH, format, value);
    }

    public static ValueFormatter getInstance() {
        return INSTANCE;
    }

    @Override
    public double parseValue(String val, double defPrec) throws ValueParseException {
        return NumberParser.parse(val);
    }
}
