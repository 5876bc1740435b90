// Stand-in: a bank of items with a cursor. It keeps the cursor position in the bank, within the
// bank's size, and shows it through its cursor index.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.SettableIntegerValue;

public class BankItemTargetUpdater extends ControlSurfaceObject
{
	public BankItemTargetUpdater(final ControlSurfaceObject parent, final int sizeOfBank)
	{
		super(parent);
		mSizeOfBank = sizeOfBank;
	}

	public SettableIntegerValue cursorIndex()
	{
		return mCursorIndex;
	}

	public int getSizeOfBank()
	{
		return mSizeOfBank;
	}

	public void moveCursorIndexTo(final int index)
	{
		mCursorIndex.setIntegerValue(Math.max(0, Math.min(mSizeOfBank - 1, index)));
	}

	public void moveCursorIndexBy(final int increment)
	{
		moveCursorIndexTo(mCursorIndex.get() + increment);
	}

	private final int mSizeOfBank;
	private final BankCursorIndex mCursorIndex = new BankCursorIndex(this);
}
