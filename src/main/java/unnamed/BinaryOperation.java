/*
 * Abstract base for expressions with two operands. validate prepares each operand, checks its type
 * against the allows hooks and then unifies the two types. It does this by promoting one side, or
 * by turning a scalar or a one-element vector into a full vector, and it records the outcome in
 * resultType. simplify folds two literals of the same kind through foldLong, foldDouble or
 * applyBoolean. evaluate emits both operands and passes them to one of the generate hooks, chosen
 * by the element type. Each hook throws IllegalStateException unless a subclass overrides it, and
 * simplify and evaluate expect validate to have run first.
 */
package unnamed;

import java.io.IOException;

abstract class BinaryOperation extends Expression {
    /**
     * Both operands are replaced during validate by their normalized, flattened, promoted or
     * vector-wrapped forms, so getLeft and getRight return different objects before and after
     * validation.
     */
    Expression left;
    Expression right;
    /**
     * Null until validate assigns it; simplify asserts it is set, and getType returns it
     * unchanged.
     */
    DataType resultType;

   BinaryOperation(final Expression left, final Expression right) {
      assert Checks.verify(left != null);
      assert Checks.verify(right != null);
        this.left = left;
        this.right = right;
    }

    @Override
    public void apply(final CompileContext visitor) throws ExpressionException, AnalysisException {
        // An operand that has no parent yet is given this node's parent, not this node, so both
        // sit at the same level as the operation.
        super.apply(visitor);
        if (!left.hasParent()) {
            left.setParent(getParent());
        }
        if (!right.hasParent()) {
            right.setParent(getParent());
        }
    }

   @Override
   DataType getType() {
      return resultType;
   }

   void printInfix(final com.drarovan.base.io.TextWriter s, final String op) throws IOException {
      // Writes the left operand, then the operator with one space on each side, then the right
      // operand, so "+" gives "a + b" for operands printed as a and b.
      printOperand(s, left);
      s.print(" " + op + " ");
      printOperand(s, right);
   }

   private void checkScalar(final ScalarType type) throws TypeMismatchException {
      // A scalar fails only when its category is one the subclass turns off through an allows
      // hook; scalar kinds not named here always pass.
      if ((type instanceof BoolType && !allowsBool()) ||
          (type instanceof BitIntType && !allowsInteger()) ||
          (type instanceof FloatingType && !allowsFloat())) {
         throw new TypeMismatchException(this, type);
      }
   }

   private void checkArray(final VectorType type) throws TypeMismatchException {
      // Strict operations accept vectors of any length whose element type passes checkScalar.
      // Non-strict ones accept only vectors of length 1 and check the element type through
      // checkType again.
      if (isStrict()) {
         final ScalarType elementType = type.getElementType();
         if (!(elementType instanceof ScalarType)) {
            throw new TypeMismatchException(this, elementType);
         } else {
            checkScalar(elementType);
         }
      } else if (type.getLength() != 1L) {
         throw new TypeMismatchException(this, type);
      } else {
         checkType(type.getElementType());
      }
   }

   private void checkType(final DataType type) throws TypeMismatchException {
      // Any type that is neither a vector nor a scalar is rejected outright.
      if (type instanceof VectorType) {
         checkArray((VectorType) type);
      } else if (type instanceof ScalarType) {
         checkScalar((ScalarType) type);
      } else {
         throw new TypeMismatchException(this, type);
      }
   }

