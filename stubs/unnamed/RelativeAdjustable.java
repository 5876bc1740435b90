// Stand-in: a value that a relative control (an endless knob) adjusts.
package unnamed;

public interface RelativeAdjustable
{
}
