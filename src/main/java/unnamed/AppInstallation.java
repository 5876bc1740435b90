/*
 * Models an installed application on disk. initialize fills the shared installation fields and the
 * active flag. The display name is built once from the name and that flag. The executable is found
 * by joining the install root's directory, the relative path and the base name that the subclass
 * supplies.
 */
package unnamed;

import com.drarovan.base.io.NamedFile;
import com.drarovan.base.io.PathResolver;

import java.io.File;

public abstract class AppInstallation extends Installation {
    private String cachedName;

    protected AppInstallation() {
    }

    protected final void initialize(String name, Vendor vendor, String path, Architecture architecture, int version, String identifier, boolean active) {
        super.initInstallation(name, vendor, path, architecture, version, identifier);
        this.setActive(active);
    }

    @Override
    public String getDisplayName() {
        // Built on the first call and then cached, so later changes to the name or the active flag
        // do not show up in the result.
        if (this.cachedName == null) {
            this.cachedName = this.name;
            if (!this.isActive()) {
                this.cachedName = this.cachedName + " (32 bit)";
            }
        }

        return this.cachedName;
    }

    protected abstract String getBaseName();

    @Override
    public File getLocation() {
        return PathResolver.resolve(this.installRoot.getDirectory(), this.relativePath);
    }

    @Override
    public AppInstallation createCopy() {
        return (AppInstallation) new com.drarovan.ramona.core.Copier().copy(this);
    }

    @Override
    public NamedFile getExecutable() {
        return new NamedFile(this.getLocation(), this.getBaseName());
    }
}
