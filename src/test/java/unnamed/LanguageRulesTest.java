/*
 * Tests the expression compiler's type rules in two ways. simplified attaches an expression to a
 * fresh root context, analyzes it and simplifies it, so tests can check constant folding and type
 * errors. returning and compile build a small function and match fragments of the emitted LLVM IR.
 * Helpers imported from LanguageJobsTest supply the root context, event ports, the list and body
 * builders and the compile entry point. The last test drives IrBuilder directly and compares its
 * exact output text.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.LanguageJobsTest.body;
import static unnamed.LanguageJobsTest.compile;
import static unnamed.LanguageJobsTest.eventPort;
import static unnamed.LanguageJobsTest.list;
import static unnamed.LanguageJobsTest.root;
import static unnamed.LanguageJobsTest.sendingProcess;
import static unnamed.LanguageJobsTest.source;

import com.drarovan.base.io.CodeWriter;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The rules, branches and error paths that the compiler's work rests on. */
class LanguageRulesTest
{
	/** The expression, attached to a fresh root context, analyzed and simplified. */
	static Expression simplified(final Expression expression) throws Exception
	{
		// apply binds the expression to the context that later steps read through getContext, so
		// it must come first. simplify may return a different object from the one passed in.
		expression.apply(root());
		expression.analyze();
		return expression.simplify();
	}

	/** IR of a function "f" with the given parameters returning the expression. */
	static String returning(final DataType type, final Expression expression, final Param... params) throws Exception
	{
		// Wraps the expression in a return inside a function named f, so the matched IR includes
		// the parameter loads. The cast hands the params to list as its varargs array.
		return compile(new MethodDecl("f", type, list((Object[]) params), body(new Return(expression))), root());
	}

	/**
	 * Passes the whole text as the failure message, so a mismatch prints the full IR.
	 */
	static void assertContains(final String text, final String part)
	{
		assertTrue(text.contains(part), text);
	}

	/**
	 * Compiles in a root context that holds an event port and returns the thrown exception. A
	 * successful compile, or an exception of an unrelated type, fails the test.
	 */
	static EvalException failure(final Class<? extends EvalException> type, final MethodDecl function)
	{
		return assertThrows(type, () -> compile(function, root(eventPort(PortKind.EVENT))));
	}

	/**
	 * A void function f with one float parameter x, so statements can read x or assign to it.
	 */
	static MethodDecl function(final Printable... statements)
	{
		return new MethodDecl("f", new VoidType(), list(new Param(new FloatType(), "x")), body(statements));
	}

	@Test
	void binaryOperationsFoldPromoteAndRejectOperands() throws Exception
	{
		// An integer 3 times a float 0.5 is promoted to float and folds to 1.5.
		assertEquals("1.5", simplified(new Product(new IntegerLiteral(3), new FloatLiteral(0.5))).describe());
		// A char-typed 3 times a plain 4 folds to 12 of type i32, so the char operand takes the
		// wider operand's type.
		final Expression product = simplified(new Product(new IntegerLiteral(new CharType(), 3), new IntegerLiteral(4)));
		assertEquals("12", product.describe());
		assertEquals("i32", product.getType().getTypeName());
		// With u8 a and i64 b, the loads follow operand order, b first and then a. a is
		// zero-extended to i64 only after its load, and then the two are multiplied.
		assertContains(returning(new Int64Type(), new Product(new Identifier("b"), new Identifier("a")),
				new Param(new UnsignedByteType(), "a"), new Param(new Int64Type(), "b")), "  %3 = load i64, i64* %2, align 4\n  %4 = load i8, i8* %1, align 4\n  %5 = zext i8 %4 to i64\n  %6 = mul i64 %3, %5\n");
		// A one-lane float vector times a four-lane one is widened by extracting lane 0 and
		// inserting it into a zero vector. Lanes 1 to 3 of the widened operand are therefore zero.
		assertContains(returning(VectorType.parse("v4f32"), new Product(new Identifier("a"), new Identifier("b")),
				new Param(VectorType.parse("v1f32"), "a"), new Param(VectorType.parse("v4f32"), "b")), "  %4 = extractelement <1 x float> %3, i32 0\n  %5 = insertelement <4 x float> zeroinitializer, float %4, i32 0\n");

		// Lengths 2 and 3 cannot be combined, and the message names each element type with its
		// length.
		final EvalException lengths = assertThrows(IncompatibleTypesException.class,
				() -> simplified(new Product(new VectorLiteral(list(new FloatLiteral(1), new FloatLiteral(2))), new VectorLiteral(list(new FloatLiteral(1), new FloatLiteral(2), new FloatLiteral(3))))));
		assertEquals("Incompatible types: float<2> and float<3>", lengths.getMessage());
		// Unlike the one-lane case above, 2 and 4 integer lanes are rejected as well.
		assertThrows(IncompatibleTypesException.class,
				() -> simplified(new Product(new VectorLiteral(list(new IntegerLiteral(1), new IntegerLiteral(2))), new VectorLiteral(list(new IntegerLiteral(1), new IntegerLiteral(2), new IntegerLiteral(3), new IntegerLiteral(4))))));
		// Product refuses a boolean and shift-left refuses a float. Both raise
		// TypeMismatchException, not IncompatibleTypesException.
		assertThrows(TypeMismatchException.class, () -> simplified(new Product(BooleanLiteral.create(true, null), new IntegerLiteral(1))));
		assertThrows(TypeMismatchException.class, () -> simplified(new ShiftLeft(new FloatLiteral(1), new IntegerLiteral(1))));
		assertEquals("true", simplified(new Or(BooleanLiteral.create(false, null), BooleanLiteral.create(true, null))).describe());
	}

