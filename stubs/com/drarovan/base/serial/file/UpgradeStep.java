// Stand-in: the base of the steps that upgrade the application's serialized documents from one
// file version to the next.
package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerialVersion;
import unnamed.UpgradeContext;

public abstract class UpgradeStep
{
	protected UpgradeStep(final long date, final SerialVersion[] versions)
	{
	}

	protected abstract void upgrade(UpgradeContext source, UpgradeContext target);
}
