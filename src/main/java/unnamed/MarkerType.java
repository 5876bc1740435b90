package unnamed;

/**
 * Declares no members beyond those inherited from TypeBase.
 */
public interface MarkerType extends TypeBase {
}
