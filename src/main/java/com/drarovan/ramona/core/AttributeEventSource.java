package com.drarovan.ramona.core;

/** The handle on an attribute (a text or value) of a model element, which its listeners are told of. */
public class AttributeEventSource extends FieldReference
{
	public AttributeEventSource(final ModelElement owner, final unnamed.Feature feature)
	{
		super(owner, feature);
	}
}
