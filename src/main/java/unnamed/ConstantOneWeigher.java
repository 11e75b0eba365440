/*
 * Weighs every input as 1 regardless of the object; the static field read leaves the result
 * unchanged.
 */
package unnamed;

import com.google.common.collect.ImmutableMultiset;

import java.util.function.ToIntFunction;

public final class ConstantOneWeigher implements ToIntFunction {
    @Override
    public final int applyAsInt(Object obj) {
        int i = ImmutableMultiset.d;
        return 1;
    }
}