	@Test
	void comparisonsFoldToBooleansAndCompareBySignAndElement() throws Exception
	{
		// Constant comparisons fold to boolean literals. 2.0 > 2 gives false and 2.0 >= 2 gives
		// true, so the int is compared by value against the float.
		assertEquals("true", simplified(new GreaterThanExpr(new IntegerLiteral(3), new IntegerLiteral(2))).describe());
		assertEquals("false", simplified(new GreaterThanExpr(new FloatLiteral(2), new IntegerLiteral(2))).describe());
		assertEquals("true", simplified(new GreaterEqualExpr(new FloatLiteral(2), new IntegerLiteral(2))).describe());
		// Ordering two booleans is a type mismatch.
		assertThrows(TypeMismatchException.class, () -> simplified(new GreaterThanExpr(BooleanLiteral.create(true, null), BooleanLiteral.create(false, null))));

		// Unsigned i32 operands use the unsigned predicate ugt, and the i1 result is returned
		// directly.
		assertContains(returning(new BoolType(), new GreaterThanExpr(new Identifier("a"), new Identifier("b")),
				new Param(new UnsignedIntType(), "a"), new Param(new UnsignedIntType(), "b")), "  %5 = icmp ugt i32 %3, %4\n  ret i1 %5\n");
		// Float vectors compare lane by lane with a fast oge, giving two i1 lanes. The return type
		// is built from BoolType and a length literal of 2.
		assertContains(returning(new VectorType(new BoolType(), new IntegerLiteral(2)), new GreaterEqualExpr(new Identifier("a"), new Identifier("b")),
				new Param(VectorType.parse("v2f32"), "a"), new Param(VectorType.parse("v2f32"), "b")), "  %5 = fcmp fast oge <2 x float> %3, %4\n  ret <2 x i1> %5\n");
	}

	@Test
	void notAndNegationFoldOrEmitAndCheckTheirOperand() throws Exception
	{
		// Not and negation fold on literals, and negation keeps the literal's kind, so 2.5 stays a
		// float.
		assertEquals("false", simplified(new LogicalNot(BooleanLiteral.create(true, null))).describe());
		assertEquals("-3", simplified(new NegateExpression(new IntegerLiteral(3))).describe());
		assertEquals("-2.5", simplified(new NegateExpression(new FloatLiteral(2.5))).describe());
		// Not needs a boolean operand and negation needs a number.
		assertThrows(TypeMismatchException.class, () -> simplified(new LogicalNot(new IntegerLiteral(1))));
		assertThrows(TypeMismatchException.class, () -> simplified(new NegateExpression(BooleanLiteral.create(true, null))));

		// Double negation of a variable cannot fold to a constant. b is declared in the scope of a
		// child context f() after apply and before analyze, and simplify replaces the nested nots
		// with a Normalizer node.
		final Identifier b = new Identifier("b");
		final LogicalNot twice = new LogicalNot(new LogicalNot(b));
		twice.apply(new CompileContext(root(), "f()"));
		twice.getContext().getScope().declare("b", new Param(new BoolType(), "b"));
		twice.analyze();
		assertInstanceOf(Normalizer.class, twice.simplify());

		// Boolean not emits an xor with 1. Float negation subtracts from zero with fast math, and
		// integer vector negation subtracts from a zero vector.
		assertContains(returning(new BoolType(), new LogicalNot(new Identifier("a")), new Param(new BoolType(), "a")), "  %3 = xor i1 %2, 1\n");
		assertContains(returning(new FloatType(), new NegateExpression(new Identifier("a")), new Param(new FloatType(), "a")), "  %3 = fsub fast float 0x0, %2\n");
		assertContains(returning(VectorType.parse("v2i32"), new NegateExpression(new Identifier("a")), new Param(VectorType.parse("v2i32"), "a")), "  %3 = sub <2 x i32> zeroinitializer, %2\n");
	}

