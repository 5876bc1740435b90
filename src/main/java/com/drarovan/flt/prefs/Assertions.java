/*
 * Makes the Invariants checks available under the prefs package, adding nothing.
 */
package com.drarovan.flt.prefs;

import unnamed.Invariants;

public class Assertions extends Invariants
{
}
