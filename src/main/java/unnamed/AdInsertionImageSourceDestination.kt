package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Navigation destination wrapping the image source state.
 */
@Serializable
data class AdInsertionImageSourceDestination(
    @Serializable(with = ImageSourceStateSerializer::class) val arguments: ImageSourceState
) : AdInsertionHostItem {
}

/** The Kotlin serialization plugin reads a serializer of a Java class only through a Kotlin object. */
object ImageSourceStateSerializer : KSerializer<ImageSourceState> by AdInsertionImageSourceArgumentsSerializer.INSTANCE
