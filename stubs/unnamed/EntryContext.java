// Stand-in: where the application's file browser shows its entries.
package unnamed;

public class EntryContext
{
}
