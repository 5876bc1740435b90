// Stand-in: a value of the application's document model that can be observed.
package unnamed;

public interface ObservableValue
{
}
