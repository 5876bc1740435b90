/*
 * Sends the names of the presets in a device's search session to a string-array callback.
 * Connecting sends the current names at once and subscribes to the preset list and to the category
 * and creator lists. Later changes on any of these go through invalidatePresetNames, which merges
 * them into one deferred rebuild. Disconnecting unsubscribes from all three lists and sends an
 * empty array.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import unnamed.ListObserverAdapter;
import unnamed.ObserverEvent;
import unnamed.Preset;
import unnamed.PresetCollection;
import unnamed.PresetDevice;
import unnamed.ProxyDispatcher;
import unnamed.Scheduler;
import unnamed.ValueObserver;
import unnamed.ValueObserverProxy;

class PresetNamesProxy extends ValueObserverProxy<PresetDevice>
{
   PresetNamesProxy(DeviceProxy proxy, ProxyDispatcher dispatcher, StringArrayValueChangedCallback callback)
   {
      super(dispatcher, callback);
      deviceProxy = proxy;
   }

   @Override
   public void connectTo(PresetDevice device)
   {
      sendValue(device);
      deviceProxy.mPresetSearchSession.getPresets().addListObserver(mPresetsListener);
      deviceProxy.mPresetSearchSession.getCategories().addObserver(mPresetListener);
      deviceProxy.mPresetSearchSession.getCreators().addObserver(mPresetListener);
   }

   @Override
   public void disconnectFrom(PresetDevice device)
   {
      deviceProxy.mPresetSearchSession.getPresets().removeListObserver(mPresetsListener);
      deviceProxy.mPresetSearchSession.getCategories().removeObserver(mPresetListener);
      deviceProxy.mPresetSearchSession.getCreators().removeObserver(mPresetListener);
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
      PresetCollection presets = deviceProxy.mPresetSearchSession.getPresets();
      // The collection size is narrowed to int, and the names are read in collection order into a
      // fresh array before the callback is queued.
      final int n = (int)presets.size();
      final String[] presetNames = new String[n];
      for (int i = 0; i < n; ++i) {
         final Preset preset = presets.get(i);
         presetNames[i] = preset.getName();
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

   /**
    * mHasInvalidatedPresetNames merges bursts of changes. The first change schedules one runLater
    * task, and further changes before it runs schedule nothing, since that task reads the latest
    * list anyway. Three insert events in a row thus give one rebuild and one callback.
    */
   final void invalidatePresetNames()
   {
      if (!mHasInvalidatedPresetNames) {
         mHasInvalidatedPresetNames = true;
         Scheduler.getInstance().runLater(new Runnable()
         {
            public void run()
            {
               validatePresetNames();
               // The flag is cleared only after the rebuild, so a change raised while
               // validatePresetNames is running schedules no further pass.
               mHasInvalidatedPresetNames = false;
            }
         });
      }
   }

   private void validatePresetNames()
   {
      // The deferred task can run after the device target is gone. In that case an empty array is
      // sent instead of reading the session.
      if (deviceProxy.getTarget() != null) {
         PresetCollection presets = deviceProxy.mPresetSearchSession.getPresets();
         final int n = (int)presets.size();
         final String[] presetNames = new String[n];
         for (int i = 0; i < n; ++i) {
            final Preset preset = presets.get(i);
            presetNames[i] = preset.getName();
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
      else {
         queueCallback(new Runnable()
         {
            @Override
            public void run()
            {
               ((StringArrayValueChangedCallback)mCallback).valueChanged(new String[]{});
            }
         });
      }
   }


   final DeviceProxy deviceProxy;
   private boolean mHasInvalidatedPresetNames;
   public final ListObserverAdapter<Preset> mPresetsListener = new PresetsListObserver(this);

   public final ValueObserver<ObserverEvent> mPresetListener = new ValueObserver<ObserverEvent>()
   {
      public void eventOccurred(ObserverEvent event)
      {
         invalidatePresetNames();
      }
   };
}