	@Test
	void reinterpretCastNeedsNumbersOfEqualWidth() throws Exception
	{
		// float and int have the same width, so one bitcast instruction is emitted.
		assertContains(returning(new IntType(), new BitCastExpr(new Identifier("a"), new IntType()), new Param(new FloatType(), "a")), "  %3 = bitcast float %2 to i32\n  ret i32 %3\n");
		// Bitcasting an integer literal to int simplifies to an IntegerLiteral instead of keeping
		// the cast node.
		assertInstanceOf(IntegerLiteral.class, simplified(new BitCastExpr(new IntegerLiteral(1), new IntType())));
		// Float to i64 is refused because the widths differ. A pointer target is refused by kind,
		// with a message naming the type.
		final EvalException width = assertThrows(EvalException.class, () -> simplified(new BitCastExpr(new FloatLiteral(1), new Int64Type())));
		assertEquals("bitcast only works with types of the same size", width.getMessage());
		final EvalException type = assertThrows(EvalException.class, () -> simplified(new BitCastExpr(new IntegerLiteral(1), new PointerType(new FloatType()))));
		assertTrue(type.getMessage().startsWith("The following type is not suitable for bitcast: float*"));
	}

	@Test
	void vectorLiteralsTakeTheWidestElementType() throws Exception
	{
		// Mixing an int and a float element makes every element float, giving a two-lane float
		// vector.
		final Expression mixed = simplified(new VectorLiteral(list(new IntegerLiteral(1), new FloatLiteral(2.5))));
		assertEquals("<2 x float>", mixed.getType().getTypeName());
		// emit must run before getValue, which then holds the constant operand text. The elements
		// are written in LLVM's hexadecimal double notation.
		final StringBuilder text = new StringBuilder();
		mixed.emit(new IrBuilder(new CodeWriter(text)));
		assertEquals("<float 0x3ff0000000000000, float 0x4004000000000000>", mixed.getValue().text);
		// An all-zero literal is emitted as zeroinitializer instead of listing its elements.
		final Expression zeros = simplified(new VectorLiteral(list(new IntegerLiteral(0), new IntegerLiteral(0))));
		zeros.emit(new IrBuilder(new CodeWriter(text)));
		assertEquals("zeroinitializer", zeros.getValue().text);

		// An empty literal, a boolean mixed with an int, and a vector nested as an element each
		// fail with their own exception.
		assertThrows(EmptyVectorException.class, () -> simplified(new VectorLiteral(list())));
		assertThrows(IncompatibleTypesException.class, () -> simplified(new VectorLiteral(list(BooleanLiteral.create(true, null), new IntegerLiteral(1)))));
		assertThrows(VectorTypeMismatchException.class, () -> simplified(new VectorLiteral(list(new VectorLiteral(list(new IntegerLiteral(1)))))));
	}

