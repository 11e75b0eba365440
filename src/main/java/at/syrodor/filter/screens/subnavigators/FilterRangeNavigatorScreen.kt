/*
 * Lets the user choose a numeric from/to range with two wheels and two text fields, optionally
 * switching between a default and an alternative unit. onInitArguments reads the range item and
 * the saved unit, then wires the unit selector, wheels, quick toggle, reset link and toolbar; it
 * reads binding, so createView must already have run. Turning a wheel fills its text field. apply
 * turns the text into selected values, persists the unit, builds a query URL and refreshes the
 * search. The outcome arrives on the state channel collected in onResumeScreen, and a result
 * either opens the results or returns to the previous screen.
 */
package at.syrodor.filter.screens.subnavigators

import unnamed.showErrorMessage
import at.syrodor.filter.um.FilterSearchResultUseCaseModel
import androidx.core.os.BundleCompat
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Switch
import at.syrodor.filter.items.NavigatorRangeDataItem
import at.syrodor.filter.screens.FilterScreen
import at.syrodor.models.filter.RangeInfo
import at.syrodor.models.filter.WheelInfo
import at.syrodor.models.search.navigators.RangeItem
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToLong
import kotlin.text.Regex
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.appcompat.widget.Toolbar
import at.syrodor.filter.um.FilterSearchState
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import org.koin.core.component.inject
import unnamed.CachedPropertyDelegate
import unnamed.FilterRangeBinding
import unnamed.FilterRangeNavigatorHolder
import unnamed.GeneralUtils
import unnamed.ArrayWheelAdapter
import unnamed.NumberFormats
import unnamed.ResourceUtils
import unnamed.ScreenNavigator
import unnamed.WheelView
import unnamed.bottomPaddingIfKeyboardOverlaps
import unnamed.hide
import unnamed.setVisible

/**
 * Acts as the toolbar menu listener, so that the done item calls apply.
 */
class FilterRangeNavigatorScreen(screenFlow: ScreenNavigator) : FilterScreen(screenFlow), Toolbar.OnMenuItemClickListener {

    /**
     * Supplies both unit ranges, the URL keys, the quick toggle, the reset link and the toolbar
     * label; it is set from the EXTRA_NAVIGATOR argument.
     */
    var rangeItem: NavigatorRangeDataItem? by CachedPropertyDelegate<NavigatorRangeDataItem?>(this, 1).apply {
        value = null
    }

    /**
     * Decides in onSearchResult whether results are opened directly or handed back to the previous
     * screen.
     */
    private var isFromFilterBubble: Boolean by CachedPropertyDelegate<Boolean>(this, 1).apply {
        value = false
    }

    /**
     * Holds the unit now chosen, from either range. activeRangeInfo compares against it, and apply
     * persists it.
     */
    var defaultUnitSelected: String? by CachedPropertyDelegate<String?>(this, 1).apply {
        value = null
    }

    private val navigatorRepository: UserDetailsInfoStoreImpl by inject()

    /**
     * Each view is looked up on first read and cached, so none may be read before createView has
     * set binding.
     */
    private val navigatorWheelDelegate = lazy { binding.root.findViewById<View>(R.id.wheel) }
    private val alternativeWheelDelegate = lazy { binding.root.findViewById<View>(R.id.second_wheel) }
    private val quickToggleContainer = lazy { binding.root.findViewById<View>(R.id.quick_link_container) }
    private val quickToggleSwitch = lazy { binding.root.findViewById<View>(R.id.quick_link) }
    private val fromEditText = lazy { binding.root.findViewById<View>(R.id.editRangeStart) }
    private val toEditText = lazy { binding.root.findViewById<View>(R.id.editRangeEnd) }
    private val resetLinkContainer = lazy { binding.root.findViewById<View>(R.id.reset_link_container) }

    /**
     * Get the wheel.
     */
    val fromWheel: WheelView
        get() {
            return navigatorWheelDelegate.value as WheelView
        }

