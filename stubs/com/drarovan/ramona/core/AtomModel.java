// Stand-in: the model of an atom in the audio engine.
package com.drarovan.ramona.core;

public interface AtomModel
{
}
