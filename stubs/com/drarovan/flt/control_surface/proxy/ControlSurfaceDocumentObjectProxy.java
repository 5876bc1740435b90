// Stand-in: the controller API's proxy of an object of the application's document.
package com.drarovan.flt.control_surface.proxy;

public class ControlSurfaceDocumentObjectProxy
{
}
