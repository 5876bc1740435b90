// Stand-in: a reference to a field of an object of the application's object framework.
package com.drarovan.ramona.core;

public class FieldReference
{
}
