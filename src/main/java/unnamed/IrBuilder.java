/*
 * Writes LLVM IR as text to a CodeWriter, one line per instruction. Each value-producing call
 * returns a TypedValue holding the emitted name or literal and its type, and later calls take that
 * TypedValue as an operand. Unnamed results are numbered from the shared tempIndex, which
 * defineFunction resets, so instructions must be emitted in the order they should appear. A
 * function body follows a fixed call order: defineFunction opens the intro block where alloca is
 * allowed, startBlock begins each labelled block and ends the intro block, and endFunction closes
 * the body.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.base.io.CodeWriter;

final class IrBuilder {
  IrBuilder(CodeWriter output) {
    this.output = output;
  }

  /**
   * Writes one IR comment line. Newlines are stripped so the text cannot spill onto a following
   * line that would then be parsed as code.
   */
  private void emitComment(String text) throws IOException {
    assert AssertionHelper.check(text != null);
    assert AssertionHelper.check(!text.isEmpty());
    output.writeLine("; " + text.replaceAll("\n", ""));
  }

  /**
   * Skips null and empty text, so callers can pass "" to mean no comment; loadAligned relies on
   * this.
   */
  private void emitCommentIfPresent(String text) throws IOException {
    if (text != null && !text.isEmpty()) {
      emitComment(text);
    }
  }

  /**
   * Does nothing unless setCommentsEnabled(true) was called, since commentsEnabled starts false.
   */
  public void addComment(String text) throws IOException {
    if (!commentsEnabled) {
      return;
    }
    emitCommentIfPresent(text);
  }

  /**
   * Always emits, whatever commentsEnabled holds; the instruction's toString must be non-empty or
   * the assertion in emitComment fails.
   */
  public void emitStatement(Instruction instruction) throws IOException {
    emitComment(instruction.toString());
  }

  public void setCommentsEnabled(boolean enabled) {
    commentsEnabled = enabled;
  }

  /**
   * Each element of params is cast to Param, and its describe() text is joined with ", " inside
   * the parentheses.
   */
  public void declareFunction(Type returnType, String name, List params) throws IOException {
    output.write("declare " + returnType.getTypeName() + " @" + name + "(");
    boolean first = true;
    for (Object obj : params) {
      Param p = (Param) obj;
      if (first) {
        first = false;
      }
      else {
        output.write(", ");
      }
      output.write(p.describe());
    }
    output.writeLine(")");
  }

  /**
   * Opens a function body and resets numbering, so temporaries restart at %1 and labels at 1 for
   * each function. It marks the intro block, the only place alloca is accepted, until startBlock
   * is called.
   */
  public void defineFunction(
      FunctionFlags flags,
      Linkage linkage,
      Type returnType,
      String name,
      List params)
    throws IOException {
    setInIntroBlock(true);
    output.write("define ");
    // Any linkage not listed writes no keyword, leaving the IR default linkage.
    switch (linkage) {
      case PRIVATE: {
        output.write("private ");
        break;
      }
      case INTERNAL: {
        output.write("internal ");
        break;
      }
      case WEAK: {
        output.write("weak ");
        break;
      }
      case EXTERNAL: {
        output.write("external ");
        break;
      }
      default: break;
    }
    output.write(returnType.getTypeName() + " @" + name + "(");
    boolean first = true;
    for (Object obj : params) {
      Param p = (Param) obj;
      if (first) {
        first = false;
      }
      else {
        output.write(", ");
      }
      output.write(p.describe());
    }
    output.writeLine(")");
    output.writeLine("{");
    output.indent();
    tempIndex = 1;
    labelCounter = 0;
  }

  /**
   * Must pair with defineFunction, because it undoes that method's indent.
   */
  public void endFunction() throws IOException {
    output.unindent();
    output.writeLine("}");
  }

  /**
   * The literal is "1" or "0", which condBranch recognises in order to fold a branch on a
   * constant.
   */
  public TypedValue boolConstant(boolean value) {
    return new TypedValue((value) ? ("1") : ("0"), new BoolType());
  }

  /**
   * Requires a BitIntType, unlike typedIntegerConstant, which takes the type by signature and
   * skips the check.
   */
  public TypedValue integerConstant(Type type, long value) {
    assert AssertionHelper.check(type instanceof BitIntType);
    return new TypedValue(Long.toString(value), type);
  }

  public TypedValue nullConstant() {
    return new TypedValue("null", new PointerType(new ElementType()));
  }

  public TypedValue typedIntegerConstant(BitIntType type, long value) {
    return new TypedValue(Long.toString(value), type);
  }

  /**
   * Constants are written as hex bit patterns so no decimal rounding occurs. For example, double
   * 1.0 becomes 0x3ff0000000000000.
   */
  public TypedValue doubleConstant(FloatingType type, double value) {
    if (type instanceof FloatType) {
      // float constants are written as the hex bits of the value rounded to float, widened to double
      String text = "0x" +
        Long.toHexString(Double.doubleToRawLongBits((float) value));
      return new TypedValue(text, type);
    }
    else {
      return new TypedValue("0x" + Long.toHexString(Double.doubleToRawLongBits(value)),
          type);
    }
  }

  public TypedValue zeroInitializer(VectorType type) {
    return new TypedValue("zeroinitializer", type);
  }

  /**
   * Produces a literal such as "<i1 true, i1 true>" for a length of 2. There is one entry per
   * lane, each holding the same boolean.
   */
  TypedValue boolVectorConstant(VectorType type, boolean value) {
    String text = "<";
    for (int i = 0; i < type.getLength(); ++i) {
      if (i > 0) {
        text += ", ";
      }
      text += "i1 " + value;
    }
    text += ">";
    return new TypedValue(text, type);
  }

  /**
   * Post-increments, so ids start at 0 and each call yields a new one.
   */
  int nextStringId() {
    return stringCounter++;
  }

  /**
   * Emits the string as a private global at the writer's current position and returns a pointer to
   * it. The array length is the byte count plus 1 for the trailing \00. Bytes from 0x20 to 0x7e
   * are kept as-is, except quote and backslash. Every other byte becomes \XX in uppercase hex, so
   * "a\n" is written as c"a\0A\00" with length 3. Bytes come from getBytes() with the platform
   * default charset.
   */
  TypedValue stringConstant(String text) throws IOException {
    ArrayType arrayType = new ArrayType(
        new CharType(),
        new IntegerLiteral((text.getBytes().length) + 1));
    TypedValue result =
      new TypedValue("@.str." + nextStringId(), new PointerType(arrayType));
    String escaped = "";
    for (byte b : text.getBytes()) {
      escaped += b >= 0x20 && b < 0x7f && b != '"' && b != '\\' ? String.valueOf((char) b) : String.format("\\%02X", b & 0xff);
    }
    output.writeLine(result.text + " = private unnamed_addr constant " +
        arrayType.getTypeName() + " c\"" + escaped + "\\00\" align 1");
    return result;
  }

  /**
   * Chooses among three forms: zeroinitializer when every operand is zero, a literal vector when
   * every operand is an aggregate constant, and otherwise a chain of insertelement instructions.
   */
  TypedValue aggregateConstant(VectorType type, Expression[] operands)
    throws IOException {
    boolean allZero = true;
    boolean allAggregate = true;
    // The loop stops at the first non-aggregate operand, so allZero then reflects only the
    // operands checked up to that point.
    for (Expression operand : operands) {
      allZero &= operand.isZero();
      if (!operand.isAggregate()) {
        allAggregate = false;
        break;
      }
    }
    assert AssertionHelper.check((allZero) ? (allAggregate) : (true));
    if (allZero) {
      return zeroInitializer(type);
    }
    else if (allAggregate) {
      String text = "<";
      boolean first = true;
      for (Expression operand : operands) {
        if (first) {
          first = false;
        }
        else {
          text += ", ";
        }
        text += operand.result.type.getTypeName() + " " + operand.result.text;
      }
      text += ">";
      return new TypedValue(text, type);
    }
    else {
      // Starts from an all-zero vector and inserts only non-zero operands. For operands [0, x, 0],
      // one insertelement writes x at index 1, and that instruction's result is returned.
      TypedValue result = zeroInitializer(type);
      for (int i = 0; i < operands.length; ++i) {
        if (!operands[i].isZero()) {
          result = insertElement(result,
                                 operands[i].getValue(),
                                 typedIntegerConstant(new IntType(), i));
        }
      }
      return result;
    }
  }

  /**
   * Builds the value from zeroinitializer with one insertvalue per operand. Operands whose text is
   * "0", "false" or "0x0" are skipped because the zero vector already holds them.
   */
  public TypedValue structConstant(ArrayType type, List operands)
    throws IOException {
    TypedValue result =
      new TypedValue("zeroinitializer", type);
    for (int i = 0; i < operands.size(); i++) {
      if (!(((Expression) operands.get(i)).getValue().text.equals("0") ||
            ((Expression) operands.get(i)).getValue().text.equals("false") ||
            ((Expression) operands.get(i)).getValue().text.equals("0x0"))) {
        result = insertValue(result,
                             ((Expression) operands.get(i)).getValue(),
                             typedIntegerConstant(new IntType(), i));
      }
    }
    return result;
  }

  /**
   * Shared by all two-operand arithmetic, bitwise and compare instructions. The result takes lhs's
   * type and the current temp number, and the type is written once before both operands. For
   * example, with tempIndex 3, lhs "%1" and rhs "5", add writes "%3 = add T %1, 5" and tempIndex
   * becomes 4.
   */
  private TypedValue binaryOp(String op,
                              TypedValue lhs,
                              TypedValue rhs)
    throws IOException {
    TypedValue result =
      new TypedValue("%" + tempIndex, lhs.type);
    output.writeLine(result.text + " = " + op + " " + lhs.type.getTypeName() +
        " " + lhs.text + ", " + rhs.text);
    tempIndex++;
    return result;
  }

  public TypedValue add(TypedValue lhs, TypedValue rhs)
    throws IOException {
    assert AssertionHelper.check(lhs.type.equals(rhs.type));
    return binaryOp("add", lhs, rhs);
  }

  /**
   * The "fast" flag lets the float operations assume no NaN or infinity and allows reassociation.
   * fdiv is the only float operation here written without it.
   */
  public TypedValue fadd(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("fadd fast", lhs, rhs);
  }

  public TypedValue sub(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("sub", lhs, rhs);
  }

  public TypedValue fsub(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("fsub fast", lhs, rhs);
  }

  public TypedValue mul(TypedValue lhs, TypedValue rhs)
    throws IOException {
    assert AssertionHelper.check(lhs.type.equals(rhs.type));
    return binaryOp("mul", lhs, rhs);
  }

  public TypedValue fmul(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("fmul fast", lhs, rhs);
  }

  public TypedValue sdiv(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("sdiv", lhs, rhs);
  }

  public TypedValue udiv(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("udiv", lhs, rhs);
  }

  public TypedValue fdiv(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("fdiv", lhs, rhs);
  }

  public TypedValue srem(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("srem", lhs, rhs);
  }

  public TypedValue urem(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("urem", lhs, rhs);
  }

  public TypedValue frem(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("frem fast", lhs, rhs);
  }

  /**
   * binaryOp types the result like the operands, so it is retyped here. A compare yields a bool,
   * or a bool vector with the same count when the operands are vectors.
   */
  private TypedValue compareFloat(String op, TypedValue lhs, TypedValue rhs)
    throws IOException {
    TypedValue result = binaryOp("fcmp fast " + op, lhs, rhs);
    if (lhs.type instanceof VectorType) {
      VectorType vectorType = (VectorType) lhs.type;
      return new TypedValue(result.text, new VectorType(new BoolType(), vectorType.getCount()));
    }
    return new TypedValue(result.text, new BoolType());
  }

  public TypedValue fcmpOeq(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareFloat("oeq", lhs, rhs);
  }

  public TypedValue fcmpOne(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareFloat("one", lhs, rhs);
  }

  public TypedValue fcmpOgt(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareFloat("ogt", lhs, rhs);
  }

  public TypedValue fcmpOge(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareFloat("oge", lhs, rhs);
  }

  public TypedValue fcmpOlt(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareFloat("olt", lhs, rhs);
  }

  public TypedValue fcmpOle(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareFloat("ole", lhs, rhs);
  }

  /**
   * Uses the same retyping as compareFloat. The signed or unsigned choice is carried in op.
   */
  public TypedValue compareInt(String op, TypedValue lhs, TypedValue rhs)
    throws IOException {
    TypedValue result = binaryOp("icmp " + op, lhs, rhs);
    if (lhs.type instanceof VectorType) {
      VectorType vectorType = (VectorType) lhs.type;
      return new TypedValue(result.text, new VectorType(new BoolType(), vectorType.getCount()));
    }
    return new TypedValue(result.text, new BoolType());
  }

  public TypedValue icmpEq(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareInt("eq", lhs, rhs);
  }

  public TypedValue icmpNe(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareInt("ne", lhs, rhs);
  }

  public TypedValue icmpUgt(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareInt("ugt", lhs, rhs);
  }

  public TypedValue icmpUge(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareInt("uge", lhs, rhs);
  }

  public TypedValue icmpUlt(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareInt("ult", lhs, rhs);
  }

  public TypedValue icmpUle(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareInt("ule", lhs, rhs);
  }

  public TypedValue icmpSgt(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareInt("sgt", lhs, rhs);
  }

  public TypedValue icmpSge(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareInt("sge", lhs, rhs);
  }

  public TypedValue icmpSlt(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareInt("slt", lhs, rhs);
  }

  public TypedValue icmpSle(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return compareInt("sle", lhs, rhs);
  }

  public TypedValue or(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("or", lhs, rhs);
  }

  public TypedValue and(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("and", lhs, rhs);
  }

  public TypedValue xor(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("xor", lhs, rhs);
  }

  public TypedValue shl(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("shl", lhs, rhs);
  }

  public TypedValue lshr(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("lshr", lhs, rhs);
  }

  public TypedValue ashr(TypedValue lhs, TypedValue rhs)
    throws IOException {
    return binaryOp("ashr", lhs, rhs);
  }

  /**
   * The result type is the vector's element type, so vector.type must be a VectorType or the cast
   * throws.
   */
  public TypedValue extractElement(TypedValue vector, TypedValue index)
    throws IOException {
    TypedValue result =
      new TypedValue("%" + tempIndex, ((VectorType) vector.type).getElementType());
    output.writeLine(result.text + " = extractelement " + vector.type.getTypeName() +
        " " + vector.text + ", " + index.type.getTypeName() +
        " " + index.text);
    tempIndex++;
    return result;
  }

  /**
   * Returns a new vector value and leaves the input unchanged. aggregateConstant chains these by
   * feeding each result into the next call.
   */
  TypedValue insertElement(TypedValue vector, TypedValue element, TypedValue index)
    throws IOException {
    TypedValue result = new TypedValue("%" + tempIndex, vector.type);
    output.writeLine(result.text + " = insertelement " + vector.type.getTypeName() +
        " " + vector.text + ", " + element.type.getTypeName() +
        " " + element.text + ", " + index.type.getTypeName() +
        " " + index.text);
    tempIndex++;
    return result;
  }

  /**
   * The condition may be a single bool or any type whose isInstanceOf accepts BoolType, such as a
   * per-lane mask. Both branches must have the same type name, and the result takes whenTrue's
   * type.
   */
  TypedValue select(TypedValue condition,
                    TypedValue whenTrue,
                    TypedValue whenFalse)
    throws IOException {
    assert AssertionHelper.check((condition.type instanceof BoolType) ||
      (condition.type.isInstanceOf(BoolType.class)));
    assert AssertionHelper.check(
        whenTrue.type.getTypeName().equals(whenFalse.type.getTypeName()));
    TypedValue result = new TypedValue("%" + tempIndex, whenTrue.type);
    output.writeLine(result.text + " = select " + condition.type.getTypeName() + " " +
        condition.text + ", " + whenTrue.type.getTypeName() + " " + whenTrue.text +
        ", " + whenFalse.type.getTypeName() + " " + whenFalse.text);
    tempIndex++;
    return result;
  }

  /**
   * Each mask entry must be a Long, and all entries are written as an i32 constant vector whose
   * length is mask.size(). The result type is the given type, not derived from the operands.
   */
  TypedValue shuffleVector(VectorType type, TypedValue lhs, TypedValue rhs, List mask)
    throws IOException {
    TypedValue result = new TypedValue("%" + tempIndex, type);
    output.write(result.text +
        " = shufflevector " + lhs.type.getTypeName() + " " + lhs.text + ", " +
        rhs.type.getTypeName() + " " + rhs.text + ", <" + mask.size() + " x i32> <");
    boolean first = true;
    for (Object obj : mask) {
      Long index = (Long) obj;
      if (first) {
        first = false;
      }
      else {
        output.write(", ");
      }
      output.write("i32 ");
      output.write(index.toString());
    }
    output.writeLine(">");
    tempIndex++;
    return result;
  }

  /**
   * The index is written as its bare text without a type, because insertvalue takes literal
   * indices.
   */
  private TypedValue insertValue(TypedValue aggregate, TypedValue element,
                                 TypedValue index)
    throws IOException {
    TypedValue result = new TypedValue("%" + tempIndex, aggregate.type);
    output.writeLine(result.text + " = insertvalue " + aggregate.type.getTypeName() + " " +
        aggregate.text + ", " + element.type.getTypeName() + " " +
        element.text + ", " + index.text);
    tempIndex++;
    return result;
  }

  /**
   * Allowed only in the intro block, which lies between defineFunction and the first startBlock.
   * The optional comment is written just above the instruction.
   */
  public TypedValue alloca(Type type, int count, int align, String comment)
    throws IOException {
    assert AssertionHelper.check(inIntroBlock,
        "Alloca should always be performed inside the intro block.");
    TypedValue result =
      new TypedValue("%" + tempIndex, new PointerType(type));
    addComment(comment);
    output.writeLine(result.text + " = alloca " + type.getTypeName() +
        ", i32 " + count + ", align " + align);
    tempIndex++;
    return result;
  }

  /**
   * The result keeps the pointer's own type. Callers that need a different result type use
   * getElementPtrIndexed.
   */
  public TypedValue getElementPtr(TypedValue pointer, TypedValue index)
    throws IOException {
    assert AssertionHelper.check(pointer.type.isAggregateOrWrapped());
    TypedValue result = new TypedValue("%" + tempIndex, pointer.type);
    output.writeLine(result.text + " = getelementptr " + pointer.type.unwrap().getTypeName() +
        ", " + pointer.type.getTypeName() + " " + pointer.text +
        ", " + index.type.getTypeName() + " " + index.text);
    tempIndex++;
    return result;
  }

  public TypedValue getElementPtrIndexed(Type type,
                                         TypedValue pointer,
                                         boolean inBounds,
                                         TypedValue... indices)
    throws IOException {
    assert AssertionHelper.check(pointer.type.isAggregateOrWrapped());
    assert AssertionHelper.check(type instanceof PointerType);
    // More than one index is accepted only when the pointee is not itself aggregate or wrapped.
    assert AssertionHelper.check((indices.length > 1) ? !pointer.type.unwrap().isAggregateOrWrapped() : true);
    TypedValue result =
      new TypedValue("%" + tempIndex, type);
    output.write(result.text + " = getelementptr " + ((inBounds) ? ("inbounds ") : ("")) +
        pointer.type.unwrap().getTypeName() + ", " + pointer.type.getTypeName() + " " +
        pointer.text);
    for (TypedValue index : indices) {
      output.write(", " + index.type.getTypeName() + " " + index.text);
    }
    output.newLine();
    tempIndex++;
    return result;
  }

  /**
   * The loaded type is the pointer type unwrapped. The comment is written before the instruction
   * and is dropped if comments are disabled or the text is empty.
   */
  public TypedValue load(TypedValue pointer, int align, String comment)
    throws IOException {
    assert AssertionHelper.check(pointer != null);
    assert AssertionHelper.check(align > 0);
    assert AssertionHelper.check(pointer.type.isAggregateOrWrapped());
    Type type = pointer.type.unwrap();
    TypedValue result = new TypedValue("%" + tempIndex, type);
    addComment(comment);
    output.writeLine(result.text + " = load " + type.getTypeName() + ", " + pointer.type.getTypeName() +
        " " + pointer.text + ", align " + align);
    tempIndex++;
    return result;
  }

  public TypedValue loadAligned(TypedValue pointer, int align)
    throws IOException {
    return load(pointer, align, "");
  }

  /**
   * The pointee type name must match the value's type name. A store produces no value, so no temp
   * number is used.
   */
  public void store(TypedValue pointer, TypedValue value, int align)
    throws IOException {
    assert AssertionHelper.check(pointer != null);
    assert AssertionHelper.check(value != null);
    assert AssertionHelper.check(pointer.type.unwrap().getTypeName().equals(value.type.getTypeName()));
    output.writeLine("store " + value.type.getTypeName() + " " + value.text + ", " +
        pointer.type.getTypeName() + " " + pointer.text + ", align " + align);
  }

  /**
   * Pre-increments, so the first label id after defineFunction is 1.
   */
  public int nextLabelId() {
    return ++labelCounter;
  }

  /**
   * Writes one "[ value, %block ]" per incoming edge, separated by commas. Every incoming value
   * must have exactly the phi's type.
   */
  public TypedValue phi(Type type, PhiIncoming... incomings)
    throws IOException {
    TypedValue result =
      new TypedValue("%" + tempIndex, type);
    output.write(result.text + " = phi " + type.getTypeName());
    boolean first = true;
    for (PhiIncoming incoming : incomings) {
      if (first) {
        first = false;
      }
      else {
        output.write(',');
      }
      assert AssertionHelper.check(type.equals(incoming.value.type));
      output.write(" [ " + incoming.value.text + ", %" + incoming.blockName + " ]");
    }
    output.finishLine();
    tempIndex++;
    return result;
  }

  /**
   * The label is outdented one level relative to instructions. Any block after this point ends the
   * intro block, so later alloca calls fail the assertion.
   */
  public void startBlock(String label)
    throws IOException {
    output.unindent();
    output.writeLine(label + ":");
    output.indent();
    setInIntroBlock(false);
  }

  public void branchTo(String label)
    throws IOException {
    assert AssertionHelper.check(label != null);
    output.writeLine("br label %" + label);
    output.finishLine();
  }

  public void condBranch(TypedValue condition, String trueLabel, String falseLabel)
    throws IOException {
    assert AssertionHelper.check(condition != null);
    assert AssertionHelper.check(trueLabel != null);
    assert AssertionHelper.check(falseLabel != null);
    // A literal "1" or "0" condition, as made by boolConstant, is folded into an unconditional
    // branch to the matching label.
    if (condition.text.equals("1")) {
      branchTo(trueLabel);
    }
    else if (condition.text.equals("0")) {
      branchTo(falseLabel);
    }
    else {
      output.writeLine("br i1 " + condition.text +
          ", label %" + trueLabel + ", label %" + falseLabel);
      output.finishLine();
    }
  }

  /**
   * Only SwitchCase entries of statements contribute cases, and other entries are ignored. Each
   * case value of a SwitchCase gets its own line targeting that case's label.
   */
  public void switchTo(TypedValue value, String defaultLabel, List statements)
    throws IOException {
    output.writeLine("switch " + value.type.getTypeName() + " " + value.text +
        ", label %" + defaultLabel + " [");
    output.indent();
    for (Object obj : statements) {
      if (obj instanceof SwitchCase) {
        SwitchCase switchCase = (SwitchCase) obj;
        for (Object rawobj : switchCase.getCaseValues()) {
          Expression operand = (Expression) rawobj;
          TypedValue caseValue = operand.getValue();
          output.writeLine(caseValue.type.getTypeName() + " " + caseValue.text +
            ", label %" + switchCase.getLabel());
        }
      }
    }
    output.unindent();
    output.writeLine("]");
  }

  /**
   * A void call gets no temp and returns null. Otherwise the result is typed by the callee's
   * FunctionType result type rather than by returnType, so callee.type must be a FunctionType.
   */
  public TypedValue call(Type returnType, TypedValue callee, List args)
    throws IOException {
    TypedValue result = null;
    if (!returnType.equals(new VoidType())) {
      result = new TypedValue("%" + tempIndex, ((FunctionType) callee.type).getResultType());
      output.write(result.text + " = ");
      tempIndex += 1;
    }
    output.write("call " + returnType.getTypeName() + " " + callee.text + "(");
    boolean first = true;
    for (Object obj : args) {
      TypedValue arg = (TypedValue) obj;
      if (first) {
        first = false;
      }
      else {
        output.write(", ");
      }
      output.write(arg.type.getTypeName() + " " + arg.text);
    }
    output.writeLine(")");
    return result;
  }

  /**
   * A null value writes "ret <type>" with no operand.
   */
  public void ret(Type type, Expression value)
    throws IOException {
    output.write("ret " + type.getTypeName());
    if (value != null) {
      output.write(" " + value.getValue().text);
    }
    output.newLine();
  }

  /**
   * Shared by every conversion. For example, with tempIndex 7 it writes "%7 = sext S v to T" and
   * returns a value of type T.
   */
  private TypedValue castOp(String op, TypedValue value, Type targetType)
    throws IOException {
    TypedValue result = new TypedValue("%" + tempIndex, targetType);
    output.writeLine(result.text + " = " + op + " " + value.type.getTypeName() +
        " " + value.text + " to " + targetType.getTypeName());
    tempIndex++;
    return result;
  }

  public TypedValue bitcast(TypedValue value, Type targetType)
    throws IOException {
    assert AssertionHelper.check(!value.type.equals(targetType));
    assert AssertionHelper.check(value.type.getWidth() == targetType.getWidth());
    // When the type names already match, no instruction is emitted and the input value is returned
    // as-is.
    if (value.type.getTypeName().equals(targetType.getTypeName())) {
      return value;
    }
    if ((targetType instanceof VectorType) && (value.type instanceof VectorType)) {
      VectorType target = (VectorType) targetType;
      VectorType source = (VectorType) value.type;
      assert AssertionHelper.check(target.getLength() == source.getLength());
    }
    return castOp("bitcast", value, targetType);
  }

  public TypedValue fptrunc(TypedValue value, Type targetType)
    throws IOException {
    return castOp("fptrunc", value, targetType);
  }

  public TypedValue fpext(TypedValue value, Type targetType)
    throws IOException {
    return castOp("fpext", value, targetType);
  }

  public TypedValue uitofp(TypedValue value, Type targetType)
    throws IOException {
    return castOp("uitofp", value, targetType);
  }

  public TypedValue sitofp(TypedValue value, Type targetType)
    throws IOException {
    return castOp("sitofp", value, targetType);
  }

  public TypedValue fptoui(TypedValue value, Type targetType)
    throws IOException {
    return castOp("fptoui", value, targetType);
  }

  public TypedValue fptosi(TypedValue value, Type targetType)
    throws IOException {
    return castOp("fptosi", value, targetType);
  }

  public TypedValue trunc(TypedValue value, Type targetType)
    throws IOException {
    return castOp("trunc", value, targetType);
  }

  public TypedValue zext(TypedValue value, Type targetType)
    throws IOException {
    return castOp("zext", value, targetType);
  }

  public TypedValue sext(TypedValue value, Type targetType)
    throws IOException {
    return castOp("sext", value, targetType);
  }

  public TypedValue ptrtoint(TypedValue value, Type targetType)
    throws IOException {
    assert AssertionHelper.check(targetType instanceof IntegerType);
    assert AssertionHelper.check(value.type instanceof PointerType);
    return castOp("ptrtoint", value, targetType);
  }

  public TypedValue inttoptr(TypedValue value, Type targetType)
    throws IOException {
    assert AssertionHelper.check(value.type instanceof IntegerType);
    assert AssertionHelper.check(targetType instanceof PointerType);
    return castOp("inttoptr", value, targetType);
  }

  /**
   * Only defineFunction sets this flag to true and only startBlock sets it to false.
   */
  public void setInIntroBlock(boolean inIntroBlock) {
    this.inIntroBlock = inIntroBlock;
  }

  /**
   * Next number for an unnamed result. It restarts at 1 per function, and each value-producing
   * call increments it once.
   */
  private int tempIndex = 1;
  private int labelCounter = 0;
  private int globalCounter = 0;
  /**
   * Counts emitted string globals across the whole output and is never reset, so @.str names stay
   * unique between functions.
   */
  private int stringCounter = 0;
  private final CodeWriter output;
  private boolean commentsEnabled = false;
  private List pendingList = new ArrayList();
  /**
   * True only in the intro block, where alloca is allowed.
   */
  private boolean inIntroBlock = false;
}
