/*
 * Gives declarations defaults, so each subclass overrides only what it supports. getType is null,
 * and getValue and getMember throw IllegalStateException. finishDeclaration, getResult and resolve
 * all fall through to finish, which returns this.
 */
package unnamed;

/** Base of the named declarations: variables, functions, templates, aliases and parameters. */
public abstract class Declaration extends Printable {
    public abstract String getName();

    DataType getType() {
        return null;
    }

    /** The declared value's type; for a function its return type. */
    DataType getResultType() {
        // A function type yields its result type; any other declared type is cast directly, so a
        // non-DataType one throws ClassCastException.
        final Type declared = getDeclaredType();
        if (declared instanceof FunctionType) {
            return (DataType) ((FunctionType) declared).getResultType();
        }
        return (DataType) declared;
    }

    public Type getDeclaredType() {
        return getType();
    }

    public TypedValue getValue() {
        throw new IllegalStateException(getName() + " has no value");
    }

    public Declaration getMember(final String name) throws MemberNotFoundException, InvalidMemberAccessException {
        throw new IllegalStateException(getName() + " has no members");
    }

    Function asOverload() {
        // The cast is unchecked; calling this on a declaration that is not a Function throws
        // ClassCastException.
        return (Function) this;
    }

    public Declaration finish() throws EvalException {
        return this;
    }

    public Declaration finishDeclaration() throws EvalException {
        return finish();
    }

    public Declaration getResult() throws EvalException {
        return finish();
    }

    @Override
    public Printable resolve() throws EvalException {
        return finish();
    }

    public Declaration copyDeclaration() {
        return (Declaration) clone();
    }
}
