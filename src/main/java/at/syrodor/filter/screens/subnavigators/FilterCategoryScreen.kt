/*
 * Shows one hierarchical category navigator from the current search result as a list of rows.
 * Already selected levels come first as reset rows, then a divider and an "all" row for the
 * deepest selection, then the selectable child levels with their hit counts. Tapping a selected or
 * child row starts a new search that keeps this screen open. Loaded states from the use case's
 * channel replace searchResult and rebuild the rows. The check menu item, the "all" row, a
 * LoadedGoBack state, or a navigator with nothing left to select close the screen and hand the
 * result back in a bundle.
 */
package at.syrodor.filter.screens.subnavigators

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.filter.R
import at.syrodor.filter.screens.FilterScreen
import at.syrodor.filter.um.FilterSearchState
import at.syrodor.models.formatLongAmount
import at.syrodor.models.search.entities.SearchResultEntity
import kotlinx.coroutines.launch
import at.syrodor.filter.um.FilterSearchResultUseCaseModel
import unnamed.CachedPropertyDelegate
import unnamed.DimensionUtils
import unnamed.ScreenFilterCatNavigatorBinding
import unnamed.ScreenNavigator
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.showErrorMessage

class FilterCategoryScreen : FilterScreen, Toolbar.OnMenuItemClickListener {

	/**
	 * Chooses which hierarchical navigator of the search result is shown; it must be set from the
	 * extras before populateNavigatorLevels first runs.
	 */
	private var urlParameterName: String by CachedPropertyDelegate<String>(this, 0)

