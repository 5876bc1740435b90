// Stand-in: the application's factory of device codecs, a component it registers.
package unnamed;

public class DeviceCodecFactory
{
	public static DeviceCodecFactory create()
	{
		return new DeviceCodecFactory();
	}
}
