/*
 * Holds a CompositionLocal together with a value and its options. isActive is the only mutable
 * field and starts true.
 */
package unnamed;

public final class ProvidedValue {

    public boolean isActive;

    public final androidx.compose.runtime.CompositionLocal provider;

    public final boolean isProvided;

    public final ObjectPairMatcher descriptor;


    public final kotlin.jvm.functions.Function1 transform;
    public final boolean isSensitive;

    public final Object value;

    public ProvidedValue(androidx.compose.runtime.CompositionLocal compositionLocal, Object value, boolean isProvided, ObjectPairMatcher descriptor, kotlin.jvm.functions.Function1 transform, boolean isSensitive) {
        this.provider = compositionLocal;
        this.isProvided = isProvided;
        this.descriptor = descriptor;
        this.transform = transform;
        this.isSensitive = isSensitive;
        this.value = value;
        this.isActive = true;
    }

    /**
     * Returns null whenever isProvided is true. Otherwise it returns the stored value, and a null
     * value there throws the throwable built by ShapeUtilsKt.failWith.
     */
    public final Object resolveValue() {
        if (!this.isProvided) {
            Object value = this.value;
            if (value == null) {
                throw ShapeUtilsKt.failWith("Unexpected form of a provided value");
            }
            return value;
        }
        return null;
    }
}