	/**
	 * Starts as null and is set only when the extras carry the initial search result key.
	 */
	private var beforeCategorySelectionResultUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }

	/**
	 * Assigned only in createView, so createView must run before onInitArguments, or reading the
	 * toolbar and scroll view throws.
	 */
	private lateinit var binding: ScreenFilterCatNavigatorBinding

	private var container: LinearLayout? = null

	constructor(screenFlow: ScreenNavigator) : super(screenFlow)

	override fun onInitArguments(extras: Bundle?) {
		super.onInitArguments(extras)
		if (extras != null) {
			// Only the key's presence is checked; the link comes from searchResult as it stands
			// after super.onInitArguments.
			if (extras.containsKey("EXTRA_INITIAL_SEARCH_RESULT_KEY")) {
				beforeCategorySelectionResultUrl = searchResult?.selfLink
			}
			if (extras.containsKey("EXTRA_URL_PARAMETER_NAME")) {
				// If the key maps to null, getString returns the empty default.
				urlParameterName = extras.getString("EXTRA_URL_PARAMETER_NAME", "")
			}
		}

		binding.toolbar.applyTopInsets()
		binding.navigatorScrollView.applyBottomInsets()
		// The container must be looked up before populateNavigatorLevels, or every addView call on
		// it does nothing.
		container = view.findViewById(R.id.navigator_value_container)
		populateNavigatorLevels()

		view.findViewById<Toolbar>(R.id.toolbar).apply {
			setTitle(R.string.search_screens_category_select)
			navigationIcon = DimensionUtils.getDrawable(R.drawable.ic_arrow_back_black_24, this@FilterCategoryScreen)
			// Goes back with a null bundle, unlike finishWithResult, which passes the result.
			setNavigationOnClickListener { screenFlow.onBackClicked(null) }
			inflateMenu(R.menu.whitelabel_erotik_toolbar)
			setOnMenuItemClickListener(this@FilterCategoryScreen)

			// For categorySelectScreen apply a custom check icon
			menu?.findItem(R.id.action_check)?.setIcon(
				DimensionUtils.getDrawable(R.drawable.ic_check_black_24dp, this@FilterCategoryScreen)
			)
		}
	}

	/**
	 * Rebuilds the rows for the navigator named by urlParameterName; if it is missing, the old
	 * rows stay. Example: selected [A, B] and selectable [C, D] give rows A, B, divider, "all in
	 * B" with rowsFound, C, D. With nothing selected, only C and D appear.
	 */
	fun populateNavigatorLevels() {
		val result = searchResult?.getHierarchicalNavigatorByUrlParamName(urlParameterName)
			?: return
		if (result.selectableLevels.isEmpty()) {
			// With no level left to drill into, the screen closes at once with the current result,
			// even right after a Loaded state.
			finishWithResult(searchResult)
			return
		}

		// Cleared so that repeated calls after each Loaded state do not stack rows.
		container?.removeAllViews()
		//add selected levels
		for (level in result.selectedLevels) {
			val selectedItem = LayoutInflater.from(hostCallbacks).inflate(
				R.layout.include_navigator_selected_value_item,
				container,
				false
			) as RelativeLayout
			// Each row keeps its own level's resetLink, so tapping it searches that level's link.
			val url = level.resetLink
			selectedItem.setOnClickListener {
				searchWithLink(url)
			}
			selectedItem.findViewById<TextView>(R.id.navigator_selected_value).text = level.selectedValue
			container?.addView(selectedItem)
		}

		//add divider
		if (!result.selectedLevels.isEmpty()) {
			val divider: View = LayoutInflater.from(hostCallbacks).inflate(R.layout.include_navigator_divider_item, container, false)
			container?.addView(divider)

			//all selected categories option
			if (!result.selectableLevels.isEmpty()) {
				val allItem = LayoutInflater.from(hostCallbacks).inflate(R.layout.include_navigator_all_item, container, false) as RelativeLayout
				val allText = allItem.findViewById<TextView>(R.id.navigator_item_title)
				allText.setTextColor(DimensionUtils.resolveColorAttr(R.attr.colorEltOrange, allText))
				// This runs only when selectedLevels is non-empty, so last() always finds an
				// element.
				allText.text = getString(
					R.string.searchscreens_category_filter_title_count,
					result.selectedLevels.last().selectedValue
				)
				allItem.findViewById<TextView>(R.id.navigator_item_count).text =
					formatLongAmount(searchResult?.rowsFound)
				allItem.setOnClickListener { finishWithResult(searchResult) }
				container?.addView(allItem)
			}
		}

		//add selectable levels
		for (level in result.selectableLevels) {
			val item = LayoutInflater.from(hostCallbacks).inflate(R.layout.include_navigator_all_item, container, false) as RelativeLayout
			item.setOnClickListener { searchWithLink(level.searchLink) }
			item.findViewById<TextView>(R.id.navigator_item_count).text = formatLongAmount(level.numHits)
			item.findViewById<TextView>(R.id.navigator_item_title).text = level.label
			container?.addView(item)
		}
	}

	override fun createView(inflater: LayoutInflater, frameLayout: FrameLayout): View {
		binding = ScreenFilterCatNavigatorBinding.inflate(inflater, frameLayout, false)
		return binding.root
	}

	override fun onResumeScreen(isFromLowerScreen: Boolean) {
		super.onResumeScreen(isFromLowerScreen)
		launch {
			// States are handled in the order they arrive; states not listed here are ignored.
			for (result in filterSearchUseCase.stateChannel) {
				when (result) {
					is FilterSearchState.LoadingDialog -> showProgress(null)
					is FilterSearchState.Loaded -> {
						hideProgress()
						// searchResult is replaced before populateNavigatorLevels so that the rows
						// reflect the new result.
						searchResult = result.searchResult
						bindViews()
						populateNavigatorLevels()
					}
					is FilterSearchState.LoadedGoBack -> {
						hideProgress()
						finishWithResult(result.searchResult)
					}
					is FilterSearchState.ErrorDialog -> {
						hideProgress()
						showErrorMessage(result.errorMessage)
					}
					else -> Unit
				}
			}
		}
	}

	override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
		if (menuItem?.itemId == R.id.action_check) { finishWithResult(searchResult) }
		// Returns true for every item, so any click counts as handled.
		return true
	}

	fun finishWithResult(searchResult: SearchResultEntity?) {
		// Stored before navigating back, so this screen's field matches the result it returns.
		this.searchResult = searchResult
		val bundle = Bundle()
		bundle.putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
		screenFlow.onBackClicked(bundle)
	}

	/** Searches the chosen level; the screen stays, to show the levels below it. */
	private fun searchWithLink(url: String?) {
		FilterSearchResultUseCaseModel.refreshSearch(filterSearchUseCase, url, stayOnScreen = true)
	}
}
