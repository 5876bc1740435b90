// Stand-in: a component that the object framework shows in a view.
package com.drarovan.ramona.core;

public interface ViewComponent
{
}
