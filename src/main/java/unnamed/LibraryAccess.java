/*
 * Extends Accessor with getters for a core module, a schema and a schema root.
 */
package unnamed;

import com.drarovan.ramona.core.CoreModule;
import com.drarovan.ramona.core.Schema;

public interface LibraryAccess extends Accessor {

    CoreModule getModule();

    Schema getSchema();

    Schema getSchemaRoot();
}
