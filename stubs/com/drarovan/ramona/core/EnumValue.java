// Stand-in: an enum value of the application's object framework, the same idea as EnumDescriptor
// under other names.
package com.drarovan.ramona.core;

public interface EnumValue extends EnumAttributeValue
{
	int getId();

	String getKey();

	int getTypeId();

	String getTypeKey();

	unnamed.EnumValueOwner getOwner();

	unnamed.DisplayLabel getDisplayLabel();
}
