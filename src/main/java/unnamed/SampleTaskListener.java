package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.sample.SampleMode;

/** Told when the parameters of a clipboard sample task change. */
public interface SampleTaskListener
{
	void onParametersChanged(int endOffset, int channel, boolean reversed, boolean looping, SampleMode mode, boolean normalized);
}
