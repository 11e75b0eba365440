/*
 * transform maps one item; transformAll applies it to each list element in order, collecting
 * results into a new ArrayList sized to the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ItemTransformer {
    Object transform(Object item);

    default ArrayList transformAll(List list) {
        list.getClass();
        ArrayList result = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));

        for (Object item : list) {
            result.add(this.transform(item));
        }

        return result;
    }
}
