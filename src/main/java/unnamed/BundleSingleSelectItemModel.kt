package unnamed

/**
 * Immutable representation of a selectable bundle option.
 */
public data class BundleSingleSelectItemModel(
    val value: String,
    val label: String,
    val price: String?,
    val badge: BadgeModel?,
    val description: String,
    val visibility: BundleSingleSelectVisibilityModel,
    val features: List<BundleSingleSelectFeatureItemModel>,
)
