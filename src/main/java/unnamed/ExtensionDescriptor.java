/*
 * Reads a ControllerExtensionDefinition once, at construction, and checks its fields. It wraps any
 * failure or bad value in InvalidExtensionException, then serves the checked values through plain
 * getters. It also collects auto-detection port names and hardware device matchers for the base
 * class. Help files and the fonts, images and docs folders resolve through the ExtensionSource
 * host; without a host, no folders are available. The extension file system is opened lazily on
 * first folder lookup and cached.
 */
package unnamed;

import com.drarovan.extension.api.PlatformType;
import com.drarovan.extension.controller.AutoDetectionMidiPortNames;
import com.drarovan.extension.controller.AutoDetectionMidiPortNamesList;
import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.HardwareDeviceMatcher;
import com.drarovan.extension.controller.HardwareDeviceMatcherList;

import java.io.IOException;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

public class ExtensionDescriptor extends ExtensionDescriptorBase
{
    private final ExtensionSource host;
    private final ControllerExtensionDefinition definition;
    private final UUID uuid;
    private final String name;
    private final String author;
    private final String version;
    private final String hardwareVendor;
    private final String hardwareModel;
    private final String errorReportingEmail;
    private final int numMidiInPorts;
    private final int numMidiOutPorts;
    private final int requiredApiVersion;
    private final boolean usingBetaApi;
    private final boolean failOnDeprecatedUse;
    private final boolean enabled;
    private FileSystem extensionFileSystem;

    ExtensionDescriptor(final ExtensionSource host, final ControllerExtensionDefinition definition, final PlatformType platformType) throws InvalidExtensionException
    {
        // The host may be null, which makes the descriptor hostless. The base class then gets a
        // null file.
        super(host == null ? null : host.getFile());
        this.host = host;
        this.definition = definition;
        // Each field goes through a helper that turns any Throwable from the definition into
        // InvalidExtensionException named by the label. The first faulty getter stops
        // construction.
        this.uuid = (UUID)getRequiredObject("id", () -> definition.getId());
        this.name = getRequiredString("name", () -> definition.getName());
        // Optional strings come back as "" when the definition returns null, never as null.
        this.author = getOptionalString("author", () -> definition.getAuthor());
        this.version = getOptionalString("version", () -> definition.getVersion());
        this.hardwareVendor = getRequiredString("hardware vendor", () -> definition.getHardwareVendor());
        this.hardwareModel = getRequiredString("hardware model", () -> definition.getHardwareModel());
        // The upper bound Integer.MAX_VALUE can never be exceeded, so only the lower bound can
        // fail. A count of -1 gives "num MIDI in ports must be >= 0".
        this.numMidiInPorts = getRangedInt("num MIDI in ports", () -> definition.getNumMidiInPorts(), 0, Integer.MAX_VALUE);
        this.numMidiOutPorts = getRangedInt("num MIDI out ports", () -> definition.getNumMidiOutPorts(), 0, Integer.MAX_VALUE);
        this.requiredApiVersion = getRangedInt("required API version", () -> definition.getRequiredAPIVersion(), 0, Integer.MAX_VALUE);
        this.errorReportingEmail = getOptionalString("error reporting e-mail", () -> definition.getErrorReportingEMail());
        this.usingBetaApi = getBoolean("is using beta API", () -> definition.isUsingBetaAPI());
        this.failOnDeprecatedUse = getBoolean("should fail on deprecated use", () -> definition.shouldFailOnDeprecatedUse());
        // Always true for descriptors built here.
        this.enabled = true;
        final AutoDetectionMidiPortNamesList autoDetectPorts = new AutoDetectionMidiPortNamesList();
        try
        {
            // The definition fills the list for the given platform type. Any Throwable it raises
            // becomes InvalidExtensionException.
            definition.listAutoDetectionMidiPortNames(autoDetectPorts, platformType);
        }
        catch (Throwable t)
        {
            throw new InvalidExtensionException("Could not list MIDI port names", t);
        }
        for (final AutoDetectionMidiPortNames ports : autoDetectPorts.getPortNames())
        {
            // Each entry registers one group of input names together with its output names.
            addAutoDetectionPorts(ports.getInputNames(), ports.getOutputNames());
        }
        // The matcher list is required, so null fails construction. Each array in it is added as
        // one group of matchers.
        final HardwareDeviceMatcherList deviceMatcherList = (HardwareDeviceMatcherList)getRequiredObject("hardware device matcher list", () -> definition.getHardwareDeviceMatcherList());
        for (final HardwareDeviceMatcher[] matcherList : deviceMatcherList.getList())
        {
            addDeviceMatchers(matcherList);
        }
    }
    
