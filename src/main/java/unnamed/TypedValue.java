/*
 * An IR operand: its literal or %-name text plus its type.
 */
package unnamed;

final class TypedValue {
  TypedValue(String text, Type type) {
    this.text = text;
    this.type = type;
  }

  final String text;
  final Type type;
}
