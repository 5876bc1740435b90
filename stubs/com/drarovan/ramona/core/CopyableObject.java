// Stand-in: an object of the application's object framework that can be copied.
package com.drarovan.ramona.core;

public interface CopyableObject
{
}
