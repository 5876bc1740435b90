// Stand-in: a type of the application's object framework.
package com.drarovan.ramona.core;

public interface Schema
{
}
