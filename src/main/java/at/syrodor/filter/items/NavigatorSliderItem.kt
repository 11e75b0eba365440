/*
 * Drives a Material slider row for a numeric navigator. bind sets the slider's range, step and
 * starting value, attaches a change listener and a touch listener, and stores the slider in a
 * field. When a touch ends, the slider's value is matched to a possible value, and that value's
 * search link URI goes to listener. clear removes both kinds of listener from the stored slider.
 */
package at.syrodor.filter.items

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.whlog.WhLogger
import at.syrodor.models.search.navigators.PossibleNavigatorValue
import at.syrodor.models.search.navigators.SelectedNavigatorValue

import com.google.android.material.slider.Slider

import unnamed.NavigatorSliderItemListener
import unnamed.NavigatorSliderListener
import unnamed.setVisible

class NavigatorSliderItem(
    private val navigatorLabel: String?,
    private val minValue: Float,
    private val maxValue: Float,
    private val stepValue: Float,
    private val defaultValue: Float,
    private val unit: String,
    private val initialSelectedValue: SelectedNavigatorValue?,
    private val initialSelectedValueValue: Float?,
    private val possibleValues: List<PossibleNavigatorValue>?,
    private val isNavigatorEnabled: Boolean
) : WhListItem<NavigatorSliderViewHolder>(R.layout.filter_item_navigator_slider) {

    var listener: NavigatorSliderItemListener? = null

    private var slider: Slider? = null

    /**
     * Matches by truncating the value to an integer string and comparing it with the first URL
     * parameter value of each possible value. For example, 3.7f becomes "3" and matches a
     * parameter value of "3". Returns null when possibleValues is null or nothing matches.
     */
    fun findPossibleValue(newValue: Float): PossibleNavigatorValue? {
        val intValue = newValue.toInt().toString()

        return possibleValues?.find { possibleValue ->
            val paramRep = possibleValue.urlParamRepresentationForValue
            paramRep?.firstOrNull()?.value == intValue
        }
    }

    // Hands the search link of the chosen value to the listener; a missing link is reported
    private fun notifyUserSelectedSliderValue(sliderValue: Float) {
        val selectedPossibleValue = findPossibleValue(sliderValue)
        val searchUri = selectedPossibleValue?.searchLink?.uri
        if (searchUri != null) {
            listener?.onSliderValueSelected(navigatorLabel, searchUri, sliderValue)
        } else {
            WhLogger.logException(
                IllegalStateException(
                    "NavigatorSliderItem searchUri should never be null! sliderValue: ${sliderValue}selectedPossibleValue: ${selectedPossibleValue}possibleValues: $possibleValues "
                )
            )
        }
    }

    override fun bind(vh: NavigatorSliderViewHolder) {
        val navigatorEnabled = isNavigatorEnabled
        val slider = vh.slider

        slider.isEnabled = navigatorEnabled
        val valueLabel = vh.valueLabelView.apply {
            setVisible(navigatorEnabled)
        }
        vh.labelView.apply {
            isEnabled = navigatorEnabled
            text = navigatorLabel.orEmpty()
        }
        // Shows the selected value's label, or else the default value followed by its unit, e.g.
        // 5.0f and "km" give "5.0 km". initialSelectedValueValue plays no part in this text.
        valueLabel.text = initialSelectedValue?.label ?: "${defaultValue.toString()} $unit"

        slider.valueFrom = minValue
        slider.valueTo = maxValue
        // The stored numeric value is used only when a selected value object also exists;
        // otherwise the slider starts at defaultValue. valueFrom and valueTo are set first, so the
        // value is applied against the new range.
        slider.value = if (initialSelectedValue != null && initialSelectedValueValue != null) {
            initialSelectedValueValue
        } else {
            defaultValue
        }
        slider.stepSize = stepValue

        // Each bind adds listeners without removing earlier ones, so clear has to run before the
        // same slider is bound again, or the callbacks would fire twice.
        slider.addOnChangeListener(NavigatorSliderListener(vh, this))
        slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(touchedSlider: Slider) = Unit

            // Reports only when a touch ends, so positions passed during a drag never trigger a
            // search.
            override fun onStopTrackingTouch(touchedSlider: Slider) {
                notifyUserSelectedSliderValue(touchedSlider.value)
            }
        })

        // Kept so that clear can reach the slider after bind. It stays null until bind runs, and
        // until then clear does nothing.
        this.slider = slider
    }

    fun clear() {
        slider?.clearOnSliderTouchListeners()
        slider?.clearOnChangeListeners()
    }

}
