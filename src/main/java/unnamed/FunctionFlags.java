/*
 * Visibility flag; MethodDecl starts at VISIBLE and passes it to defineFunction.
 */
package unnamed;

public enum FunctionFlags {
    VISIBLE,
    HIDDEN
}
