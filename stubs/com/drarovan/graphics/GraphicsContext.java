// Stand-in: the renderer's painting context. It draws with Java2D into an image, so that a view
// can be saved as a PNG: a path is built with moveTo/lineTo/rectangle, then filled or stroked.
package com.drarovan.graphics;

import com.drarovan.base.geom.Rect;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import unnamed.RgbaColor;

public class GraphicsContext
{
	public GraphicsContext(final BufferedImage image)
	{
		this.image = image;
		graphics = image.createGraphics();
		graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	}

	public void moveTo(final double x, final double y)
	{
		path.moveTo(x, y);
	}

	public void lineTo(final double x, final double y)
	{
		path.lineTo(x, y);
	}

	public void rectangle(final Rect rect)
	{
		path.append(new Rectangle2D.Double(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight()), false);
	}

	public void setColor(final RgbaColor color)
	{
		graphics.setColor(new Color(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()));
	}

	public void setLineWidth(final double width)
	{
		lineWidth = width;
	}

	public void setRenderMode(final RenderMode mode)
	{
		graphics.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
	}

	/** The size of one grid unit in pixels. */
	public double getUnit()
	{
		return 1;
	}

	public void fill()
	{
		fillPreserve();
		path = new Path2D.Double();
	}

	public void fillPreserve()
	{
		graphics.fill(path);
	}

	public void stroke()
	{
		strokePreserve();
		path = new Path2D.Double();
	}

	public void strokePreserve()
	{
		graphics.setStroke(new BasicStroke((float) lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		graphics.draw(path);
	}

	public void paintBackground(final RgbaColor color)
	{
		setColor(color);
		graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
	}

	/** Draws the text in the current colour, centred on the point. */
	public void showTextCentered(final double x, final double y, final String text)
	{
		final FontMetrics metrics = graphics.getFontMetrics();
		graphics.drawString(text, (float) (x - metrics.stringWidth(text) / 2.0),
			(float) (y + (metrics.getAscent() - metrics.getDescent()) / 2.0));
	}

	private final BufferedImage image;
	private final Graphics2D graphics;
	private Path2D.Double path = new Path2D.Double();
	private double lineWidth = 1;
}
