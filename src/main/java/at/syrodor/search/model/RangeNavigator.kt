/*
 * Turns a range navigator's from and to value lists into what a two-wheel range picker and its
 * quick toggle need. getQuickToggleInfo maps the toggle's on and off states to positions in the
 * two lists. getRangeInfo finds the current selection, or falls back to the defaults, and builds
 * one wheel per side. getUrlInfo passes on the base URL and keys used to build range URLs, and
 * selectedValues and urlConstructionInformation are inherited from Navigator.
 */
package at.syrodor.search.model

import at.syrodor.filter.items.QuickToggleInfo
import at.syrodor.filter.items.RangeInfo
import at.syrodor.filter.items.RangeNavigatorUrlInfo
import at.syrodor.filter.items.WheelInfo
import at.syrodor.whlog.LogCategory

import app.core.logging.CrashReporter
import app.core.logging.WLog

class RangeNavigator(
    val quickToggle: QuickToggle?,
    val navigatorFromValues: List<RangeItem>?,
    val navigatorToValues: List<RangeItem>?,
    val defaultFromNavigatorValue: RangeItem?,
    val defaultToNavigatorValue: RangeItem?
) : Navigator() {

    fun getQuickToggleInfo(): QuickToggleInfo? {
        if (quickToggle != null) {
            navigatorFromValues ?: return null
            navigatorToValues ?: return null
            val onFromIndex = navigatorFromValues.indexOfFirst { it.value == quickToggle.onState.fromValue.value }
            val offFromIndex = navigatorFromValues.indexOfFirst { it.value == quickToggle.offState.fromValue.value }
            val onToIndex = navigatorToValues.indexOfFirst { it.value == quickToggle.onState.toValue.value }
            val offToIndex = navigatorToValues.indexOfFirst { it.value == quickToggle.offState.toValue.value }
            // Positions are matched by value equality, and indexOfFirst gives -1 when nothing
            // matches, so a single missing state value, for example an on-state from value absent
            // from navigatorFromValues, rejects the whole toggle.
            if (onFromIndex < 0 || offFromIndex < 0 || onToIndex < 0 || offToIndex < 0) {
                val msg = "Trying to construct quicktoggle info for a range navigator, but the on/offState values " +
                        "can not be found in the provided ranges on=$onFromIndex / $onToIndex, off=$offFromIndex / $offToIndex."
                val e = IllegalArgumentException(msg)
                // The mismatch is logged and reported but not thrown, so control falls through to
                // return null.
                WLog.instance.logError(LogCategory.APP, this, e, msg)
                CrashReporter.instance.report(e)
            } else {
                return QuickToggleInfo(
                    label = quickToggle.label,
                    fromOnIndex = onFromIndex,
                    toOnIndex = onToIndex,
                    fromOffIndex = offFromIndex,
                    toOffIndex = offToIndex
                )
            }
        }
        return null
    }

    fun getRangeInfo(): RangeInfo {
        // The first selected value carrying either a RANGE_FROM or a RANGE_TO parameter is taken
        // as the range, so a selection with only one bound set still counts.
        val rangeNavigatorValue = selectedValues?.find { value ->
            val fromUrlParamInfo = value.urlParamRepresentationForValue?.find { urlParamInformation ->
                urlParamInformation.navigatorUrlParameterType == NavigatorUrlParameterType.RANGE_FROM
            }
            if (fromUrlParamInfo == null) {
                val toUrlParamInfo = value.urlParamRepresentationForValue?.find { urlParamInformation ->
                    urlParamInformation.navigatorUrlParameterType == NavigatorUrlParameterType.RANGE_TO
                }
                toUrlParamInfo != null
            } else {
                true
            }
        }

        // Both default values and both lists are required here, and the !! assertions throw
        // NullPointerException if any is null.
        val defaultFromNavigatorValue = defaultFromNavigatorValue!!
        // A missing RANGE_FROM falls back to the default value; a value not found in the list
        // keeps its raw form for WheelInfo while the item falls back to the default.
        val rangeFromValue =
            rangeNavigatorValue?.urlParamRepresentationForValue?.find { urlParamInformation -> urlParamInformation.navigatorUrlParameterType == NavigatorUrlParameterType.RANGE_FROM }?.value
                ?: defaultFromNavigatorValue.value
        val rangeFromItem =
            navigatorFromValues?.find { rangeItem -> rangeItem.value == rangeFromValue } ?: defaultFromNavigatorValue

        val rangeFromWheelInfo =
            WheelInfo(navigatorFromValues!!, defaultFromNavigatorValue, rangeFromItem, rangeFromValue)

        val defaultToNavigatorValue = defaultToNavigatorValue!!
        val rangeToValue =
            rangeNavigatorValue?.urlParamRepresentationForValue?.find { urlParamInformation -> urlParamInformation.navigatorUrlParameterType == NavigatorUrlParameterType.RANGE_TO }?.value
                ?: defaultToNavigatorValue.value
        val rangeToItem = navigatorToValues?.find { rangeItem -> rangeItem.value == rangeToValue } ?: defaultToNavigatorValue
        val rangeToWheelInfo =
            WheelInfo(navigatorToValues!!, defaultToNavigatorValue, rangeToItem, rangeToValue)

        return RangeInfo(rangeFromWheelInfo, rangeToWheelInfo)
    }

    fun getUrlInfo(): RangeNavigatorUrlInfo {
        // Throws when the construction info or its base URI is null; once this passes, the next
        // lines can read the keys without safe calls.
        val baseUrl = urlConstructionInformation?.baseUrl?.uri!!
        val leftKey = urlConstructionInformation.leftKey
        val rightKey = urlConstructionInformation.rightKey
        return RangeNavigatorUrlInfo(baseUrl = baseUrl, leftKey = leftKey, rightKey = rightKey)
    }

    companion object {

        const val serialVersionUID: Long = 8568383563768129711L
    }
}
