// Stand-in: the base of the decoders of the application's clip files.
package unnamed;

import com.drarovan.base.io.ClipSource;
import com.drarovan.flt.library.metadata.master.MetadataContext;

public abstract class DecoderBase
{
	protected DecoderBase(final DecoderContext context)
	{
	}

	public abstract boolean canHandle(ClipSource source);

	public abstract boolean acceptsNullValue(Object value);

	public abstract Object decode(Object content, ClipSource source, MetadataContext context);

	public abstract Object unsupportedDecode(Object content, ClipSource source, MetadataContext context);
}
