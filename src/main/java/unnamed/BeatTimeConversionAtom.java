/*
 * Singleton type description that passes "beattime_to_time_atom" and 327 to AtomType and links
 * them to BeatTimeToTimeNode. It reports itself visible and non-experimental, in the "conversion"
 * category. createInstance builds a new node on each call, while createDefault hands back the
 * shared BeatTimeToTimeNode.defaultInstance().
 */
package unnamed;

import java.util.List;

public class BeatTimeConversionAtom extends AtomType {
    public static final BeatTimeConversionAtom INSTANCE = new BeatTimeConversionAtom();

    private BeatTimeConversionAtom() {
        super("beattime_to_time_atom", 327);
    }

    @Override
    public void addDefaults() {
        // ATOM_FIELDS is filled only by the superclass, since populateParams here adds nothing.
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
        return BeatTimeToTimeNode.class;
    }

    protected BeatTimeToTimeNode createDevice() {
        return new BeatTimeToTimeNode();
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public BeatTimeToTimeNode getDevice() {
        return BeatTimeToTimeNode.defaultInstance();
    }

    @Override
    public boolean isExperimental() {
        return false;
    }

    @Override
    public String getCategory() {
        return "conversion";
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
