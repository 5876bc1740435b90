// Stand-in: the sample that a sampler device plays.
package unnamed;

public interface SampleResource
{
	String getName();
}
