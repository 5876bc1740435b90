// Stand-in: the proxy of a device in the controller API. Its target is a preset device. It creates
// the observers that extensions ask for (name, preset categories, creators and names, displayed
// parameter values) and follows the device's bus count and sample.
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.Attribute;
import unnamed.PresetDevice;
import unnamed.PresetSearchSession;

public class DeviceProxy extends ControlSurfaceDocumentObjectProxy<PresetDevice>
{
	public DeviceProxy(final ControlSurfaceObject parent)
	{
		super(parent);
	}

	public void addNameObserver(final StringValueChangedCallback callback)
	{
		addObserver(new DeviceNameProxy(this, getControlSurface(), callback));
	}

	public void addPresetCategoriesObserver(final StringArrayValueChangedCallback callback)
	{
		addObserver(new PresetCategoriesProxy(this, getControlSurface(), callback));
	}

	public void addPresetCreatorsObserver(final StringArrayValueChangedCallback callback)
	{
		addObserver(new PresetCreatorsProxy(this, getControlSurface(), callback));
	}

	public void addPresetNamesObserver(final StringArrayValueChangedCallback callback)
	{
		addObserver(new PresetNamesProxy(this, getControlSurface(), callback));
	}

	public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(final int maxChars, final DirectParameterDisplayedValueChangedCallback callback)
	{
		return new DirectParamterDisplayedValueObserverInfo(this, callback, maxChars);
	}

	void queueNotifyDirectParameterInitialDisplayedValues(final DirectParameterDisplayedValueChangedCallback callback, final String[] parameterIds, final String[] values)
	{
		getControlSurface().queueCallback(() -> {
			for (int i = 0; i < parameterIds.length; ++i)
				callback.valueChanged(parameterIds[i], values[i]);
		});
	}

	@Override
	public Class getTargetType()
	{
		return PresetDevice.class;
	}

	@Override
	protected Document getDocumentFromTarget(final PresetDevice target)
	{
		return target.getDocument();
	}

	@Override
	protected void connectToTarget(final PresetDevice target)
	{
		target.getBusCount().addListener(mBusCountListener);
		target.getSampleResource().addListener(mSamplerResourceListener);
		connectObservers(target);
	}

	@Override
	protected void disconnectFromTarget(final PresetDevice target)
	{
		disconnectObservers(target);
		target.getBusCount().removeListener(mBusCountListener);
		target.getSampleResource().removeListener(mSamplerResourceListener);
	}

	final PresetSearchSession mPresetSearchSession = new PresetSearchSession();
	final SettableBooleanValueProxy mHasLayersValue = new SettableBooleanValueProxy(this, false);
	final Attribute mSampleName = new Attribute("");
	private final PluginBusCountListener mBusCountListener = new PluginBusCountListener(this);
	private final SamplerResourceListener mSamplerResourceListener = new SamplerResourceListener(this);
}
