// Stand-in: a group of actions of the application.
package unnamed;

public class ActionGroup
{
}
