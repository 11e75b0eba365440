/*
 * Lets the user pick a lower and an upper bound for one numeric filter, using two wheels and two
 * free-text fields, and sends them as query parameters of a search URL. afterInflate reads the
 * navigator item from the bundle, loads the stored unit, binds the wheels for the active range and
 * sets up the quick toggle, reset button and toolbar. When a wheel stops scrolling, its value is
 * copied into the matching text field. apply reads the text fields, not the wheels. The result
 * comes back through filterSearchUseCaseModel.resultChannel, which onResume reads.
 * defaultUnitSelected decides which RangeInfo getActiveRangeInfo returns to every other method.
 */
package at.syrodor.filter

import a4.OnWheelScrollListener
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Switch
import antistatic.spinnerwheel.AbstractWheel
import antistatic.spinnerwheel.WheelVerticalView
import at.syrodor.R
import at.syrodor.models.filter.RangeInfo
import at.syrodor.models.filter.WheelInfo
import b4.RangeNavigatorWheelAdapter
import g9.ScreenFlow
import j9.StateProperties.StateProperty
import k8.ScreenFilterRangeNavigatorBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import l8.NavigatorRangeDataItem
import m8.NavigatorResult
import org.koin.core.component.inject
import sd.SearchApi
import kotlin.math.roundToLong

class FilterRangeNavigatorScreen(screenFlow: ScreenFlow) : FilterScreen(screenFlow) {
    lateinit var binding: ScreenFilterRangeNavigatorBinding

    /**
     * Set only from the "EXTRA_NAVIGATOR" bundle entry, and only when that entry is non-null, so a
     * value already held is kept otherwise.
     */
    var rangeItem: NavigatorRangeDataItem? by StateProperty(this, null)
        private set

    var isFromFilterBubble: Boolean by StateProperty(this, false)
        private set

    /**
     * Holds the unit string of the chosen range. It is loaded from SearchApi only while null and
     * is written back to SearchApi in apply. Its value decides which RangeInfo is active.
     */
    var defaultUnitSelected: String? by StateProperty(this, null)
        private set

    private val searchApi: Lazy<SearchApi> = inject()


    /** From binding **/
    val rangeFrom by lazy { binding.screenRangenavigatorFrom }
    /**
     * These lazies read binding on first access, so none of them may be touched before inflateView
     * has assigned it.
     */
    val rangeTo by lazy { binding.screenRangenavigatorTo }
    private val switchContainer by lazy { binding.screenRangenavigatorSwitchContainer }
    val switch: Switch by lazy { binding.screenRangenavigatorSwitch }
    val freeTextFrom: EditText by lazy { binding.screenRangenavigatorFromFreeText }
    val freeTextTo: EditText by lazy { binding.screenRangenavigatorToFreeText }
    private val freeTextSeparator: View by lazy { binding.screenRangenavigatorFreeTextSeparator }

    companion object {
        /**
         * A null index or null info clears the field. A selected entry equal to the list's default
         * also clears it, so the hint set in bindRangeWheels (the default's label) shows instead
         * of a value.
         */
        fun applyWheelValueToText(text: EditText, selectedIndex: Int?, rangeInfo: WheelInfo?) {
            if (selectedIndex == null || rangeInfo == null) {
                text.setText(null)
            } else {
                val value = rangeInfo.list[selectedIndex].value
                if (rangeInfo.default == rangeInfo.list[selectedIndex])
                    text.setText(null)
                else text.setText(value)
            }
        }
    }

