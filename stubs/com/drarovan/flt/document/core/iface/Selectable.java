// Stand-in: a document object that can be selected.
package com.drarovan.flt.document.core.iface;

public interface Selectable
{
}
