// Stand-in: the copier that data objects use, the object framework's copier under another name.
package com.drarovan.ramona.core;

public class ObjectCopier extends Copier
{
}
