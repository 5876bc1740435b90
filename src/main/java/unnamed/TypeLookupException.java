/*
 * A subclass of InvalidMemberAccessException that adds no constructors or members.
 */
package unnamed;

class TypeLookupException extends InvalidMemberAccessException {
}
