package unnamed

/**
 * Header action as the domain holds it: the image of its button and the action it starts.
 */
data class NavigationHeaderActionModel(
    val icon: ImageModel,
    val action: Titled,
)
