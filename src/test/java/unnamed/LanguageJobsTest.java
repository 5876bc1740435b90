/*
 * Tests the DSP-language compiler by building syntax trees by hand and checking the IR text
 * emitted through IrBuilder, the source text a node writes back, or the exception raised. The
 * compile helper runs the phases in the order these tests always use: apply binds a node into a
 * CompileContext scope, analyze checks and types it, and emit writes IR through an IrBuilder over
 * a CodeWriter. Contexts chain to a parent, so names declared outside resolve from inner scopes.
 * The last test covers a value collector and a pair, which sit outside the compiler.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.io.CodeWriter;
import com.drarovan.base.io.SourceWriter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** What the DSP-language compiler does, each test from a built tree to the IR text or value. */
class LanguageJobsTest
{
	static CompileContext root(final Port... ports)
	{
		// Each call builds a fresh top-level context for the given ports, so declarations never
		// leak between tests.
		return new CompileContext(new ChannelInfo(2, 64), new ProcessInfo(List.of(ports)));
	}

	static List<Object> list(final Object... items)
	{
		// List.of is immutable, so its items are copied into an ArrayList and the nodes receive a
		// modifiable list.
		return new ArrayList<>(List.of(items));
	}

	static Body body(final Printable... statements)
	{
		final Body body = new Body();
		for (final Printable statement : statements)
			body.add(statement);
		return body;
	}

	/** Compiles the function in the context and gives its IR text. */
	static String compile(final MethodDecl function, final CompileContext context) throws Exception
	{
		// analyze runs after apply because apply is what places the function and its names in the
		// context's scope. emit comes last, after types are known.
		function.apply(context);
		function.analyze();
		final StringBuilder text = new StringBuilder();
		function.emit(new IrBuilder(new CodeWriter(text)));
		return text.toString();
	}

	static String source(final SyntaxNode node) throws Exception
	{
		final StringBuilder text = new StringBuilder();
		// The cast selects the SourceWriter form of write, which prints source text rather than
		// IR.
		node.write((SourceWriter) new CodeWriter(text));
		return text.toString();
	}

	@Test
	void irBuilderWritesAFunction() throws Exception
	{
		final StringBuilder text = new StringBuilder();
		final IrBuilder b = new IrBuilder(new CodeWriter(text));
		// With comments on, the alloca's name appears as "; x" and addComment appears as ";
		// rounded" in the output.
		b.setCommentsEnabled(true);
		final FloatType f = new FloatType();
		b.defineFunction(FunctionFlags.VISIBLE, Linkage.EXTERNAL, new IntType(), "f", List.of(new Param(f, "x")));
		// Unnamed results are numbered %1, %2 and so on, in the order they are created, so this
		// alloca becomes %1.
		final TypedValue slot = b.alloca(f, 1, 4, "x");
		b.store(slot, new TypedValue("%x", f), 4);
		final TypedValue sum = b.fadd(b.load(slot, 4, ""), b.doubleConstant(f, 1.5));
		b.condBranch(b.fcmpOgt(sum, b.doubleConstant(f, 2)), "then1", "end1");
		b.startBlock("then1");
		final TypedValue g = new TypedValue("@g", new FunctionType(f, List.of(f)));
		final TypedValue called = b.call(f, g, List.of(sum));
		b.branchTo("end1");
		b.startBlock("end1");
		// The incoming label "0" prints as %0, the entry block, beside %then1.
		final TypedValue joined = b.phi(f, new PhiIncoming("0", sum), new PhiIncoming("then1", called));
		b.addComment("rounded");
		// The conversion result still takes number %7, even though nothing uses it.
		b.fptosi(joined, new IntType());
		final IntegerLiteral zero = new IntegerLiteral(0);
		// Emitting the literal adds no instruction: ret prints the constant "i32 0" directly.
		zero.emit(b);
		b.ret(new IntType(), zero);
		b.endFunction();
		assertEquals("define external i32 @f(float %x)\n"
				+ "{\n"
				+ "  ; x\n"
				+ "  %1 = alloca float, i32 1, align 4\n"
				+ "  store float %x, float* %1, align 4\n"
				+ "  %2 = load float, float* %1, align 4\n"
				+ "  %3 = fadd fast float %2, 0x3ff8000000000000\n"
				+ "  %4 = fcmp fast ogt float %3, 0x4000000000000000\n"
				+ "  br i1 %4, label %then1, label %end1\n"
				+ "then1:\n"
				+ "  %5 = call float @g(float %3)\n"
				+ "  br label %end1\n"
				+ "end1:\n"
				+ "  %6 = phi float [ %3, %0 ], [ %5, %then1 ]\n"
				+ "  ; rounded\n"
				+ "  %7 = fptosi float %6 to i32\n"
				+ "  ret i32 0\n"
				+ "}\n", text.toString());
	}

