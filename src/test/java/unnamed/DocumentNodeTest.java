/*
 * Exercises CopyableNode and AutomatableParameter: text fields with per-field listeners, owned
 * parts re-parented when swapped, child lists that report additions and removals, deep copies that
 * share no listeners, disposal, and the parameter's clamped integer properties. Recorder turns
 * each callback into a list of source, old value and new value, or into a string for list changes,
 * so each test compares one flat list of the calls it received.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.ChildReference;
import com.drarovan.ramona.core.IntProperty;
import com.drarovan.ramona.core.ReferenceEventSource;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The node and the automatable parameter of the document model. */
class DocumentNodeTest
{
	/** Records what it is told, one line per call. */
	static final class Recorder implements NodeListener, ValueListener, ListListener
	{
		final List<Object> told = new ArrayList<>();

		@Override
		public void fieldChanged(final Object source, final Object oldValue, final Object newValue)
		{
			// The old and new values are turned into strings so the expected lists can use string
			// literals.
			told.add(List.of(source, String.valueOf(oldValue), String.valueOf(newValue)));
		}

		@Override
		public void eventOccurred(final Object event)
		{
			told.add(event);
		}

		@Override
		public void itemsAdded(final Object source, final int index, final int count)
		{
			told.add("added " + index + " " + count);
		}

		@Override
		public void itemsRemoved(final Object source, final int index, final int count)
		{
			told.add("removed " + index + " " + count);
		}
	}

	@Test
	void nodeStoresItsTextsAndTellsItsListeners()
	{
		final CopyableNode node = CopyableNode.create();
		final Recorder recorder = new Recorder();
		node.addNameListener(recorder);
		node.addCommentListener(recorder);
		node.setName("Bass");
		// Setting the same name twice notifies only once. setTitle has no listener here, so only
		// the name and comment changes are recorded.
		node.setName("Bass");
		node.setTitle("Low end");
		node.setComment("keep");
		assertEquals(List.of("Bass", "Low end", "keep"), List.of(node.getName(), node.getTitle(), node.getComment()));
		assertEquals(List.of(List.of(node.nameEvent(), "", "Bass"), List.of(node.commentEvent(), "", "keep")), recorder.told);

		node.removeNameListener(recorder);
		node.setName("Lead");
		assertEquals(2, recorder.told.size());
		node.initText("a", "b", "c");
		assertEquals("a", node.getName());
	}

	@Test
	void nodeBuildsItsPartsAndSwapsThem() throws Exception
	{
		final CopyableNode node = CopyableNode.create();
		// create() builds parts that the node owns, and the two LFO parts are separate objects.
		assertSame(node, node.getContainer().getOwner());
		assertSame(node, node.getSendB().getOwner());
		assertSame(node, node.getGlobal().getOwner());
		assertNotSame(node.getLfoA(), node.getLfoB());

		final Recorder recorder = new Recorder();
		node.addRackListener(recorder);
		final RackPart old = node.getRack();
		final RackPart rack = new RackPart();
		// setRackBridge gives the new rack the node as its owner and clears the old rack's owner.
		// Rack listeners get one event whose source is a ReferenceEventSource for the rack
		// feature.
		node.setRackBridge(rack);
		assertSame(rack, node.getRack());
		assertSame(node, rack.getOwner());
		assertNull(old.getOwner());
		assertEquals(List.of(List.of(new ReferenceEventSource(node, node.context().rackFeature()), String.valueOf(old), String.valueOf(rack))),
			recorder.told);

		final CopyableNode read = new CopyableNode();
		// read(null) on a node built with the plain constructor still creates owned parts such as
		// the mixer.
		read.read(null);
		assertSame(read, read.getMixer().getOwner());
	}

