// Stand-in: an element of a document that a view shows.
package com.drarovan.flt.document.core.iface;

public interface DocumentElement
{
}
