// Stand-in: a node type of the scripting language's expression tree, visited by ExpressionVisitor.
package unnamed;

public class StringConcatenationNode
{
}
