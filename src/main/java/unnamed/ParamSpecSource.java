/*
 * Declares no members of its own beyond those of SpecSource.
 */
package unnamed;

public interface ParamSpecSource extends SpecSource {
}
