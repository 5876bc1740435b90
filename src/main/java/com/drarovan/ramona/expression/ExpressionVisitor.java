/*
 * Declares one visit overload for each syntax-tree node type, and each overload returns a plain
 * Object, so a single implementation can produce a result for every literal, operator, statement
 * and declaration kind. Each method receives the node itself rather than already-evaluated
 * operands, so the implementation decides which children to visit, in what order, and whether to
 * visit some at all. Java picks among these overloads by the argument's compile-time type: the
 * most specific parameter type that the static type can be assigned to wins, and a call with no
 * such match does not compile. Most overloads share one list of six checked exceptions from the
 * eval package. The literal, this, type-reference, empty, break, continue and import overloads
 * declare none, member access declares one, and variable declaration adds
 * UnknownTypeNameException.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.AdditionAssignmentNode;
import unnamed.AdditionNode;
import unnamed.AnnotationNode;
import unnamed.ArgumentListNode;
import unnamed.ArrayInitializerNode;
import unnamed.AssertStatementNode;
import unnamed.BitwiseAndAssignmentNode;
import unnamed.BitwiseAndNode;
import unnamed.BitwiseNotNode;
import unnamed.BitwiseOrAssignmentNode;
import unnamed.BitwiseOrNode;
import unnamed.BitwiseXorAssignmentNode;
import unnamed.BitwiseXorNode;
import unnamed.CatchClauseNode;
import unnamed.ClassReferenceNode;
import unnamed.ConstantDeclarationNode;
import unnamed.ConstructorCallNode;
import unnamed.DefaultClauseNode;
import unnamed.DeleteNode;
import unnamed.DivisionAssignmentNode;
import unnamed.DivisionNode;
import unnamed.ElvisNode;
import unnamed.EnumConstantReferenceNode;
import unnamed.EqualityNode;
import unnamed.FieldReferenceNode;
import unnamed.FinallyClauseNode;
import unnamed.ForInitializerNode;
import unnamed.ForUpdateNode;
import unnamed.GlobalVariableReferenceNode;
import unnamed.GreaterThanNode;
import unnamed.GreaterThanOrEqualNode;
import unnamed.IdentityNode;
import unnamed.InNode;
import unnamed.InclusiveRangeNode;
import unnamed.IndexedAssignmentNode;
import unnamed.InequalityNode;
import unnamed.LabeledStatementNode;
import unnamed.LeftShiftAssignmentNode;
import unnamed.LeftShiftNode;
import unnamed.LessThanNode;
import unnamed.LessThanOrEqualNode;
import unnamed.LocalFunctionDeclarationNode;
import unnamed.LocalVariableReferenceNode;
import unnamed.LogicalAndNode;
import unnamed.LogicalNotNode;
import unnamed.LogicalOrNode;
import unnamed.LogicalXorNode;
import unnamed.MapEntryNode;
import unnamed.MemberAssignmentNode;
import unnamed.MethodReferenceNode;
import unnamed.MultiplicationAssignmentNode;
import unnamed.MultiplicationNode;
import unnamed.NamedArgumentNode;
import unnamed.NonIdentityNode;
import unnamed.NotInNode;
import unnamed.NullCoalescingAssignmentNode;
import unnamed.NullCoalescingNode;
import unnamed.ParameterDeclarationNode;
import unnamed.PostDecrementNode;
import unnamed.PostIncrementNode;
import unnamed.PowerAssignmentNode;
import unnamed.PowerNode;
import unnamed.PreDecrementNode;
import unnamed.PreIncrementNode;
import unnamed.RangeNode;
import unnamed.RegexMatchNode;
import unnamed.RemainderAssignmentNode;
import unnamed.RemainderNode;
import unnamed.RightShiftAssignmentNode;
import unnamed.RightShiftNode;
import unnamed.SafeMemberAccessNode;
import unnamed.SetLiteralNode;
import unnamed.SizeOfNode;
import unnamed.SliceNode;
import unnamed.SpreadArgumentNode;
import unnamed.StaticMemberAccessNode;
import unnamed.StaticMethodCallNode;
import unnamed.StringConcatenationNode;
import unnamed.StringInterpolationNode;
import unnamed.SubtractionAssignmentNode;
import unnamed.SubtractionNode;
import unnamed.SuperMethodCallNode;
import unnamed.SynchronizedBlockNode;
import unnamed.TupleNode;
import unnamed.TypeOfNode;
import unnamed.UnaryMinusNode;
import unnamed.UnaryPlusNode;
import unnamed.UnsignedRightShiftAssignmentNode;
import unnamed.UnsignedRightShiftNode;
import unnamed.VariableAssignmentNode;
import unnamed.WithStatementNode;
import unnamed.YieldStatementNode;

// Visitor over the expression tree; each visit returns the result for the visited node.
public interface ExpressionVisitor {
  /**
   * Declares no checked exceptions, so an implementation can fail here only with an unchecked
   * exception, and a caller needs no try block or throws clause. The same holds for every scalar
   * literal overload and for ThisExpression, TypeReference, EmptyStatement, BreakStatement,
   * ContinueStatement and ImportDeclaration.
   */
  Object visit(NullLiteral node);

  /**
   * This is the first overload with the common six-exception throws list. An implementing method
   * may declare any subset of these or none, but no extra checked exception. A caller typed
   * against this interface must still catch or redeclare all six, even when the concrete
   * implementation never throws some of them.
   */
  Object visit(BlockStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * The result is typed Object here as for every overload, so callers must cast it. The signature
   * alone does not say whether a statement visit yields a meaningful value or only runs for its
   * effects.
   */
  Object visit(IfStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(WhileStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(DoWhileStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * ForStatement, ForEachStatement, ForInitializerNode and ForUpdateNode each have their own
   * abstract overload with no default body. Every implementing class must therefore supply all
   * four, even if it handles a loop's parts only from inside the ForStatement visit.
   */
  Object visit(ForStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BooleanLiteral node);

  Object visit(ForEachStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IntegerLiteral node);

  Object visit(ReturnStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LongLiteral node);

  Object visit(ExpressionStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ConditionalExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * FunctionCall, MethodCall, SuperMethodCallNode, StaticMethodCallNode, ConstructorCallNode and
   * ObjectConstruction are separate parameter types. A call site reaches the matching overload
   * only when its argument's static type is the exact type here or a subtype with no closer match.
   */
  Object visit(FunctionCall node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MethodCall node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FloatLiteral node);

  /**
   * Indexed reads, IndexedAssignmentNode and SliceNode are dispatched separately. Reading, writing
   * and slicing through an index need three distinct implementations, and all three may throw
   * IndexedMemberAccessOutOfRangeException as declared.
   */
  Object visit(IndexedAccess node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Unlike the scalar literal overloads, ArrayLiteral, ListLiteral and MapLiteral carry the full
   * six-exception list. An implementation that visits nested nodes through other full-list
   * overloads can therefore let their exceptions pass without catching or wrapping them.
   */
  Object visit(ArrayLiteral node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(DoubleLiteral node);

  Object visit(ListLiteral node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MapLiteral node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * TypeCast may throw any of the six, not only BadTypeCastException. Callers should not assume a
   * cast visit fails with that one type.
   */
  Object visit(TypeCast node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(InstanceOfExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LambdaExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Assignment, VariableAssignmentNode, MemberAssignmentNode, IndexedAssignmentNode and each
   * compound-assignment node are distinct overload parameters. If any of them is a subtype of
   * another, a call picks the more specific one only when the argument's static type is that
   * subtype.
   */
  Object visit(Assignment node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * SwitchStatement, CaseClause and DefaultClauseNode each get their own visit. An implementation
   * may either walk the clauses from the switch visit or call the clause overloads, and both must
   * exist in every implementing class.
   */
  Object visit(SwitchStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(StringLiteral node);

  Object visit(CharacterLiteral node);

  /**
   * Because CaseClause has its own overload with the full throws list, exceptions from visiting a
   * case body can propagate straight through the SwitchStatement visit, since both declare the
   * same six types.
   */
  Object visit(CaseClause node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ThrowStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * TryStatement, CatchClauseNode and FinallyClauseNode are separate overloads. The order in which
   * an implementation visits body, catch and finally, and how it matches caught exceptions, is
   * entirely up to the implementing class; this interface fixes none of it.
   */
  Object visit(TryStatement node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * AdditionNode is the first parameter type imported from package unnamed. Unqualified types such
   * as NullLiteral, which have no import, resolve from this interface's own package. Moving a node
   * type between those packages means changing the imports here and in each implementation.
   */
  Object visit(AdditionNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Only MemberAccessOnNullObjectException is declared. An implementation that evaluates the
   * target through any full-list overload therefore cannot let the other five checked exceptions
   * escape: it must catch them and handle or wrap them, or the class will not compile.
   * SafeMemberAccessNode and StaticMemberAccessNode carry the full list instead.
   */
  Object visit(MemberAccess node) throws MemberAccessOnNullObjectException;

  Object visit(ThisExpression node);

  Object visit(SubtractionNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MultiplicationNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ParenthesizedExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(NewArrayExpression node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Division and remainder declare no exception type of their own for a zero divisor. Such a
   * failure must surface as one of the six listed types or as an unchecked exception, for example
   * the ArithmeticException that Java integer division throws when the divisor is zero.
   */
  Object visit(DivisionNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(RemainderNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * PowerNode and PowerAssignmentNode are separate overloads, like every other binary operator and
   * its compound form. An implementation wanting the same arithmetic in both needs a shared
   * helper, because neither overload calls the other.
   */
  Object visit(PowerNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BitwiseAndNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BitwiseOrNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BitwiseXorNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Shift operators come as three node types: LeftShiftNode, RightShiftNode and
   * UnsignedRightShiftNode, each with its own compound-assignment counterpart. Signed and unsigned
   * right shift never share an overload.
   */
  Object visit(LeftShiftNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ObjectConstruction node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(RightShiftNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(UnsignedRightShiftNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * The logical operators receive the whole node, not evaluated operands. An implementation of
   * LogicalAndNode or LogicalOrNode can therefore decide whether to visit the right operand at
   * all. LogicalXorNode is a separate overload with the same signature.
   */
  Object visit(LogicalAndNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LogicalOrNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LogicalXorNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * EqualityNode and InequalityNode are distinct from IdentityNode and NonIdentityNode. An
   * implementation must handle all four, and nothing here ties one to another's result.
   */
  Object visit(EqualityNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(InequalityNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LessThanNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LessThanOrEqualNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(GreaterThanNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(GreaterThanOrEqualNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(IdentityNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(NonIdentityNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Each compound-assignment operator has its own overload instead of sharing Assignment's. Adding
   * a new operator means a new node type, a new overload here and a new method in every
   * implementing class. Otherwise those classes stop compiling, because the methods are abstract
   * with no default body.
   */
  Object visit(AdditionAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(SubtractionAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MultiplicationAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(DivisionAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(RemainderAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(PowerAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BitwiseAndAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BitwiseOrAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BitwiseXorAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LeftShiftAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(RightShiftAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(UnsignedRightShiftAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * NullCoalescingAssignmentNode is handled apart from NullCoalescingNode and ElvisNode. Each of
   * the three needs its own implementation even if they share logic.
   */
  Object visit(NullCoalescingAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * ExpectedNumericValueInUnarayMinusException appears in every full-list overload, not only this
   * one. Callers of any of them must handle it whatever the node kind.
   */
  Object visit(UnaryMinusNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(UnaryPlusNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LogicalNotNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(BitwiseNotNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * Pre- and post-increment and decrement are four separate overloads returning Object. Which
   * value each returns, and how the stored value is updated, is decided by the implementation, not
   * by this signature.
   */
  Object visit(PreIncrementNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(PreDecrementNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(PostIncrementNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(PostDecrementNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * NullCoalescingNode, ElvisNode and ConditionalExpression are distinct parameter types. A call
   * reaches one of them only by the argument's static type, never by inspecting the operands.
   */
  Object visit(NullCoalescingNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * SafeMemberAccessNode declares the full list, including MemberAccessOnNullObjectException. Its
   * signature alone does not rule out that exception, even though plain MemberAccess is narrower.
   */
  Object visit(SafeMemberAccessNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(StaticMemberAccessNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * ValueCannotBeChangedException is declared here and on every other full-list overload. Callers
   * of any visit, not just assignment ones, must be ready for it.
   */
  Object visit(IndexedAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MemberAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * VariableAssignmentNode writes through a different overload from the reads handled by
   * GlobalVariableReferenceNode, LocalVariableReferenceNode and FieldReferenceNode. Lookup and
   * store logic live in separate methods of the implementing class.
   */
  Object visit(VariableAssignmentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * StringConcatenationNode and StringInterpolationNode are both separate from AdditionNode. Which
   * of them a tree uses for text joining depends on the code that builds the nodes, not on this
   * interface.
   */
  Object visit(StringConcatenationNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(StringInterpolationNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * RangeNode and InclusiveRangeNode are distinct overloads. Any difference in end-point handling
   * must be coded separately in each implementation.
   */
  Object visit(RangeNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(InclusiveRangeNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * InNode and NotInNode each need their own implementation. Neither overload calls the other, so
   * a shared membership test has to be factored out by the implementing class.
   */
  Object visit(InNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(NotInNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(RegexMatchNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * SpreadArgumentNode, NamedArgumentNode and ArgumentListNode are visited independently. A call
   * visit that expands arguments either invokes these overloads or reads the nodes directly, and
   * both paths must exist in every implementation.
   */
  Object visit(SpreadArgumentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(NamedArgumentNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * TupleNode and SetLiteralNode are separate from ArrayLiteral, ListLiteral and MapLiteral.
   * MapEntryNode has its own overload, so an implementation may visit map entries one at a time.
   */
  Object visit(TupleNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(SetLiteralNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MapEntryNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(SliceNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * TypeOfNode and SizeOfNode return Object like everything else. Callers must cast the result to
   * whatever type the implementation produces.
   */
  Object visit(TypeOfNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(SizeOfNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * This is the only overload that adds UnknownTypeNameException. If that type is checked, any
   * implementing method that reaches this visit from an overload without it in its throws list
   * must catch it there. Code calling this overload directly must handle seven exception types.
   */
  Object visit(VariableDeclaration node) throws UnknownTypeNameException, BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * TypeReference declares no checked exceptions. An implementation that resolves the referenced
   * type and fails cannot report it through UnknownTypeNameException here unless that type is
   * unchecked.
   */
  Object visit(TypeReference node);

  /**
   * ElvisNode carries the full throws list, unlike MemberAccess. An implementation can visit both
   * operands through full-list overloads without catching anything.
   */
  Object visit(ElvisNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(SuperMethodCallNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(EmptyStatement node);

  /**
   * BreakStatement and ContinueStatement declare no checked exceptions. An implementation cannot
   * signal leaving or restarting a loop from these visits through a checked exception; it needs a
   * return value, shared state or an unchecked exception, and the loop visits must detect
   * whichever is chosen.
   */
  Object visit(BreakStatement node);

  Object visit(ContinueStatement node);

  /**
   * ImportDeclaration declares no checked exceptions, so a failure while handling an import can
   * only escape unchecked.
   */
  Object visit(ImportDeclaration node);

  Object visit(StaticMethodCallNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ConstructorCallNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * ArrayInitializerNode is distinct from ArrayLiteral and NewArrayExpression. Each of the three
   * array forms needs its own implementation even when the results match.
   */
  Object visit(ArrayInitializerNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * LabeledStatementNode, YieldStatementNode, AssertStatementNode and SynchronizedBlockNode all
   * carry the full list. Unlike break and continue, these can report failures through the six
   * checked types.
   */
  Object visit(LabeledStatementNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(YieldStatementNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(AssertStatementNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(SynchronizedBlockNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ForInitializerNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ForUpdateNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(CatchClauseNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FinallyClauseNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(DefaultClauseNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * ParameterDeclarationNode, LocalFunctionDeclarationNode and ConstantDeclarationNode do not list
   * UnknownTypeNameException, unlike VariableDeclaration. An implementation resolving types in
   * these visits must report an unknown name some other way.
   */
  Object visit(ParameterDeclarationNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LocalFunctionDeclarationNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * ConstantDeclarationNode is separate from VariableDeclaration. Whether a constant later rejects
   * writes, for instance through ValueCannotBeChangedException, is decided by the implementation,
   * not here.
   */
  Object visit(ConstantDeclarationNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * GlobalVariableReferenceNode, LocalVariableReferenceNode and FieldReferenceNode split name
   * lookup into three overloads. The implementation chooses which scope or object each one reads
   * from.
   */
  Object visit(GlobalVariableReferenceNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(LocalVariableReferenceNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(FieldReferenceNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * EnumConstantReferenceNode, ClassReferenceNode and MethodReferenceNode all return Object.
   * Callers cannot tell from the signature whether they get a value, a class object or some
   * callable wrapper.
   */
  Object visit(EnumConstantReferenceNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ClassReferenceNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(MethodReferenceNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * AnnotationNode has a full-list visit like any expression. An implementation must supply it
   * even if it only returns without visiting children.
   */
  Object visit(AnnotationNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(ArgumentListNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  /**
   * WithStatementNode and DeleteNode close the list. As with every overload here, adding a node
   * type means adding an abstract method that each implementing class must then implement.
   */
  Object visit(WithStatementNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

  Object visit(DeleteNode node) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
}
