// Stand-in: the on-screen model of a control that a control builds for itself.
package unnamed;

public class ControlState extends ControlDescriptor
{
}
