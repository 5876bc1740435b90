// Stand-in: the application's factory of device codecs, a component it registers: it makes the device
// decoder, and is the context that decoder works in.
package unnamed;

public class DeviceCodecFactory implements DecoderContext
{
	public static AbstractDeviceDecoder create()
	{
		return new AbstractDeviceDecoder(new DeviceCodecFactory()) {};
	}
}
