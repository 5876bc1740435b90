// Stand-in: a running controller extension, as its definition creates it, in the public
// controller-extension API.
package com.drarovan.extension.controller;

public interface ControllerExtension
{
}
