// Stand-in: the owner of an enum type in the application's object framework, which labels its values.
package unnamed;

public interface EnumValueOwner
{
	DisplayLabel getDisplayLabel();
}
