/*
 * A concrete document-model node that fills each part slot its AbstractNode base asks for with a
 * new, plain instance. create is the intended factory: it constructs the node and then registers
 * it, so a node made through the protected constructor alone is not registered. Each factory
 * method returns a new object on every call, and the parts share no state. Every LFO, envelope,
 * filter, gain, pan and send slot, A and B alike, gets a ParameterPart.
 */
package unnamed;

/** The node of the document model: it makes its own parts. */
public class CopyableNode extends AbstractNode implements com.drarovan.ramona.core.Duplicable
{
	public static CopyableNode create()
	{
		final CopyableNode node = new CopyableNode();
		// register runs only after the constructor has finished, so it sees a fully built node.
		node.register();
		return node;
	}

	protected CopyableNode()
	{
	}

	@Override
	protected ContainerPart createContainer()
	{
		return new ContainerPart();
	}

	@Override
	protected InputPart createInput()
	{
		return new InputPart();
	}

	@Override
	protected OutputPart createOutput()
	{
		return new OutputPart();
	}

	@Override
	protected RackPart createRack()
	{
		return new RackPart();
	}

	@Override
	protected TrackPart createTrack()
	{
		return new TrackPart();
	}

	@Override
	protected CursorPart createCursor()
	{
		return new CursorPart();
	}

	@Override
	protected DeviceSlotPart createDeviceSlot()
	{
		return new DeviceSlotPart();
	}

	@Override
	protected SlotPart createSlot()
	{
		return new SlotPart();
	}

	@Override
	protected BankPart createBank()
	{
		return new BankPart();
	}

	@Override
	protected MixerPart createMixer()
	{
		return new MixerPart();
	}

	@Override
	protected GlobalPart createGlobal()
	{
		return new GlobalPart();
	}

	@Override
	protected ModulatorPart createModulator()
	{
		return new ModulatorPart();
	}

	/**
	 * Each call builds a separate instance, so the A and B slots never share one ParameterPart.
	 */
	@Override
	protected ParameterPart createLfoA()
	{
		return new ParameterPart();
	}

	@Override
	protected ParameterPart createLfoB()
	{
		return new ParameterPart();
	}

	@Override
	protected ParameterPart createEnvA()
	{
		return new ParameterPart();
	}

	@Override
	protected ParameterPart createEnvB()
	{
		return new ParameterPart();
	}

	@Override
	protected ParameterPart createFilterA()
	{
		return new ParameterPart();
	}

	@Override
	protected ParameterPart createFilterB()
	{
		return new ParameterPart();
	}

	@Override
	protected ParameterPart createGainA()
	{
		return new ParameterPart();
	}

	@Override
	protected ParameterPart createGainB()
	{
		return new ParameterPart();
	}

	@Override
	protected ParameterPart createPanA()
	{
		return new ParameterPart();
	}

	@Override
	protected ParameterPart createPanB()
	{
		return new ParameterPart();
	}

	@Override
	protected ParameterPart createSendA()
	{
		return new ParameterPart();
	}

	@Override
	protected ParameterPart createSendB()
	{
		return new ParameterPart();
	}
}
