package unnamed;

final class ElementRepeater extends SharedExpression {
    ElementRepeater(final ConstantOperand element) {
        super(element);
    }
}
