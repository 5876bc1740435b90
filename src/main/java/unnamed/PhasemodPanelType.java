/*
 * Singleton descriptor for a panel widget type, passing an identifier string and a number to the
 * superclass constructor. It always reports itself available, files itself under the
 * atom/device_panel category, and names PhasemodPanelWidget as its widget class. Every get
 * accessor returns the shared PhasemodPanelWidget.getInstance(), while each create factory method
 * builds a fresh PhasemodPanelWidget.
 */
package unnamed;

import com.drarovan.ramona.core.ViewComponent;
import java.util.List;

public class PhasemodPanelType extends PanelWidgetType {
    public static final PhasemodPanelType INSTANCE = new PhasemodPanelType();

    /**
     * Private, so INSTANCE is the only object of this type.
     */
    private PhasemodPanelType() {
        super("phasemod_oscillator_bank_atom_device_panel_widget", 2660);
    }

    @Override
    public void initialize() {
        this.configure(DEFAULT);
    }

    @Override
    protected void configure(final List objects) {
        super.configure(objects);
    }

    @Override
    public void finishInitialization() {
        super.finishInitialization();
    }

    @Override
    public Class getWidgetClass() {
        return PhasemodPanelWidget.class;
    }

    protected PhasemodPanelWidget createPanel() {
        return new PhasemodPanelWidget();
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    public PhasemodPanelWidget getPanel() {
        return PhasemodPanelWidget.getInstance();
    }

    @Override
    public String getCategoryPath() {
        return "atom/device_panel";
    }

    @Override
    public PanelWidget getPanelWidget() {
        return this.getPanel();
    }

    @Override
    protected PanelWidget createPanelWidget() {
        return this.createPanel();
    }

    @Override
    public Widget getWidget() {
        return this.getPanel();
    }

    @Override
    protected Widget createWidget() {
        return this.createPanel();
    }

    @Override
    public ViewComponent getComponent() {
        return this.getPanel();
    }

    @Override
    protected ViewComponent createComponent() {
        return this.createPanel();
    }


}
