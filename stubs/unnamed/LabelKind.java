// Stand-in: a kind of label in the application's object framework.
package unnamed;

public interface LabelKind
{
}
