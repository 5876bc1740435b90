// Stand-in: a node of the object framework's model.
package com.drarovan.ramona.core;

public interface ModelNode
{
}
