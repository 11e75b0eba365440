package unnamed

import kotlinx.serialization.Serializable

/**
 * Navigation destination wrapping the image source state.
 */
@Serializable
data class AdInsertionImageSourceDestination(val arguments: ImageSourceState) : AdInsertionHostItem {
}
