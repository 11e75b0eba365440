package unnamed

/** A searchable filter's overview: its title, the selected options' label and the reset button. */
data class PlainFilterOverviewModel(
    val title: String,
    val selectedOptionsLabel: String?,
    val resetButton: SimpleActionModel?,
) : FilterOverviewModel
