// Stand-in: the kinds of product of the application.
package unnamed;

public enum ProductType
{
	CORE
}
