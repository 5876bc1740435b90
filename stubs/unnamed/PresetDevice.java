// Stand-in: a device of the document model that has presets, parameters by id, slots, a bus count
// and (for a sampler) a sample.
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

import java.util.HashMap;
import java.util.Map;

public class PresetDevice
{
	public PresetDevice(final Document document)
	{
		mDocument = document;
	}

	public Document getDocument()
	{
		return mDocument;
	}

	public Parameter getParameter(final String id)
	{
		return mParameters.get(id);
	}

	public SlotDisplaySettings getSlotDisplaySettings()
	{
		return mSlotDisplaySettings;
	}

	public Attribute getBusCount()
	{
		return mBusCount;
	}

	public Attribute getSampleResource()
	{
		return mSampleResource;
	}

	private final Document mDocument;
	public final Map<String, Parameter> mParameters = new HashMap<>();
	private final SlotDisplaySettings mSlotDisplaySettings = new SlotDisplaySettings();
	private final Attribute mBusCount = new Attribute(1);
	private final Attribute mSampleResource = new Attribute(null);
}
