/*
 * Parameter source type that adds no members beyond BaseSource.
 */
package unnamed;

public interface ParameterSource extends BaseSource {
}
