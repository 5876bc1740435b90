package unnamed;

/** Called when the samples of a clipboard sample task are loaded: fills its slot and finishes it. */
final class ClipboardSampleCallback
{
	/** The second argument is unused, as in the synthetic form that the task calls. */
	ClipboardSampleCallback(final ClipboardSampleTask task, final Object unused)
	{
		this.task = task;
	}

	void loaded(final String[] samples)
	{
		task.getSampleSlot().fill(samples);
		task.finish();
	}

	private final ClipboardSampleTask task;
}