    override fun afterInflate(bundle: Bundle?) {
        super.afterInflate(bundle)
        bundle?.run {
            if (bundle.containsKey("EXTRA_NAVIGATOR")) {
                val value = bundle.getParcelable<NavigatorRangeDataItem>("EXTRA_NAVIGATOR")
                if (value != null) {
                    rangeItem = value
                }
            }

            if (bundle.containsKey("EXTRA_IS_FROM_FILTER_BUBBLE")) {
                isFromFilterBubble = bundle.getBoolean("EXTRA_IS_FROM_FILTER_BUBBLE")
            }
        }
        // Asked for only while no unit is held yet. runBlocking makes the unit available before
        // the unit checks below run.
        if (defaultUnitSelected == null) {
            runBlocking {
                defaultUnitSelected = searchApi.value.getSelectedUnit()
            }
        }

        if (hasAlternativeUnit()) {
            binding.filterUnitSelectionWidget.checkedTextViewOne.text = rangeItem?.rangeInfo?.unit
            binding.filterUnitSelectionWidget.checkedTextViewTwo.text = rangeItem?.alternativeRangeInfo?.unit

            binding.filterUnitSelectionWidget.checkedTextViewOne.setOnClickListener {
                selectPrimaryUnit()
            }
            binding.filterUnitSelectionWidget.checkedTextViewTwo.setOnClickListener {
                selectAlternativeUnit()
            }
            // A missing stored unit or "PS" selects the alternative range, and any other unit
            // selects the primary one. false keeps the saved wheel positions instead of resetting
            // them to the full range.
            if (defaultUnitSelected == null || defaultUnitSelected == "PS") {
                selectAlternativeUnit(false)
            } else {
                selectPrimaryUnit(false)
            }
            binding.filterUnitSelectionWidget.root.show()
        } else {
            // Without a second unit there is no unit widget, so the wheels are bound directly to
            // the primary range.
            bindRangeWheels(false)
        }


        rangeFrom.addScrollingListener(WheelScrollListener())
        rangeTo.addScrollingListener(WheelScrollListener())

        // Read after the wheels are bound, so the text fields match the active unit's stored
        // selection.
        val selectedFrom = getActiveRangeInfo()?.from?.selectedValue
        val selectedTo = getActiveRangeInfo()?.to?.selectedValue
        // "*" stands for no limit and leaves the free text empty
        if (selectedFrom != "*") freeTextFrom.setText(selectedFrom)
        if (selectedTo != "*") freeTextTo.setText(selectedTo)

        val quickToggleInfo = rangeItem?.quickToggleInfo
        if (quickToggleInfo == null) {
            switchContainer.hide()
        } else {
            val currentFrom = rangeFrom.currentItem
            val currentTo = rangeTo.currentItem
            // The switch starts checked only when both wheels sit exactly on the toggle's select
            // indices.
            val isChecked = currentFrom == quickToggleInfo.fromSelectIdx && currentTo == quickToggleInfo.toSelectIdx
            switch.isChecked = isChecked
            switchContainer.show()
            switch.text = quickToggleInfo.label
            // Attached after isChecked is set, so setting the initial state does not move the
            // wheels.
            switch.setOnCheckedChangeListener(QuickToggleCheckedListener())
        }

        // Only in this flow does the reset button's visibility depend on resetLink (hidden when it
        // is null or empty). In other flows its visibility is left as the layout sets it.
        if (flowIdentifier == 5) {
            binding.layoutFilterNavigatorRangeResetButton.visibility =
                View.GONE.takeIf { rangeItem?.resetLink?.isNotNullOrEmpty() != true }
                    ?: View.VISIBLE
        }
        binding.layoutFilterNavigatorRangeResetButton.setOnClickListener {
            rangeItem?.resetLink?.let { filterSearchUseCaseModel.loadSearchResult(it) }
        }

        // On tablets the reset button's layout params are replaced so that it sits below the unit
        // selection widget at full width.
        if (isTablet(activity)) {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.addRule(
                RelativeLayout.BELOW,
                R.id.filterUnitSelectionWidget
            )
            binding.layoutFilterNavigatorRangeResetButton.layoutParams = layoutParams
        }

        binding.toolBar.run {
            title = rangeItem?.label
            navigationIcon = iconRawRegular(R.raw.icon_x)
            setNavigationOnClickListener { pop() }
            inflateMenu(R.menu.screen_checkmark)
            // Checkmark taps go to onMenuItemClick, which calls apply for menu_show.
            setOnMenuItemClickListener(this@FilterRangeNavigatorScreen)
            menu?.findItem(R.id.menu_show)?.icon = iconRawRegular(R.raw.icon_check_toolbar)
        }
    }

    /**
     * An explicit current index wins. Otherwise the first entry whose value equals selectedValue
     * is chosen. If nothing matches (-1), the wheel keeps its position.
     */
    fun setupWheel(wheel: WheelVerticalView, rangeInfo: WheelInfo, current: Int? = null) {
        wheel.viewAdapter = RangeNavigatorWheelAdapter(activity, rangeInfo.list.toTypedArray())
        val currentIndex = current ?: rangeInfo.list.indexOfFirst { it.value == rangeInfo.selectedValue }
        if (currentIndex >= 0) wheel.currentItem = currentIndex
    }

