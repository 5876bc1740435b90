/*
 * Mirrors the sample resource carried by each event into the device proxy's sample-name value,
 * using "" when the event holds no resource.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.EventObserver;
import unnamed.ObserverEvent;
import unnamed.SampleResource;

class SamplerResourceListener implements EventObserver
{
   SamplerResourceListener(DeviceProxy proxy)
   {
      this.deviceProxy = proxy;
   }

   @Override
   public void eventOccurred(ObserverEvent event)
   {
      final SampleResource sampleResource = (SampleResource)event.getValue();
      final String newSampleName = (sampleResource != null) ? sampleResource.getName() : "";
      // Writes only on a real change, so repeated events with the same name leave mSampleName
      // untouched.
      if (!deviceProxy.mSampleName.getValue().equals(newSampleName)) {
         deviceProxy.mSampleName.setValue(newSampleName);
      }
   }

   final DeviceProxy deviceProxy;

}
