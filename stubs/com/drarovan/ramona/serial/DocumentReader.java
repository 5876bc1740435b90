// Stand-in: a reader of the application's document files.
package com.drarovan.ramona.serial;

public interface DocumentReader
{
}