    /**
     * Wraps getObject with optional set to false, so a null result throws "<meta> cannot be null".
     */
    private static Object getRequiredObject(final String meta, final Supplier supplier) throws InvalidExtensionException
    {
        return getObject(meta, supplier, false);
    }
    
    /**
     * With optional true, a null result is returned unchanged. Only getRequiredObject calls this,
     * always with false.
     */
    private static Object getObject(final String meta, final Supplier supplier, final boolean optional) throws InvalidExtensionException
    {
        Object object;
        try
        {
            object = supplier.get();
        }
        catch (Throwable t)
        {
            throw new InvalidExtensionException("Could not get " + meta, t);
        }
        if (object == null && !optional)
        {
            throw new InvalidExtensionException(meta + " cannot be null");
        }
        return object;
    }
    
    private static String getRequiredString(final String meta, final Supplier supplier) throws InvalidExtensionException
    {
        return getString(meta, supplier, false);
    }
    
    private static String getOptionalString(final String meta, final Supplier supplier) throws InvalidExtensionException
    {
        return getString(meta, supplier, true);
    }
    
    /**
     * Null is turned into "" before the emptiness check. A missing required string therefore fails
     * with "cannot be empty", not "cannot be null".
     */
    private static String getString(final String meta, final Supplier supplier, final boolean canBeEmpty) throws InvalidExtensionException
    {
        String string;
        try
        {
            string = (String)supplier.get();
        }
        catch (Throwable t)
        {
            throw new InvalidExtensionException("Could not get " + meta, t);
        }
        if (string == null)
        {
            string = "";
        }
        if (!canBeEmpty && string.isEmpty())
        {
            throw new InvalidExtensionException(meta + " cannot be empty");
        }
        return string;
    }
    
    /**
     * Both bounds are inclusive. A value equal to lowerInclusive or upperInclusive passes.
     */
    private static int getRangedInt(final String meta, final IntSupplier intSupplier, final int lowerInclusive, final int upperInclusive) throws InvalidExtensionException
    {
        int intValue;
        try
        {
            intValue = intSupplier.getAsInt();
        }
        catch (Throwable t)
        {
            throw new InvalidExtensionException("Could not get " + meta, t);
        }
        if (intValue < lowerInclusive)
        {
            throw new InvalidExtensionException(meta + " must be >= " + lowerInclusive);
        }
        if (intValue > upperInclusive)
        {
            throw new InvalidExtensionException(meta + " must be <= " + upperInclusive);
        }
        return intValue;
    }
    
    /**
     * Only supplier failures are caught. The primitive result cannot be null.
     */
    private static boolean getBoolean(final String meta, final BooleanSupplier supplier) throws InvalidExtensionException
    {
        try
        {
            return supplier.getAsBoolean();
        }
        catch (Throwable t)
        {
            throw new InvalidExtensionException("Could not get " + meta, t);
        }
    }
    
    @Override
    public boolean isHostless()
    {
        // Hostless means no ExtensionSource was supplied at construction.
        return this.host == null;
    }
    
    public ControllerExtensionDefinition getDefinition()
    {
        return this.definition;
    }
    
    @Override
    public boolean hasHelpFile()
    {
        // A help file counts as present only when its path is non-null and non-empty.
        final String helpFilePath = this.definition.getHelpFilePath();
        return helpFilePath != null && !helpFilePath.isEmpty();
    }
    
    @Override
    public com.drarovan.base.io.ReadableResource openHelpFile(final FileSystem vfs)
    {
        // The assertion states the precondition. With assertions off, the check below returns null
        // instead.
        assert BaseDebug.check(this.hasHelpFile());
        final String helpFilePath = this.definition.getHelpFilePath();
        if (helpFilePath == null || helpFilePath.isEmpty())
        {
            return null;
        }
        // Paths containing "://" are treated as URLs. This is checked before the host, so a URL
        // help path works for hostless descriptors as well.
        if (helpFilePath.contains("://"))
        {
            return new UrlHelpResource(this, helpFilePath);
        }
        if (this.host == null)
        {
            // Without a host, the path is resolved inside the file system passed in by the caller.
            return com.drarovan.base.io.Resources.fromFile(new FileSystemEntry(vfs, helpFilePath));
        }
        assert BaseDebug.check(this.host != null);
        assert BaseDebug.check(helpFilePath != null && !helpFilePath.isEmpty());
        // With a host, the host opens the path as one of its own resources.
        return this.host.openResource(helpFilePath);
    }
    
