// Stand-in: an object that the application's object framework manages.
package com.drarovan.ramona.core;

public interface ManagedObject
{
}
