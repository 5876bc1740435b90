// Stand-in: the model of a layer of a track, with its name; its header shows the name.
package unnamed;

public class LayerModel
{
	public LayerModel(final String layerName)
	{
		this.layerName = layerName;
	}

	public String getLayerName()
	{
		return layerName;
	}

	public HeaderContent toHeader()
	{
		return new HeaderContent(layerName);
	}

	private final String layerName;
}
