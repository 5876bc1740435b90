package unnamed;

abstract class Expression extends ConstantOperand {
}
