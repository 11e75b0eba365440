package unnamed

/**
 * Navigation destination wrapping the image source state.
 */
@Serializable2
data class AdInsertionImageSourceDestination(val arguments: ImageSourceState) : AdInsertionHostItem {
}
