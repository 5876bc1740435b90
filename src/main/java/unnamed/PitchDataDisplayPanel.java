/*
 * Singleton type descriptor for a panel item that displays pitch data. It inherits from the base
 * panel-item descriptor, adds a not_engine property and is marked shared. It sits in the
 * device/panel/displays category and produces PitchDataDisplayItem objects.
 */
package unnamed;

import java.util.List;

public class PitchDataDisplayPanel extends PanelItemDescriptor {
    public static final PitchDataDisplayPanel INSTANCE = new PitchDataDisplayPanel();

    private PitchDataDisplayPanel() {
        // Registers under a fixed type key and numeric id.
        super("display_pitch_data_array_panel_item", 3436);
    }

    @Override
    public void initSuperTypes() {
        addSuperType(PanelItemDescriptor.INSTANCE);
    }

    @Override
    protected void collectProperties(List properties) {
        super.collectProperties(properties);
        putProperty("not_engine", Boolean.TRUE);
    }

    @Override
    public void setup() {
        super.setup();
    }

    @Override
    public Class getObjectClass() {
        return PitchDataDisplayItem.class;
    }

    protected PitchDataDisplayItem createDisplayPanelModel() {
        return new PitchDataDisplayItem();
    }

    @Override
    public boolean isShared() {
        return true;
    }

    public PitchDataDisplayItem createDisplayPanel() {
        return PitchDataDisplayItem.createDefault();
    }

    @Override
    public String getCategory() {
        return "device/panel/displays";
    }

    /**
     * Default items and default nodes come from PitchDataDisplayItem.createDefault. newPanelItem
     * and newNode instead use the bare constructor, with no further setup here.
     */
    @Override
    public PanelItem getDefaultPanelItem() {
        return this.createDisplayPanel();
    }

    @Override
    protected PanelItem newPanelItem() {
        return this.createDisplayPanelModel();
    }

    @Override
    public com.drarovan.ramona.core.ModelNode getDefaultNode() {
        return this.createDisplayPanel();
    }

    @Override
    protected com.drarovan.ramona.core.ModelNode newNode() {
        return this.createDisplayPanelModel();
    }
}
