// Stand-in: an item of a device panel in the document model.
package unnamed;

import com.drarovan.ramona.core.ModelNode;

public class PanelItem implements ModelNode
{
}
