// Stand-in: the platform type of the public controller-extension API, with the members this program uses.
package com.drarovan.extension.api;

public enum PlatformType
{
	WINDOWS, MAC, LINUX
}
