/*
 * Turns a range navigator's option lists into wheel data for a UI. rangeInfo pairs the from and to
 * lists with their defaults and with the values taken from the selected URL parameters.
 * alternativeRangeInfo does the same for the first alternative range, after scaling the selected
 * values by a fixed factor. quickToggleInfo maps a toggle's on and off states to list indexes.
 * Every getter recomputes from constructor data and the inherited selectedValues on each access,
 * so results follow the current selection.
 */
package at.syrodor.models.search.navigators

import at.syrodor.models.filter.QuickToggleInfo
import at.syrodor.models.filter.RangeInfo
import at.syrodor.models.filter.RangeNavigatorUrlInfo
import at.syrodor.models.filter.WheelInfo
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import kotlin.math.roundToLong

class RangeNavigator(
    private val quickToggle: QuickToggle?,
    private val navigatorFromValues: List<RangeItem>?,
    private val navigatorToValues: List<RangeItem>?,
    private val defaultFromNavigatorValue: RangeItem?,
    private val defaultToNavigatorValue: RangeItem?,
    private val alternativeRanges: List<AlternativeRange>?,
                     val alternativeLabel: String?,
    private val unit: String?,
) : BaseNavigator() {

    /**
     * Returns the first selected value that carries a range-from or range-to URL parameter. It is
     * null when nothing is selected or no value carries either, which sends the getters below to
     * their defaults.
     */
    fun getSelectedRangeValue(): SelectedNavigatorValue? =
        this.selectedValues
            ?.firstOrNull {
                it.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_FROM) != null ||
                        it.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_TO) != null
            }

    val alternativeRangeInfo: RangeInfo?
        get() {
            val resultAlternativeRanges = alternativeRanges ?: return null
            // Only the first alternative range is used, and it must have a unit; otherwise there
            // is no alternative info.
            if (resultAlternativeRanges.isEmpty() || resultAlternativeRanges[0].unit == null) {
                return null
            }
            val selectedRangeValue = getSelectedRangeValue()
            // The default from item has the first value of the alternative from list in both
            // fields, or "0" when that list is absent or empty.
            var fromMonth = resultAlternativeRanges[0].navigatorFromValues?.firstOrNull()?.value
            val defaultFromValue: RangeItem = if (fromMonth != null) {
                RangeItem(fromMonth, fromMonth)
            } else {
                RangeItem("0", "0")
            }
            var fromKmCurrent: RangeItem? = null
            // fromMonth is reused here to hold the selected range-from parameter.
            fromMonth = selectedRangeValue?.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_FROM)
            var fromKmSelectedValue = defaultFromValue.value

            if (fromMonth != null) {
                try {
                    // Scales by CONVERSION_FACTOR and rounds, e.g. "100" gives 135.962 and then
                    // "136". A non-numeric value throws, the exception is swallowed, and the
                    // default value is kept.
                    fromKmSelectedValue = ((fromMonth.toLong() * CONVERSION_FACTOR).roundToLong()).toString()
                } catch (ignore: Exception) {
                }
            }
            resultAlternativeRanges[0].navigatorFromValues?.let {
                for (current in it) {
                    // Matches the scaled string exactly. With no match the default item is shown,
                    // but the scaled string is still passed on as the selected value.
                    if (current.value == fromKmSelectedValue) {
                        fromKmCurrent = current
                        break
                    }
                }
                if (fromKmCurrent == null) {
                    fromKmCurrent = defaultFromValue
                }
            }

            @Suppress("LocalVariableName") val fromKmInfo = WheelInfo(
                resultAlternativeRanges[0].navigatorFromValues!!,
                defaultFromValue,
                fromKmCurrent as RangeItem,
                fromKmSelectedValue
            )

            // The default to item is the last entry of the alternative to list, so that list must
            // be present and non-empty.
            var toMax = resultAlternativeRanges[0].navigatorToValues?.let { it[it.size - 1] }!!
            var toKmCurrent: RangeItem? = null
            fromMonth = selectedRangeValue?.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_TO)
            var toKmSelectedValue = toMax.value

            if (fromMonth != null) {
                try {
                    // Uses the same scaling as the from side. The last list entry is kept when the
                    // range-to parameter is missing or not numeric.
                    toKmSelectedValue = ((fromMonth.toLong() * CONVERSION_FACTOR).roundToLong()).toString()
                } catch (ignore: Exception) {
                }
            }

            for (current in resultAlternativeRanges[0].navigatorToValues!!) {
                if (current.value == toKmSelectedValue) {
                    toKmCurrent = current
                    break
                }
            }
            if (toKmCurrent == null) {
                toKmCurrent = toMax
            }

            @Suppress("LocalVariableName") val toKmInfo = WheelInfo(
                resultAlternativeRanges[0].navigatorToValues!!,
                toMax,
                toKmCurrent,
                toKmSelectedValue
            )

            return RangeInfo(fromKmInfo, toKmInfo, resultAlternativeRanges[0].unit)
        }

    val quickToggleInfo: QuickToggleInfo?
        get() {
            // Needs the toggle and both main lists; if any is missing, the result is null.
            val resultQuickToggle = quickToggle ?: return null
            val fromValues = navigatorFromValues
            val toValues = navigatorToValues
            if (fromValues == null || toValues == null) {
                return null
            }

            // Each toggle state is located by value in the from and to lists. indexOfFirst yields
            // -1 when a value is absent and the first index when values repeat.
            val onStateFromIndex = fromValues.indexOfFirst { it.value == resultQuickToggle.onState.fromValue.value }
            val offStateFromIndex = fromValues.indexOfFirst { it.value == resultQuickToggle.offState.fromValue.value }
            val onStateToIndex = toValues.indexOfFirst { it.value == resultQuickToggle.onState.toValue.value }
            val offStateToIndex = toValues.indexOfFirst { it.value == resultQuickToggle.offState.toValue.value }

            // If any of the four values is missing, the problem is logged both as an error and as
            // an exception, and no toggle info is returned.
            if (onStateFromIndex < 0 || offStateFromIndex < 0 || onStateToIndex < 0 || offStateToIndex < 0) {
                val message = "Trying to construct quicktoggle info for a range navigator, but the on/offState values can not be found in the provided ranges on=$onStateFromIndex / $onStateToIndex, off=$offStateFromIndex / $offStateToIndex."
                val exception = IllegalArgumentException(message)
                WhLogger.logError(LogCategory.APP, this, exception, message)
                WhLogger.logException(exception)
                return null
            }

            return QuickToggleInfo(
                resultQuickToggle.label,
                onStateFromIndex,
                onStateToIndex,
                offStateFromIndex,
                offStateToIndex
            )
        }

    val rangeInfo: RangeInfo
        get() {
            val rangeValue = getSelectedRangeValue()

            // Both defaults and both lists are force-unwrapped, so this getter throws when the
            // navigator was built without them.
            val defaultToValue = defaultFromNavigatorValue!!


            // The selected range-from parameter takes precedence over the default's value. The
            // shown item is its exact match in the list, or the default, while the raw string is
            // kept even when it matches nothing.
            var selectedValue =
                rangeValue?.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_FROM)
                    ?: defaultToValue.value
            val fromInfo = WheelInfo(
                navigatorFromValues!!,
                defaultToValue,
                navigatorFromValues?.firstOrNull { it.value == selectedValue }
                    ?: defaultToValue,
                selectedValue
            )

            val defaultFromValue = defaultToNavigatorValue!!


            // Uses the same selection for the to side, with the range-to parameter and the default
            // to item.
            selectedValue =
                rangeValue?.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_TO)
                    ?: defaultFromValue.value
            val toInfo = WheelInfo(
                navigatorToValues!!,
                defaultFromValue,
                navigatorToValues?.firstOrNull { it.value == selectedValue }
                    ?: defaultFromValue,
                selectedValue
            )

            return RangeInfo(fromInfo, toInfo, unit)
        }

    /**
     * Throws when the URL construction information, its base URL or either key is missing.
     */
    val urlInfo: RangeNavigatorUrlInfo
        get() = RangeNavigatorUrlInfo(
            urlConstructionInformation?.baseUrl?.uri!!,
            urlConstructionInformation?.leftKey!!,
            urlConstructionInformation?.rightKey!!
        )

    companion object {
        private const val serialVersionUID = 8568383563768129711L
        const val LABEL_PS = "PS"
        private const val CONVERSION_FACTOR = 1.35962
    }
}
