/*
 * Exercises a set of small collaborators, one per test: a double formatter, a timer task that
 * forwards ticks, a comparator keyed on a panel's ordered list, a clip-launcher insertion factory,
 * a slice-to-drum-track action, a deferred parameter update, a clipboard sample task and thin
 * adapters. Each test builds its own objects and checks only what they return or change. The timer
 * and slice tests call Main.main with no arguments before using application-wide services such as
 * AppServices.getTimer().
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.drarovan.flt.document.core.iface.UpdateTarget;
import com.drarovan.flt.document.core.iface.clipboard.clip.ClipLauncherClipInsertionPoint;
import com.drarovan.flt.document.core.master.device.DrumDevice;
import com.drarovan.ramona.core.EntryCollector;
import com.drarovan.ramona.core.RenderContext;

import org.junit.jupiter.api.Test;

/** The value formatter, timer task, comparator, insertion factory, slice action, tasks and small helpers. */
class HelpersTest
{
	@Test
	void formatterFormatsAndParsesAndRefusesBadText() throws ValueParseException
	{
		final ValueFormatter formatter = DoubleValueFormatter.getInstance();
		// With the first flag true the value is padded and cut to three decimals, giving " 3.142".
		// With both flags false it is printed with six decimals, giving "3.141590".
		assertEquals(" 3.142", formatter.formatNumber(3.14159, true, false));
		assertEquals("3.141590", formatter.formatNumber(3.14159, false, false));
		assertEquals("Value: -1.500", formatter.toDisplayString(-1.5));
		// Surrounding spaces are trimmed before parsing. The 0.01 argument leaves 2.25 unchanged
		// here. A comma as decimal separator is refused with ValueParseException, not read as
		// 2.25.
		assertEquals(2.25, formatter.parseValue(" 2.25 ", 0.01));
		assertThrows(ValueParseException.class, () -> formatter.parseValue("2,25", 0.01));
	}

	@Test
	void timerTaskTicksItsOwnerOnTheBackendTimer() throws InterruptedException
	{
		Main.main(new String[0]);
		// The latch needs three ticks. With zero delay and a 5 ms period they come well inside the
		// 5 second wait, unless the task fails to forward run to the runnable.
		final CountDownLatch ticks = new CountDownLatch(3);
		final DelegatingTimerTask task = new DelegatingTimerTask(ticks::countDown);
		AppServices.getTimer().schedule(task, 0, 5);
		assertTrue(ticks.await(5, TimeUnit.SECONDS));
		// Cancelling stops further ticks, so the task does not keep counting after the test ends.
		task.cancel();
	}

	@Test
	void comparatorOrdersByListIndex()
	{
		final InspectorPanel panel = new InspectorPanel();
		final OrderedItem a = new OrderedItem();
		final OrderedItem b = new OrderedItem();
		final OrderedItem c = new OrderedItem();
		// The panel's list order c, a, b is the ranking. Sorting a, b, c by each item's index in
		// that list gives c, a, b.
		panel.getContext().getOrderedItems().addAll(List.of(c, a, b));
		final List<OrderedItem> items = new ArrayList<>(List.of(a, b, c));
		items.sort(new TrackIndexComparator(panel));
		assertEquals(List.of(c, a, b), items);
	}

	@Test
	void insertionFactoryInsertsAfterTheSlot()
	{
		final ClipLauncherInsertionFactory factory = new ClipLauncherInsertionFactory(null);
		final ClipSlotContainer slots = new ClipSlotContainer(3);
		// Dropping onto slot 1 of three gives an insertion point in the same container at index 2,
		// just after that slot.
		final ClipLauncherClipInsertionPoint point = (ClipLauncherClipInsertionPoint)
			factory.createInsertionPoint(slots.getSlots().get(1), new DragOperation());
		assertSame(slots, point.getContainer());
		assertEquals(2, point.getIndex());
		assertSame(slots.getSlots().get(2), ((SlotInsertionTarget) factory.findNextInsertionTarget(slots.getSlots().get(1))).getSlot());
		// Slot 2 is the last of three, so there is no next target. A proxy that is not a slot also
		// gives null.
		assertNull(factory.findNextInsertionTarget(slots.getSlots().get(2)));
		assertNull(factory.findNextInsertionTarget(new ObjectProxy(slots, 0)));
	}

