/*
 * Wraps one object and returns it both as a provider's value and as a combiner's starting value.
 * Combining treats both inputs as maps and merges them through ComposeNodeUtils.mergeMaps. of()
 * reports a null instance through ThrowHelper instead of building a key.
 */
package unnamed;

import java.util.Map;

public final class OptionKey implements Provider2, Combiner {
    public final Object instance;

    public OptionKey(Object instance) {
        this.instance = instance;
    }

    public static OptionKey of(Object instance) {
        if (instance != null) {
            return new OptionKey(instance);
        }
        ThrowHelper.throwNullPointer("instance cannot be null");
        return null;
    }

    @Override // unnamed.Combiner
    public Object combine(Object first, Object second) {
        return ComposeNodeUtils.mergeMaps((Map) first, (Map) second);
    }

    @Override // unnamed.Provider2
    public Object get() {
        return this.instance;
    }

    @Override // unnamed.Combiner
    public Object initial() {
        return this.instance;
    }
}
