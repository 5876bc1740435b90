// Stand-in: a view that the object framework shows, under the name the views of this package use.
package unnamed;

public interface ViewComponent extends com.drarovan.ramona.core.ViewComponent
{
}
