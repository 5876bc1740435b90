// Stand-in: a value in a range of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.controller.api;

public interface RangedValue
{
}
