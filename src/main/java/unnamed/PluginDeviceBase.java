/*
 * Reads the stored description of a plugin device from a native memory block. After the inherited
 * header it reads an initialized flag. After the inherited body it requires an enclosing
 * container, lets the subclass load its plugin data, then reads an optional state flag, the
 * architecture, an architecture bitmask, a mode index and a type index. The skip methods walk the
 * same layout without keeping values, so each read and skip pair must change together. The values
 * read answer the architecture, mode and type queries through fixed name tables.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;

public abstract class PluginDeviceBase extends NativeStructReader implements PluginDeviceInfo, ArchitectureSupport, EntryFactory {
    private boolean initializedFlag;
    private Architecture cachedArchitecture;
    private int modeIndex;
    private int typeIndex;
    /**
     * Fixed at construction. When true, the body holds no state flag, so readBody and skipBody
     * both leave it out and getCachedState must not be called.
     */
    private final boolean isReadOnly;
    private int cachedFlags;
    private boolean cachedStateFlag;

    public abstract SlotCount getSlotCount();

    public abstract int getParameterCount();

    public PluginDeviceBase(ReaderContext context, NativeMemoryBlock block, boolean readOnly) {
        super(context, block);
        this.isReadOnly = readOnly;
    }

    @Override
    public int getTypeIndex() {
        return this.typeIndex;
    }

    public String getTypeName() {
        return this.getTypeTable().nameOf(this.typeIndex);
    }

    @Override
    public NameTable getTypeTable() {
        return PluginNameTables.TYPES;
    }

    public boolean isInitialized() {
        return this.initializedFlag;
    }

    @Override
    public Architecture getArchitecture() {
        return this.cachedArchitecture;
    }

    @Override
    public boolean supportsArchitecture(Architecture architecture) {
        // The stored architecture always counts as supported. For any other architecture the bit
        // at its index is tested: bitIndex 2, for example, checks mask 4 in the flags.
        return this.cachedArchitecture == architecture ? true : (this.cachedFlags & 1 << architecture.bitIndex()) != 0;
    }

    @Override
    public int getArchitectureFlags() {
        return this.cachedFlags;
    }

    @Override
    public int getModeIndex() {
        return this.modeIndex;
    }

    public String getModeName() {
        return PluginNameTables.MODES.nameOf(this.modeIndex);
    }

    @Override
    public NameTable getModeTable() {
        return PluginNameTables.MODES;
    }

    public boolean isReadOnlyMode() {
        return this.isReadOnly;
    }

    @Override
    protected void readHeader() {
        super.readHeader();
        this.initializedFlag = this.readBoolean();
    }

    @Override
    protected void skipHeader() throws FileFormatException {
        super.skipHeader();
        this.skipBoolean();
    }

    @Override
    protected void skipBody() throws FileFormatException {
        super.skipBody();
        // A container id of zero means the device is not inside a container file. That case is
        // rejected before any body field is read.
        if (this.getContainerId() == 0L) {
            throw new FileFormatException("Plugin device not inside a container file");
        } else {
            this.loadPluginState();
            if (!this.isReadOnly) {
                this.skipBoolean();
            }

            this.skipArchitecture();
            this.skipInt();
            this.skipInt();
            this.skipInt();
        }
    }

    protected abstract void loadPluginState() throws FileFormatException;

    @Override
    protected void readBody() throws FileFormatException {
        super.readBody();
        if (this.getContainerId() == 0L) {
            throw new FileFormatException("Plugin device not inside a container file");
        } else {
            this.loadPluginData();
            if (!this.isReadOnly) {
                this.cachedStateFlag = this.readBoolean();
            }

            this.cachedArchitecture = this.readArchitecture();
            this.cachedFlags = this.readInt();
            this.modeIndex = this.readInt();
            this.typeIndex = this.readInt();
        }
    }

    protected abstract void loadPluginData() throws FileFormatException;

    public String getPluginName() {
        // Valid only once the device sits in a container; this is checked only when assertions are
        // on.
        assert StoreAssertHelper.check(this.getContainerId() > 0L);

        return this.getContainer().getName();
    }

    @Override
    public boolean getInitializedFlag() {
        return this.initializedFlag;
    }

    @Override
    public FileEntry createEntry(String name, EntryContext context) {
        return new PluginFileEntry(name, this, context);
    }

    public boolean getCachedState() {
        assert StoreAssertHelper.check(!this.isReadOnly);

        return this.cachedStateFlag;
    }

    public abstract AppInstallation createInstallation();
}
