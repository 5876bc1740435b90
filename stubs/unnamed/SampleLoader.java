// Stand-in: the application's sample loader, which loads the named samples and calls back; here it loads nothing and hands on the names.
package unnamed;

public class SampleLoader
{
	public void load(final String[] names, final ClipboardSampleCallback callback)
	{
		callback.loaded(names.clone());
	}
}
