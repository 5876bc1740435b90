package com.drarovan.ramona.core;

/** The handle on a list of owned parts of a model element, which its listeners are told of. */
public class ListEventSource extends FieldReference
{
	public ListEventSource(final ModelElement owner, final unnamed.Feature feature)
	{
		super(owner, feature);
	}
}
