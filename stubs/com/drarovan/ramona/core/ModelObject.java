// Stand-in: an object of the application's object framework.
package com.drarovan.ramona.core;

public interface ModelObject
{
}
