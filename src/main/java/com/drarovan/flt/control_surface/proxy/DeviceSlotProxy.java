/*
 * Exposes a NestedDeviceChain as a device slot. The base class passes targets as Objects, and the
 * untyped overrides at the end cast them and forward to the typed versions. Connecting wires the
 * slot's name value, the parent preset device's slot display settings and the inner device chain.
 * Editor selection is requested through exec and applied later on the document thread, where it
 * needs both the chain and the display settings that connectToTarget stored.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.extension.controller.api.SettableStringValue;
import com.drarovan.flt.control_surface.values.SettableStringValueProxy;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.Assert;
import unnamed.NestedDeviceChain;
import unnamed.PresetDevice;
import unnamed.SlotDisplaySettings;

/**
 * Proxy class for device slots (NestedDeviceChains).
 */
public class DeviceSlotProxy extends DeviceChainProxy implements DeviceSlot
{
   public DeviceSlotProxy(ControlSurfaceObject parent, String slotId)
   {
      super(parent, slotId);
   }

   // - Target type

   @Override
   public Class getTargetType()
   {
      return NestedDeviceChain.class;
   }

   protected Document getDocumentFromTarget(NestedDeviceChain chain)
   {
      return chain.getDocument();
   }

   // - Getters

   @Override
   protected String getAutomaticNotificationPrefix()
   {
      return "Slot";
   }

   @Override
   protected String getName()
   {
      return mNestedDeviceChain.getName();
   }

   // Other members

   final private SettableStringValueProxy mNameProxy = new SettableStringValueProxy(this);

   SlotDisplaySettings mDisplaySettings;
   protected NestedDeviceChain mNestedDeviceChain;

   // - Target connection lifecycle
   protected void connectToTarget(NestedDeviceChain target)
   {
      final PresetDevice parent = target.getPresetDevice();
      mNameProxy.setTarget(target.getNameItem());
      mNestedDeviceChain = target;
      mDisplaySettings = parent.getSlotDisplaySettings();
      setDeviceChain(target.getDeviceChain());
      connectObservers(target);
   }

   /**
    * Runs in reverse order to connectToTarget. Observers are detached first, while the fields they
    * read are still set, and only then are the chain, name target and settings cleared.
    */
   protected void disconnectFromTarget(NestedDeviceChain target)
   {
      disconnectObservers(target);
      setDeviceChain(null);
      mNameProxy.clearTarget();
      mDisplaySettings = null;
      mNestedDeviceChain = null;
   }

   // -----------------------------------------------------------------------------------------------------------------------------------------
   // DeviceSlot implementation
   // -----------------------------------------------------------------------------------------------------------------------------------------

   @Override
   public SettableStringValue name()
   {
      return mNameProxy;
   }

   @Override
   public void addNameObserver(int characters, String textWhenUnassigned, StringValueChangedCallback callback)
   {
      // Registers on the same name proxy that name() returns, passing on the character limit and
      // the text to use when unassigned.
      deprecated(1, 2, "Use name() instead");
      mNameProxy.addValueObserver(characters, textWhenUnassigned, callback);
   }

   @Override
   public void selectInEditor()
   {
      exec(new Runnable()
      {
         public void run()
         {
            doSelectInEditor();
         }
      });
   }

   private void doSelectInEditor()
   {
      assert(Assert.isTrue(isDocumentThread()));
      // Both fields are null while no target is connected, so a request that runs before a connect
      // or after a disconnect does nothing and shows no notification.
      if (mNestedDeviceChain != null && mDisplaySettings != null) {
         mDisplaySettings.select(mNestedDeviceChain);
         showSelectionNotification();
      }
   }

   @Override
   public void addIsSelectedInEditorObserver(BooleanValueChangedCallback callback)
   {
      addObserver(new SlotSelectionProxy(this, getControlSurface(), callback));
   }

   protected NestedDeviceChain getNestedDeviceChain()
   {
      return mNestedDeviceChain;
   }

   // Untyped entry points called by the base class; they forward to the typed versions above.

   @Override
   protected Document getDocumentFromTarget(Object target)
   {
      return getDocumentFromTarget((NestedDeviceChain)target);
   }

   @Override
   protected void disconnectFromTarget(Object target)
   {
      disconnectFromTarget((NestedDeviceChain)target);
   }

   @Override
   protected void connectToTarget(Object target)
   {
      connectToTarget((NestedDeviceChain)target);
   }
}
