/*
 * Immutable state for an image-only card widget: its image, aspect ratio, optional navigation
 * action and tagging data, and a flag for legacy screens.
 */
package unnamed

/**
 * State holder for image only card widget.
 */
data class ImageOnlyCardWidgetState(
    override val id: String,
    override val featureId: String?,
    val imageAspectRatio: Float,
    val image: ImageConfig,
    val navigationAction: Titled?,
    val taggingData: TaggingDataModel?,
    val isUsedOnLegacyScreens: Boolean
) : Identifiable2, WidgetState {
    /**
     * label simply returns featureId, so it is null exactly when featureId is null.
     */
    override val label: String?
        get() = featureId
}
