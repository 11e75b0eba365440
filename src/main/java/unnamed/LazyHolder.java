/*
 * Wraps a provider's getValue in a Kotlin lazy, so it runs only on first access.
 */
package unnamed;

public final class LazyHolder {
    public final kotlin.Lazy lazy;

    public LazyHolder(ValueProvider provider) {
        this.lazy = kotlin.LazyKt.lazy((kotlin.jvm.functions.Function0<Object>) provider::getValue);
    }
}
