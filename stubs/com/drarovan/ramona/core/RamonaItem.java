// Stand-in: an item (device, track) of the application's object framework.
package com.drarovan.ramona.core;

public interface RamonaItem
{
}
