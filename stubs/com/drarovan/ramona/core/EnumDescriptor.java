// Stand-in: the descriptor of an enum value in the application's object framework.
package com.drarovan.ramona.core;

public interface EnumDescriptor extends EnumAttributeValue
{
	int getId();

	String getLabel();

	int getTypeId();

	String getSettingKey();

	unnamed.EnumBinding getBinding();

	unnamed.ModelNode getNode();
}
