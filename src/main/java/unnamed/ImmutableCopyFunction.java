/*
 * Applies one of several conversions, chosen by the kind fixed at construction. Most kinds finish
 * a collection: they either copy a multimap, multiset or map into its Guava immutable form or call
 * a build step on a builder object. Kind 13 reads a cache file and parses it as JSON into an
 * Optional. Any other kind returns a value built from an empty list. The instance holds no other
 * state, so one object per kind can be reused.
 */
package unnamed;

import android.util.JsonReader;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Function;

import kotlin.collections.EmptyList;

public final class ImmutableCopyFunction implements Function {
    /**
     * Selects the switch case in apply; values above 13 and negative values take the default
     * branch.
     */
    public final int kind;

    public ImmutableCopyFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ImmutableListMultimap.copyOf((MarkerInterface4) obj);
            case 1:
                return ImmutableMultiset.copyFromEntries(((MultisetView) obj).entrySet());
            case 2:
                return ImmutableSetMultimap.copyOf((Trackable) obj);
            case 3:
                return ((com.google.common.collect.a0) obj).c();
            case 4:
                return ((ListBuilder) obj).build();
            case 5:
                return ((SetBuilder) obj).build();
            case 6:
                return ((ListMultimapBuilder) obj).buildListMultimap();
            case 7:
                return ((SortedMapBuilder) obj).build();
            case 8:
                return ImmutableMap.copyOf((LinkedHashMap) obj);
            case 9:
                return ((com.google.common.collect.l0) obj).c();
            case 10:
                // copyOfSorted keeps the TreeMap's own comparator rather than re-sorting by
                // natural order.
                return ImmutableSortedMap.copyOfSorted((TreeMap) obj);
            case 11:
                return ((ImmutableListBuilder) obj).build();
            case 12:
                return ((com.google.common.collect.k0) obj).b();
            case 13:
                File file = (File) obj;
                Optional optional;
                try {
                    CacheJsonParser parser = CacheFileStore.PARSER;
                    String cacheData = CacheFileStore.readFile(file);
                    parser.getClass();
                    CachedEntry cachedEntry;
                    // try-with-resources closes the reader whether parsing succeeds or fails.
                    try (JsonReader jsonReader = new JsonReader(new StringReader(cacheData))) {
                        cachedEntry = CacheJsonParser.parse(jsonReader);
                    } catch (IllegalStateException e) {
                        // Wrapping as IOException sends malformed JSON to the same empty result as
                        // a read failure.
                        throw new IOException(e);
                    }
                    optional = Optional.of(cachedEntry);
                } catch (IOException e2) {
                    // A read or parse failure yields Optional.empty instead of propagating, so
                    // callers cannot tell a missing file from a corrupt one.
                    optional = Optional.empty();
                }
                return optional;
            default:
                ((ConversationServerId) obj).value.getClass();
                return BitmapTransformUtils.fromList(EmptyList.INSTANCE);
        }
    }
}