	@Test
	void typesGiveNamesWidthsAndWrapping() throws Exception
	{
		// "v4f32" parses as four float lanes, giving width 16, which is 4 lanes of 4 bytes.
		// "v2u64" maps to i64, since the IR type does not record signedness.
		final VectorType vector = VectorType.parse("v4f32");
		assertEquals("<4 x float>", vector.getTypeName());
		assertEquals(16, vector.getWidth());
		assertEquals("<2 x i64>", VectorType.parse("v2u64").getTypeName());
		assertEquals("i32 (float, i32)", new FunctionType(new IntType(), List.of(new FloatType(), new IntType())).getTypeName());

		final DataType place = DataType.wrap(new FloatType(), false);
		final DataType reference = DataType.wrapStrict(place);
		assertEquals("float*", place.getTypeName());
		assertEquals("float**", reference.getTypeName());
		assertTrue(reference.isDirectWrap());
		// Wrapping the strict reference again with false gives back the float* type, not float***.
		assertEquals(place, DataType.wrap(reference, false));

		final VectorType pointers = new VectorType(new PointerType(new FloatType()), new IntegerLiteral(4));
		// Pointer lanes are rejected only when analyze runs, not at construction.
		final EvalException e = assertThrows(VectorTypeMismatchException.class, pointers::analyze);
		assertEquals("Vectors are only applicable to number types. They are not applicable to: float*", e.getMessage());
	}

	@Test
	void scopeFindsValuesTypesAndTemplatesThroughItsParents() throws Exception
	{
		final CompileContext outer = root();
		final CompileContext inner = new CompileContext(outer, "f()");
		new TypeAlias("Sample", new DoubleType()).apply(outer);
		new VariableDeclaration(new FloatType(), "gain", null).apply(outer);
		final Template template = new Template(List.of(new TypeParam("T")), new TypeAlias("Vec", new ValueRef("T")));
		template.apply(outer);
		final Function one = new Function("abs", "abs", new FloatType(), list(new Param(new FloatType(), "x")));
		final Function two = new Function("abs", "abs64", new DoubleType(), list(new Param(new DoubleType(), "x")));
		// Declaring "abs" a second time as a function gathers both into an OverloadSet under that
		// name.
		inner.getScope().declare("abs", one);
		inner.getScope().declare("abs", two);

		// Sample is declared in outer, and is found from inner through the parent link.
		assertEquals(new DoubleType(), inner.getScope().lookupValue(new ValueRef("Sample")));
		assertEquals("gain", inner.getScope().resolveType(new Identifier("gain")).getName());
		assertSame(template, inner.getScope().getType("Vec"));
		// The root scope already declares llvm_trap before anything is added.
		assertTrue(outer.getScope().hasType("llvm_trap"));
		final OverloadSet set = (OverloadSet) inner.getScope().getType("abs");
		// A double literal argument selects the double overload, abs64, over the float one.
		assertSame(two, set.select(List.of(new FloatLiteral(new DoubleType(), 1))));

		// A non-function under an overloaded name is refused. So is redeclaring "gain" in the
		// scope that already holds it.
		assertThrows(AnalysisException.class, () -> inner.getScope().declare("abs", new TypeAlias("abs", new FloatType())));
		assertThrows(AnalysisException.class, () -> outer.getScope().declare("gain", new TypeAlias("gain", new FloatType())));
		final EvalException e = assertThrows(UndeclaredIdentifierException.class, () -> inner.getScope().resolveType(new Identifier("x")));
		assertEquals("Undeclared identifier: \"x\"", e.getMessage());
		// T is a template parameter, so it is not visible as a value in the outer scope.
		assertThrows(UndeclaredValueException.class, () -> outer.getScope().lookupValue(new ValueRef("T")));
	}

