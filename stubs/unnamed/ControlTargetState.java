// Stand-in: the on-screen model of a relative control.
package unnamed;

public class ControlTargetState extends ControlState
{
}
