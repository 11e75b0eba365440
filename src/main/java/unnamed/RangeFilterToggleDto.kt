package unnamed

/**
 * Both bounds are nullable, so either end of the range may stay open.
 */
@SerializeWith
internal data class RangeFilterToggleDto(
    val label: String,
    val isSelected: Boolean,
    val fromValue: Long?,
    val toValue: Long?
)
