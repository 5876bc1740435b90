// Stand-in: the object framework's descriptor of a panel item type. A descriptor registers itself
// by id when made; setup() collects its super types and properties through its hooks.
package unnamed;

import com.drarovan.ramona.core.ModelNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PanelItemDescriptor
{
	private static final Map<Integer, PanelItemDescriptor> REGISTRY = new HashMap<>();

	public static final PanelItemDescriptor INSTANCE = new PanelItemDescriptor("panel_item", 0);

	public static PanelItemDescriptor forId(final int id)
	{
		return REGISTRY.get(id);
	}

	protected PanelItemDescriptor(final String name, final int id)
	{
		this.name = name;
		REGISTRY.put(id, this);
	}

	public String getName()
	{
		return name;
	}

	public void setup()
	{
		initSuperTypes();
		collectProperties(new ArrayList());
	}

	public void initSuperTypes()
	{
	}

	protected void addSuperType(final PanelItemDescriptor type)
	{
		superTypes.add(type);
	}

	public List<PanelItemDescriptor> getSuperTypes()
	{
		return superTypes;
	}

	protected void collectProperties(final List properties)
	{
	}

	protected void putProperty(final String key, final Object value)
	{
		properties.put(key, value);
	}

	public Object getProperty(final String key)
	{
		return properties.get(key);
	}

	public Class getObjectClass()
	{
		return PanelItem.class;
	}

	public boolean isShared()
	{
		return false;
	}

	public String getCategory()
	{
		return "device/panel";
	}

	public PanelItem getDefaultPanelItem()
	{
		return newPanelItem();
	}

	protected PanelItem newPanelItem()
	{
		return new PanelItem();
	}

	public ModelNode getDefaultNode()
	{
		return getDefaultPanelItem();
	}

	protected ModelNode newNode()
	{
		return newPanelItem();
	}

	private final String name;
	private final List<PanelItemDescriptor> superTypes = new ArrayList<>();
	private final Map<String, Object> properties = new HashMap<>();
}
