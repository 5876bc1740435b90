package unnamed;

/** An instruction that IrBuilder writes as a comment, by its text. */
interface Instruction {
}