	@Test
	void expressionsAreTypedFoldedAndEmitted() throws Exception
	{
		// The int 3 is compared with the float 3.5. After analysis, simplify folds 3 >= 3.5 to the
		// constant false.
		final Expression comparison = new GreaterEqualExpr(new IntegerLiteral(3), new FloatLiteral(3.5));
		comparison.apply(root());
		comparison.analyze();
		assertEquals("false", comparison.simplify().describe());

		final MethodDecl scale = new MethodDecl("scale", VectorType.parse("v4f32"),
				list(new Param(VectorType.parse("v4f32"), "v"), new Param(new IntType(), "n")),
				body(new Return(new Product(new Identifier("v"), new Identifier("n")))));
		// Each parameter is copied to an alloca first. The int n is converted with sitofp and
		// splatted into all four lanes, starting from zeroinitializer, before the vector fmul.
		assertEquals("define private <4 x float> @scale(<4 x float> %v, i32 %n)\n"
				+ "{\n"
				+ "  %1 = alloca <4 x float>, i32 1, align 4\n"
				+ "  %2 = alloca i32, i32 1, align 4\n"
				+ "  store <4 x float> %v, <4 x float>* %1, align 4\n"
				+ "  store i32 %n, i32* %2, align 4\n"
				+ "  %3 = load <4 x float>, <4 x float>* %1, align 4\n"
				+ "  %4 = load i32, i32* %2, align 4\n"
				+ "  %5 = sitofp i32 %4 to float\n"
				+ "  %6 = insertelement <4 x float> zeroinitializer, float %5, i32 0\n"
				+ "  %7 = insertelement <4 x float> %6, float %5, i32 1\n"
				+ "  %8 = insertelement <4 x float> %7, float %5, i32 2\n"
				+ "  %9 = insertelement <4 x float> %8, float %5, i32 3\n"
				+ "  %10 = fmul fast <4 x float> %3, %9\n"
				+ "  ret <4 x float> %10\n"
				+ "}\n", compile(scale, root()));
	}

	@Test
	void statementsDeclareAssignAndTrap() throws Exception
	{
		final VariableDeclaration k = new VariableDeclaration(new FloatType(), "k", new IntegerLiteral(2));
		// Marked final with a constant initializer, k gets no alloca, and x * k below multiplies
		// by the constant itself instead of a load.
		k.setFinal(true);
		final MethodDecl g = new MethodDecl("g", new VoidType(), list(new Param(new FloatType(), "x")),
				body(new VariableDeclaration(VectorType.parse("v4i32"), "v", new IntegerLiteral(3)),
						new Assignment(new ElementAccess(new Identifier("v"), new IntegerLiteral(1)), new IntegerLiteral(5)),
						k,
						new Assignment(new Identifier("x"), new Product(new Identifier("x"), new Identifier("k"))),
						new TrapStatement(true)));
		// The scalar 3 is splatted into the vector store. Assigning element 1 loads the vector,
		// replaces that lane with insertelement and stores it back. TrapStatement(true) lowers to
		// llvm.debugtrap.
		assertEquals("define private void @g(float %x)\n"
				+ "{\n"
				+ "  %1 = alloca float, i32 1, align 4\n"
				+ "  %2 = alloca <4 x i32>, i32 1, align 4\n"
				+ "  store float %x, float* %1, align 4\n"
				+ "  store <4 x i32> <i32 3, i32 3, i32 3, i32 3>, <4 x i32>* %2, align 8\n"
				+ "  %3 = load <4 x i32>, <4 x i32>* %2, align 8\n"
				+ "  %4 = insertelement <4 x i32> %3, i32 5, i32 1\n"
				+ "  store <4 x i32> %4, <4 x i32>* %2, align 8\n"
				+ "  %5 = load float, float* %1, align 4\n"
				+ "  %6 = fmul fast float %5, 0x4000000000000000\n"
				+ "  store float %6, float* %1, align 8\n"
				+ "  call void @llvm.debugtrap()\n"
				+ "  ret void\n"
				+ "}\n", compile(g, root()));
	}

