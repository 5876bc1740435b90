package unnamed;

/** A binding that a relative control turns by an increment. */
public interface SensitivityListener extends ControlObserver
{
	void onAdjusted(double increment, double stepSize);
}
