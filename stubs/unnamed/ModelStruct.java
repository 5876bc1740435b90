// Stand-in: a base type of the application's object framework.
package unnamed;

public interface ModelStruct
{
}
