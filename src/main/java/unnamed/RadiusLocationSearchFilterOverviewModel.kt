package unnamed

/**
 * [FilterOverviewModel] implementation for the radius location search.
 * @property title The title of the filter item
 * @property selectedOptionsLabel The label showing selected options
 * @property resetButton The reset button component
 */
public data class RadiusLocationSearchFilterOverviewModel(
    val title: String,
    val selectedOptionsLabel: String?,
    val resetButton: SimpleActionModel?,
) : FilterOverviewModel {

    /**
     * Only the selected label is cleared; title and reset button are kept.
     */
    fun copyWithoutSelection(): RadiusLocationSearchFilterOverviewModel =
        copy(selectedOptionsLabel = null)
}
