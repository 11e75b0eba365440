/*
 * Abstract base serialized with a "type" discriminator; its serializer is created lazily, and
 * PUBLICATION mode keeps one shared result.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@SerializeWith
@ClassDiscriminator(discriminator = "type")
public abstract class AttributeItem {

    public static final SerializerHolder28 Companion = new SerializerHolder28();
    public static final kotlin.Lazy serializerDelegate =
        kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory3(24));
}
