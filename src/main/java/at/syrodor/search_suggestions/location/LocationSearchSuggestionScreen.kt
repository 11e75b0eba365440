/*
 * Lets the user pick one or more locations from autocomplete suggestions, then runs a search
 * limited to those locations. Typed text goes to LocationSearchSuggestionsUseCaseModel, and its
 * stateChannel results are rendered as header and suggestion rows. Picking a row appends it to
 * selectedLocationSuggestions and redraws the chip row. The search button turns the selections
 * into areaId parameters on the base list URL for LocationSearchResultUseCaseModel, whose result
 * goes back to the previous screen through screenFlow. Both channels are collected from
 * onResumeScreen until the job is cancelled in onPauseScreen.
 */
package at.syrodor.search_suggestions.location

import unnamed.ViewUtils5
import app.ui.widget.shapes.RectangleShapeBuilder
import unnamed.showErrorMessage
import unnamed.JobDelegate
import unnamed.CachedPropertyDelegate
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings

import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.network_usecases.search.LocationAutoCompleteItem
import at.syrodor.search_suggestions.base.usecasemodel.LocationSearchResultUseCaseModel
import at.syrodor.search_suggestions.base.usecasemodel.LocationSearchResult
import at.syrodor.search_suggestions.base.usecasemodel.LocationSearchResult.LocationErrorResult
import at.syrodor.search_suggestions.base.usecasemodel.LocationSearchResult.LocationItemsResult
import at.syrodor.search_suggestions.base.usecasemodel.LocationSearchSuggestionsUseCaseModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import unnamed.BaseScreen
import unnamed.ScreenLocationSearchSuggestionBinding
import at.syrodor.search_suggestions.base.usecasemodel.EmptyParcelableSuggestions
import unnamed.JobCoroutineScope
import unnamed.DimensionUtils
import unnamed.ListItemAdapter
import unnamed.ScreenNavigator
import unnamed.NoOpPlaceholder
import unnamed.SearchResultError
import unnamed.SearchResultWrapper
import unnamed.KeyboardHider
import unnamed.WhListItemClickListener
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.getSerializableCompat
import at.syrodor.convenience.debounce

/**
 * Implements WhListItemClickListener and passes itself to the adapter; onItemClicked sends every
 * row click to onSuggestionSelected.
 */
