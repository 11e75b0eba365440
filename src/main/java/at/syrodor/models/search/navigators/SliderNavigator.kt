/*
 * Slider navigator whose getters read its optional metadata and return null when none is set; the
 * first selected value serves as the current one.
 */
package at.syrodor.models.search.navigators

class SliderNavigator : BaseNavigator() {

    private var sliderMetaData: SliderMetaData? = null

    val defaultValue: String?
        get() = sliderMetaData?.defaultValue

    val maxValue: String?
        get() = sliderMetaData?.max

    val minValue: String?
        get() = sliderMetaData?.min

    val selectedValue: SelectedNavigatorValue?
        get() = this.selectedValues?.firstOrNull()

    /**
     * Parses step with toInt, so a non-numeric step throws NumberFormatException.
     */
    val stepValue: Int?
        get() = sliderMetaData?.step?.toInt()

    val unit: String?
        get() = sliderMetaData?.unit

    companion object {
        const val LABEL_RADIUS_NAVIGATOR = "Umkreis"
    }
}
