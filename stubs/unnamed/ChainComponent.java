// Stand-in: a track component of the application's document that holds a chain of elements.
package unnamed;

public interface ChainComponent extends TrackComponent
{
	ElementChain getChain();
}
