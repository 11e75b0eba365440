package unnamed

/**
 * Model containing:
 *    - [placeholder]
 *    - [queryParameterName]
 *    - [selectedValue]
 */
data class RangeValueModel(
    val placeholder: String,
    val queryParameterName: String,
    val selectedValue: Long?,
)
