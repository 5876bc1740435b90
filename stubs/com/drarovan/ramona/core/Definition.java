// Stand-in: a definition (a parameter or an enum value) of the audio engine.
package com.drarovan.ramona.core;

public interface Definition
{
}
