// Stand-in: a chain element of the application's document that refers to another object.
package unnamed;

public interface ReferencingElement extends ChainElement
{
	ObjectReference getReference();
}