	@Test
	void assignmentsNeedAPlaceAndConvertTheirValue() throws Exception
	{
		// A literal is not a place that can hold a value, and the message uses the literal's
		// description.
		final EvalException place = failure(EvalException.class, function(new Assignment(new IntegerLiteral(3), new IntegerLiteral(4))));
		assertEquals("It is impossible to store a value on: 3", place.getMessage());
		// A boolean cannot be stored in the float x, and an undeclared target fails lookup. A
		// final declaration without a value is refused.
		failure(IncompatibleTypesException.class, function(new Assignment(new Identifier("x"), BooleanLiteral.create(true, null))));
		failure(UndeclaredIdentifierException.class, function(new Assignment(new Identifier("y"), new IntegerLiteral(1))));
		final VariableDeclaration constant = new VariableDeclaration(new FloatType(), "k", null);
		constant.setFinal(true);
		assertEquals("Final variable declaration must have a value.", failure(EvalException.class, function(constant)).getMessage());
		// A value-less declaration of x fails analysis, while the same form named n succeeds
		// below, so the clash is with the parameter named x.
		failure(AnalysisException.class, function(new VariableDeclaration(new FloatType(), "x", null)));

		// Three conversions in one function. The float x fills lane 0 of a zero int vector through
		// fptosi. n is read from lane 1 of v through a getelementptr on v's slot. r, a Wrapper of
		// float bound to x, holds a pointer to x.
		final String ir = compile(function(new VariableDeclaration(VectorType.parse("v2i32"), "v", new Identifier("x")),
				new VariableDeclaration(new IntType(), "n", null),
				new Assignment(new Identifier("n"), new ElementAccess(new Identifier("v"), new IntegerLiteral(1))),
				new VariableDeclaration(new Wrapper(new FloatType()), "r", new Identifier("x")),
				new Assignment(new Identifier("r"), new IntegerLiteral(7))), root());
		assertTrue(ir.contains("  %6 = fptosi float %5 to i32\n  %7 = insertelement <2 x i32> zeroinitializer, i32 %6, i32 0\n"), ir);
		assertTrue(ir.contains("  %9 = getelementptr inbounds <2 x i32>, <2 x i32>* %2, i32 0, i32 1\n  %10 = load i32, i32* %9, align 4\n"
				+ "  store i32 %10, i32* %3, align 8\n"), ir);
		// r's slot holds float* %1, so assigning 7 loads that pointer and stores a float constant
		// through it into x's storage.
		assertTrue(ir.contains("  store float* %1, float** %4, align 8\n  %11 = load float*, float** %4, align 4\n"
				+ "  store float 0x401c000000000000, float* %11, align 8\n"), ir);
	}

	@Test
	void callsPickTheirFunctionAndConvertArguments() throws Exception
	{
		// Both functions compile into the same context, so g can resolve half by name.
		final CompileContext context = root();
		final MethodDecl half = new MethodDecl("half", new FloatType(), list(new Param(new FloatType(), "x")),
				body(new Return(new Product(new Identifier("x"), new FloatLiteral(0.5)))));
		compile(half, context);
		// g passes its int n to half, which takes a float, so the call is preceded by sitofp.
		final String ir = compile(new MethodDecl("g", new FloatType(), list(new Param(new IntType(), "n")),
				body(new Return(new FunctionCall(new Identifier("half"), list(new Identifier("n")))))), context);
		assertTrue(ir.contains("  %3 = sitofp i32 %2 to float\n  %4 = call float @half(float %3)\n  ret float %4\n"), ir);
		// Compiling g records exactly one call of half.
		assertEquals(1, half.getCallCount());
		// A boolean argument matches no version of half, and the error names the function.
		final EvalException e = assertThrows(EvalException.class, () -> compile(new MethodDecl("h", new VoidType(), list(),
				body(new FunctionCall(new Identifier("half"), list(BooleanLiteral.create(true, null))))), context));
		assertEquals("No function half takes these arguments", e.getMessage());
	}

