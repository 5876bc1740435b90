package com.drarovan.base.serial;

/** Thrown when a document cannot be read. */
public class InvalidDocumentException extends Exception
{
}
