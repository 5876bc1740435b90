// Stand-in: the recorder of the application's undo history. No undo history runs in this program,
// so no object has a recorder.
package com.drarovan.ramona.core;

public class ChangeRecorder
{
	public static ChangeRecorder forObject(final Object object)
	{
		return null;
	}

	public void record(final FieldReference property, final Object value)
	{
	}

	public void finish()
	{
	}
}
