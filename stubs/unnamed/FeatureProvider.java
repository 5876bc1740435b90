// Stand-in: what provides the features of a model type in the application's object framework.
package unnamed;

public interface FeatureProvider
{
}
