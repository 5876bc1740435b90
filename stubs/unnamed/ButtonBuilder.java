// Stand-in: the GUI toolkit's builder of a layer's button, with its colour and opacity.
package unnamed;

public class ButtonBuilder
{
	public static ButtonBuilder of(final LayerModel layer)
	{
		return new ButtonBuilder(layer);
	}

	private ButtonBuilder(final LayerModel layer)
	{
		this.layer = layer;
	}

	public void setColor(final ColorRef color)
	{
		this.color = color;
	}

	public void setOpacity(final float opacity)
	{
		this.opacity = opacity;
	}

	public LayerModel getLayer()
	{
		return layer;
	}

	private final LayerModel layer;
	private ColorRef color;
	private float opacity;
}