    /**
     * With shouldClear, the from wheel goes to index 0 and the to wheel to its last index, and the
     * text fields are refreshed from those entries. Without it, the wheels follow the stored
     * selectedValue and the text fields are left alone.
     */
    fun bindRangeWheels(shouldClear: Boolean) {
        getActiveRangeInfo()?.let { rangeInfo ->
            val currentFrom = if (shouldClear) 0 else null
            val currentTo = if (shouldClear) rangeInfo.to.list.lastIndex else null
            setupWheel(rangeFrom, rangeInfo.from, currentFrom)
            setupWheel(rangeTo, rangeInfo.to, currentTo)
            freeTextFrom.show()
            freeTextTo.show()
            freeTextSeparator.show()

            freeTextFrom.hint = rangeInfo.from.default.label
            freeTextTo.hint = rangeInfo.to.default.label
            // Only the upper field submits on Done or Enter. Returning true consumes that event,
            // and false lets other actions proceed.
            freeTextTo.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    apply()
                    true
                } else {
                    false
                }
            }
            if (shouldClear) {
                applyWheelValueToText(freeTextFrom, currentFrom, rangeInfo.from)
                applyWheelValueToText(freeTextTo, currentTo, rangeInfo.to)
            }
        }
    }

    /**
     * Normalized text overwrites selectedValue on the active range before the URL is built, so the
     * query carries the cleaned and, for "PS", converted values. The search result arrives later
     * on resultChannel.
     */
    fun apply() {
        getActiveRangeInfo()?.from?.selectedValue = normalizeWheelValue(freeTextFrom, getActiveRangeInfo()?.from, getActiveRangeInfo()?.unit)
        getActiveRangeInfo()?.to?.selectedValue = normalizeWheelValue(freeTextTo, getActiveRangeInfo()?.to, getActiveRangeInfo()?.unit)
        runBlocking {
            searchApi.value.setSelectedUnit(defaultUnitSelected)
        }
        val leftUrl = Uri.parse(rangeItem?.urlInfo?.baseUrl).buildUpon()
            .appendQueryParameter(rangeItem?.urlInfo?.leftKey, getActiveRangeInfo()?.from?.selectedValue)
            .appendQueryParameter(rangeItem?.urlInfo?.rightKey, getActiveRangeInfo()?.to?.selectedValue)
            .build()
        filterSearchUseCaseModel.loadSearchResult(leftUrl.toString())
    }

    /**
     * Leading zeros are stripped but a lone zero stays: "007" becomes "7" and "000" becomes "0". A
     * blank field takes the default entry's value. With unit "PS", "136" gives 136 / 1.35962 ≈
     * 100.03, rounded to "100". A value that does not parse as Long falls back to the default
     * value, or to "1" without range info.
     */
    fun normalizeWheelValue(text: EditText, rangeInfo: WheelInfo?, currentUnit: String?): String {
        var value = (text.text?.trim() ?: "").toString()
        value = value.replaceFirst("^0+(?!$)".toRegex(), "")
        if (value.isBlank() && rangeInfo != null) {
            value = rangeInfo.default.value
        }

        if (hasAlternativeUnit() && currentUnit.isNotNullOrEmpty() && currentUnit == "PS") {
            val defaultValue = rangeInfo?.default?.value ?: "1"
            // converts the entered PS value to kW
            value = try {
                (value.toLong() / 1.35962).roundToLong().toString()
            } catch (e: Exception) {
                defaultValue
            }
        }
        return value
    }

    /**
     * Shared by both wheels; the wheel argument decides which text field to refresh.
     */
    inner class WheelScrollListener : OnWheelScrollListener {
        override fun onScrollingFinished(wheel: AbstractWheel) {
            val currentFrom = rangeFrom.currentItem
            val currentTo = rangeTo.currentItem
            if (wheel == rangeFrom) {
                applyWheelValueToText(freeTextFrom, currentFrom, getActiveRangeInfo()?.from)
            } else applyWheelValueToText(freeTextTo, currentTo, getActiveRangeInfo()?.to)

            // Without quick toggle info there is no switch to keep in step.
            val quickToggleInfo = rangeItem?.quickToggleInfo ?: return
            if (currentFrom == quickToggleInfo.fromSelectIdx && currentTo == quickToggleInfo.toSelectIdx) {
                if (!switch.isChecked) {
                    // The listener is detached while isChecked changes, so updating the switch
                    // here does not make QuickToggleCheckedListener move the wheels again.
                    switch.setOnCheckedChangeListener(null)
                    switch.isChecked = true
                    switch.setOnCheckedChangeListener(QuickToggleCheckedListener())
                }
            } else if (switch.isChecked) {
                switch.setOnCheckedChangeListener(null)
                switch.isChecked = false
                switch.setOnCheckedChangeListener(QuickToggleCheckedListener())
            }
        }
    }

    /**
     * Checking moves both wheels to the select indices. Unchecking moves them to the unselect
     * indices, but only if they still sit on the select indices, so wheels the user has already
     * moved elsewhere stay put.
     */
    inner class QuickToggleCheckedListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val quickToggleInfo = rangeItem?.quickToggleInfo ?: return
            val currentFrom = rangeFrom.currentItem
            val currentTo = rangeTo.currentItem
            if (isChecked) {
                rangeFrom.n(quickToggleInfo.fromSelectIdx)
                rangeTo.n(quickToggleInfo.toSelectIdx)
            } else if (currentFrom == quickToggleInfo.fromSelectIdx && currentTo == quickToggleInfo.toSelectIdx) {
                rangeFrom.n(quickToggleInfo.fromUnselectIdx)
                rangeTo.n(quickToggleInfo.toUnselectIdx)
            }
        }
    }

    /**
     * binding must be set here before afterInflate or any lazy view property uses it.
     */
    override fun inflateView(inflater: LayoutInflater, parent: FrameLayout): View {
        val view = inflater.inflate(R.layout.screen_filter_range_navigator, parent, false)
        val _binding = ScreenFilterRangeNavigatorBinding.bind(view)
        binding = _binding
        return _binding.root
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_show -> apply()
        }
        // Every menu click counts as handled, including items other than menu_show.
        return true
    }

    /**
     * Saves the typed text into selectedValue without a unit, so no "PS" conversion happens on
     * pause. The fields are refilled from these values in afterInflate.
     */
    override fun onPause() {
        super.onPause()
        getActiveRangeInfo()?.from?.selectedValue = normalizeWheelValue(freeTextFrom, getActiveRangeInfo()?.from, null)
        getActiveRangeInfo()?.to?.selectedValue = normalizeWheelValue(freeTextTo, getActiveRangeInfo()?.to, null)
    }

    /**
     * Both an alternative label and an alternative range are required. Otherwise the screen works
     * with the primary range only.
     */
    fun hasAlternativeUnit() = rangeItem?.alternativeLabel.isNotNullOrEmpty() && rangeItem?.alternativeRangeInfo != null

    /**
     * Changing defaultUnitSelected switches what getActiveRangeInfo returns. The default
     * shouldClear=true resets the wheels to the full range whenever the user taps a unit.
     */
    fun selectPrimaryUnit(shouldClear: Boolean = true) {
        binding.filterUnitSelectionWidget.checkedTextViewOne.isChecked = true
        binding.filterUnitSelectionWidget.checkedTextViewTwo.isChecked = false
        defaultUnitSelected = rangeItem?.rangeInfo?.unit
        updateRangeLabels(shouldClear)
    }

    fun selectAlternativeUnit(shouldClear: Boolean = true) {
        binding.filterUnitSelectionWidget.checkedTextViewOne.isChecked = false
        binding.filterUnitSelectionWidget.checkedTextViewTwo.isChecked = true
        defaultUnitSelected = rangeItem?.alternativeRangeInfo?.unit
        updateRangeLabels(shouldClear)
    }

    /**
     * The alternative range is returned only if it exists and its unit string equals
     * defaultUnitSelected. Anything else, including a null unit, falls back to the primary range.
     */
    fun getActiveRangeInfo(): RangeInfo? = if (hasAlternativeUnit() && defaultUnitSelected == rangeItem?.alternativeRangeInfo?.unit) {
        rangeItem?.alternativeRangeInfo
    } else {
        rangeItem?.rangeInfo
    }

    override fun onDialogResult(resId: Int, requestId: Int, bundle: Bundle?) {
        // Reloads after the retry button of the retry dialog, or after any button of the no-hits
        // dialog.
        if ((requestId == R.id.dialog_filter_noHits_retry && resId == R.id.dialog_button_retry) || requestId == R.id.dialog_filter_noHits) {
            reloadSearch(isFromFilterBubble)
        }
    }

    override fun onResume(shouldReset: Boolean) {
        super.onResume(shouldReset)

        // Reads resultChannel for as long as the launched coroutine runs. Each load started by
        // apply or the reset button ends here.
        launch {
            for (event in filterSearchUseCaseModel.resultChannel) when (event) {
                is NavigatorResult.Loading -> {
                    showSplashView(null)
                }
                is NavigatorResult.Error -> {
                    hideSplashView()
                    showErrorDialog(event.error)
                }
                is NavigatorResult.Success -> {
                    hideSplashView()
                    setSearchResult(event.result)
                    // From a filter bubble the whole filter flow closes. Otherwise the screen pops
                    // and hands the new searchResult back to the previous screen.
                    if (isFromFilterBubble) {
                        closeFilterFlow()
                    } else {
                        val bundle = Bundle()
                        bundle.putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
                        screenFlow.popWithResult(bundle)
                    }
                }
                is NavigatorResult.Failure -> {
                    hideSplashView()
                    showErrorMessage(event.error, true)
                }
                else -> {}
            }
        }
    }

    /**
     * Both labels put the current unit before the localized "from"/"to" text, then the wheels are
     * rebound for the now active range.
     */
    fun updateRangeLabels(shouldClear: Boolean) {
        binding.screenRangenavigatorFromLabel.text = "$defaultUnitSelected ${getString(R.string.screen_rangenavigator_from)}"
        binding.screenRangenavigatorToLabel.text = "$defaultUnitSelected ${getString(R.string.screen_rangenavigator_to)}"

        bindRangeWheels(shouldClear)
    }
}
