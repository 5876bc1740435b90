// Stand-in: the number of audio and note slots of a plug-in device.
package unnamed;

public record SlotCount(int count)
{
}
