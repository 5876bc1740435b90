/*
 * Base for plugin device proxies. forDevice picks the int-id or uid-backed subclass from the
 * runtime type of the device id and throws IllegalStateException for any other type, null
 * included. addPluginName lets subclasses set the plugin name through setPluginName.
 */
package unnamed;

import com.drarovan.flt.device.IntPluginDeviceId;
import com.drarovan.flt.device.PluginDeviceId;
import com.drarovan.flt.device.UidPluginDeviceId;

public abstract class PluginDeviceProxy extends DeviceProxyBase {
   public static PluginDeviceProxy forDevice(PluginDeviceId deviceId, String name) {
      if (deviceId instanceof IntPluginDeviceId) {
         return IntPluginDeviceProxy.create(name, ((IntPluginDeviceId)deviceId).getIntId());
      } else if (deviceId instanceof UidPluginDeviceId) {
         return UidPluginDeviceProxy.create(name, ((UidPluginDeviceId)deviceId).getUid());
      } else {
         throw new IllegalStateException("Unsupported plugin device id type");
      }
   }

   protected PluginDeviceProxy() {
   }

   protected final void addPluginName(String name) {
      this.setPluginName(name);
   }

   public abstract PluginDeviceId getDevice();
}
