// Stand-in: the source of a settings entry's events.
package unnamed;

public interface EntrySource
{
}
