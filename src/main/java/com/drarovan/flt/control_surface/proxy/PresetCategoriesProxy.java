/*
 * Sends a device's preset category names to a string-array callback. Connecting sends the current
 * list, then subscribes to the search session's category list, and each change there resends the
 * whole list. Disconnecting unsubscribes and sends an empty array.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.ObserverEvent;
import unnamed.PresetCategoryList;
import unnamed.PresetDevice;
import unnamed.PresetEntry;
import unnamed.ProxyDispatcher;
import unnamed.ValueObserver;
import unnamed.ValueObserverProxy;

class PresetCategoriesProxy extends ValueObserverProxy<PresetDevice>
{
   PresetCategoriesProxy(DeviceProxy proxy, ProxyDispatcher dispatcher,
      StringArrayValueChangedCallback callback)
   {
      super(dispatcher, callback);
      deviceProxy = proxy;
   }

   @Override
   public void connectTo(PresetDevice device)
   {
      sendValue(device);
      deviceProxy.mPresetSearchSession.getCategories().addObserver(mPresetCategoryListener);
   }

   @Override
   public void disconnectFrom(PresetDevice device)
   {
      deviceProxy.mPresetSearchSession.getCategories().removeObserver(mPresetCategoryListener);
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
      PresetCategoryList presets = deviceProxy.mPresetSearchSession.getCategories();
      List< ? extends PresetEntry> items = presets.getItems();
      final int n = items.size();
      // Slot 0 holds the list's default entry, so the array is one longer than the items. A
      // default D with items A and B gives {D, A, B}. The names are copied before queueing, so the
      // callback sees the list as it stood when sendValue ran.
      final String[] presetNames = new String[n + 1];
      presetNames[0] = presets.getDefault().getName();
      for (int i = 0; i < n; ++i) {
         final PresetEntry preset = items.get(i);
         presetNames[i + 1] = preset.getName();
      }
      queueCallback(new Runnable()
      {
         @Override
         public void run()
         {
            ((StringArrayValueChangedCallback)mCallback).valueChanged(presetNames);
         }
      });
   }

   @Override
   public Class< ? > getObjectClass()
   {
      return PresetDevice.class;
   }

   final DeviceProxy deviceProxy;

   public final ValueObserver<ObserverEvent> mPresetCategoryListener = new ValueObserver<ObserverEvent>()
   {
      public void eventOccurred(ObserverEvent event)
      {
         sendValue(deviceProxy.getTarget());
      }
   };
}
