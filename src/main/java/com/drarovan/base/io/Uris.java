/*
 * Parses text into a URI, passing on URISyntaxException when the text is malformed.
 */
package com.drarovan.base.io;

import java.net.URI;
import java.net.URISyntaxException;

/** Reads URIs from text. */
public final class Uris
{
	public static URI parse(final String text) throws URISyntaxException
	{
		return new URI(text);
	}
}
