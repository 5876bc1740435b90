// Stand-in: the base of every object in a controller extension's control-surface tree. It knows its
// parent, its key and children, the surface's callback dispatcher and the preferences. The calling
// thread serves as both the document thread and the control-surface thread, so exec runs its work
// at once and the thread checks hold; the API-version checks do nothing. The argument checks throw
// the API's exception, and the driver-initialization check asks the control surface.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.prefs.Preferences;

import java.util.ArrayList;
import java.util.List;

import unnamed.ControllerApiException;
import unnamed.ProxyDispatcher;

public class ControlSurfaceObject
{
	public ControlSurfaceObject(final ControlSurfaceObject parent)
	{
		mParent = parent;
		mControlSurface = parent.getControlSurface();
		mPreferences = parent.getPreferences();
	}

	/** Creates the root of a control-surface tree. */
	public ControlSurfaceObject(final ProxyDispatcher controlSurface, final Preferences preferences)
	{
		mParent = null;
		mControlSurface = controlSurface;
		mPreferences = preferences;
	}

	public ControlSurfaceObject getParent()
	{
		return mParent;
	}

	public String getKey()
	{
		return mKey;
	}

	public void setKey(final String key)
	{
		mKey = key;
	}

	public void addChild(final ControlSurfaceObject child)
	{
		mChildren.add(child);
	}

	public ProxyDispatcher getControlSurface()
	{
		return mControlSurface;
	}

	public Preferences getPreferences()
	{
		return mPreferences;
	}

	public void exec(final Runnable runnable)
	{
		runnable.run();
	}

	public boolean isDocumentThread()
	{
		return true;
	}

	public boolean isControlSurfaceThread()
	{
		return true;
	}

	protected void newSince(final int apiVersion)
	{
	}

	protected void deprecated(final int deprecatedSinceApiVersion, final int removedInApiVersion)
	{
	}

	protected void deprecated(final int deprecatedSinceApiVersion, final int removedInApiVersion, final String advice)
	{
	}

	public boolean isInitializingDriver()
	{
		return mControlSurface.isInitializingDriver();
	}

	/** Refuses a call that an extension may only make while its driver is initializing. */
	public void checkIsInitializingDriver()
	{
		if (!isInitializingDriver())
			throw new ControllerApiException("This can only be called while the driver is initializing");
	}

	protected void notNull(final Object value, final String name)
	{
		if (value == null)
			throw new ControllerApiException(name + " must not be null");
	}

	protected void notEmpty(final String value, final String name)
	{
		if (value == null || value.isEmpty())
			throw new ControllerApiException(name + " must not be empty");
	}

	protected void atLeast(final double value, final double min, final String name)
	{
		if (!(value >= min))
			throw new ControllerApiException(name + " must be at least " + min + ", not " + value);
	}

	protected void greaterThan(final double value, final double min, final String name)
	{
		if (!(value > min))
			throw new ControllerApiException(name + " must be greater than " + min + ", not " + value);
	}

	protected boolean shouldBeInterestedByDefault()
	{
		return false;
	}

	protected void inRange(final int value, final int min, final int max, final String name)
	{
		if (value < min || value > max)
			throw new ControllerApiException(name + " must be in the range " + min + " to " + max + ", not " + value);
	}

	protected void inRange(final double value, final double min, final double max, final String name)
	{
		if (!(value >= min && value <= max))
			throw new ControllerApiException(name + " must be in the range " + min + " to " + max + ", not " + value);
	}

	private final ControlSurfaceObject mParent;
	private final ProxyDispatcher mControlSurface;
	private final Preferences mPreferences;
	private final List<ControlSurfaceObject> mChildren = new ArrayList<>();
	private String mKey;
}