    @Override
    public String getName()
    {
        return this.name;
    }
    
    @Override
    public String getHardwareVendor()
    {
        return this.hardwareVendor;
    }
    
    @Override
    public String getHardwareModel()
    {
        return this.hardwareModel;
    }
    
    @Override
    public String getAuthor()
    {
        return this.author;
    }
    
    @Override
    public UUID getId()
    {
        return this.uuid;
    }
    
    @Override
    public String getVersion()
    {
        return this.version;
    }
    
    @Override
    public String getErrorReportingEmail()
    {
        return this.errorReportingEmail;
    }
    
    @Override
    public int getNumMidiInPorts()
    {
        return this.numMidiInPorts;
    }
    
    @Override
    public int getNumMidiOutPorts()
    {
        return this.numMidiOutPorts;
    }
    
    @Override
    public int getRequiredApiVersion()
    {
        return this.requiredApiVersion;
    }
    
    @Override
    public boolean isUsingBetaApi()
    {
        return this.usingBetaApi;
    }
    
    @Override
    public boolean shouldFailOnDeprecatedUse()
    {
        return this.failOnDeprecatedUse;
    }
    
    @Override
    public boolean isEnabled()
    {
        return this.enabled;
    }
    
    public ControllerExtensionInstance createExtension(final ControllerHostImpl extensionHost)
    {
        // The extension instance is created first, and then the host's MIDI ports are set up with
        // the counts checked at construction.
        final ControllerExtension controllerExtension = this.definition.createInstance(extensionHost);
        extensionHost.initMidiPorts(this.numMidiInPorts, this.numMidiOutPorts);
        return new ControllerExtensionInstance(this, extensionHost, controllerExtension);
    }
    
    @Override
    protected ExtensionContext createDefaultContext()
    {
        return new DefaultExtensionContext();
    }
    
    @Override
    public void rethrow(final Throwable t)
    {
        // Unchecked throwables are rethrown as they are. Anything else is wrapped, so an
        // IOException leaves as a RuntimeException with the IOException as its cause.
        if (t instanceof ControllerApiException)
        {
            throw (ControllerApiException)t;
        }
        if (t instanceof RuntimeException)
        {
            throw (RuntimeException)t;
        }
        if (t instanceof Error)
        {
            throw (Error)t;
        }
        throw new RuntimeException(t);
    }
    
    @Override
    public FileSystem getFontsFolder()
    {
        // Each folder is a subfolder of the extension file system, named fonts, images or docs.
        return this.getExtensionFolder("fonts");
    }
    
    @Override
    public FileSystem getImagesFolder()
    {
        return this.getExtensionFolder("images");
    }
    
    @Override
    public FileSystem getDocsFolder()
    {
        return this.getExtensionFolder("docs");
    }
    
    private FileSystem getExtensionFolder(final String name)
    {
        if (this.host == null)
        {
            // Hostless descriptors have no extension file system, so every folder lookup returns
            // null.
            return null;
        }
        final FileSystem extensionFileSystem = this.getExtensionFileSystem();
        if (extensionFileSystem == null)
        {
            return null;
        }
        // The name is parsed as a FilePath relative to the root of the extension file system.
        return extensionFileSystem.getSubFolder(FilePath.parse(name));
    }
    
    private FileSystem getExtensionFileSystem()
    {
        // Callers must check for a host first. getExtensionFolder does this before calling.
        assert BaseDebug.check(this.host != null);
        // Opened only on the first call and cached in the field, so every later folder lookup
        // reuses the same file system.
        if (this.extensionFileSystem == null)
        {
            try
            {
                this.extensionFileSystem = ExtensionFileSystems.open(this.host.getFile());
            }
            catch (IOException e)
            {
                // Fall back to an empty file system so later lookups don't retry
                BaseDebug.LOG.error("Error creating extension file system for extension file " + this.host.getFile(), e);
                this.extensionFileSystem = EmptyFileSystems.get();
            }
        }
        return this.extensionFileSystem;
    }
    
    @Override
    public ExtensionInstance createSession(final ControllerHostImpl extensionHost)
    {
        // A session here is just a new controller extension instance.
        return this.createExtension(extensionHost);
    }
}
