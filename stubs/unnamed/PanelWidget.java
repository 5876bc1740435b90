// Stand-in: a widget of a device panel.
package unnamed;

import com.drarovan.ramona.core.ViewComponent;

public class PanelWidget extends Widget implements ViewComponent
{
}