	/** The port buffer of an event output port, and a process method that sends on it. */
	static MethodDecl sendingProcess(final SendStatement send)
	{
		// The process method receives a pointer to the port struct and the current sample index,
		// which the send lowering reads.
		return new MethodDecl("process", new VoidType(),
				list(new Param(new PointerType(portType()), "out"), new Param(new IntType(), "__sampleIndex")), body(send));
	}

	static StructType portType()
	{
		// LinkedHashMap keeps fields in insertion order, which fixes their indices. Fields are
		// added after the StructType exists so that grow's parameter can point to port itself.
		final Map<String, DataType> fields = new LinkedHashMap<>();
		final StructType port = new StructType("port", fields);
		fields.put("eventCount", new IntType());
		fields.put("eventCapacity", new IntType());
		fields.put("eventDataSize", new IntType());
		fields.put("events", new PointerType(new CharType()));
		fields.put("grow", new PointerType(new FunctionType(new VoidType(), List.of(new PointerType(port)))));
		return port;
	}

	static Port eventPort(final PortKind kind)
	{
		final Map<String, DataType> fields = new LinkedHashMap<>();
		fields.put("sampleOffset", new IntType());
		// sampleOffset is the event's only field, so it is at index 0.
		return new Port("out", kind, 0, new EventStruct(new StructType("event", fields)));
	}

	@Test
	void sendLowersToChecksBufferGrowthAndTheWrite() throws Exception
	{
		// A null argument sends with no index expression.
		final SendStatement send = new SendStatement("out", null);
		final String ir = compile(sendingProcess(send), root(eventPort(PortKind.EVENT)));
		// The send becomes a block. It checks that count does not exceed capacity, grows the
		// buffer when full and checks again. It then range-checks the shifted sample index, writes
		// it into the next event's sampleOffset and increments the count.
		assertEquals("{\n"
				+ "  check(out.eventCount <= out.eventCapacity);\n"
				+ "  if (out.eventCount == out.eventCapacity)\n"
				+ "    out.grow(out);\n"
				+ "  check(out.eventCount < out.eventCapacity);\n"
				+ "  check((__sampleIndex << 8) >= 0);\n"
				+ "  check((__sampleIndex << 8) < 16384);\n"
				+ "  &out.events[out.eventDataSize * out.eventCount][0].sampleOffset = __sampleIndex << 8;\n"
				+ "  out.eventCount++;\n"
				+ "}\n", source(send.getBlock()));
		// Each check lowers to icmp, then xor with 1 to negate it, then a branch to a block
		// calling llvm.trap.
		assertTrue(ir.contains("  %9 = icmp sle i32 %5, %8\n  %10 = xor i1 %9, 1\n  br i1 %10, label %then1, label %end1\n"
				+ "then1:\n  call void @llvm.trap()\n"), ir);
		// grow is called through the function pointer loaded from the port, with the port itself
		// as argument.
		assertTrue(ir.contains("  %17 = load void (%port*)*, void (%port*)** %16, align 4\n  call void %17(%port* %14)\n"), ir);
		assertTrue(ir.contains("  %25 = shl i32 %24, 8\n"), ir);
		// The byte events buffer is bitcast to an event pointer and indexed, and field 0,
		// sampleOffset, receives the shifted index.
		assertTrue(ir.contains("  %39 = bitcast i8* %38 to %event*\n"
				+ "  %40 = getelementptr %event, %event* %39, i32 0\n"
				+ "  %41 = getelementptr inbounds %event, %event* %40, i32 0, i32 0\n"
				+ "  store i32 %25, i32* %41, align 8\n"), ir);
		// The block ends by storing eventCount + 1 back into the port.
		assertTrue(ir.endsWith("  %45 = add i32 %44, 1\n  store i32 %45, i32* %43, align 4\n  ret void\n}\n"), ir);
	}

