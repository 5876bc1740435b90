// Stand-in: the owner of the application's settings items.
package unnamed;

public class SettingsOwner
{
}
