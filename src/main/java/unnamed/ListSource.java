/*
 * Declares read access to an indexed list of items: the count, lookup by index, sizing values, and
 * collectItems, which takes a limit and a two-argument processing function.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface ListSource {
    DensityConverter getSnapshot();

    int getCount();

    Object getItem(int index);

    int getHeight();

    boolean isEmpty();

    int resolveRange(int index);

    int indexOfItem(int index);

    List collectItems(int maxItems, Function2 itemProcessor);

    int getYield();

    int getOffset(int index);

    int getSize();

    int getQuota();

    int getMinimum();

    int getVersion();

    int getLimit();
}