	@Test
	void nodeListsOwnTheirPartsAndTellTheirListeners()
	{
		final CopyableNode node = CopyableNode.create();
		final Recorder recorder = new Recorder();
		node.addChildListener(recorder);
		final ChildPart first = new ChildPart();
		final ChildPart second = new ChildPart();
		node.addChild(first);
		// insertChild at 0 puts second ahead of first, and each list change reports its index and
		// a count of 1.
		node.insertChild(second, 0);
		assertEquals(List.of(second, first), node.getChildren());
		assertEquals(List.of(2, 1, 0), List.of(node.childCount(), node.indexOfChild(first), node.indexOfChild(second)));
		assertSame(node, first.getOwner());
		// Removing a child clears its owner. clearChildren then reports the last child's removal
		// at index 0 and clears its owner too.
		node.removeChild(second, true);
		assertNull(second.getOwner());
		assertSame(first, node.getChild(0));
		node.clearChildren();
		assertEquals(0, node.childCount());
		assertNull(first.getOwner());
		assertEquals(List.of("added 0 1", "added 0 1", "removed 0 1", "removed 0 1"), recorder.told);

		final Recorder tracks = new Recorder();
		node.addTracksListener(tracks);
		node.addTrack(new TrackListPart());
		node.addItemAt(new ItemPart(), 0);
		node.addEntry(new EntryPart());
		// The three lists hold one part each. The tracks listener saw only addTrack, since it was
		// removed before clearTracks ran.
		assertEquals(List.of(1, 1, 1), List.of(node.trackCount(), node.itemCount(), node.entryCount()));
		node.removeTracksListener(tracks);
		node.clearTracks();
		assertEquals(List.of("added 0 1"), tracks.told);
		// insertEntry rejects a null part.
		assertThrows(IllegalArgumentException.class, () -> node.insertEntry(null, 0));
	}

	@Test
	void nodeTellsItsChangesAndCopiesAndDisposes()
	{
		final CopyableNode node = CopyableNode.create();
		final Recorder recorder = new Recorder();
		node.addListener(recorder);
		// fireChange sends general listeners a NodeChangeEvent that names the node.
		node.fireChange();
		assertSame(node, ((NodeChangeEvent) recorder.told.get(0)).getNode());

		node.setName("Pad");
		node.addChild(new ChildPart());
		final Recorder names = new Recorder();
		node.addNameListener(names);
		// The copy is deep: it has the name and a new child, and the copy owns both that child and
		// its global part. Swapping or removing parts of the copy leaves the original's parts
		// owned by the original.
		final CopyableNode copy = node.copy();
		assertNotSame(node, copy);
		assertEquals(List.of("Pad", 1), List.of(copy.getName(), copy.childCount()));
		assertNotSame(node.getChild(0), copy.getChild(0));
		assertEquals(List.of(copy, copy), List.of(copy.getChild(0).getOwner(), copy.getGlobal().getOwner()));
		copy.setGlobalBridge(new GlobalPart());
		copy.removeChild(copy.getChild(0), true);
		assertEquals(List.of(node, node), List.of(node.getGlobal().getOwner(), node.getChild(0).getOwner()));
		copy.setName("Copy");
		copy.addChild(new ChildPart());
		copy.fireChange();
		// Listeners are not carried into the copy: its changes reach neither recorder, and the
		// original keeps its name and child.
		assertEquals(List.of("Pad", 1, 1), List.of(node.getName(), node.childCount(), recorder.told.size()));
		assertTrue(names.told.isEmpty());
		// clone keeps the runtime class.
		assertSame(CopyableNode.class, node.clone().getClass());
		node.removeListener(recorder);
		node.fireChange();
		assertEquals(1, recorder.told.size());

		// After dispose, both a getter and a second dispose throw AssertionError.
		node.dispose();
		assertTrue(node.isDisposed());
		assertThrows(AssertionError.class, node::getName);
		assertThrows(AssertionError.class, node::dispose);
	}

