// Stand-in: something the user can select in the application's document.
package unnamed;

public interface Selectable
{
}
