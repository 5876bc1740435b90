// Stand-in: a renderer of the application's object framework, which renders its items into a context.
package com.drarovan.ramona.core;

public abstract class AbstractRenderer
{
	protected abstract void renderItems(RenderContext context);
}
