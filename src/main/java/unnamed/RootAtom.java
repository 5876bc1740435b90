/*
 * Boolean entry whose create() runs init (initBase, then finishSetup) before marking the atom
 * initialized. load replaces the value with the one read from a BooleanEntryDocument. buildParams
 * describes the key with its default value rather than the current one. save writes nothing, and
 * refresh resets the value to false.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class RootAtom extends BooleanEntry {

	public static RootAtom create() {
		RootAtom atom = new RootAtom();
		atom.init();
		atom.markInitialized();
		assert RootChecks.check(atom.isInitialized());
		return atom;
	}

	protected RootAtom() {
	}

	protected final void init() {
		super.initBase();
		this.finishSetup();
	}

	@Override
	public DocumentNode buildParams(DocumentContext context) {
		return BooleanEntryDocument.of(this.getKey(), this.getDefaultValue());
	}

	@Override
	public void load(DocumentNode node, SerialContext context) throws InvalidDocumentException {
		BooleanEntryDocument document = (BooleanEntryDocument) node.get(BooleanEntryDocument.class);
		this.setValue(document.getValue());
	}

	@Override
	public void save(DocumentNode node, SerialContext context) {
	}

	@Override
	public void refresh() {
		this.setValue(false);
	}

	@Override
	public void visit(Consumer consumer) {
		EntryEvent event = EntryEvent.create();
		event.setSource((EntrySource) this);
		consumer.accept(event);
	}

	@Override
	public void forEachEntry(boolean flag, BiConsumer consumer) {
		// The flag argument is not used; the consumer receives this atom's key and current value
		// exactly once.
		consumer.accept(this.getKey(), this.getValue());
	}
}
