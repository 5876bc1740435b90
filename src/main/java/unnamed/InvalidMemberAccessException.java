package unnamed;

/** A member is accessed in a way its type does not allow. */
class InvalidMemberAccessException extends EvalException {
}
