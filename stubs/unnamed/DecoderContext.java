// Stand-in: the context a decoder of the application's clip files works in.
package unnamed;

public interface DecoderContext
{
}
