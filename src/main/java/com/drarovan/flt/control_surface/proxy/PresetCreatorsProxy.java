/*
 * Sends a device's preset creator names to a string-array callback. The current list goes out on
 * connect, before the proxy subscribes to the search session's creator list. Every change to that
 * list rebuilds and resends the whole array, and disconnecting unsubscribes and sends an empty
 * array.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.ObserverEvent;
import unnamed.PresetCreatorList;
import unnamed.PresetDevice;
import unnamed.PresetEntry;
import unnamed.ProxyDispatcher;
import unnamed.ValueObserver;
import unnamed.ValueObserverProxy;

class PresetCreatorsProxy extends ValueObserverProxy<PresetDevice>
{
   PresetCreatorsProxy(DeviceProxy proxy, ProxyDispatcher dispatcher,
      StringArrayValueChangedCallback callback)
   {
      super(dispatcher, callback);
      deviceProxy = proxy;
   }

   @Override
   public void connectTo(PresetDevice device)
   {
      sendValue(device);
      deviceProxy.mPresetSearchSession.getCreators().addObserver(mPresetCreatorListener);
   }

   @Override
   public void disconnectFrom(PresetDevice device)
   {
      deviceProxy.mPresetSearchSession.getCreators().removeObserver(mPresetCreatorListener);
      queueCallback(new Runnable()
      {
         @Override
         public void run()
         {
            ((StringArrayValueChangedCallback)mCallback).valueChanged(new String[]{});
         }
      });
   }

   public void sendValue(PresetDevice device)
   {
      PresetCreatorList presets = deviceProxy.mPresetSearchSession.getCreators();
      List< ? extends PresetEntry> items = presets.getItems();
      final int n = items.size();
      // The default creator comes first and the listed creators follow, so n items give n + 1
      // names: a default D with items A and B gives {D, A, B}. The array is filled before
      // queueing, so later list changes do not alter what this callback receives.
      final String[] creatorNames = new String[n + 1];
      creatorNames[0] = presets.getDefault().getName();
      for (int i = 0; i < n; ++i) {
         PresetEntry creator = items.get(i);
         creatorNames[i + 1] = creator.getName();
      }

      queueCallback(new Runnable()
      {
         @Override
         public void run()
         {
            ((StringArrayValueChangedCallback)mCallback).valueChanged(creatorNames);
         }
      });
   }

   @Override
   public Class< ? > getObjectClass()
   {
      return PresetDevice.class;
   }

   final DeviceProxy deviceProxy;


   public final ValueObserver<ObserverEvent> mPresetCreatorListener = new ValueObserver<ObserverEvent>()
   {

      @Override
      public void eventOccurred(ObserverEvent event)
      {
         sendValue(deviceProxy.getTarget());
      }
   };
}
