/*
 * Holds what the host keeps for an installed extension: the file it was loaded from, plus two
 * lists that subclasses fill through the protected add methods with the MIDI port-name pairs and
 * the groups of hardware matchers used to detect its controller. Everything else is left abstract
 * for each kind of extension to supply: metadata, API requirements, enabled state, resource
 * folders, error rethrowing and the factory that starts a session.
 */
package unnamed;

import com.drarovan.extension.controller.AutoDetectionMidiPortNames;
import com.drarovan.extension.controller.HardwareDeviceMatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * What the host knows of an installed extension: the file it came from (null for one without a
 * host file), the MIDI port names and device matchers by which its controller is detected, and
 * the metadata and factories that each kind of extension supplies.
 */
public abstract class ExtensionDescriptorBase
{
	protected ExtensionDescriptorBase(final File file)
	{
		mFile = file;
	}

	public File getFile()
	{
		return mFile;
	}

	protected void addAutoDetectionPorts(final String[] inputNames, final String[] outputNames)
	{
		// Each call appends one entry pairing the given input and output names, so calls
		// accumulate and a repeated pair is kept twice.
		mAutoDetectionPorts.add(new AutoDetectionMidiPortNames(inputNames, outputNames));
	}

	protected void addDeviceMatchers(final HardwareDeviceMatcher[] deviceMatchers)
	{
		// The whole array goes in as one entry, so each list element is a group of matchers as the
		// subclass passed it.
		mDeviceMatchers.add(deviceMatchers);
	}

	public List<AutoDetectionMidiPortNames> getAutoDetectionPorts()
	{
		// Returns the live list rather than a copy, so callers see later additions and anything
		// they change alters this descriptor.
		return mAutoDetectionPorts;
	}

	public List<HardwareDeviceMatcher[]> getDeviceMatchers()
	{
		return mDeviceMatchers;
	}

	public abstract boolean isHostless();

	public abstract boolean hasHelpFile();

	public abstract com.drarovan.base.io.ReadableResource openHelpFile(FileSystem vfs);

	public abstract String getName();

	public abstract String getHardwareVendor();

	public abstract String getHardwareModel();

	public abstract String getAuthor();

	public abstract UUID getId();

	public abstract String getVersion();

	public abstract String getErrorReportingEmail();

	public abstract int getNumMidiInPorts();

	public abstract int getNumMidiOutPorts();

	public abstract int getRequiredApiVersion();

	public abstract boolean isUsingBetaApi();

	public abstract boolean shouldFailOnDeprecatedUse();

	public abstract boolean isEnabled();

	protected abstract ExtensionContext createDefaultContext();

	public abstract void rethrow(Throwable t);

	public abstract FileSystem getFontsFolder();

	public abstract FileSystem getImagesFolder();

	public abstract FileSystem getDocsFolder();

	/**
	 * Starts a new running instance of the extension for the given host; each call is expected to
	 * give its own instance.
	 */
	public abstract ExtensionInstance createSession(ControllerHostImpl extensionHost);

	private final File mFile;
	private final List<AutoDetectionMidiPortNames> mAutoDetectionPorts = new ArrayList<>();
	private final List<HardwareDeviceMatcher[]> mDeviceMatchers = new ArrayList<>();
}
