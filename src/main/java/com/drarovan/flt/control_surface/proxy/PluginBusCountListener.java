/*
 * Turns a channel-count event into the device proxy's has-layers flag, which is true only above
 * one: 2 gives true, 1 gives false.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.EventObserver;
import unnamed.ObserverEvent;

class PluginBusCountListener implements EventObserver
{
   PluginBusCountListener(DeviceProxy proxy)
   {
      this.deviceProxy = proxy;
   }

   @Override
   public void eventOccurred(ObserverEvent event)
   {
      final int channelCount = ((Integer)event.getValue()).intValue();
      deviceProxy.mHasLayersValue.set(channelCount > 1);
   }

   final DeviceProxy deviceProxy;

}
