// Stand-in: the document object that a hardware control asks for its target.
package com.drarovan.flt.document.core.iface;

public interface TargetDocumentObject extends DocumentTarget, DocumentHandle
{
}
