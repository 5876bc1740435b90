// Stand-in: the application's factory of clip codecs, a component it registers.
package unnamed;

public class ClipCodecFactory
{
	public static ClipCodecFactory create()
	{
		return new ClipCodecFactory();
	}
}
