/*
 * Serves as one accumulator for several collectors, choosing what to do from kind. Each call
 * extracts a key from the stream element and adds it to the container passed in as obj. In kinds 0
 * to 3, a value computed by the extra function is added alongside the key. Kind 4 adds every
 * element of a stream to the collection found under the key, and every other kind adds the key to
 * a counter with an integer weight. The type of extra and the type of obj must both match kind, or
 * the casts fail.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.stream.Stream;

public final class CollectorAccumulator implements BiConsumer {
    public final Object extra;
    public final Function keyFunction;
    /**
     * Selects the branch in accept and also the types that extra and the container must have.
     */
    public final int kind;

    public CollectorAccumulator(Function function, Object extra, int what) {
        this.kind = what;
        this.keyFunction = function;
        this.extra = extra;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Extra is either a value function, a function that returns a stream, or a ToIntFunction
        // that supplies a count, depending on kind.
        Object accumulator = this.extra;
        int kind = this.kind;
        Function keyFunction = this.keyFunction;
        switch (kind) {
            case 0: {
                Function valFunction = (Function) accumulator;
                ((com.google.common.collect.a0) obj).e(keyFunction.apply(obj2), valFunction.apply(obj2));
                return;
            }
            case 1: {
                Function valueFunction = (Function) accumulator;
                ((ListMultimapBuilder) obj).put(keyFunction.apply(obj2), valueFunction.apply(obj2));
                return;
            }
            case 2: {
                Function valueFunction = (Function) accumulator;
                ((MultimapEntryBuilder) obj).put(keyFunction.apply(obj2), valueFunction.apply(obj2));
                return;
            }
            case 3: {
                Function valFunction = (Function) accumulator;
                com.google.common.collect.l0 builder = (com.google.common.collect.l0) obj;
                Object keyObj = keyFunction.apply(obj2);
                Object valObj = valFunction.apply(obj2);

                // Grows the key array and the value array together, so they always keep the same
                // capacity. For example, with 4 slots and size 4, the new size of 5 triggers a
                // copy of both arrays to the expanded capacity.
                int newSize = builder.b + 1;
                Object[] keys = builder.d;
                if (newSize > keys.length) {
                    int newCapacity = CapacityUtil.expandedCapacity(keys.length, newSize);
                    Object[] copyKeys = Arrays.copyOf(builder.d, newCapacity);
                    builder.d = copyKeys;
                    Object[] copyVal = Arrays.copyOf(builder.e, newCapacity);
                    builder.e = copyVal;
                }

                // The entry check runs after any growth but before either slot is written, so a
                // rejected entry leaves size unchanged.
                ViewUtils2.checkEntryNotNull(keyObj, valObj);
                Object[] currentKeys = builder.d;
                int size = builder.b;
                currentKeys[size] = keyObj;
                builder.e[size] = valObj;
                // Size is bumped only after both the key and the value are stored, so index size
                // always points at the next free slot in both arrays.
                builder.b = size + 1;
                return;
            }
            case 4: {
                Function foldFunction = (Function) accumulator;
                Collection acc = ((KeyedCollections) obj).get(keyFunction.apply(obj2));
                ((Stream) foldFunction.apply(obj2)).forEachOrdered(acc::add);

                return;
            }
            default: {
                ToIntFunction intFunction = (ToIntFunction) accumulator;
                OccurrenceCounter multiset = (OccurrenceCounter) obj;
                Object key = keyFunction.apply(obj2);
                // getClass makes a null key fail before the counter is touched.
                key.getClass();
                multiset.add(key, intFunction.applyAsInt(obj2));
                return;
            }
        }
    }
}
