package unnamed;

import java.io.IOException;
import java.util.ArrayList;

//Abstract super-class of actual send statements.
abstract class AbstractSend extends Statement {

    protected final String portName;

    protected Expression portIndex;
    protected Port port;
    protected Block block;
    protected SharedExpression eventCountRef;
    protected SharedExpression eventCapacityRef;
    protected FieldAccess eventDataSizeRef;
    protected Normalizer eventsRef;
    protected FieldAccess growRef;
    protected SharedExpression eventStruct;
    protected Expression eventRead;

    AbstractSend(final String portName, final Expression portIndex) {
        this.portName = portName;
        this.portIndex = portIndex;
    }

    @Override
    public void apply(final CompileContext m) throws ExpressionException,
            AnalysisException {
        super.apply(m);
        if (portIndex != null && !portIndex.isEmpty())
            portIndex.visit(m);
    }

    /**
     * Generate a reference to the port.
     *
     * @return Generated reference to the port.
     */
    Expression buildPortRef() {
        final Identifier l = new Identifier(portName);

        // If port is not an array then there is no index to deal with.
        if (!port.isArray())
            return l;

        return new ElementAccess(l, portIndex);
    }

    /**
     * Generate the index check.
     *
     * @param a
     *            Block where the index check should be placed.
     */
    void emitIndexCheck(final Block a) throws EvalException {
        assert AssertionHelper.check(a != null);
        if (portIndex != null) {
            portIndex = new SharedExpression(portIndex);
            portIndex.analyze();
            portIndex = portIndex.simplify();
        }

        // Check array bounds if the port is an array.
        if (port.isArray()) {
            // There is no index given so throw an error.
            if (portIndex == null)
                throw new EvalException("Missing port index, port: " + portName,
                        getLocation());
            // An explicit index that is given we check the constants size is
            // ok
            if (portIndex instanceof IntegerLiteral) {
                final long index = ((IntegerLiteral) portIndex).longValue();
                if (index < 0 || index >= port.getArraySize())
                    throw new EvalException(
                            "Port array index is out of range: "
                                    + portName + "[" + index + "]",
                            getLocation());
            } else {
                // index is not a constant and needs to be checked at
                // run time.
                Check c =
                        new Check(new GreaterEqualExpr(portIndex, new IntegerLiteral(
                                0)));
                c.setLocation(getLocation());
                a.add(c);

                c =
                        new Check(new LessThan(portIndex, new IntegerLiteral(port
                                .getArraySize())));
                c.setLocation(getLocation());
                a.add(c);
            }
        }
    }

    /**
     * Locate the port corresponding to the given name in this context. We can
     * be more specific than the context and say the context cannot be the
     * analysis context but rather the process context.
     *
     * @throws EvalException
     *             Thrown if no port with the given name exists.
     */
    protected void findPort() throws EvalException {
        final ProcessInfo j = getContext().getProcess();
        if (j != null && getContext().isInProcess()) {
            for (final Port p : j.getPorts()) {
                if (p.getName().equals(portName))
                    port = p;
            }
            if (port == null)
                throw new EvalException("Port not found: " + portName,
                        getLocation());
        } else
            throw new EvalException(
                    "send must be used within the process method",
                    getLocation());
    }

    /**
     * Build the block that reserves room for one more event in the port's
     * event buffer, growing the buffer when it is full.
     */
    protected void buildEventLoop() throws EvalException {
        block = new Block();
        block.setLocation(getLocation());

        emitIndexCheck(block);

        eventStruct = new SharedExpression(buildPortRef());
        eventCountRef = new SharedExpression(new FieldAccess(eventStruct, "eventCount"));
        eventCapacityRef = new SharedExpression(new FieldAccess(eventStruct, "eventCapacity"));
        eventDataSizeRef = new FieldAccess(eventStruct, "eventDataSize");
        eventsRef = new Normalizer(new FieldAccess(eventStruct, "events"));
        growRef = new FieldAccess(eventStruct, "grow");
        eventStruct.setLocation(getLocation());
        eventCountRef.setLocation(getLocation());
        eventCapacityRef.setLocation(getLocation());
        eventDataSizeRef.setLocation(getLocation());
        eventsRef.setLocation(getLocation());
        growRef.setLocation(getLocation());

        Check c = new Check(new LessEqual(eventCountRef, eventCapacityRef));
        c.setLocation(getLocation());
        block.add(c);

        //  Expand eventCapacity if count is equal to capacity.
        Equal relation = new Equal(eventCountRef, eventCapacityRef);
        ArrayList<Expression> arguments = new ArrayList<Expression>();
        arguments.add(eventStruct);
        block.add(new IfThen(relation, new FunctionCall(growRef, arguments), null));

        eventCapacityRef = eventCapacityRef.copy();

        // A check to make sure we do not overwrite the end.
        c = new Check(new LessThan(eventCountRef, eventCapacityRef));
        c.setLocation(getLocation());
        block.add(c);

        // Get a reference to the area that we can write to.
        eventRead = Promoter.promote(
                new AddressOf(new ElementAccess(eventsRef, new Product(eventDataSizeRef,
                        eventCountRef))), new PointerType(port
                        .getEventStruct().getType()), getContext());
    }

    /**
     * Emit the checks on the sample offset and store it in the reserved event.
     *
     * @param source
     *            The sample offset.
     */
    protected void emitEventCopy(final Expression source) {
        final SharedExpression e = new SharedExpression(source);
        Check c;
        final GreaterEqualExpr positive = new GreaterEqualExpr(e, new IntegerLiteral(0));
        final Equal int32min = new Equal(e, new IntegerLiteral(Integer.MIN_VALUE));

        // Generate code to assure that events have positive values only.
        if (port.getKind() == PortKind.EVENT) {
            c = new Check(positive);
            c.setLocation(getLocation());
            block.add(c);
        } else if (port.getKind() == PortKind.VALUE) {
            c = new Check(new Or(positive, int32min));
            c.setLocation(getLocation());
            block.add(c);
        }

        // Generate the actual sample offset check.
        c =
                new Check(new LessThan(e, new IntegerLiteral(getContext().getChannelInfo().getShift() << 8)));
        c.setLocation(getLocation());
        block.add(c);

        final Assignment a = new Assignment(new FieldAccess(new ElementAccess(eventRead,
                new IntegerLiteral(0)), "sampleOffset"), e);
        a.setLocation(getLocation());
        block.add(a);
    }

    /**
     * Increment event count.
     */
    protected void emitEventCountRead() {
        block.add(new Increment(new FieldAccess(eventStruct, "eventCount")));
    }

    /**
     * Generate the last bits in the block. This must be called, AFTER we are
     * finished adding code to the block.
     *
     * @throws EvalException
     *             Thrown if evaluation fails.
     */
    protected void finishBlock() throws EvalException {
        block.visit(getContext());
        block.analyze();
        block = block.copy();
    }

    @Override
    void generatePrologue(IrBuilder h) {
    }

    @Override
    void generateCode(IrBuilder h) throws IOException, EvalException {
    }

    public Block getBlock() throws EvalException {
        assert AssertionHelper.check(isPortResolved());
        assert AssertionHelper.check(block.isResolved());
        return block;
    }

    @Override
    public Statement fold() throws EvalException {
        return getBlock();
    }

    @Override
    public Printable resolveNode() throws EvalException {
        return getBlock();
    }
}
