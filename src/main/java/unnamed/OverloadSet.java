/*
 * Collects functions added under one name and picks, for a call, the function of matching arity
 * that accepts every argument and equals the most argument types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The functions declared under one name. */
final class OverloadSet extends Declaration {
    private final List<Function> functions = new ArrayList<Function>();

    void add(final Function function) {
        functions.add(function);
    }

    @Override
    public String getName() {
        // Takes the name from the first function added, so on an empty set this throws
        // IndexOutOfBoundsException.
        return functions.get(0).getName();
    }

    /** The function whose parameters take the argument types with the most exact matches, or null. */
    Function select(final List<Expression> args) {
        Function best = null;
        int bestScore = -1;
        for (final Function function : functions) {
            final int score = score(function, args);
            // Strict comparison keeps the earlier function on a tie; starting at -1, a function
            // scoring -1 is never picked, so null comes back when none fits.
            if (score > bestScore) {
                best = function;
                bestScore = score;
            }
        }
        return best;
    }

    private static int score(final Function function, final List<Expression> args) {
        if (function.getArgs().size() != args.size()) {
            return -1;
        }
        int score = 0;
        for (int i = 0; i < args.size(); i++) {
            final DataType type = args.get(i).getType();
            if (!function.getArg(i).matches(type)) {
                return -1;
            }
            // For arguments (int, int), a function taking (int, long) that accepts both scores 1,
            // and one taking (int, int) scores 2 and wins.
            if (function.getArg(i).equals(type)) {
                score++;
            }
        }
        return score;
    }
}
