/*
 * Serialized-file upgrade step that adds id 3842 to the target context and leaves the source
 * context untouched.
 */
package unnamed;

import com.drarovan.base.serial.SerialVersion;
import com.drarovan.base.serial.file.UpgradeStep;

public class FileVersionUpgrade extends UpgradeStep
{
    @Override
    protected void upgrade(final UpgradeContext source, final UpgradeContext target) {
        target.addId(3842);
    }
    
    public FileVersionUpgrade() {
        super(1421427978000L, new SerialVersion[]{new SerialVersion(228)});
    }
}
