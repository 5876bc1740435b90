/*
 * Routes every preset-list notification it overrides to the owning PresetNamesProxy's
 * invalidatePresetNames. This covers being attached or detached, and items being inserted, changed
 * or about to be removed, singly or as a range. None of the handlers use the index, count or item,
 * because the proxy rebuilds the whole name list on its deferred pass. Attaching to the list
 * therefore also triggers a refresh.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.ListObserverAdapter;
import unnamed.ObservableList;
import unnamed.Preset;

class PresetsListObserver extends ListObserverAdapter<Preset>
{
   PresetsListObserver(PresetNamesProxy proxy)
   {
      this.presetNamesProxy = proxy;
   }


   @Override
   public void addedAsListenerTo(ObservableList<Preset> observableList)
   {
      presetNamesProxy.invalidatePresetNames();
   }

   @Override
   public void aboutToRemoveAsListenerFrom(ObservableList<Preset> observableList)
   {
      presetNamesProxy.invalidatePresetNames();
   }

   @Override
   public void insertedItems(ObservableList<Preset> observableList, int index, int count)
   {
      presetNamesProxy.invalidatePresetNames();
   }

   @Override
   public void changedItems(ObservableList<Preset> observableList, int index, int count)
   {
      presetNamesProxy.invalidatePresetNames();
   }

   @Override
   public void aboutToRemoveItems(ObservableList<Preset> observableList, int index, int count)
   {
      presetNamesProxy.invalidatePresetNames();
   }

   @Override
   protected void insertedItem(ObservableList<Preset> observableList, Preset preset, int index)
   {
      presetNamesProxy.invalidatePresetNames();
   }

   @Override
   protected void aboutToRemoveItem(ObservableList<Preset> observableList, Preset preset, int index)
   {
      presetNamesProxy.invalidatePresetNames();
   }


   final PresetNamesProxy presetNamesProxy;

}