   @Override
   protected void validate() throws EvalException {
        // Each operand is wrapped, its type resolved and then simplified before its type is read,
        // so the checks below see the simplified form.
        left = new Normalizer(left);
        left.resolveType();
        left = left.simplify();
      assert Checks.verify(left.getType().getTypeName());
        right = new Normalizer(right);
        right.resolveType();
        right = right.simplify();
      assert Checks.verify(right.getType().getTypeName());

      // Only non-strict operations flatten their operands, which lets the length-1 vectors that
      // checkArray admits be handled as described there.
      if (!isStrict()) {
            left = Flattener.flatten(left);
            right = Flattener.flatten(right);
        }

        // Types are compared by their base, so two operands whose types differ only in what
        // getBase strips off are treated as the same type.
        final DataType lt = left.getType().getBase();
        final DataType rt = right.getType().getBase();

        checkType(lt);
        checkType(rt);

        final VectorType lvt = lt instanceof VectorType ? (VectorType) lt : null;
        final VectorType rvt = rt instanceof VectorType ? (VectorType) rt : null;
        final ScalarType lnt = lvt != null ? lvt.getElementType() : null;
        final ScalarType rnt = rvt != null ? rvt.getElementType() : null;
        // Identical base types need no conversion, and the result simply takes that type.
        if (lt.equals(rt)) {
        resultType = lt;
        } else if (lt instanceof ScalarType && rt instanceof ScalarType) {
            // The left operand is promoted to the right type when an IntegerType meets a
            // FloatingType, when an IntegerType meets a BitIntType that is at least as wide, or
            // when a LongType meets a FloatingType. For example, a left width of 16 against a
            // right width of 32 promotes the left operand.
            if (lt instanceof IntegerType && rt instanceof FloatingType
                    || lt instanceof IntegerType && rt instanceof BitIntType && lt.getWidth() <= rt.getWidth()
                    || lt instanceof LongType && rt instanceof FloatingType) {
                left = Promoter.promote(left, rt, getLocation());
            resultType = rt;
            } else if (rt instanceof IntegerType && lt instanceof FloatingType
                    || rt instanceof IntegerType && lt instanceof BitIntType
                    || rt instanceof LongType && lt instanceof FloatingType) {
                right = Promoter.promote(right, lt, getLocation());
                resultType = lt;
            } else {
                throw new IncompatibleTypesException(this);
            }
        } else if (lt instanceof VectorType && rt instanceof ScalarType) {
            // A scalar beside a vector is first promoted to the vector's element type. It is then
            // wrapped by createVector into the vector's own type, so the result keeps the left
            // vector type.
            right = Promoter.promote(right, lnt, getLocation());
            right = lvt.createVector(right);
            right.resolveType();
            resultType = lt;
        } else if (rt instanceof VectorType && lt instanceof ScalarType) {
            left = Promoter.promote(left, rnt, getLocation());
            left = rvt.createVector(left);
            left.resolveType();
            resultType = rt;
        } else if (lt instanceof VectorType && rt instanceof VectorType) {
            // When the element types match and one vector has length 1, its element 0 is read and
            // built into a vector of the other's type. If both have length 1, the left operand is
            // the one rebuilt.
            if (lnt.equals(rnt) && lvt.getLength() == 1L) {
                left = rvt.createVector(new ElementAccess(left, new IntegerLiteral(0L)));
                left.resolveType();
                resultType = rt;
            } else if (rnt.equals(lnt) && rvt.getLength() == 1L) {
                right = lvt.createVector(new ElementAccess(right, new IntegerLiteral(0L)));
                right.resolveType();
                resultType = lt;
            } else if (lnt instanceof IntegerType && rnt instanceof FloatingType
                    || lnt instanceof IntegerType && rnt instanceof BitIntType && lnt.getWidth() <= rnt.getWidth()
                    || lnt instanceof LongType && rnt instanceof FloatingType) {
                left = Promoter.promote(left, rt, getLocation());
                resultType = rt;
            } else if (rnt instanceof IntegerType && lnt instanceof FloatingType
                    || rnt instanceof IntegerType && lnt instanceof BitIntType
                    || rnt instanceof LongType && lnt instanceof FloatingType) {
                right = Promoter.promote(right, lt, getLocation());
                resultType = lt;
            } else {
                throw new IncompatibleTypesException(lt, rt, getSpan());
            }
        } else {
            throw new IncompatibleTypesException(lt, rt, getSpan());
        }
    }

    @Override
    void declare(final IrBuilder fs) {}

   @Override
   public Expression simplify() throws EvalException {
      // Requires validate to have run, because folding reads resultType.
      assert Checks.verify(isChecked());

      assert Checks.verify(resultType != null);
      assert Checks.verify(left.isValid());
      assert Checks.verify(right.isValid());
      assert Checks.verify(resultType.isValid());
      final Expression result;

      // Folding happens only when both operands are literals of the same kind. Mixed kinds or
      // non-literals return this node unchanged, and a folded literal takes this node's location
      // and span.
      if (left instanceof FloatLiteral && right instanceof FloatLiteral) {
         result = new FloatLiteral((FloatingType) resultType,
                                foldDouble(((FloatLiteral) left).value, ((FloatLiteral) right).value));
      } else if (left instanceof IntegerLiteral && right instanceof IntegerLiteral) {
         result = new IntegerLiteral((BitIntType) resultType,
                                  foldLong(((IntegerLiteral) left).longValue(),
                                            ((IntegerLiteral) right).longValue()));
      } else if (left instanceof BooleanLiteral && right instanceof BooleanLiteral) {
         result = BooleanLiteral.create(applyBoolean(((BooleanLiteral) left).value, ((BooleanLiteral) right).value), getLocation());
      } else {
         return this;
      }
      result.setLocation(getLocation());
      result.setSpan(getSpan());
      result.resolveType();
      return result;
   }

