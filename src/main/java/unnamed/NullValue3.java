/*
 * Represents a single serializable null value: every instance equals every other, hashes to a
 * fixed constant and prints as NullValue.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

@SerializableType
public final class NullValue3 implements Api {

    public static final NullValue3 INSTANCE = new NullValue3();
    /**
     * The serializer is built on first use; PUBLICATION mode lets several threads run the
     * initializer but keeps only the first result.
     */
    public static final kotlin.Lazy lazySerializer = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerInitializer(20));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullValue3)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1031296800;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "NullValue";
    }
}
