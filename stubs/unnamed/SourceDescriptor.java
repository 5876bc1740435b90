// Stand-in: a device source description in the application's document model.
package unnamed;

public interface SourceDescriptor
{
}
