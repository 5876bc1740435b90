/*
 * Lets a controller choose by id which device parameters it wants displayed values for.
 * setObservedParameterIds runs on the control-surface thread and hands a sorted copy of the ids
 * through exec to the document thread. There, doSetObservedParameterIds drops the previous
 * plugin-parameter subscriptions, looks each id up on the device target and subscribes to those
 * that are PluginParameters. It then queues one initial-values notification holding the ids and
 * their displayed values in matching order.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ArrayChecks;
import unnamed.Assert;
import unnamed.EventObserver;
import unnamed.ObserverEvent;
import unnamed.Parameter;
import unnamed.PluginParameter;
import unnamed.PresetDevice;

class DirectParamterDisplayedValueObserverInfo implements DirectParameterValueDisplayObserver, EventObserver
{
   public DirectParamterDisplayedValueObserverInfo(DeviceProxy proxy,
      DirectParameterDisplayedValueChangedCallback callback, int maxChars)
   {
      this.deviceProxy = proxy;
      this.mCallback = callback;
      this.mMaxChars = maxChars;
   }

   @Override
   public void setObservedParameterIds(String[] parameterIds)
   {
      assert(Assert.isTrue(deviceProxy.isControlSurfaceThread()));

      // The caller's array is cloned before sorting, so its own order is untouched; {"b","a"} is
      // sent on as {"a","b"}. A null or empty array becomes an empty one, so the document-thread
      // step never receives null.
      String[] parameterIdsCopy;
      if (parameterIds != null && parameterIds.length > 0) {
         parameterIdsCopy = parameterIds.clone();
         Arrays.sort(parameterIdsCopy);
      }
      else {
         parameterIdsCopy = new String[]{};
      }

      final String[] parameterIdsToSet = parameterIdsCopy;
      deviceProxy.exec(new Runnable()
      {
         @Override
         public void run()
         {
            doSetObservedParameterIds(parameterIdsToSet);
         }
      });
   }

   private void doSetObservedParameterIds(String[] parameterIds)
   {
      assert(Assert.isTrue(deviceProxy.isDocumentThread()));
      assert(Assert.isTrue(parameterIds != null));
      assert(Assert.isTrue(ArrayChecks.noNullElements(parameterIds)));
      // Every parameter observed for the previous id set is unsubscribed first. Repeated calls
      // therefore never leave this object registered twice, or still registered on parameters no
      // longer requested.
      if (mObservedPluginParameters != null) {
         for (PluginParameter pp : mObservedPluginParameters) {
            pp.removeObserver(this);
         }
         mObservedPluginParameters.clear();
      }
      assert(Assert.isTrue(mObservedPluginParameters == null || mObservedPluginParameters.isEmpty()));
      PresetDevice nativeDevice = deviceProxy.getTarget();
      // values matches parameterIds index by index. An id with no parameter, or every id when the
      // device has no target, gets "", so the notification always carries exactly one value per
      // id.
      String[] values = new String[parameterIds.length];
      if (nativeDevice != null) {
         for (int i = 0; i < parameterIds.length; ++i) {
            Parameter parameter = nativeDevice.getParameter(parameterIds[i]);
            assert Assert.isTrue(parameter != null);
            if (parameter != null) {
               if (parameter instanceof PluginParameter) {
                  PluginParameter pluginParameter = (PluginParameter)parameter;
                  // Collect any plugin parameters that we need to observe.
                  if (mObservedPluginParameters == null) {
                     // Created lazily, and sized for the case in which every requested id turns
                     // out to be a plugin parameter.
                     mObservedPluginParameters = new ArrayList<>(parameterIds.length);
                  }
                  assert Assert.isTrue(mObservedPluginParameters != null);
                  mObservedPluginParameters.add(pluginParameter);
                  pluginParameter.addObserver(this);
               }
               values[i] = parameter.getDisplayedValue();
            }
            else {
               values[i] = "";
            }
         }

      }
      else {
         for (int i = 0; i < parameterIds.length; ++i) {
            values[i] = "";
         }
      }
      deviceProxy.queueNotifyDirectParameterInitialDisplayedValues(mCallback, parameterIds, values);
      mObservedParameterIds = parameterIds;

   }

   @Override
   public void eventOccurred(ObserverEvent event)
   {

   }

   final DeviceProxy deviceProxy;

   private List<PluginParameter> mObservedPluginParameters;
   final DirectParameterDisplayedValueChangedCallback mCallback;
   final int mMaxChars;

   String[] mObservedParameterIds;

}
