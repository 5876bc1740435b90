// Stand-in: a node of the object framework that a value collector reads.
package com.drarovan.ramona.core;

public interface TargetNode
{
}