	@Test
	void methodDeclarationsAreDeclaredCheckedAndEmitted() throws Exception
	{
		final CompileContext context = root();
		final MethodDecl f = new MethodDecl("f", new VoidType(), list(), body());
		// The export name replaces f in the emitted symbol only. The scope still registers the
		// function under "f".
		f.setExportName("f_export");
		f.setLinkage(Linkage.EXTERNAL);
		assertEquals("define external void @f_export()\n{\n  ret void\n}\n", compile(f, context));
		assertSame(f, context.getScope().getType("f"));
		assertEquals("@f_export", f.getValue().text);
		assertEquals("void ()", f.getValue().type.getTypeName());

		final MethodDecl g = new MethodDecl("g", new FloatType(), list(), body());
		g.apply(context);
		// A float function with an empty body fails at analyze because no path returns.
		final EvalException e = assertThrows(MissingReturnException.class, g::analyze);
		assertEquals("Missing return in function: g", e.getMessage());

		final MethodDecl h = new MethodDecl("h", new VoidType(), list(new Param(new FloatType(), "a"), new Param(new IntType(), "b")), body());
		// The score counts exact parameter matches. An exact pair gives 2, and Int64 for the int
		// parameter drops it to 1. A bool argument, or a different argument count, gives -1.
		assertEquals(2, h.matchScore(List.of(new FloatType(), new IntType())));
		assertEquals(1, h.matchScore(List.of(new FloatType(), new Int64Type())));
		assertEquals(-1, h.matchScore(List.of(new FloatType(), new BoolType())));
		assertEquals(-1, h.matchScore(List.of(new FloatType())));

		final MethodDecl m = new MethodDecl("m", new VoidType(), list(new Param(new FloatType(), "x")), body());
		m.apply(context);
		// Binding to a struct puts a pointer to that struct in front of the declared parameters.
		m.bindToStruct(new StructType("voice", new LinkedHashMap<>()));
		assertEquals("void (%voice*, float)", m.getDeclaredType().getTypeName());
	}

