package unnamed;

/** A light as the background of a control. */
public interface BackgroundLight
{
	LightModel getModel();
}
