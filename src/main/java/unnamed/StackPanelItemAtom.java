/*
 * Singleton widget type that passes "stack_panel_item_widget" and 2758 to WidgetType and yields
 * StackPanelItem objects from createInstance, in category "core/device/panel". Its parameter set
 * is a ContainedObjectField named "container_item" with id 8919, built on the first getParamSet
 * call, cached statically and tagged "not_engine".
 */
package unnamed;

import java.util.List;

public class StackPanelItemAtom extends WidgetType {
	public static final StackPanelItemAtom INSTANCE = new StackPanelItemAtom();

	private static ObjectField cachedParams = null;

	private StackPanelItemAtom() {
		super("stack_panel_item_widget", 2758);
	}

	/**
	 * Lets subclasses supply their own name and id; INSTANCE uses the private constructor.
	 */
	protected StackPanelItemAtom(String name, int id) {
		super(name, id);
	}

	@Override
	public void addDefaults() {
		populateParams(WidgetType.WIDGET_FIELDS);
	}

	@Override
	protected void populateParams(List list) {
		super.populateParams(list);
	}

	@Override
	public void resetState() {
		super.resetState();
	}

	@Override
	public Class getDeviceClass() {
		return StackPanelItem.class;
	}

	protected StackPanelItem createDevice() {
		return new StackPanelItem();
	}

	@Override
	public boolean isExperimental() {
		return false;
	}

	@Override
	public String getCategory() {
		return "core/device/panel";
	}

	@Override
	public ObjectField getParamSet() {
		// Created lazily on first access.
		if(cachedParams == null) {
			// Because the cache is static, subclasses built with the protected constructor share
			// this one field, whose owner is INSTANCE.
			cachedParams = new ContainedObjectField("container_item", 8919, INSTANCE, "float_core.stack_panel_item", "container_item", false, 264);
			cachedParams.setAttribute("not_engine", Boolean.TRUE);
		}

		assert PanelChecks.check(cachedParams != null);
		return cachedParams;
	}

	@Override
	protected com.drarovan.ramona.core.CoreObject createInstance() {
		return createDevice();
	}
}
