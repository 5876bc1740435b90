// Stand-in: a reader of serialized objects of the application's object framework.
package com.drarovan.ramona.serial;

public interface SerialReader
{
}
