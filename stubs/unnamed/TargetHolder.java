// Stand-in: an object of the control-surface framework that holds a target.
package unnamed;

public interface TargetHolder extends HardwareControlTarget
{
}
