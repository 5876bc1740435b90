/*
 * Linkage kinds; MethodDecl starts at PRIVATE and passes it to defineFunction.
 */
package unnamed;

public enum Linkage {
    PRIVATE,
    INTERNAL,
    WEAK,
    EXTERNAL
}
