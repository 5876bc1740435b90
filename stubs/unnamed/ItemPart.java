// Stand-in: a part of a node of the application's document model.
package unnamed;

public class ItemPart extends ModelPart implements ItemElement
{
}
