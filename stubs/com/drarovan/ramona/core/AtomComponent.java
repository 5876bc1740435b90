// Stand-in: a component of an atom of the audio engine.
package com.drarovan.ramona.core;

public interface AtomComponent
{
}
