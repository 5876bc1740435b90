// Stand-in: the application's clipboard content kinds.
package com.drarovan.flt.document.core.iface.clipboard;

import unnamed.ClipboardKind;

public final class ClipboardKinds
{
	public static final ClipboardKind DEFAULT = new ClipboardKind();
}
