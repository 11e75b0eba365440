/*
 * Contract for list state that exposes clear, count, size and an item map, plus optional footer,
 * header and item builders that default to null.
 */
package unnamed;

import java.util.Map;

public interface ListStateHolder2 {
    void clear();

    int count();

    Map items();

    default kotlin.jvm.functions.Function1 footerBuilder() {
        return null;
    }

    default kotlin.jvm.functions.Function2 headerBuilder() {
        return null;
    }

    default kotlin.jvm.functions.Function1 itemBuilder() {
        return null;
    }

    int size();
}
