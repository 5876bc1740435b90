/*
 * Singleton type description for BiquadFilterNode, built from the name "biquad_filter_atom" and
 * 353. It reports itself visible and non-experimental, filed under "filter". createDefault returns
 * the shared BiquadFilterNode.defaultInstance() instead of a new node, whereas createInstance
 * calls createDevice for a fresh one each time.
 */
package unnamed;

import java.util.List;

public class BiquadFilterAtom extends AtomType {
    public static final BiquadFilterAtom INSTANCE = new BiquadFilterAtom();

    private BiquadFilterAtom() {
        super("biquad_filter_atom", 353);
    }

    @Override
    public void addDefaults() {
        // populateParams only delegates upward, so ATOM_FIELDS receives just the superclass's
        // fields.
        populateParams(ATOM_FIELDS);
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
        return BiquadFilterNode.class;
    }

    protected BiquadFilterNode createDevice() {
        return new BiquadFilterNode();
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public BiquadFilterNode getDevice() {
        return BiquadFilterNode.defaultInstance();
    }

    @Override
    public boolean isExperimental() {
        return false;
    }

    @Override
    public String getCategory() {
        return "filter";
    }

	@Override
	public com.drarovan.ramona.core.CoreObject createDefault() {
		return getDevice();
	}

	@Override
	protected com.drarovan.ramona.core.CoreObject createInstance() {
		return createDevice();
	}
}
