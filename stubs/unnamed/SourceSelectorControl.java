// Stand-in: the GUI control that picks the source of a track: the kinds of source it offers, its
// document, context, style and display mode, and the settings entry it edits.
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentTarget;

import java.util.EnumSet;

public class SourceSelectorControl extends UiComponent
{
	public static SourceSelectorControl create(final Object owner)
	{
		return new SourceSelectorControl(owner);
	}

	private SourceSelectorControl(final Object owner)
	{
		mOwner = owner;
	}

	public void setDocumentTarget(final DocumentTarget documentTarget)
	{
		mDocumentTarget = documentTarget;
	}

	public DocumentTarget getDocumentTarget()
	{
		return mDocumentTarget;
	}

	public void setContext(final ControlContext context)
	{
		mContext = context;
	}

	public void setStyle(final DefaultDisplayStyle style)
	{
		mStyle = style;
	}

	public void setDisplayMode(final TextDisplayMode mode)
	{
		mMode = mode;
	}

	public boolean isStyled()
	{
		return mContext != null && mStyle != null && mMode != null;
	}

	public void setSourceTypes(final EnumSet<SourceType> sourceTypes)
	{
		mSourceTypes = sourceTypes;
	}

	public EnumSet<SourceType> getSourceTypes()
	{
		return mSourceTypes;
	}

	public void setSettingsEntry(final SourceSettingsEntry entry)
	{
		mSettingsEntry = entry;
	}

	public SourceSettingsEntry getSettingsEntry()
	{
		return mSettingsEntry;
	}

	private final Object mOwner;
	private DocumentTarget mDocumentTarget;
	private ControlContext mContext;
	private DefaultDisplayStyle mStyle;
	private TextDisplayMode mMode;
	private EnumSet<SourceType> mSourceTypes;
	private SourceSettingsEntry mSettingsEntry;
}
