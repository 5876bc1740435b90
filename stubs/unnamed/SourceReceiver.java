// Stand-in: what receives the sources a control context offers.
package unnamed;

public interface SourceReceiver
{
}
