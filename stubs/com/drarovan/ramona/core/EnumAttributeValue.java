// Stand-in: an enum value of an attribute in the application's object framework.
package com.drarovan.ramona.core;

public interface EnumAttributeValue
{
}
