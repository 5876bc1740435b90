// Stand-in: a record (an object with fields) of the application's object framework.
package com.drarovan.ramona.core;

public interface CoreRecord
{
}
