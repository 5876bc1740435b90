// Stand-in: an observer of the displayed values of parameters chosen by id of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface DirectParameterValueDisplayObserver
{
	void setObservedParameterIds(String[] parameterIds);
}
