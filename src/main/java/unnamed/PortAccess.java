package unnamed;

// Base type of audio signals; without an explicit type it becomes a float or
// a float vector sized by the channel count.
abstract class PortAccess extends Node {

	private DataType type;

	PortAccess(final DataType type) {
		this.type = type;
	}

	@Override
	public PortKind getKind() {
		return PortKind.AUDIO;
	}

	public DataType getType() {
		return type;
	}

	public void setType(final DataType type) {
		this.type = type;
	}

	@Override
	public boolean isUntyped() {
		return type instanceof UntypedType; 
	}

	@Override
	public void apply(final CompileContext m) throws ExpressionException,
			AnalysisException {
		super.apply(m);

		// If we have no type then set the type to channelCount dependent on the
		// channel info.
		if (type == null) {
			final int i = getContext().getChannelInfo().getCount();
			assert AssertionHelper.check(i >= 1);
			if (i == 1)
				type = new FloatType();
			else
				type = new VectorType(new FloatType(), new IntegerLiteral(i));
		}
		type.visit(getContext());
	}

	@Override
	protected void doAnalyze() throws EvalException {
		type.analyze();
		type = type.resolve();
	}

	public PortAccess resolveSelf() throws EvalException {
		assert AssertionHelper.check(type.isResolved());
		return this;
	}

	@Override
	public Printable resolve() throws EvalException {
		return resolveSelf();
	}

	@Override
	public Printable resolveNode() throws EvalException {
		return resolveSelf();
	}
}
