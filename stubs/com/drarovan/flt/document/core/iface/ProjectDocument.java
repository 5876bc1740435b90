// Stand-in: the document of a project.
package com.drarovan.flt.document.core.iface;

public class ProjectDocument extends Document
{
}
