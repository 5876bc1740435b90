package unnamed;

final class MemberAccess extends FieldAccess {
    MemberAccess(final ConstantOperand operand, final String member) {
        super(operand, member);
    }
}
