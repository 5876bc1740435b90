// Stand-in: a model object of the application's object framework that can be duplicated.
package com.drarovan.ramona.core;

public interface Duplicable
{
}
