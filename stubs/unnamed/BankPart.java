// Stand-in: a part of a node of the application's document model.
package unnamed;

public class BankPart extends ModelPart implements BankElement
{
}
