/*
 * Reports to a boolean callback whether a nested device chain is selected in the editor. It does
 * this by giving the base class an attribute that ties the slot display settings' is-selected
 * attribute to that chain.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

import unnamed.Attribute;
import unnamed.AttributeObserverProxy;
import unnamed.NestedChainAttribute;
import unnamed.NestedDeviceChain;
import unnamed.ProxyDispatcher;

class SlotSelectionProxy extends AttributeObserverProxy<NestedDeviceChain>
{
   SlotSelectionProxy(DeviceSlotProxy proxy, ProxyDispatcher dispatcher, BooleanValueChangedCallback callback)
   {
      super(dispatcher, callback);
      deviceSlotProxy = proxy;
   }

   @Override
   protected Attribute getAttribute(NestedDeviceChain layer)
   {
     // Reads mDisplaySettings from the slot proxy, so it relies on that proxy's connectToTarget
     // having set the settings beforehand.
     return new NestedChainAttribute(deviceSlotProxy.mDisplaySettings.getIsSelectedAttribute(), layer);
   }

   @Override
   public Class< ? > getObjectClass()
   {
      return NestedDeviceChain.class;
   }

   final DeviceSlotProxy deviceSlotProxy;

}
