/*
 * A MemberNotFoundException subtype that passes its message unchanged to the parent.
 */
package unnamed;

class LookupException extends MemberNotFoundException {
    LookupException(final String message) {
        super(message);
    }
}
