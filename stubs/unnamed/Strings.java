// Stand-in: the localized texts under the name the detail views use.
package unnamed;

public class Strings extends Texts
{
}