	@Test
	void sendChecksItsContextPortAndIndex() throws Exception
	{
		// send inside f, which is not the process method, is refused.
		final EvalException outside = failure(EvalException.class, function(new SendStatement("out", null)));
		assertEquals("send must be used within the process method", outside.getMessage());
		// Inside process, a port name that is missing from the root context is reported by name.
		assertEquals("Port not found: in", assertThrows(EvalException.class,
				() -> compile(sendingProcess(new SendStatement("in", null)), root(eventPort(PortKind.EVENT)))).getMessage());

		// For a value port, send adds a check to its block's source. The check is that the sample
		// index shifted left by 8 is non-negative or equals Integer.MIN_VALUE.
		final SendStatement value = new SendStatement("out", null);
		compile(sendingProcess(value), root(eventPort(PortKind.VALUE)));
		assertContains(source(value.getBlock()), "  check(((__sampleIndex << 8) >= 0) || ((__sampleIndex << 8) == -2147483648));\n");

		// An array of two event ports. A variable index emits a getelementptr into the array of
		// port pointers, while the constant index 2, one past the last slot, is rejected at
		// compile time.
		final Port array = new Port("out", PortKind.EVENT, 2, eventPort(PortKind.EVENT).getEventStruct());
		final MethodDecl process = new MethodDecl("process", new VoidType(),
				list(new Param(new ArrayType(new PointerType(LanguageJobsTest.portType()), new IntegerLiteral(2)), "out"),
						new Param(new IntType(), "__sampleIndex"), new Param(new IntType(), "i")),
				body(new SendStatement("out", new Identifier("i"))));
		assertContains(compile(process, root(array)), "getelementptr inbounds [2 x %port*], [2 x %port*]* %1, i32 0, i32 %");
		final EvalException range = assertThrows(EvalException.class, () -> compile(new MethodDecl("process", new VoidType(), list(),
				body(new SendStatement("out", new IntegerLiteral(2)))), root(array)));
		assertEquals("Port array index is out of range: out[2]", range.getMessage());
	}

	@Test
	void templatesRejectBadParametersAndBodies() throws Exception
	{
		// Declaring T twice in one template fails at analysis, and the message names T.
		final Template twice = new Template(list(new TypeParam("T"), new TypeParam("T")), new TypeAlias("A", new FloatType()));
		twice.apply(root());
		assertEquals("Already declared: T", assertThrows(AnalysisException.class, twice::analyze).getMessage());
		// A template whose body is a Function fails analysis.
		final Template unused = new Template(list(new TypeParam("T")), new Function("f", "f", new FloatType(), list()));
		unused.apply(root());
		assertThrows(EvalException.class, unused::analyze);
		// An alias over T analyses, but specializing it with a float literal instead of a type
		// fails.
		final Template alias = new Template(list(new TypeParam("T")), new TypeAlias("A", new ValueRef("T")));
		alias.apply(root());
		alias.analyze();
		assertThrows(EvalException.class, () -> alias.specialize(list(new FloatLiteral(1))));

		// Declaring alias N again in a child of a context that already has N fails during apply,
		// so a type alias cannot be shadowed.
		final CompileContext context = root();
		new TypeAlias("N", new FloatType()).apply(context);
		assertThrows(ExpressionException.class, () -> new TypeAlias("N", new DoubleType()).apply(new CompileContext(context, "f()")));
	}

	@Test
	void irBuilderFoldsConstantBranchesAndWritesAggregates() throws Exception
	{
		final StringBuilder text = new StringBuilder();
		final IrBuilder b = new IrBuilder(new CodeWriter(text));
		// A branch on constant true writes only an unconditional br to the true label.
		b.condBranch(b.boolConstant(true), "yes", "no");
		final TypedValue value = new TypedValue("%1", new IntType());
		final IntegerLiteral one = new IntegerLiteral(1);
		// Emitting a literal writes no text; it only gives the literal the value used in the case
		// line.
		one.emit(b);
		b.switchTo(value, "other", List.of(new SwitchCase(List.of(one), "first")));
		// int and unsigned int share the LLVM name i32, so the bitcast returns the same value
		// object and writes nothing.
		assertSame(value, b.bitcast(value, new UnsignedIntType()));
		// String constants become globals numbered from .str.0 in call order. The array counts the
		// trailing NUL, so "hi" takes 3 bytes.
		final TypedValue string = b.stringConstant("hi");
		assertEquals("[3 x i8]*", string.type.getTypeName());
		// Quote, backslash and newline are written as two-digit hex escapes, so 5 characters plus
		// the NUL make 6 bytes.
		b.stringConstant("a\"b\\\n");
		assertEquals("br label %yes\n"
				+ "switch i32 %1, label %other [\n"
				+ "  i32 1, label %first\n"
				+ "]\n"
				+ "@.str.0 = private unnamed_addr constant [3 x i8] c\"hi\\00\" align 1\n"
				+ "@.str.1 = private unnamed_addr constant [6 x i8] c\"a\\22b\\5C\\0A\\00\" align 1\n", text.toString());
	}
}
