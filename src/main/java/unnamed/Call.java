package unnamed;

import java.util.List;

final class Call extends FunctionCall {
    Call(final ConstantOperand callee, final List args) {
        super(callee, args);
    }
}
