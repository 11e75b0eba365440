/*
 * Abstract base for a polymorphic DTO whose subtypes are told apart by a "type" field. Its
 * descriptor is created lazily.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@SerializeWith
@TypeDiscriminator(discriminator = "type")
public abstract class SealedDto {

    /**
     * PUBLICATION mode allows concurrent initializers but publishes a single value.
     */
    public static final Lazy lazyDescriptor =
            kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorFactory(9));

    public static final SerializerHolder29 Companion = new SerializerHolder29();
}
