// Stand-in: a sample slot of the application's sampler, filled with the loaded samples.
package unnamed;

public class SampleSlot
{
	public void fill(final String[] samples)
	{
		this.samples = samples;
	}

	public String[] getSamples()
	{
		return samples;
	}

	private String[] samples;
}
