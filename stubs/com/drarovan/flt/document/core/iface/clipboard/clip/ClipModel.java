// Stand-in: a Clip read from a clip file by the application.
package com.drarovan.flt.document.core.iface.clipboard.clip;

public class ClipModel
{
}
