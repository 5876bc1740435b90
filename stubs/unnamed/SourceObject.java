// Stand-in: what a parameter takes its source from in the application's document model.
package unnamed;

public interface SourceObject
{
}
