// Stand-in: the application's preferences; here kept in memory.
package unnamed;

public class PreferenceStore extends java.util.Properties
{
}
