// Stand-in: a listener to value changes in the application's document model.
package unnamed;

public interface ValueChangeListener extends FieldListener
{
}
