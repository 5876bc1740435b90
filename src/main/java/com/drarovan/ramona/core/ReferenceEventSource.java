package com.drarovan.ramona.core;

/** The handle on an owned part that a model element refers to, which its listeners are told of. */
public class ReferenceEventSource extends FieldReference
{
	public ReferenceEventSource(final ModelElement owner, final unnamed.Feature feature)
	{
		super(owner, feature);
	}
}
