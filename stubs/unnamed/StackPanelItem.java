// Stand-in: an item of a stack panel in the application's device panels (no drawing here).
package unnamed;

public class StackPanelItem implements com.drarovan.ramona.core.CoreObject
{
}
