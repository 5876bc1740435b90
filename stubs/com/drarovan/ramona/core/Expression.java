// Stand-in: an expression of the application's object framework that a target may accept.
package com.drarovan.ramona.core;

public interface Expression
{
	boolean accept(unnamed.ExpressionFlagsTarget target);
}
