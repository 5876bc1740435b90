/*
 * Marker interface that extends ProviderBase without adding any members.
 */
package unnamed;

public interface ContextProvider extends ProviderBase
{
}
