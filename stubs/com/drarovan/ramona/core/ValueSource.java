// Stand-in: a source of a value that a view can be bound to.
package com.drarovan.ramona.core;

public interface ValueSource
{
}
