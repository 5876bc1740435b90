// Stand-in: a control in the on-screen model of a hardware surface: its label, colour and
// position, its light, its items and what runs when it is touched on the screen.
package unnamed;

import com.drarovan.extension.controller.api.RelativePosition;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class ControlDescriptor extends ElementModel implements ControlModel
{
	public void setLabel(final String label)
	{
		mLabel = label;
	}

	public String getLabel()
	{
		return mLabel;
	}

	public void setLabelColor(final RgbaColor color)
	{
		mLabelColor = color;
	}

	public RgbaColor getLabelColor()
	{
		return mLabelColor;
	}

	public void setLabelPosition(final RelativePosition position)
	{
		mLabelPosition = position;
	}

	public RelativePosition getLabelPosition()
	{
		return mLabelPosition;
	}

	@Override
	public void setLight(final LightModel light)
	{
		mLight = light;
		light.attachTo(this);
	}

	public LightModel getLight()
	{
		return mLight;
	}

	public List<ElementModel> getItems()
	{
		return mItems;
	}

	public void setTouchBeginHandler(final Consumer<Object> handler)
	{
		mTouchBeginHandler = handler;
	}

	public void setTouchEndHandler(final Consumer<Object> handler)
	{
		mTouchEndHandler = handler;
	}

	/** The user touches the control on the screen, or lets it go. */
	public void touch(final boolean begin)
	{
		final Consumer<Object> handler = begin ? mTouchBeginHandler : mTouchEndHandler;
		if (handler != null)
			handler.accept(this);
	}

	private String mLabel;
	private RgbaColor mLabelColor;
	private RelativePosition mLabelPosition;
	private LightModel mLight;
	private final List<ElementModel> mItems = new ArrayList<>();
	private Consumer<Object> mTouchBeginHandler;
	private Consumer<Object> mTouchEndHandler;
}
