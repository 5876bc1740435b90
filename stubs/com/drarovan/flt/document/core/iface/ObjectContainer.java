// Stand-in: an object of the application's document that holds other objects.
package com.drarovan.flt.document.core.iface;

public interface ObjectContainer
{
}
