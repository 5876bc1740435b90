// Stand-in: an operation of the application's undo history.
package com.drarovan.ramona.core;

public class Operation
{
}
