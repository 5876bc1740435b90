// Stand-in: a node type of the scripting language's expression tree, visited by ExpressionVisitor.
package com.drarovan.ramona.expression;

public class ForEachStatement
{
}
