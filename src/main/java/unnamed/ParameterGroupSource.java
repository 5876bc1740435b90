/*
 * Declares no members of its own beyond those of ParameterSource.
 */
package unnamed;

public interface ParameterGroupSource extends ParameterSource {
}
