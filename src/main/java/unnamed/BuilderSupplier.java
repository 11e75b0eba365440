/*
 * A Supplier that creates a new empty Guava builder or mutable collection on each get call, with
 * the kind chosen by the integer type fixed at construction.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.LinkedHashMultiset;

import java.util.LinkedHashMap;
import java.util.function.Supplier;

public final class BuilderSupplier implements Supplier<Object> {
    public final int $type;

    public BuilderSupplier(int type) {
        this.$type = type;
    }

    @Override
    public final Object get() {
        // Types 0 to 6 select the cases below. Any other value, including negatives, falls through
        // to an ImmutableSet builder. Every call returns a fresh object, so separate callers never
        // share one builder.
        switch ($type) {
            case 0: {
                return ImmutableList.builder();
            }
            case 1: {
                return ImmutableRangeSet.builder();
            }
            case 2: {
                return LinkedHashMultiset.create();
            }
            case 3: {
                return new com.google.common.collect.a0(4);
            }
            case 4: {
                return ImmutableListMultimap.builder();
            }
            case 5: {
                return ImmutableSetMultimap.builder();
            }
            case 6: {
                return new LinkedHashMap();
            }
        }
        return ImmutableSet.builder();
    }
}