   /**
    * Each fold and generate hook is a default that throws IllegalStateException; a subclass
    * overrides only the ones for the categories it supports.
    */
   boolean applyBoolean(final boolean x, final boolean y) {
      throw new IllegalStateException();
   }

   long foldLong(final long x, final long y) throws ArithmeticFault {
      throw new IllegalStateException();
   }

   double foldDouble(final double x, final double y) throws ArithmeticFault {
      throw new IllegalStateException();
   }

   /**
    * Strict by default: vectors of any length are allowed and no flattening is done. Returning
    * false limits vector operands to length 1 and turns on flattening in validate.
    */
   boolean isStrict() {
      return true;
   }

   /**
    * Each allows hook is true by default; returning false makes checkScalar reject that scalar
    * category.
    */
   boolean allowsBool() {
      return true;
   }

   boolean allowsInteger() {
      return true;
   }

   boolean allowsFloat() {
      return true;
   }

   @Override
   public TypedValue evaluate(final IrBuilder fs) throws IOException, EvalException {
      // Operands must be plain, not aggregate or wrapped, because they are emitted in order, left
      // first, and then read back through value().
      assert Checks.verify(!left.getType().isAggregateOrWrapped());
      assert Checks.verify(!right.getType().isAggregateOrWrapped());

      left.emitInto(fs);
      right.emitInto(fs);

      // A vector operand decides the element type that the generated code works on.
      final DataType gt;
      if (left.getType() instanceof VectorType) {
         gt = ((VectorType) left.getType()).getElementType();
      } else if (right.getType() instanceof VectorType) {
         gt = ((VectorType) right.getType()).getElementType();
      } else {
         gt = left.getType();
      }

      assert Checks.verify(!gt.isAggregateOrWrapped());
      // Signedness of an integer element type chooses between the signed and unsigned hooks; any
      // other kind of type throws.
      if (gt instanceof BitIntType) {
         if (((BitIntType) gt).isSigned()) {
            result = generateSignedInt(fs, left.value(), right.value());
         } else {
            result = generateUnsignedInt(fs, left.value(), right.value());
         }
      } else if (gt instanceof FloatingType) {
            result = generateFloat(fs, left.value(), right.value());
      } else if (gt instanceof BoolType) {
            result = generateBool(fs, left.value(), right.value());
      } else {
         throw new IllegalStateException();
      }

      // The generated value must not be an aggregate, and the result type is void exactly when
      // each operand's type is void.
      assert Checks.verify(!result.type.isAggregate());
      assert Checks.verify(!(resultType.isVoid() ^ left.getType().isVoid()));
      assert Checks.verify(!(resultType.isVoid() ^ right.getType().isVoid()));

      return result;
   }

   TypedValue generateBool(final IrBuilder fs, final TypedValue left, final TypedValue right) throws IOException {
      throw new IllegalStateException();
   }

   TypedValue generateSignedInt(final IrBuilder fs, final TypedValue left, final TypedValue right) throws IOException {
      throw new IllegalStateException();
   }

   TypedValue generateUnsignedInt(final IrBuilder fs, final TypedValue left, final TypedValue right) throws IOException {
      throw new IllegalStateException();
   }

   TypedValue generateFloat(final IrBuilder fs, final TypedValue left, final TypedValue right) throws IOException {
      throw new IllegalStateException();
   }

   /**
    * Every copying entry point below (duplicate, copyStatement, asPrintable, clone) goes through
    * this single subclass method.
    */
   public abstract Expression copy();

   public Expression getLeft() {
      return left;
   }

   public Expression getRight() {
      return right;
   }

   @Override
   public Expression duplicate() {
      return copy();
   }

   @Override
   public Statement copyStatement() {
    return copy();
    }

   @Override
   public Statement fold() throws EvalException {
       // Both fold and toPrintable return the result of simplify, which is this node itself unless
       // both operands are foldable literals.
       return simplify();
   }

   @Override
   public Printable toPrintable() throws EvalException {
      return simplify();
   }

   @Override
   public Printable asPrintable() {
     return copy();
     }

   @Override
   public Object clone() {
     return copy();
     }
  }
