// Stand-in: a parameter handed out by a ParameterProvider.
package unnamed;

public interface ProvidedParameter extends ParameterBase
{
}
