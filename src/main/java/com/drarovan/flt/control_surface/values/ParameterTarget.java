/*
 * Contract that ParameterProxy drives on the document thread: a document, value and modulated
 * value targets, a name, controller assignment by UUID, adjust start and finish notices, reset to
 * default, and binding notices. connected, disconnected and hardwareBindingRemoved are no-ops
 * here, so subclasses override only what they need.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.document.core.iface.Document;

import java.util.UUID;

import unnamed.ParameterBinding;
import unnamed.NameValue;

/**
 * Represents the backing data for a ParameterProxy's connection to its target.
 */
public abstract class ParameterTarget
{
    public abstract Document getDocument();

    public abstract RangedValueTarget getValueTarget();

    public abstract RangedValueTarget getModulatedValueTarget();

    public abstract NameValue getNameValue();

    public abstract void restoreAutomationControl();

    public abstract void assignController(int index, UUID UUID);

    public abstract void unassignController(UUID UUID);

    public abstract void startedAdjusting(boolean isOnOscThread, boolean isOnControllerThread);

    public abstract void finishedAdjusting(boolean isOnOscThread, boolean isOnControllerThread);

    public abstract void setToDefault();

    /**
     * ParameterProxy calls this before retargeting its sub-proxies. It calls disconnected after
     * releasing bindings.
     */
    protected void connected()
    {
    }

    protected void disconnected()
    {
    }

    public abstract void hardwareBindingAdded(ParameterBinding binding);

    public void hardwareBindingRemoved(ParameterBinding binding)
    {
    }
}
