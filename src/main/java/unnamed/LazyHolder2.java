/*
 * Holds one value, built by ValueFactory(12) on first access to instance.
 */
package unnamed;

public abstract class LazyHolder2 {
    public static final kotlin.Lazy instance = kotlin.LazyKt.lazy(new ValueFactory(12));
}
