package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

import java.io.File;

/** A plug-in device record whose plug-in data are its parameter count and its slot count. */
public class PluginDeviceRecord extends PluginDeviceBase
{
	public PluginDeviceRecord(final ReaderContext context, final NativeMemoryBlock block, final boolean readOnly)
	{
		super(context, block, readOnly);
	}

	@Override
	public SlotCount getSlotCount()
	{
		return slotCount;
	}

	@Override
	public int getParameterCount()
	{
		return parameterCount;
	}

	@Override
	protected void loadPluginState()
	{
		skipInt();
		skipInt();
	}

	@Override
	protected void loadPluginData()
	{
		parameterCount = readInt();
		slotCount = new SlotCount(readInt());
	}

	/** The installation of the container file; a plug-in built for 32 bit is not active. */
	@Override
	public AppInstallation createInstallation()
	{
		final File container = getContainer();
		return PluginInstallation.create(getPluginName(), new Vendor(container.getParentFile()), "", getArchitecture(), 0,
			Long.toString(getContainerId()), getArchitecture() != Architecture.X86, container.getName());
	}

	private int parameterCount;
	private SlotCount slotCount;
}
