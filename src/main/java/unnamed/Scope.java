/*
 * Holds the names declared at one lexical level and links to its enclosing scope. Values,
 * declarations and templates live in separate tables. Value and declaration lookups walk up the
 * parent chain, while additions write only the local table. A value may not reuse any name visible
 * through the chain. Functions with one name collect into a single overload set, and any other
 * declaration may be declared again only as the identical object.
 */
package unnamed;

import java.util.Hashtable;

public class Scope {
    private final Scope parent;

    public Scope(Scope parent) {
        this.parent = parent;
    }

    /**
     * Checks this scope and then every ancestor, so a name taken anywhere up the chain counts.
     */
    private boolean hasValue(String name) {
        return values.containsKey(name) || parent != null && parent.hasValue(name);
    }

    public void addValue(String name, DataType type) throws ExpressionException {
        assert AssertionHelper.check(!name.isEmpty());
        assert AssertionHelper.check(type.hasParent());

        // Declaring a value again, or shadowing a value from an outer scope, fails with the type
        // as the error node.
        if (hasValue(name)) {
            throw new ExpressionException(type);
        }
        values.put(name, type);
    }

    public DataType lookupValue(ValueRef ref) throws UndeclaredValueException {
        assert AssertionHelper.check(!ref.getName().isEmpty());

        // A local entry hides the parent's entry, and the exception is thrown only after the root
        // scope has been searched.
        DataType type = (DataType)values.get(ref.getName());
        if (type == null && parent != null) {
            type = parent.lookupValue(ref);
        }

        if (type != null) {
            return type;
        }
        throw new UndeclaredValueException(ref);
    }

    public void declare(String name, Declaration decl) throws AnalysisException {
        assert AssertionHelper.check(!name.isEmpty());
        assert AssertionHelper.check(decl != null);

        // The first function under a name creates an OverloadSet seeded with decl.asOverload() and
        // the function itself. Later functions join that set, and a function whose name already
        // holds a declaration other than an overload set fails.
        if (decl instanceof Function) {
            Declaration existing = (Declaration)types.get(name);
            if (existing == null) {
                OverloadSet overloads = new OverloadSet();
                overloads.add(decl.asOverload());
                overloads.add((Function)decl);
                types.put(name, overloads);
            } else if (existing instanceof OverloadSet) {
                ((OverloadSet)existing).add((Function)decl);
            } else {
                throw new AnalysisException(decl);
            }
        } else {
            // Declaring the same object again is accepted and just overwrites the entry with
            // itself; a different object under a taken name fails.
            if (types.containsKey(name) && types.get(name) != decl) {
                throw new AnalysisException(decl);
            }
            types.put(name, decl);
        }
    }

    /**
     * Only the local table is checked, so a name held by a parent is still declared here. For a
     * name absent locally, declare has no path that throws, which is why a failure becomes
     * IllegalStateException.
     */
    public void declareIfAbsent(String name, Declaration decl) {
        if (types.containsKey(name)) {
            return;
        }

        try {
            declare(name, decl);
        } catch (EvalException e) {
            throw new IllegalStateException("Should never happen");
        }
    }

    public void addTemplate(String name, Template template) throws AnalysisException {
        assert AssertionHelper.check(!name.isEmpty());
        assert AssertionHelper.check(template != null);

        if (templates.containsKey(name)) {
            throw new AnalysisException(template);
        }
        templates.put(name, template);
    }

    public boolean hasType(String name) {
        if (types.containsKey(name)) {
            return true;
        }

        if (parent != null)
            return parent.hasType(name);
        else
            return false;
    }

    public Declaration getType(String name) {
        assert AssertionHelper.check(!name.isEmpty());
        Declaration decl = (Declaration)types.get(name);
        if (decl != null) {
            return decl;
        } else if (parent != null) {
            return parent.getType(name);
        } else {
            return null;
        }
    }

    public Declaration resolveType(Identifier id) throws UndeclaredIdentifierException {
        Declaration decl = getType(id.name);
        if (decl == null) {
            throw new UndeclaredIdentifierException(id);
        } else {
            return decl;
        }
    }

    private final Hashtable values = new Hashtable();
    private final Hashtable types = new Hashtable();
    private final Hashtable templates = new Hashtable();
}
