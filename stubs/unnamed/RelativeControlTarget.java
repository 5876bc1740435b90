// Stand-in: the document side of a relative hardware control: its sensitivity, step size and how
// far it has been turned on the screen.
package unnamed;

public class RelativeControlTarget extends ControlTarget
{
	public RelativeControlTarget(final double sensitivity, final double stepSize)
	{
		mSensitivity = sensitivity;
		mStepSize = stepSize;
	}

	public void setSensitivity(final double sensitivity)
	{
		mSensitivity = sensitivity;
	}

	public double getSensitivity()
	{
		return mSensitivity;
	}

	public void setStepSize(final double stepSize)
	{
		mStepSize = stepSize;
	}

	public double getStepSize()
	{
		return mStepSize;
	}

	public void adjust(final double increment)
	{
		mAdjustment += increment * mSensitivity;
	}

	public double getAdjustment()
	{
		return mAdjustment;
	}

	private double mSensitivity;
	private double mStepSize;
	private double mAdjustment;
}
