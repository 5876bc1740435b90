/*
 * Atom wrapping an AtomPayload. create binds the payload, runs postInit and then marks the atom
 * initialized. getSource and getRaw return that payload. Every view, copy, record or snapshot
 * request calls duplicate, which builds a new TrackAtom by passing the same payload to create.
 */
package unnamed;

public class TrackAtom extends PayloadAtom {

	public static TrackAtom create(AtomPayload payload) {
		TrackAtom atom = new TrackAtom();
		atom.bind(payload);
		atom.markInitialized();
		assert FloatLibrary.isCodeGenAvailable(atom.isInitialized());
		return atom;
	}

	protected TrackAtom() {
	}

	public AtomPayload getPayload() {
		return (AtomPayload) super.getRaw();
	}

	protected final void bind(AtomPayload payload) {
		super.initPayload(payload);
		this.postInit();
	}

	public TrackAtom duplicate() {
		return create((AtomPayload) this.payload);
	}

	@Override
	public PayloadSource getSource() {
		return this.getPayload();
	}

	@Override
	public AtomView getView() {
		return this.duplicate();
	}

	@Override
	public RawPayload getRaw() {
		return this.getPayload();
	}

	@Override
	public CopyableView copyView() {
		return this.duplicate();
	}

	@Override
	public RecordObject createRecord() {
		return this.duplicate();
	}

	@Override
	public SnapshotObject createSnapshot() {
		return this.duplicate();
	}
}
