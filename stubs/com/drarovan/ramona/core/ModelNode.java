// Stand-in: a node of the application's object framework.
package com.drarovan.ramona.core;

public interface ModelNode
{
}