	@Test
	void sliceActionMakesOneDrumTrack()
	{
		Main.main(new String[0]);
		final AppContext context = new AppContext();
		final SliceToDrumTrackAction action = new SliceToDrumTrackAction(context);
		assertEquals("action.slice_to_drum_track.name", action.getName());
		assertSame(context.getDefaultActionGroup(), action.getActionGroup());
		final SliceTarget target = action.getSliceTarget();
		// A second call returns the same target instance.
		assertSame(target, action.getSliceTarget());
		// By this point the context holds exactly one track. It is an instrument track, it is
		// selected, and its first device is the drum device the slice target writes into.
		assertEquals(1, context.getTracks().size());
		final DocumentTrack track = (DocumentTrack) context.getTracks().get(0);
		assertEquals(TrackType.INSTRUMENT, track.getTrackType());
		assertSame(track, context.getSelection());
		assertSame(track, action.getTrack());
		final DrumDevice device = (DrumDevice) track.getDeviceChain().getDevices().get(0);
		assertSame(device, target.getDestination());
		// createOperation wraps the action itself in an ActionOperation.
		assertSame(action, ((ActionOperation) action.createOperation(4)).getAction());
	}

	@Test
	void deferredUpdateAppliesDirectlyOrInContext() throws TaskException
	{
		final UpdateTarget target = new UpdateTarget();
		final UpdateOwner owner = new UpdateOwner("device", "gain");
		// run applies 0.5 to index 2 of the device's "gain" value on the target.
		new DeferredUpdateTask(owner, new TaskQueue(), new TaskRequester(), 0, target, 2, 0.5, false, null).run();
		assertEquals(0.5, target.getValue("device", "gain", 2));
		final DocumentExecutionContext context = new DocumentExecutionContext();
		// With the flag true and runInContext, the value is set and the target also records the
		// execution context used.
		new DeferredUpdateTask(owner, new TaskQueue(), new TaskRequester(), 1, target, 3, 0.25, true, null).runInContext(context);
		assertEquals(0.25, target.getValue("device", "gain", 3));
		assertSame(context, target.getLastContext());
	}

	@Test
	void clipboardSampleTaskLoadsReportsAndCloses()
	{
		final ClipboardSource source = new ClipboardSource(new SampleLoader());
		final SampleSlot slot = new SampleSlot();
		final String[] names = {"kick.wav", "snare.wav"};
		final ClipboardSampleTask task = new ClipboardSampleTask(source, names, slot, 0, 100, 0, false, false, null, false);
		final List<String> changes = new ArrayList<>();
		task.listener = (end, channel, reversed, looping, mode, normalized) -> changes.add(end + "/" + channel + "/" + reversed);
		// This first call repeats the constructor's values, so the listener hears nothing. The
		// second call changes end to 200, channel to 1 and reversed to true, and is reported once
		// as "200/1/true".
		task.updateParameters(0, 100, 0, false, false, null, false);
		task.updateParameters(10, 200, 1, true, false, null, false);
		assertEquals(List.of("200/1/true"), changes);

		// execute loads the names into the slot in order, marks the task done and closes the
		// source.
		task.execute();
		assertArrayEquals(names, slot.getSamples());
		assertTrue(task.done);
		assertTrue(source.isClosed());
	}

	@Test
	void smallHelpersPassOnWhatTheyAreGiven()
	{
		final EntryCollector collector = new EntryCollector();
		// Each item's name is added to the collector in list order.
		new SettingsItemWriter(new SettingsOwner(), List.of(new SettingsItem("a"), new SettingsItem("b"))).addEntries(collector);
		assertEquals(List.of("a", "b"), collector.getEntries());

		final RenderContext render = new RenderContext();
		// Item values of mixed types, an Integer and a String, are passed through unchanged and in
		// order.
		new CollectionRenderer(new ItemOwner(), List.of(new RenderItem(1), new RenderItem("x"))).renderItems(render);
		assertEquals(Arrays.asList(1, "x"), render.getValues());

		final UiEvent event = new UiEvent();
		final List<UiEvent> handled = new ArrayList<>();
		new ListenerAdapter(handled::add).onEvent(event);
		assertEquals(List.of(event), handled);

		final ToggleTarget toggle = new ToggleTarget();
		final DeferredToggleAction action = new DeferredToggleAction(toggle);
		action.onActivate(0, 0);
		// A second activation still leaves the target active, so repeated activation does not
		// switch it back off.
		action.onActivate(0, 0);
		assertTrue(toggle.isActive());
		assertSame(toggle, action.getContent());

		final ItemContext itemContext = new ItemContext();
		final CollectionPair pair = new CollectionPair(List.of(1), itemContext);
		assertEquals(List.of(1), pair.getItems());
		assertSame(itemContext, pair.getContext());
	}
}
