/*
 * Supplies key and type functions; type defaults to DEFAULT_TYPE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyTypeProvider {
    default Function1 getType() {
        return DefaultItemType.DEFAULT_TYPE;
    }

    Function1 getKey();
}