	@Test
	void templatesInstantiateOncePerArgumentListAndSpecialize() throws Exception
	{
		final CompileContext context = root();
		final Template id = new Template(list(new TypeParam("T")),
				new MethodDecl("id", new ValueRef("T"), list(new Param(new ValueRef("T"), "x")), body(new Return(new Identifier("x")))));
		id.apply(context);
		id.analyze();
		final List<TemplateRef> refs = new ArrayList<>();
		// Float is used twice and then double, to show both reuse and a separate instance.
		for (final DataType type : List.of(new FloatType(), new FloatType(), new DoubleType()))
		{
			final TemplateRef ref = new TemplateRef(new Identifier("id"), list(new ValueArg(type)));
			ref.apply(context);
			ref.analyze();
			refs.add(ref);
		}
		// The same argument list reuses one instantiation, while double makes a new one.
		assertSame(refs.get(0).getDeclaration(), refs.get(1).getDeclaration());
		assertNotSame(refs.get(0).getDeclaration(), refs.get(2).getDeclaration());
		// A reference built from the template object itself shares that cache with lookup by name.
		final TemplateRef direct = new TemplateRef(id, list(new ValueArg(new DoubleType())));
		direct.apply(context);
		direct.analyze();
		assertSame(refs.get(2).getDeclaration(), direct.getDeclaration());
		assertEquals("id", source(direct));
		final StringBuilder text = new StringBuilder();
		// Emitting the template writes one definition per instantiation, both named @id.
		id.emit(new IrBuilder(new CodeWriter(text)));
		assertTrue(text.toString().contains("define private float @id(float %x)\n"), text.toString());
		assertTrue(text.toString().contains("define private double @id(double %x)\n"), text.toString());

		final Template abs = new Template(list(new TypeParam("T")),
				new Function("abs", "fabs", new ValueRef("T"), list(new Param(new ValueRef("T"), "x"))));
		abs.apply(context);
		abs.analyze();
		// T is inferred from the argument's type, double. A second double argument with another
		// value returns the same Function.
		final Function function = abs.specialize(list(new FloatLiteral(new DoubleType(), -1.5)));
		assertEquals("double (double)", function.getValue().type.getTypeName());
		assertSame(function, abs.specialize(list(new FloatLiteral(new DoubleType(), 2))));

		// The alias is declared in a child context labelled "tpl-decl", and x resolves it there to
		// float.
		final CompileContext inner = new CompileContext(context, "tpl-decl");
		final TypeAlias sample = new TypeAlias("Sample", new FloatType());
		sample.apply(inner);
		assertEquals("typealias Sample = float;\n", source(sample));
		final VariableDeclaration x = new VariableDeclaration(new ValueRef("Sample"), "x", null);
		x.apply(inner);
		x.analyze();
		assertEquals(new FloatType(), x.getType());
	}

	@Test
	void nodesWriteThemselvesBackAsSource() throws Exception
	{
		final MethodDecl f = new MethodDecl("f", VectorType.parse("v4f32"), list(new Param(new FloatType(), "x")),
				body(new VariableDeclaration(new IntType(), "n", new BitCastExpr(new Identifier("x"), new IntType())),
						new Assignment(new Identifier("x"), new NegateExpression(new Product(new Identifier("x"), new FloatLiteral(0.5)))),
						new IfThen(new LogicalNot(new GreaterThanExpr(new Identifier("x"), new IntegerLiteral(1))), new TrapStatement(false), null),
						new SendStatement("out", new IntegerLiteral(2)),
						new Return(new VectorLiteral(list(new Identifier("x"), new IntegerLiteral(1), new FloatLiteral(2.5), new Identifier("x"))))));
		// Written back, a vector type reads float<4>, the bitcast reads reinterpret_cast,
		// TrapStatement(false) reads llvm_trap(), and the send shows its index in brackets.
		assertEquals("float<4> f(float x)\n"
				+ "{\n"
				+ "  int n = reinterpret_cast(x, int);\n"
				+ "  x = -(x * 0.5);\n"
				+ "  if (!(x > 1))\n"
				+ "    llvm_trap();\n"
				+ "  send out[2];\n"
				+ "  return <[x, 1, 2.5, x]>;\n"
				+ "}\n", source(f));
	}

	@Test
	void collectorAssignsAndResetsItsOptionsAndAPairHoldsTwoValues()
	{
		final OptionNode first = new OptionNode();
		final OptionNode second = new OptionNode();
		final RamonaValueCollector collector = new RamonaValueCollector(new Namespace(), List.of(first, second), 0.5, new ModeBinding());
		// The holder's 0.75 goes into first. The next call copies first into second, so second
		// then reads 0.75.
		collector.applyToEffect((DoubleValueHolder) () -> 0.75, first);
		collector.applyToEffect(first, second);
		assertEquals(0.75, collector.toDouble(collector.toValue(second)));
		// Resetting sets both options to 0.0, not to the 0.5 given to the constructor.
		collector.resetTargets();
		assertEquals(0.0, first.getNumericValue());
		assertEquals(0.0, collector.toDouble(second));

		final ValuePair pair = new ValuePair(null, 1, 2);
		assertEquals(2, pair.getValueCount());
		// getValue returns the stored int as a double, so index 1 gives 2.0.
		assertEquals(2.0, pair.getValue(1));
	}
}
