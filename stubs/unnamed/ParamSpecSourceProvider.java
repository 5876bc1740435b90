// Stand-in: a provider of a parameter-spec view in the application's clip editor.
package unnamed;

public interface ParamSpecSourceProvider
{
	ParamSpecSource getView();
}
