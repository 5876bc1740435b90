package unnamed;

/**
 * Declares no members beyond those inherited from TypeMarkerBase.
 */
public interface TypeMarker extends TypeMarkerBase {
}