    val toWheel: WheelView
        get() {
            return alternativeWheelDelegate.value as WheelView
        }

    val quickToggleSwitchView: Switch
        get() {
            return quickToggleSwitch.value as Switch
        }

    val fromEditTextInput: EditText
        get() {
            return fromEditText.value as EditText
        }

    val toEditTextInput: EditText
        get() {
            return toEditText.value as EditText
        }

    private lateinit var binding: FilterRangeBinding

    /**
     * Uses the alternative range only when one exists and the chosen unit equals its unit; every
     * other case, including a null unit, falls back to the default range.
     */
    private val activeRangeInfo: RangeInfo?
        get() {
            return if (hasAlternativeRange() && defaultUnitSelected == rangeItem?.alternativeRangeInfo?.unit) {
                rangeItem?.alternativeRangeInfo
            } else {
                rangeItem?.rangeInfo
            }
        }

    /**
     * The steps run in order: the arguments and unit first, then the wheels are filled, and only
     * after that are the current wheel indices read for the quick toggle.
     */
    override fun onInitArguments(args: Bundle?) {
        super.onInitArguments(args)
        if (args != null) {

            if (args.containsKey("EXTRA_NAVIGATOR")) {
                BundleCompat.getParcelable(args, "EXTRA_NAVIGATOR", NavigatorRangeDataItem::class.java)
                    ?.let { navigatorItem: NavigatorRangeDataItem ->
                        rangeItem = navigatorItem
                    }
            }
            if (args.containsKey("EXTRA_IS_FROM_FILTER_BUBBLE")) {
                isFromFilterBubble = args.getBoolean("EXTRA_IS_FROM_FILTER_BUBBLE")
            }
        }
        if (defaultUnitSelected == null) {
            // Blocks the calling thread until the stored unit is read, and only when no unit is
            // held yet.
            defaultUnitSelected = runBlocking(EmptyCoroutineContext) {
                navigatorRepository.getAutoFilterUnit()
            }
        }

        if (hasAlternativeRange()) {
            binding.unitSelector.defaultUnitView.text = rangeItem?.rangeInfo?.unit
            binding.unitSelector.alternativeUnitView.text = rangeItem?.alternativeRangeInfo?.unit
            binding.unitSelector.defaultUnitView.setOnClickListener { selectDefaultUnit() }
            binding.unitSelector.alternativeUnitView.setOnClickListener { selectAlternativeUnit() }
            // A null unit or "PS" selects the alternative unit; any other stored unit selects the
            // default. Passing false keeps the wheels on the saved selection instead of moving
            // them to the ends.
            if (defaultUnitSelected != null && defaultUnitSelected != "PS") {
                selectDefaultUnit(false)
            } else {
                selectAlternativeUnit(false)
            }
            binding.unitSelector.unitLayout.visibility = View.VISIBLE
        } else {
            // Without an alternative range, the default range is shown with the wheels on their
            // saved selection and no text written.
            showRangeInputs(false)
        }

        fromWheel.listeners.add(FilterRangeNavigatorHolder(this))
        toWheel.listeners.add(FilterRangeNavigatorHolder(this))
        val selectedValueFrom = activeRangeInfo?.from?.selectedValue
        val selectedValueTo = activeRangeInfo?.to?.selectedValue

        // set edittext value on start
        if (selectedValueFrom != "*") {
            fromEditTextInput.setText(selectedValueFrom)
        }
        if (selectedValueTo != "*") {
            toEditTextInput.setText(selectedValueTo)
        }

        rangeItem?.quickToggleInfo?.let { info ->
            val currentIdxFrom = fromWheel.currentItem
            val currentIdxTo = toWheel.currentItem
            // Starts checked only when both wheels already sit on the toggle's indices, e.g. from
            // at 0 and to at 3 for a toggle with fromSelectIdx 0 and toSelectIdx 3.
            quickToggleSwitchView.isChecked = currentIdxFrom == info.fromSelectIdx && currentIdxTo == info.toSelectIdx
            (quickToggleContainer.value as ViewGroup).visibility = View.VISIBLE
            quickToggleSwitchView.text = info.label
            // Checking writes the toggle's items into the text fields, and unchecking clears them;
            // the wheels themselves are not moved.
            quickToggleSwitchView.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    setTextFromItem(fromEditTextInput, info.fromSelectIdx, activeRangeInfo?.from)
                    setTextFromItem(toEditTextInput, info.toSelectIdx, activeRangeInfo?.to)
                } else {
                    fromEditTextInput.setText(null as String?)
                    toEditTextInput.setText(null as String?)
                }
            }
        } ?: run {
            (quickToggleContainer.value as ViewGroup).visibility = View.GONE
        }

        // For cars (vertical 5) the reset link is shown only when rangeItem has a non-blank resetLink.
        if (verticalId == FilterScreen.VERTICAL_ID_PKW) {
            binding.resetLink.setVisible(!rangeItem?.resetLink.isNullOrBlank(), View.GONE)
        }
        // Clears both fields and resets the wheels to the first and last items, refilling the text
        // from those items.
        binding.resetLink.setOnClickListener {
            fromEditTextInput.setText(null as String?)
            toEditTextInput.setText(null as String?)
            showRangeInputs(true)
        }

        // On large screens (600 dp wide or more) the reset link sits below quick_link_container
        if (activity.resources.configuration.screenWidthDp >= 600) {
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.addRule(RelativeLayout.BELOW, R.id.quick_link_container)
            binding.resetLink.layoutParams = layoutParams
        }

        // Back returns to the previous screen with no result bundle.
        binding.toolbar.run {
            title = rangeItem?.label
            navigationIcon = ResourceUtils.getDrawable(this@FilterRangeNavigatorScreen, R.drawable.navigation_icon_back)
            setNavigationOnClickListener { host.onBackClicked(null) }
            inflateMenu(R.menu.menu_range)
            setOnMenuItemClickListener(this@FilterRangeNavigatorScreen)
            menu?.findItem(R.id.menu_done)?.icon =
                ResourceUtils.getDrawable(this@FilterRangeNavigatorScreen, R.drawable.nav_standout_bg)
        }
    }

    override fun createView(inflater: LayoutInflater, parent: FrameLayout): View {
        binding = FilterRangeBinding.inflate(inflater, parent, false)
        binding.scrollView.bottomPaddingIfKeyboardOverlaps()
        return binding.root
    }

    override fun onResumeScreen(isNewRoot: Boolean) {
        super.onResumeScreen(isNewRoot)
        // Runs until the channel closes. Both Loaded and LoadedGoBack take the same path, and all
        // other states are ignored.
        launch {
            for (state in filterSearchUseCase.stateChannel) {
                when (state) {
                    is FilterSearchState.LoadingDialog -> {
                        showProgress(null)
                    }

                    is FilterSearchState.ErrorDialog -> {
                        hideProgress()
                        showErrorMessage(state.errorMessage)
                    }

                    is FilterSearchState.Loaded -> onSearchResult(state.searchResult)

                    is FilterSearchState.LoadedGoBack -> onSearchResult(state.searchResult)

                    else -> Unit
                }
            }
        }
    }

    /**
     * Keeps the result in searchResult before opening the results or passing it back under
     * EXTRA_INITIAL_SEARCH_RESULT_KEY.
     */
    private fun onSearchResult(result: SearchResultEntity) {
        hideProgress()
        searchResult = result
        if (isFromFilterBubble) {
            openSearchResults()
        } else {
            val resultBundle = Bundle().apply {
                putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
            }
            host.onBackClicked(resultBundle)
        }
    }

    /**
     * Returns true for every item, so all clicks are consumed even though only menu_done acts.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menu_done -> {
                apply()
                true
            }

            else -> true
        }
    }

    override fun saveViewState() {
        super.saveViewState()
        // Writes the typed text back into the active range so that it survives a view rebuild. It
        // is kept in the unit shown and is converted only on apply.
        activeRangeInfo?.from?.selectedValue = formatInput(fromEditTextInput, activeRangeInfo?.from, null)
        activeRangeInfo?.to?.selectedValue = formatInput(toEditTextInput, activeRangeInfo?.to, null)
    }

    /**
     * Unlike saveViewState, this passes the active unit, so "PS" input is converted before being
     * stored. The search result comes back through the state channel handled in onResumeScreen.
     */
    fun apply() {
        activeRangeInfo?.from?.selectedValue = formatInput(fromEditTextInput, activeRangeInfo?.from, activeRangeInfo?.unit)
        activeRangeInfo?.to?.selectedValue = formatInput(toEditTextInput, activeRangeInfo?.to, activeRangeInfo?.unit)
        // Persists the chosen unit, blocking until stored, so the next screen start selects the
        // same unit.
        runBlocking { navigatorRepository.setAutoFilterUnit(defaultUnitSelected) }

        FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, getUrlFromRangeSelection())
    }

    /**
     * Appends both bounds to the base URL as query parameters. With leftKey "min", rightKey "max"
     * and values "10" and "50", for example, the result ends in "?min=10&max=50".
     */
    private fun getUrlFromRangeSelection(): String {
        with(rangeItem) {
            val leftKey = this?.urlInfo?.leftKey
            val rightKey = this?.urlInfo?.rightKey
            val uri = Uri.parse(this?.urlInfo?.baseUrl).buildUpon()
            uri.appendQueryParameter(leftKey, activeRangeInfo?.from?.selectedValue)
            uri.appendQueryParameter(rightKey, activeRangeInfo?.to?.selectedValue)
            return uri.build().toString()
        }
    }

    /**
     * Returns the trimmed text without leading zeros, or the wheel's default value when that is
     * blank. A non-empty activeUnit triggers conversion only when an alternative range exists and
     * that unit is "PS".
     */
    private fun formatInput(editText: EditText, wheelInfo: WheelInfo?, activeUnit: String?): String {
        val numberFormat = NumberFormats.sharedPool
        val textTrimmed = editText.text?.trim() ?: ""
        // Strips leading zeros but keeps a lone zero: "007" becomes "7", and "000" becomes "0"
        // because the lookahead stops the match before the last digit.
        val regex = Regex("^0+(?!$)")
        var editTextValue = regex.replaceFirst(textTrimmed, "")
        // An empty field means that end of the range is unset, so the default item's value is sent
        // instead.
        if (editTextValue.isBlank() && (wheelInfo != null)) {
            editTextValue = wheelInfo.default.value
        }

        if (hasAlternativeRange() && GeneralUtils.isNotNullOrEmpty(activeUnit)) {
            if (activeUnit == "PS") {
                // convert from PS to KW for API
                return try {
                    // For example, 136 / 1.35962 ≈ 100.03, which rounds to "100".
                    val valueKw = editTextValue.toLong() / 1.35962
                    valueKw.roundToLong().toString()
                } catch (e: Exception) {
                    // Any text that is not a whole number, such as a non-numeric default value,
                    // ends here and yields the default value, or "1" without a wheel.
                    wheelInfo?.default?.value ?: "1"
                }
            }
        }
        return editTextValue
    }

    /**
     * Overwrites the held unit with the default range's unit, which switches activeRangeInfo. With
     * triggerEvent true, the wheels jump to their ends.
     */
    private fun selectDefaultUnit(triggerEvent: Boolean = true) {
        binding.unitSelector.defaultUnitView.isChecked = true
        binding.unitSelector.alternativeUnitView.isChecked = false
        defaultUnitSelected = rangeItem?.rangeInfo?.unit
        updateLabels(triggerEvent)
    }

    /**
     * Mirror of selectDefaultUnit for the alternative range's unit.
     */
    private fun selectAlternativeUnit(triggerEvent: Boolean = true) {
        binding.unitSelector.defaultUnitView.isChecked = false
        binding.unitSelector.alternativeUnitView.isChecked = true
        defaultUnitSelected = rangeItem?.alternativeRangeInfo?.unit
        updateLabels(triggerEvent)
    }

    /**
     * Prefixes both labels with the chosen unit, then rebuilds the wheels for the range that unit
     * selects.
     */
    private fun updateLabels(triggerEvent: Boolean) {
        binding.rangeFromLabel.text =
            "$defaultUnitSelected ${ResourceUtils.getString(this, R.string.filter_from)}"
        binding.rangeToLabel.text =
            "$defaultUnitSelected ${ResourceUtils.getString(this, R.string.filter_to)}"
        showRangeInputs(triggerEvent)
    }

    /**
     * Rebuilds both wheels and hints from the active range. With triggerEvent true, the selection
     * is forced to the full span and the text fields are refilled; otherwise the wheels follow the
     * stored selected values and the text is left alone.
     */
    private fun showRangeInputs(triggerEvent: Boolean) {
        activeRangeInfo?.let {
            val from = if (triggerEvent) 0 else null
            val to = if (triggerEvent) {
                // For a to-list of five items this forces index 4, the last item.
                it.to.list.size - 1
            } else {
                null
            }
            setupWheel(fromWheel, it.from, from)
            setupWheel(toWheel, it.to, to)
            fromEditTextInput.visibility = View.VISIBLE
            toEditTextInput.visibility = View.VISIBLE
            (resetLinkContainer.value as View).visibility = View.VISIBLE
            fromEditTextInput.hint = it.from.default.label
            toEditTextInput.hint = it.to.default.label
            // Apply the selection when the done action is pressed
            toEditTextInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    apply()
                    true
                } else {
                    false
                }
            }

            if (triggerEvent) {
                setTextFromItem(fromEditTextInput, from, it.from)
                setTextFromItem(toEditTextInput, to, it.to)
            }
        }
    }

    /**
     * A wheel's chosen item goes into the text field of its end of the range.
     */
    fun onWheelChanged(wheel: WheelView, newIndex: Int) {
        // Compares by identity, so events from any other wheel are ignored.
        if (wheel === fromWheel) {
            setTextFromItem(fromEditTextInput, newIndex, activeRangeInfo?.from)
        } else if (wheel === toWheel) {
            setTextFromItem(toEditTextInput, newIndex, activeRangeInfo?.to)
        }
    }

    /**
     * An item equal to the default leaves the field empty so the hint, which shows the default's
     * label, appears instead. A null index or wheel info also clears the field.
     */
    private fun setTextFromItem(editText: EditText, selectIdx: Int?, wheelInfo: WheelInfo?) {
        if (wheelInfo != null && selectIdx != null) {
            val defaultFrom = wheelInfo.list[selectIdx]
            if (defaultFrom == wheelInfo.default) {
                editText.setText(null as String?)
            } else {
                editText.setText(defaultFrom.value)
            }
        } else {
            editText.setText(null as String?)
        }
    }

    /**
     * Installs a fresh adapter each time, so the items always match the range passed in, for
     * example after a unit switch.
     */
    private fun setupWheel(wheel: WheelView, range: WheelInfo, forceIdx: Int?) {
        val items = range.list.toTypedArray<RangeItem>()

        wheel.viewAdapter = ArrayWheelAdapter(activity, items)

        // With no forced index, the first item whose value equals the stored selected value is
        // chosen.
        val idxSelect = forceIdx ?: range.list.indexOfFirst { range.selectedValue == it.value }
        // When no item matches, indexOfFirst gives -1 and the wheel keeps whatever item it already
        // showed.
        if (idxSelect >= 0) {
            wheel.setCurrentItem(idxSelect)
        }
    }

    /**
     * Both an alternative label and alternative range info are needed; with either missing, only
     * the default range is used.
     */
    private fun hasAlternativeRange(): Boolean {
        return GeneralUtils.isNotNullOrEmpty(rangeItem?.alternativeLabel) &&
            rangeItem?.alternativeRangeInfo != null
    }

}
