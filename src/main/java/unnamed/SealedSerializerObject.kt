@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

/**
 * A sealed serializer built by hand (SealedClassSerializer) as the object that @Serializable(with=)
 * names on an interface: it stays polymorphic, so Json reads the concrete class from the
 * discriminator that the sealed serializer's annotations give, and picks the subclass by it.
 */
open class SealedSerializerObject<T : Any>(
    override val baseClass: KClass<T>,
    private val sealed: AbstractPolymorphicSerializer<T>,
) : AbstractPolymorphicSerializer<T>() {
    constructor(baseClass: KClass<T>, sealed: KSerializer<T>) : this(baseClass, sealed as AbstractPolymorphicSerializer<T>)

    override val descriptor get() = sealed.descriptor

    override fun findPolymorphicSerializerOrNull(decoder: CompositeDecoder, klassName: String?): DeserializationStrategy<T>? =
        sealed.findPolymorphicSerializerOrNull(decoder, klassName)

    override fun findPolymorphicSerializerOrNull(encoder: Encoder, value: T): SerializationStrategy<T>? =
        sealed.findPolymorphicSerializerOrNull(encoder, value)
}
