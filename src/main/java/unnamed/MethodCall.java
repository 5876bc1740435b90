package unnamed;

import java.util.List;

final class MethodCall extends FunctionCall {
    MethodCall(final ConstantOperand callee, final List args) {
        super(callee, args);
    }
}
