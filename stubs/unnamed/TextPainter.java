// Stand-in: the renderer's text painter.
package unnamed;

import com.drarovan.graphics.GraphicsContext;
import java.awt.geom.Point2D;

public final class TextPainter
{
	public static void drawCentered(final GraphicsContext graphics, final Point2D center, final String text,
		final RgbaColor color)
	{
		graphics.setColor(color);
		graphics.showTextCentered(center.getX(), center.getY(), text);
	}
}
