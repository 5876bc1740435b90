// Stand-in: a processing component of an atom in the audio engine.
package com.drarovan.ramona.core;

public interface AtomComponent
{
}
