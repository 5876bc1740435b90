/*
 * Ranged-value target bound to one Parameter atom. Writes and increments go straight to the atom,
 * while settability and change events come from the ParameterValue supplied by the subclass.
 * Targets compare by exact class and by atom identity, so a proxy can tell whether a new target is
 * really different.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.Assert;
import unnamed.Parameter;
import unnamed.ValueChangedEventSource;
import unnamed.ParameterValue;

abstract class ParameterValueTarget extends RangedValueTarget
{
    protected ParameterValueTarget(Parameter atom)
    {
        assert Assert.check(atom != null);

        mAtom = atom;
    }

    @Override
    public boolean shouldShowPopupNotifications()
    {
        // Always true for parameter-backed targets.
        return true;
    }

    @Override
    public String getName()
    {
        return mAtom.getName();
    }

    public Parameter getAtom()
    {
        return mAtom;
    }

    @Override
    public ValueChangedEventSource getValueChangedEventSource()
    {
        return getParameterValue();
    }

    public abstract ParameterValue getParameterValue();

    @Override
    public boolean isSettable()
    {
        // Settability comes from the subclass's ParameterValue, while setCurrentValue writes the
        // atom directly.
        return getParameterValue().isSettable();
    }

    /**
     * Equal only when the exact class matches and the atom is the same instance, so two targets of
     * one subclass on one atom are equal and hash alike.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (obj != null && obj.getClass() == getClass())
        {
            ParameterValueTarget that = (ParameterValueTarget)obj;
            return this.mAtom == that.mAtom;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Identity hashing of the atom matches the reference comparison in equals, and the class
        // hash separates subclasses on the same atom.
        return getClass().hashCode() * 31 + System.identityHashCode(mAtom);
    }

    @Override
    public void setCurrentValue(double value)
    {
        mAtom.setValue(value);
    }

    @Override
    public void incrementNormalized(double increment)
    {
        // The increment is passed to the atom unchanged.
        mAtom.increment(increment);
    }

    protected final Parameter mAtom;
}
