/*
 * An abstract base serialized under a "type" discriminator, exposing a Companion and a lazily
 * created serializer.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@ClassDiscriminator(discriminator = "type")
@SerializeWith
public abstract class PolymorphicBase {
    public static final PolymorphicBaseCompanion Companion = new PolymorphicBaseCompanion();
    /**
     * PUBLICATION mode lets threads that race on first access each run the factory, while one
     * result is kept for all of them.
     */
    public static final kotlin.Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DescriptorFactory(4));
}
