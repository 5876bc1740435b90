// Stand-in: the application's clip content kinds.
package com.drarovan.flt.document.core.iface.clipboard.clip;

import unnamed.ClipboardKind;

public final class ClipKinds
{
	public static final ClipboardKind DEFAULT = new ClipboardKind();
}
