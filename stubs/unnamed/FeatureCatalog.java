// Stand-in: the catalog of a model type's features in the application's object framework.
package unnamed;

public interface FeatureCatalog
{
}
