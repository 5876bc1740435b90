package unnamed;

/** The statements of a function. */
final class Body extends Block {
    boolean hasReturn() {
        return !statements.isEmpty() && statements.get(statements.size() - 1) instanceof Return;
    }

    void addImplicitReturn() throws EvalException {
        final Return implicit = new Return(null);
        implicit.setParent(getVisitor());
        implicit.analyze();
        add(implicit);
    }

    Body reduce() throws EvalException {
        copy();
        return this;
    }

    /** A copy of the statements, not yet attached or analyzed. */
    Body copyBody() {
        final Body body = new Body();
        for (final Printable statement : statements) {
            body.add(statement.copyAsNode());
        }
        body.setPosition(getPosition());
        return body;
    }
}
