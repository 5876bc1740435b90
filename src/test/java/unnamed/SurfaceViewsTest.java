/*
 * Tests the source selector and the control-surface view. HardwareSourceSelector.create makes a
 * selector whose first child is a SourceSelectorControl offering the source kinds allowed by the
 * track type. While attached, the selector is registered in its context through a
 * DefaultSourceReceiver, and detachContext removes it. ControlSurfaceView.create wraps the host in
 * a spec that the view's layout, editor and copies share.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.flt.document.core.iface.SurfaceDocument;

import java.util.EnumSet;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The source selector of a track and the control-surface view. */
class SurfaceViewsTest
{
	/**
	 * Passed to the audio context only, so the document target can be checked by identity.
	 */
	final SurfaceDocument document = new SurfaceDocument();

	/**
	 * Checks that the selector is ready once created and returns its first child, which is the
	 * control.
	 */
	SourceSelectorControl selectorFor(final ControlContext context)
	{
		final HardwareSourceSelector selector = HardwareSourceSelector.create(context);
		assertTrue(selector.isReady());
		return (SourceSelectorControl) selector.getChildren().get(0);
	}

	@Test
	void theSourceSelectorOffersTheSourceKindsOfItsTracksMode()
	{
		final ControlContext audio = new ControlContext(new DocumentTrack(TrackType.AUDIO), document);
		final SourceSelectorControl control = selectorFor(audio);
		// Audio tracks get the hardware and track audio sources, hybrid tracks get every kind, and
		// instrument tracks get only the note sources.
		assertEquals(EnumSet.of(SourceType.HARDWARE_AUDIO_SOURCES, SourceType.TRACK_AUDIO_SOURCES), control.getSourceTypes());
		assertSame(document, control.getDocumentTarget());
		assertTrue(control.isStyled());
		assertEquals(EnumSet.allOf(SourceType.class),
			selectorFor(new ControlContext(new DocumentTrack(TrackType.HYBRID))).getSourceTypes());
		assertEquals(EnumSet.of(SourceType.HARDWARE_NOTE_SOURCES, SourceType.TRACK_NOTE_SOURCES),
			selectorFor(new ControlContext(new DocumentTrack(TrackType.INSTRUMENT))).getSourceTypes());
	}

	@Test
	void theSelectorReceivesSourcesWhileAttachedAndTakesItsSettings()
	{
		final ControlContext context = new ControlContext(new DocumentTrack(TrackType.AUDIO));
		final HardwareSourceSelector selector = HardwareSourceSelector.create(context);
		assertEquals(1, context.getReceivers().size());
		// The one receiver added to the context points back to the selector that created it.
		assertSame(selector, ((DefaultSourceReceiver) context.getReceivers().get(0)).getSelector());
		final SourceSettingsEntry settings = new SourceSettingsEntry();
		selector.setSourceSettings(settings);
		assertSame(settings, ((SourceSelectorControl) selector.getChildren().get(0)).getSettingsEntry());
		selector.detachContext();
		// After detaching, the context holds no receivers.
		assertEquals(List.of(), context.getReceivers());
	}

	@Test
	void theControlSurfaceViewMakesItsViewLayoutAndEditor()
	{
		// A local class implementing both interfaces lets one object serve as both view host and
		// document element.
		final class Host implements ViewHost, DocumentElement
		{
		}
		final Host host = new Host();
		final ControlSurfaceView view = ControlSurfaceView.create(host);
		assertSame(host, view.getSpec().getElement());
		final LayoutContext context = new LayoutContext();
		final ViewLayout layout = (ViewLayout) view.makeLayout(context);
		assertSame(view, layout.getView());
		assertSame(context, layout.getContext());
		assertSame(view, ((ViewEditor) view.makeEditor(context)).getView());
		final ControlSurfaceView copy = (ControlSurfaceView) view.makeView();
		// The copy from makeView shares the same spec object rather than a new one.
		assertSame(view.getSpec(), copy.getSpec());
		assertInstanceOf(com.drarovan.ramona.core.ViewComponent.class, copy);
	}
}
