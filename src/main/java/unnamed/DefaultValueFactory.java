/*
 * Produces DefaultValueProxy elements for the base value-proxy factory. create sets the factory
 * up, loads its defaults and finishes it before returning it. resolveTemplate reuses a proxy that
 * is already a DefaultValueProxy. Otherwise it builds a new one.
 */
package unnamed;

public class DefaultValueFactory extends AbstractValueProxyFactory
{
    public static DefaultValueFactory create() {
        final DefaultValueFactory me = new DefaultValueFactory();
        me.initialize();
        // finish runs after initialize, and the assertion checks the factory reports itself
        // finished before it is handed out.
        me.finish();
        assert ModelDebug.check(me.isFinished());
        return me;
    }
    
    protected DefaultValueFactory() {
    }
    
    protected final void initialize() {
        super.setUp();
        this.initializeDefaults();
    }
    
    @Override
    protected ValueProxy resolveTemplate(final ValueAtom atom, final ValueProxy asProxy) {
        // An existing DefaultValueProxy is returned as is, with no new proxy and no copying.
        if (asProxy instanceof DefaultValueProxy) {
            return asProxy;
        }
        final DefaultValueProxy proxy = DefaultValueProxy.create();
        // Value and default are copied from the given proxy when there is one, and from the atom
        // only when asProxy is null.
        if (asProxy != null) {
            proxy.setValue(asProxy.getValue());
            proxy.setDefaultValue(asProxy.getDefaultValue());
        }
        else {
            proxy.setValue(atom.getValue());
            proxy.setDefaultValue(atom.getDefaultValue());
        }
        return proxy;
    }
    
    @Override
    protected Class getElementClass() {
        return DefaultValueProxy.class;
    }
}
