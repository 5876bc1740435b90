// Stand-in: an object of the application's object framework; its children are what a traversal walks.
package com.drarovan.ramona.core;

import java.util.List;

public interface CoreObject
{
	default List<? extends CoreObject> getChildObjects()
	{
		return List.of();
	}
}
