/*
 * Renders a VoiceSpreadView to images and checks its pixels and its repaint flag. Three voices
 * placed at -0.5, 0 and 0.5 must give filled, stroked peaks with background between them. A view
 * with no model must paint no curve. Changing a property must mark a repaint only when its value
 * really changes.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.ramona.core.AtomComponent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VoiceSpreadViewTest
{
	/**
	 * Each anonymous subclass is a distinct object, so the three voices are separate keys in the
	 * model's map.
	 */
	private static final AtomComponent LOW = new AtomComponent() {};
	private static final AtomComponent MID = new AtomComponent() {};
	private static final AtomComponent HIGH = new AtomComponent() {};

	private static VoiceSpreadView viewWithVoices()
	{
		final VoiceSpreadView view = VoiceSpreadView.create();
		view.setVoices(new VoiceList(List.of(LOW, MID, HIGH)));
		return view;
	}

	private static SpreadModel model(final double current)
	{
		// The range -1 to 1 spans the view's width, and 0.25 is the current value.
		return new SpreadModel(new ValueRange(-1, 1), Map.of(LOW, -0.5, MID, 0.0, HIGH, 0.5), current);
	}

	@Test
	void paintsTheDensityCurveOfTheVoicesAndRepaintsOnChange(@TempDir final Path dir) throws Exception
	{
		final VoiceSpreadView view = viewWithVoices();
		assertEquals(240, view.getWidth());
		view.render();
		// Rendering clears the pending repaint, and setting a model sets it again.
		assertFalse(view.isRepaintPending());

		view.setModel(model(0.25));
		assertTrue(view.isRepaintPending());
		final BufferedImage image = view.render();
		final File png = dir.resolve("spread.png").toFile();
		assertTrue(ImageIO.write(image, "png", png));

		final BufferedImage saved = ImageIO.read(png);
		// x=30 lies left of the first peak, so this pixel is taken as the background color.
		final int background = saved.getRGB(30, 110);
		// The voices at -0.5, 0 and 0.5 peak at a quarter, half and three quarters of the width.
		for (final int x : new int[] {61, 120, 178}) {
			assertNotEquals(background, saved.getRGB(x, 110), "filled under the peak at " + x);
			assertNotEquals(background, saved.getRGB(x, 41), "stroked at the top of the peak at " + x);
		}
		// Midway between the first two peaks at peak height, nothing is drawn, so the curve dips
		// between the voices.
		assertEquals(background, saved.getRGB(90, 41));

		view.getMaxProp().setValue(2);
		assertTrue(view.isRepaintPending());
	}

	@Test
	void unchangedPropertyOrNoModelPaintsNoCurve()
	{
		final VoiceSpreadView view = viewWithVoices();
		final BufferedImage empty = view.render();
		// Without a model, the pixel under the first peak matches the corner pixel, so no curve
		// was painted.
		assertEquals(empty.getRGB(3, 3), empty.getRGB(61, 110));

		// Setting the center to 0 does not change its value, so no repaint is scheduled.
		view.getCenterProp().setValue(0);
		assertFalse(view.isRepaintPending());
	}
}