	@Test
	void parameterClampsStoresAndTellsEachProperty()
	{
		final AutomatableParameter parameter = AutomatableParameter.create();
		// Defaults: value 0, rate 1, size 1, mode 1, hold time 10, not muted and enabled.
		assertEquals(List.of(0, 1, 1, 1, 10, false, true), List.of(parameter.getValue(), parameter.getRate(), parameter.getSize(),
			parameter.getMode(), parameter.getHoldTime(), parameter.isMuted(), parameter.isEnabled()));
		assertEquals(List.of(ChannelMode.TRUE_MONO, PlayMode.ALWAYS, ValuePolicy.LAST),
			List.of(parameter.getChannelMode(), parameter.getPlayMode(), parameter.getPolicy()));

		final Recorder recorder = new Recorder();
		parameter.addRateListener(recorder);
		parameter.addHoldTimeListener(recorder);
		parameter.addMutedListener(recorder);
		// The calls with 100 and then 64 record a single rate event, from 1 to 64.
		parameter.setRate(100);
		parameter.setRate(64);
		// A hold time of -5 is stored as 0 and 5000 is stored as 1000, which bounds it to the
		// range 0 to 1000.
		parameter.setHoldTime(-5);
		parameter.setMuted(true);
		assertEquals(List.of(List.of(parameter.rateProperty(), "1", "64"), List.of(parameter.holdTimeProperty(), "10", "0"),
			List.of(parameter.mutedProperty(), "false", "true")), recorder.told);
		parameter.removeRateListener(recorder);
		parameter.setRate(0);
		// setRate(0) leaves the rate at 1, and no event is recorded because the listener was
		// removed.
		assertEquals(1, parameter.getRate());
		assertEquals(3, recorder.told.size());

		parameter.setSize(0);
		parameter.setMode(9);
		parameter.setValue(-7);
		parameter.setHoldTime(5000);
		// Size is kept between 1 and 512, mode between 1 and 5, and the value -7 is stored as
		// given.
		assertEquals(List.of(1, 5, -7, 1000), List.of(parameter.getSize(), parameter.getMode(), parameter.getValue(),
			parameter.getHoldTime()));
		parameter.setSize(600);
		parameter.setMode(0);
		assertEquals(List.of(512, 1), List.of(parameter.getSize(), parameter.getMode()));
		// sizeProperty equals a fresh IntProperty for the same parameter and schema field, so
		// properties compare by value.
		assertEquals(new IntProperty(parameter, ParameterSchema.INSTANCE.sizeField()), parameter.sizeProperty());
	}

	@Test
	void parameterOwnsItsChildrenAndCopies()
	{
		final AutomatableParameter parameter = AutomatableParameter.create();
		// The parameter's own children are created with the parameter as their parent and with
		// their schema field set.
		assertSame(parameter, ((ParameterChild) parameter.getSource()).getParent());
		assertSame(parameter, ((ParameterChild) parameter.getLane()).getParent());
		assertSame(ParameterSchema.INSTANCE.sourceField(), ((ParameterChild) parameter.getSource()).getProperty());

		final Recorder recorder = new Recorder();
		parameter.addSourceListener(recorder);
		final ParameterChild old = (ParameterChild) parameter.getSource();
		final ParameterChild source = new ParameterChild();
		// setSource re-parents the new child and clears the old one's parent. The event source is
		// a ChildReference to the source field.
		parameter.setSource(source);
		assertSame(parameter, source.getParent());
		assertNull(old.getParent());
		assertEquals(new ChildReference(parameter, ParameterSchema.INSTANCE.sourceField()), ((List<?>) recorder.told.get(0)).get(0));

		parameter.setPlayMode(PlayMode.ALWAYS);
		parameter.setEnabled(false);
		parameter.setValue(12);
		// createCopy copies the values, then changes on each side stay apart. The copy's children
		// belong to the copy, so replacing the copy's source leaves the original's source with its
		// parent.
		final AutomatableParameter copy = parameter.createCopy();
		assertNotSame(parameter, copy);
		assertEquals(List.of(12, false), List.of(copy.getValue(), copy.isEnabled()));
		copy.setValue(3);
		assertEquals(12, parameter.getValue());
		assertEquals(List.of(copy, copy, copy), List.of(((ParameterChild) copy.getSource()).getParent(),
			((ParameterChild) copy.getDevice()).getParent(), ((ParameterChild) copy.getLane()).getParent()));
		copy.setSource(new ParameterChild());
		assertSame(parameter, source.getParent());
		assertSame(AutomatableParameter.class, parameter.copyDocumentNode().getClass());

		final AutomatableParameter fresh = new AutomatableParameter();
		// copyFrom gives a parameter built with the plain constructor a device child that it owns.
		fresh.copyFrom(parameter);
		assertSame(fresh, ((ParameterChild) fresh.getDevice()).getParent());
		parameter.dispose();
		assertThrows(AssertionError.class, parameter::getValue);
	}
}
