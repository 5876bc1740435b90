// Stand-in: the direct note input of the controller API.
package com.drarovan.flt.control_surface.proxy;

public class DirectNoteInput
{
}
