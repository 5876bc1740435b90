/*
 * Base decoder that claims only sources whose content is a DeviceContent and turns a DeviceHolder
 * payload into a DeviceDecodeResult wrapping its device. decode delegates straight to
 * decodeDevice, null values are refused, and the unsupported path throws IllegalStateException.
 */
package unnamed;

public abstract class AbstractDeviceDecoder extends DecoderBase {
   public AbstractDeviceDecoder(DecoderContext ctx) {
      super(ctx);
   }

   @Override
   public boolean canHandle(com.drarovan.base.io.ClipSource source) {
      return source.getContent() instanceof DeviceContent;
   }

   @Override
   public boolean acceptsNullValue(Object obj) {
      return false;
   }

   @Override
   public Object unsupportedDecode(Object content, com.drarovan.base.io.ClipSource source, com.drarovan.flt.library.metadata.master.MetadataContext decodeCtx) {
      throw new IllegalStateException();
   }

   /**
    * Any content that is not a DeviceHolder yields null rather than an exception, so callers of
    * decode must handle a null result; source and decodeCtx are not consulted.
    */
   public com.drarovan.flt.document.core.master.device.DeviceDecodeResult decodeDevice(Object content, com.drarovan.base.io.ClipSource source, com.drarovan.flt.library.metadata.master.MetadataContext decodeCtx) {
      return content instanceof com.drarovan.flt.document.core.master.device.DeviceHolder ? com.drarovan.flt.document.core.master.device.DeviceDecodeResult.of(((com.drarovan.flt.document.core.master.device.DeviceHolder)content).getDevice()) : null;
   }

   @Override
   public Object decode(Object content, com.drarovan.base.io.ClipSource source, com.drarovan.flt.library.metadata.master.MetadataContext decodeCtx) {
      return decodeDevice(content, source, decodeCtx);
   }
}
