/*
 * Forwards a document's display-settings name to a string callback. Connecting subscribes
 * mSourceListener to the settings' name observers and sends the current name at once. Each later
 * name event sends the new name, and disconnecting unsubscribes and sends an empty string. Every
 * value reaches the callback through queueCallback rather than a direct call.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.flt.document.core.iface.Document;

import unnamed.DisplaySettings;
import unnamed.NamedItem;
import unnamed.ObserverEvent;
import unnamed.ProxyDispatcher;
import unnamed.ValueObserver;
import unnamed.ValueObserverProxy;

class DeviceNameProxy extends ValueObserverProxy<Document>
{
   DeviceNameProxy(final DeviceProxy deviceProxy, ProxyDispatcher dispatcher,
      final StringValueChangedCallback callback)
   {
      super(dispatcher, callback);

      this.deviceProxy = deviceProxy;
   }

   @Override
   public void connectTo(Document document)
   {
      // Kept in a field because disconnectFrom has to remove the listener from the same settings
      // object it was added to, after which the field is cleared.
      mDisplaySettings = document.getDisplaySettings();
      mDisplaySettings.addNameObserver(mSourceListener);
      sendName(mDisplaySettings.getNamedItem());
   }

   @Override
   public void disconnectFrom(Document document)
   {
      mDisplaySettings.removeNameObserver(mSourceListener);
      mDisplaySettings = null;
      sendName(null);
   }

   @Override
   public Class< ? > getObjectClass()
   {
      return Document.class;
   }

   private void sendName(NamedItem namedItem)
   {
      // A null item, as sent by disconnectFrom, becomes "" so the callback always receives a
      // string and never null.
      if (namedItem != null) {
         sendValue(namedItem.getName());
      }
      else {
         sendValue("");
      }
   }

   private void sendValue(final String s)
   {
      queueCallback(new Runnable()
      {
         public void run()
         {
            ((StringValueChangedCallback)mCallback).valueChanged(s);
         }
      });
   }

   final DeviceProxy deviceProxy;
   DisplaySettings mDisplaySettings;
   public final ValueObserver<ObserverEvent<NamedItem>> mSourceListener = new ValueObserver<ObserverEvent<NamedItem>>()
   {
      @Override
      public void eventOccurred(final ObserverEvent<NamedItem> event)
      {
         sendName(event.getValue());
      }
   };
}
