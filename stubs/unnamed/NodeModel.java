// Stand-in: the interface of the node type of the application's document model.
package unnamed;

import com.drarovan.ramona.core.Duplicable;
import com.drarovan.ramona.core.ModelElement;

public interface NodeModel
{
	void setName(String name);

	void setTitle(String title);

	Duplicable copyAsDuplicable();

	ModelElement copyAsNode();

	FeatureCatalog getContextBase();

	FeatureProvider getBaseContext();

	GlobalElement getGlobalBridge();

	void addListener(NodeListener listener);

	void removeListener(NodeListener listener);
}
