/*
 * Immutable holder of a key function, a type function and content. getType overrides the interface
 * default, so the type passed to the constructor is returned instead of DEFAULT_TYPE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedItemFactory implements KeyTypeProvider {
    public final Function1 key;
    public final kotlin.jvm.functions.p content;
    public final Function1 type;

    public KeyedItemFactory(Function1 key, Function1 type, kotlin.jvm.functions.p content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
