// Stand-in: a kind of clipboard content of the application.
package unnamed;

public class ClipboardKind
{
}
