package at.syrodor.models.search

import at.syrodor.models.filter.QuickToggleInfo
import at.syrodor.models.filter.RangeInfo
import at.syrodor.models.filter.RangeNavigatorUrlInfo
import at.syrodor.models.filter.WheelInfo
import at.syrodor.whlog.LogCategory
import app.common.logging.ErrorReporter
import app.common.logging.LogWriter
import kotlin.math.roundToLong

/**
 * This class represents a special navigator type to set FROM-TO (a left key parameter
 * and a right key parameter to specify the from and the to value) parameters (e.g. mileage range, price range).
 *
 * This navigator type has a pair of values instead of one value/item.
 */
class RangeNavigator(
        private val quickToggle: QuickToggle?,
        private val navigatorFromValues: List<RangeItem>?,
        private val navigatorToValues: List<RangeItem>?,
        /**
         * Represents the default from-value if no from value is currently selected.
         */
        private val defaultFromNavigatorValue: RangeItem?,
        /**
         * Represents the default to-value if no to value is currently selected.
         */
        private val defaultToNavigatorValue: RangeItem?,
        private val alternativeRanges: List<AlternativeRange>?,
        val alternativeLabel: String?,
        /**
         * Represents the unit (e.g. EUR, m2 (has number 2 in superscript)) which is used in this range navigator.
         */
        private val unit: String?
) : Navigator() {

    /**
     * Returns the first selected value which has a from or a to parameter, or null if there is none.
     */
    fun findSelectedRangeValue(): SelectedNavigatorValue? {
        return getSelectedValues()?.filter { it.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_FROM) != null ||
                it.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_TO) != null}?.firstOrNull()

    }

    /**
     * The alternative range info of this range navigator.
     *
     * Returns null if there are no alternative ranges or the first one has no unit.
     */
    fun getAlternativeRangeInfo(): RangeInfo? {
        if (alternativeRanges.isNullOrEmpty()) {
            return null
        }

        if (alternativeRanges.firstOrNull()?.unit == null) {
            return null
        }

        val selectedRangeValue = findSelectedRangeValue()
        // Seed value from the first alternative range's first from-entry; an empty or null list
        // falls back to "0".
        val defaultValue = alternativeRanges.firstOrNull()?.navigatorFromValues?.firstOrNull()?.let {
            RangeItem(it.value, it.value)
        } ?: RangeItem("0", "0")
        // The selected from-value arrives in kW while the alternative wheel holds PS values, so it
        // is converted before matching; a non-numeric value yields the default value.
        val selectedRangeValueFromPS: String = selectedRangeValue?.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_FROM)
                ?.let {
                    convertKwToPs(it, defaultValue.value)
                } ?: defaultValue.value
        // The !! throws if the first alternative range has no from-values, even though the unit
        // check above passed.
        val wheelInfoFrom = WheelInfo(alternativeRanges.firstOrNull()?.navigatorFromValues!!,
                defaultValue,
                alternativeRanges.firstOrNull()?.navigatorFromValues?.find { it.value == selectedRangeValueFromPS }
                        ?: defaultValue,
                selectedRangeValueFromPS)
        // The last to-entry is the default upper bound; a null or empty to-list throws here rather
        // than returning null.
        val defaultToValue = alternativeRanges.firstOrNull()?.navigatorToValues?.let {
            it.get(it.size -1)
        }!!
        // Same kW to PS conversion as the from side, e.g. "100" kW becomes "136" PS (100 * 1.35962
        // = 135.962, rounded).
        val selectedRangeToValueFromPS: String = selectedRangeValue?.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_TO)
                ?.let {
                    convertKwToPs(it, defaultToValue.value)
                } ?: defaultToValue.value
        val wheelInfoTo = WheelInfo(alternativeRanges.firstOrNull()?.navigatorToValues!!,
                defaultToValue,
                alternativeRanges.firstOrNull()?.navigatorToValues?.find { it.value == selectedRangeToValueFromPS }
                        ?: defaultToValue,
                selectedRangeToValueFromPS)

        return RangeInfo(wheelInfoFrom, wheelInfoTo, alternativeRanges.firstOrNull()?.unit)
    }

    /**
     * Returns the quick toggle information or null when not present (standard case).
     *
     * Holds quicktoggle label text and the indexes of the on/off state values in the from/to ranges,
     * to initialize the quicktoggle view.
     *
     * Returns null if no quicktoggle info is present. Also returns null if the on/off state values can not be found in the given
     * range navigators.
     *
     * @return the quick toggle information if present. null otherwise.
     */
    fun getQuickToggleInfo(): QuickToggleInfo? {
        var quickToggleInfo: QuickToggleInfo? = null
        // Without all three parts there is nothing to index, so null is returned without reporting
        // an error.
        if (quickToggle != null && navigatorFromValues != null && navigatorToValues != null) {

            // These variables will hold the index of the given on/off state. If not, it is -1. In the later if it will be
            // checked if all indexes are 0 or larger (which means the corresponding values can be found in the given navigators).
            val fromRangeIndexOnState = navigatorFromValues.indexOfFirst { it.value == quickToggle.onState.fromValue.value }
            val fromRangeIndexOffState = navigatorFromValues.indexOfFirst { it.value == quickToggle.offState.fromValue.value }
            val toRangeIndexOnState = navigatorToValues.indexOfFirst { it.value == quickToggle.onState.toValue.value }
            val toRangeIndexOffState = navigatorToValues.indexOfFirst { it.value == quickToggle.offState.toValue.value }

            // A quick toggle is only usable when both states exist in both wheels; any -1 index
            // makes the whole info null.
            if (fromRangeIndexOnState >= 0 && fromRangeIndexOffState >= 0 && toRangeIndexOnState >= 0 && toRangeIndexOffState >= 0) {
                quickToggleInfo = QuickToggleInfo(quickToggle.label, fromRangeIndexOnState,
                        toRangeIndexOnState, fromRangeIndexOffState, toRangeIndexOffState)
            } else {
                // Write the error message to the error log and report it.
                val exceptionMessage = "Trying to construct quicktoggle info for a range navigator, but the on/offState values " +
                        "can not be found in the provided ranges on=${fromRangeIndexOnState} / ${toRangeIndexOnState}" +
                        ", off=${fromRangeIndexOffState} / ${toRangeIndexOffState}."
                // The exception is created only to carry the message into the log and the error
                // report and is never thrown, so callers just see null.
                val exception = IllegalArgumentException(exceptionMessage)
                LogWriter.d(LogCategory.APP, this, exception, exceptionMessage)
                ErrorReporter.b.d(exception)
            }

        }
        return quickToggleInfo
    }

    /**
     * The range info of this range navigator.
     */
    fun getRangeInfo(): RangeInfo {
        val selectedRangeValue = findSelectedRangeValue()

        val wheelInfoFrom: WheelInfo
        // Asserts the default is present and smart-casts it to non-null for the lines below; a
        // null default throws here.
        defaultFromNavigatorValue!!

        // A selected value that is in no wheel entry still reaches WheelInfo as the raw string,
        // while the wheel position falls back to the default item.
        val selectedRangeValueFrom = selectedRangeValue?.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_FROM)
                ?: defaultFromNavigatorValue.value
        wheelInfoFrom = WheelInfo(navigatorFromValues!!,
                defaultFromNavigatorValue,
                navigatorFromValues.find { it.value == selectedRangeValueFrom }
                        ?: defaultFromNavigatorValue,
                selectedRangeValueFrom)

        val wheelInfoTo: WheelInfo
        defaultToNavigatorValue!!
        val selectedRangeValueTo = selectedRangeValue?.getNavigatorValueUrlParameterByType(NavigatorUrlParameterType.RANGE_TO)
                ?: defaultToNavigatorValue.value
        wheelInfoTo = WheelInfo(navigatorToValues!!,
                defaultToNavigatorValue,
                navigatorToValues.find { it.value == selectedRangeValueTo }
                        ?: defaultToNavigatorValue,
                selectedRangeValueTo)

        return RangeInfo(wheelInfoFrom, wheelInfoTo, unit)
    }

    /**
     * Returns a RangeNavigatorUrlInfo object, which is used to get the url with the new parameters (after the user adds these parameters
     * to the current url by his selection in the UI).
     */
    fun getUrlInfo(): RangeNavigatorUrlInfo {
        // Throws if the url construction information, its base url, or either key is missing.
        return RangeNavigatorUrlInfo(getUrlConstructionInformation()?.baseUrl?.uri!!, getUrlConstructionInformation()?.leftKey!!,
                getUrlConstructionInformation()?.rightKey!!)
    }

    companion object{

        private const val serialVersionUID = 8568383563768129711L

        /**
         * kW to PS conversion factor
         */
        private const val CONVERSION_FACTOR = 1.35962

        const val LABEL_PS = "PS"

        /**
         * Converts a kw value to ps value.
         *
         * @param valueKW       The kw value to convert to ps
         * @param defaultValue  the default value to return if no conversion can be made.
         * @return  The ps value as string.
         */
        fun convertKwToPs(valueKW: String, defaultValue: String): String {
            var ps: String = defaultValue
            try {
                // The kW text must parse as a whole number; decimals or blanks throw, and the
                // catch keeps the default value.
                ps = ((valueKW.toLong() * CONVERSION_FACTOR).roundToLong()).toString()
            }catch (e: Exception){}
            return ps
        }


        /**
         * Converts a ps value to a kw value.
         *
         * @param valuePS   The ps value to convert to kw
         * @param defaultValue  the default value to return if no conversion can be made.
         * @return  The kw value as string.
         */
        fun convertPsToKw(valuePS: String, defaultValue: String): String {
            // Inverse of convertKwToPs with the same rounding, so a round trip can differ by one,
            // e.g. 136 PS gives 100 kW but 1 kW gives 1 PS, which converts back to 1 kW.
            return try {
                ((valuePS.toLong() / CONVERSION_FACTOR).roundToLong()).toString()
            }catch (e: Exception){
                defaultValue
            }
        }
    }
}
