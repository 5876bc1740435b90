// Stand-in: a node of the object framework that a value collector writes.
package com.drarovan.ramona.core;

public interface EffectNode
{
}
