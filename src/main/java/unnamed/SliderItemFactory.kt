package unnamed

import at.syrodor.filter.items.NavigatorSliderItem
import at.syrodor.models.search.navigators.SliderNavigator

/**
 * The filter list's slider for a slider navigator: its bounds, step, default and unit from the
 * navigator's slider data, the selected value with its number, and the possible values whose
 * search links the slider follows. A navigator without bounds, step or default gets no slider.
 */
fun createSliderItem(navigator: SliderNavigator): NavigatorSliderItem? {
    val minValue = navigator.minValue?.toFloatOrNull() ?: return null
    val maxValue = navigator.maxValue?.toFloatOrNull() ?: return null
    val stepValue = navigator.stepValue?.toFloat() ?: return null
    val defaultValue = navigator.defaultValue?.toFloatOrNull() ?: return null
    val selectedValue = navigator.selectedValue
    return NavigatorSliderItem(
        navigator.label,
        minValue,
        maxValue,
        stepValue,
        defaultValue,
        navigator.unit ?: "",
        selectedValue,
        selectedValue?.urlParamRepresentationForValue?.firstOrNull()?.value?.toFloatOrNull(),
        navigator.allPossibleValues,
        navigator.isEnabled
    )
}
