// Stand-in: a component of a model of the application's object framework.
package com.drarovan.ramona.core;

public interface ModelComponent
{
}
