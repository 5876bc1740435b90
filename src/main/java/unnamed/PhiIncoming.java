/*
 * Pairs a value with the label of the block it comes from, for phi.
 */
package unnamed;

class PhiIncoming {
  PhiIncoming(String blockName, TypedValue value) {
    this.blockName = blockName;
    this.value = value;
  }

  final String blockName;
  final TypedValue value;
}
