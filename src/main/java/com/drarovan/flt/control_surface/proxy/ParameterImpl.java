package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Parameter;

import unnamed.AbsoluteSource;
import unnamed.VisualizationWidget;

/** A parameter of the controller API as the host sees it: a source of hardware bindings with a visualization. */
public interface ParameterImpl extends Parameter, AbsoluteSource
{
	VisualizationWidget createVisualizationWidget();
}
