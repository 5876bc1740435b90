package unnamed;

/** A jump target of a program, one of the things an operand can refer to. */
final class Label {
}