class LocationSearchSuggestionScreen(
    screenFlow: ScreenNavigator
) : BaseScreen(screenFlow), JobCoroutineScope, WhListItemClickListener {

    private lateinit var binding: ScreenLocationSearchSuggestionBinding
    private val hasBackButton = true

    /**
     * Both models are assigned in onInitArguments, which must run before onResumeScreen reads
     * their stateChannel.
     */
    private lateinit var suggestionsUM: LocationSearchSuggestionsUseCaseModel
    private lateinit var searchResultUseCaseModel: LocationSearchResultUseCaseModel

    private lateinit var searchSuggestionsAdapter: ListItemAdapter

    override val job: Job by JobDelegate()

    /**
     * Last suggestion state, starting as EmptyParcelableSuggestions; each resume renders it again,
     * so the list comes back without a new fetch.
     */
    private var uiState: LocationSearchResult by CachedPropertyDelegate<LocationSearchResult>(this, 1).apply {
        value = EmptyParcelableSuggestions
    }

    /**
     * Selections in the order they were picked, which sets both the chip order and the order of
     * areaId parameters; entries from SELECTED_VALUES may have a null areaId.
     */
    private val selectedLocationSuggestions: MutableList<LocationAutoCompleteItem> by CachedPropertyDelegate<MutableList<LocationAutoCompleteItem>>(this, 1).apply {
        value = ArrayList()
    }
    /**
     * Only keys from SELECTED_VALUES that parse as Int are stored here.
     */
    private val initialSelectedAreaIds: ArrayList<Int> by CachedPropertyDelegate<ArrayList<Int>>(this, 1).apply {
        value = ArrayList()
    }
    /**
     * Null when the argument is absent; a null searchListBaseUrl makes buildSearchListUrl return
     * null, so the search button does nothing.
     */
    private var autoCompleteUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    private var searchListBaseUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    private val initialSearchText: String = ""

    override fun onInitArguments(args: Bundle?) {
        args?.let {
            autoCompleteUrl = it.getString("AUTOCOMPLETE_URL")
            searchListBaseUrl = it.getString("SEARCH_LIST_BASE_URL")

            // SELECTED_VALUES maps area id strings to display names, e.g. {"101":"A","x":"B"}
            // gives initialSelectedAreaIds [101] and selections (101, A) and (null, B).
            val initialValues = it.getSerializableCompat("SELECTED_VALUES", HashMap<String, String>().javaClass)

            initialValues?.let { map ->
                map.forEach { (areaIdString, areaName) ->
                    val areaId = areaIdString.toIntOrNull()
                    if (areaId != null) {
                        initialSelectedAreaIds.add(areaId)
                    }
                    selectedLocationSuggestions.add(LocationAutoCompleteItem(areaId, null, areaName))
                }
            }
            updateSelectedChips()
        }

        // The lambda builds the model from initArgs when getUseCaseModel calls it.
        suggestionsUM = getUseCaseModel(LocationSearchSuggestionsUseCaseModel::class.java) {
            LocationSearchSuggestionsUseCaseModel(initArgs)
        }

        searchResultUseCaseModel = getUseCaseModel(LocationSearchResultUseCaseModel::class.java) {
            LocationSearchResultUseCaseModel(initArgs)
        }

        searchSuggestionsAdapter = ListItemAdapter(this, null, null)

        with(binding) {
            searchBackground.background = ViewUtils5.createShapeDrawable(RectangleShapeBuilder().apply {
                color = DimensionUtils.resolveColorAttr(2130969282, searchBackground)
                cornerRadius = DimensionUtils.dpToPx(searchBackground, 3.0f)
            })

            // Empties only the typed text; the selected locations stay.
            clearSearchButton.setOnClickListener { searchInput.setText("") }

            // Clearing then redrawing hides the chip row and search button and resets the hint.
            clearSelectionButton.setOnClickListener {
                selectedLocationSuggestions.clear()
                updateSelectedChips()
            }

            suggestionsRecyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = searchSuggestionsAdapter
                addItemDecoration(DividerItemDecoration(hostCallbacks, (layoutManager as LinearLayoutManager).orientation))
            }

            searchInput.run {
                initialSearchText.takeIf { it.isNotEmpty() }?.let { searchText ->
                    setText(searchText)
                    setSelection(searchText.length)
                }
                updateHint()
                // Text changes pass through debounce with 300L, then the current text and
                // autoCompleteUrl go to fetchSearchSuggestions; results arrive later on
                // suggestionsUM.stateChannel.
                debounce(this@LocationSearchSuggestionScreen, 300L) {
                    suggestionsUM.fetchSearchSuggestions(it.toString(), autoCompleteUrl)
                }
                // The keyboard's action picks the first location that the list shows.
                setOnEditorActionListener { _, _, _ ->
                    val first = searchSuggestionsAdapter.items.firstOrNull { it is LocationSearchSuggestionItem }
                    first?.let { onSuggestionSelected(it as WhListItem<*>) }
                    // True consumes the action only when a suggestion row was found; header rows
                    // are skipped by the type check, and false leaves the action to default
                    // handling.
                    first != null
                }
            }

            searchButton.setOnClickListener {
                // A null URL (missing or unparseable base) makes the click a no-op.
                val url = buildSearchListUrl() ?: return@setOnClickListener
                searchResultUseCaseModel.fetchData(url)
            }

            updateSelectedChips()

            toolbar.applyTopInsets()

            searchButton.applyBottomInsets()

            scrollView.applyBottomInsets()

            suggestionsRecyclerView.applyBottomInsets()
        }
    }

    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = ScreenLocationSearchSuggestionBinding.inflate(inflater, container)
        return binding.root
    }

    override fun shouldShowToolbar() = hasBackButton

    /**
     * Focuses the input and asks the input method to show the keyboard; the nullable cast
     * tolerates a missing service.
     */
    override fun onStartScreen() {
        binding.searchInput.requestFocus()
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(binding.searchInput, 0)
    }

    /**
     * Cancels the screen's job; onResumeScreen launches both collectors again on each resume.
     */
    override fun onPauseScreen(willRestart: Boolean) {
        job.cancel()
    }

    override fun onResumeScreen(fromNext: Boolean) {
        super.onResumeScreen(fromNext)
        // The cached state is drawn first, so the list is visible before any new channel value
        // arrives.
        renderState(uiState)

        launch {
            for (state in suggestionsUM.stateChannel) {
                // Cached before rendering, so a later resume can redraw it.
                uiState = state
                renderState(uiState)
            }
        }

        launch {
            for (result in searchResultUseCaseModel.stateChannel) {
                // NoOpPlaceholder shows progress; a SearchResultWrapper sends the result back
                // under EXTRA_INITIAL_SEARCH_RESULT_KEY via onBackClicked; SearchResultError hides
                // progress and shows the error.
                when (result) {
                    is NoOpPlaceholder -> { showProgress(null) }

                    is SearchResultWrapper -> {
                        with(Bundle()) {
                            putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", result.searchResult)
                            screenFlow.onBackClicked(this)
                        }
                        hideProgress()
                    }

                    is SearchResultError -> {
                        hideProgress()
                        showErrorMessage(result.error)
                    }
                }
            }
        }
    }

    /**
     * Header rows land here too; onSuggestionSelected ignores anything that is not a
     * LocationSearchSuggestionItem.
     */
    override fun onItemClicked(item: WhListItem<*>, actionId: Int) {
        onSuggestionSelected(item)
    }

    override fun bindViews() {}

    // Replaces the areaId parameters of the base URL with the selected locations
    private fun buildSearchListUrl(): String? {
        // Null when the base URL is null or not a valid HTTP URL, which makes every later step a
        // no-op. Existing areaId parameters are removed first, so only the current selection ends
        // up in the URL.
        val httpUrlBuilder = searchListBaseUrl?.let { baseUrl ->
            baseUrl.toHttpUrlOrNull()?.newBuilder()?.removeAllQueryParameters("areaId")
        }
        // One areaId parameter is added per selected item that has an area id, in selection order.
        // For example, areas
        // 101 and 202 on a base URL "…?areaId=5&rows=30" give "…?rows=30&areaId=101&areaId=202".
        selectedLocationSuggestions.forEach { item ->
            item.areaId?.let { httpUrlBuilder?.addQueryParameter("areaId", it.toString()) }
        }
        // If no selected item carries an area id, the URL has no areaId parameter at all.
        return httpUrlBuilder?.build()?.toString()
    }

    private fun onSuggestionSelected(item: WhListItem<*>) {
        if (item is LocationSearchSuggestionItem) {
            // Duplicates are judged by areaId alone. Picking 101 twice adds it once, and because
            // null equals null, a second item without an area id is rejected while one is
            // selected.
            val alreadyContained = selectedLocationSuggestions.any { it.areaId == item.locationAutoCompleteItem.areaId }
            if (!alreadyContained) {
                selectedLocationSuggestions.add(item.locationAutoCompleteItem)
                // After a new pick the typed text and the list are cleared, ready for the next
                // location.
                binding.searchInput.setText("")
                searchSuggestionsAdapter.clearItems()
                updateSelectedChips()
            }
        }
    }

    /**
     * The hint depends only on whether anything is selected; updateSelectedChips calls this after
     * every change.
     */
    private fun updateHint() {
        binding.searchInput.hint = if (selectedLocationSuggestions.isEmpty()) {
            getString(2131953635)
        } else {
            getString(2131953627)
        }
    }

    /**
     * EmptyParcelableSuggestions only hides the keyboard and leaves the list as it is.
     */
    private fun renderState(state: LocationSearchResult) {
        when (state) {
            is EmptyParcelableSuggestions -> KeyboardHider(activity).hideSoftInput(binding.searchInput)

            is LocationItemsResult -> {
                // Containers ("R",[a,b]) and ("",[c,null]) give Header(R), a, b, c: an empty name
                // gets no header, a null entry is dropped, and null entries leave only the header.
                val finalList = state.items.flatMap { suggestionsContainer ->
                    mutableListOf<WhListItem<*>>().apply {
                        suggestionsContainer.name?.takeIf { it.isNotEmpty() }?.let { headerText ->
                            add(LocationSearchSuggestionHeaderItem(headerText))
                        }
                        addAll(
                            suggestionsContainer.entries?.filterNotNull()?.map { item ->
                                LocationSearchSuggestionItem(state.term, item)
                            } ?: emptyList()
                        )
                    }
                }
                // Replaces the whole list with the flattened rows.
                searchSuggestionsAdapter.setItems(finalList)
            }

            is LocationErrorResult -> showErrorMessage(state.errorMessage)
        }
    }

    /**
     * Rebuilds the chip area from scratch, so it has to run after every change to
     * selectedLocationSuggestions.
     */
    private fun updateSelectedChips() {
        val ctx = hostCallbacks
        // A fresh Flow lays the chips out as a wrapping, packed, left-biased chain with 5 dp gaps.
        val flow = Flow(ctx).apply {
            setWrapMode(Flow.WRAP_CHAIN)
            setHorizontalStyle(Flow.CHAIN_PACKED)
            setHorizontalGap(DimensionUtils.dpToPx(5, ctx))
            setVerticalGap(DimensionUtils.dpToPx(5, ctx))
            setHorizontalBias(0f)
        }
        binding.selectedLocationsContainer.run {
            // removeAllViews also drops the previous Flow and chips, so the new Flow goes in
            // before any chip.
            removeAllViews()
            addView(flow)
        }

        if (selectedLocationSuggestions.isNotEmpty()) {
            val all = ArrayList<View>()
            val inflater = LayoutInflater.from(ctx)
            // One chip with a remove icon per selected location
            all.addAll(selectedLocationSuggestions.map { item ->
                val chipView = inflater.inflate(2131558472, null, false)
                // missingId tracks the child being looked up, so the exception below names
                // whichever view was absent.
                var missingId = R.id.drawable
                val removeIcon = ViewBindings.findChildViewById<ImageView>(chipView, missingId)
                if (removeIcon != null) {
                    missingId = R.id.keywords
                    val label = ViewBindings.findChildViewById<TextView>(chipView, missingId)
                    if (label != null) {
                        val chip = chipView as LinearLayout
                        label.text = item.label
                        removeIcon.background = ViewUtils5.createShapeDrawable(RectangleShapeBuilder().apply {
                            strokeWidth = DimensionUtils.dpToPx(1, ctx)
                            cornerRadius = DimensionUtils.dpToPx(ctx, 4.0f)
                            color = ctx.getColor(2131100846)
                        })
                        // Removing the last location this way also hides the chip row and the
                        // search button.
                        chip.setOnClickListener {
                            selectedLocationSuggestions.remove(item)
                            updateSelectedChips()
                        }
                        return@map chip
                    }
                }
                throw NullPointerException("Missing required view with ID: " + chipView.resources.getResourceName(missingId))
            })

            // A trailing chip that only moves focus back to the search input.
            val addAnotherView = inflater.inflate(2131558471, null, false)
                ?: throw NullPointerException("rootView")
            val addAnotherChip = addAnotherView as TextView
            addAnotherChip.setOnClickListener { binding.searchInput.requestFocus() }
            all.add(addAnotherChip)

            // The chips join the container with ids of their own, and the flow lays them out by
            // those ids.
            all.forEach {
                // Fresh ids are needed because Flow references views by id and the same chip
                // layout is inflated once per selection.
                it.id = View.generateViewId()
                binding.selectedLocationsContainer.addView(it)
            }
            flow.referencedIds = all.map { it.id }.toIntArray()

            binding.selectedLocationsContainer.visibility = View.VISIBLE

            binding.searchButton.visibility = View.VISIBLE

            val scrollView = binding.scrollView
            // Posted so the scroll runs after the new chips are laid out.
            scrollView.post { scrollView.scrollTo(0, 0) }
        } else {
            // Hiding the button means a search cannot start with nothing selected.
            binding.searchButton.visibility = View.GONE
            binding.selectedLocationsContainer.visibility = View.GONE
        }

        updateHint()
    }

    companion object
}
