// Stand-in: the content shown in a view of the application's object framework.
package com.drarovan.ramona.core;

public interface ViewContent
{
}
