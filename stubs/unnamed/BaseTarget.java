// Stand-in: the target of an absolute hardware control.
package unnamed;

public interface BaseTarget extends TargetHolder
{
}
