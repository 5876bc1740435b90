// Stand-in: a display string of the GUI toolkit that can be shortened to fit.
package unnamed;

public interface TruncatableString
{
}
