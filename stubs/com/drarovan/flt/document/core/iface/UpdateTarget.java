// Stand-in: values of the application's document that a deferred change is applied to; here a map
// from the keys and channel to the value, and the context it was last set in.
package com.drarovan.flt.document.core.iface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DocumentExecutionContext;
import unnamed.UpdateCurve;

public class UpdateTarget
{
	public void setValue(final int channel, final Object primaryKey, final Object secondaryKey, final double amount,
		final boolean smooth, final UpdateCurve curve)
	{
		values.put(List.of(primaryKey, secondaryKey, channel), amount);
	}

	public void setValueInContext(final Object primaryKey, final Object secondaryKey, final int channel,
		final double amount, final boolean smooth, final UpdateCurve curve, final DocumentExecutionContext context)
	{
		setValue(channel, primaryKey, secondaryKey, amount, smooth, curve);
		lastContext = context;
	}

	public Double getValue(final Object primaryKey, final Object secondaryKey, final int channel)
	{
		return values.get(List.of(primaryKey, secondaryKey, channel));
	}

	public DocumentExecutionContext getLastContext()
	{
		return lastContext;
	}

	private final Map<List<Object>, Double> values = new HashMap<>();
	private DocumentExecutionContext lastContext;
}
