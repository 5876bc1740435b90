package unnamed;

/** Builds expressions that the compiler adds to a program. */
final class ExpressionFactory {
    private ExpressionFactory() {
    }

    /** The named value, read as the given type in the given context. */
    static Expression create(final Identifier name, final DataType type, final CompileContext context) throws EvalException {
        name.setParent(context);
        return Promoter.promote(Normalizer.normalize(name), type, context);
    }
}
