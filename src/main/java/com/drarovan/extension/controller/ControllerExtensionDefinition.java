// Stand-in: the definition of a controller extension in the public controller-extension API. Each
// extension subclasses it; the optional items have plain defaults.
package com.drarovan.extension.controller;

import com.drarovan.extension.api.PlatformType;
import com.drarovan.extension.controller.api.ControllerHost;

import java.util.UUID;

/**
 * Describes an extension to the host. The abstract members give its identity, hardware, MIDI port
 * counts and required API version, and createInstance builds the running extension for a host.
 */
public abstract class ControllerExtensionDefinition
{
	public abstract UUID getId();

	public abstract String getName();

	public abstract String getAuthor();

	public abstract String getVersion();

	public abstract String getHardwareVendor();

	public abstract String getHardwareModel();

	public abstract int getNumMidiInPorts();

	public abstract int getNumMidiOutPorts();

	public abstract int getRequiredAPIVersion();

	/**
	 * Implementations add pairs of input and output port names to the list; the platform type lets
	 * the names differ per system.
	 */
	public abstract void listAutoDetectionMidiPortNames(AutoDetectionMidiPortNamesList list, PlatformType platformType);

	public abstract ControllerExtension createInstance(ControllerHost host);

	/**
	 * The four optional getters from here default to null or false, so a subclass overrides one
	 * only to supply a value.
	 */
	public String getErrorReportingEMail()
	{
		return null;
	}

	public String getHelpFilePath()
	{
		return null;
	}

	public boolean isUsingBetaAPI()
	{
		return false;
	}

	public boolean shouldFailOnDeprecatedUse()
	{
		return false;
	}

	/**
	 * Unless overridden, this builds a new empty list on each call.
	 */
	public HardwareDeviceMatcherList getHardwareDeviceMatcherList()
	{
		return new HardwareDeviceMatcherList();
	}
}
