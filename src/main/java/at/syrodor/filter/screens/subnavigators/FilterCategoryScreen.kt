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
import unnamed.CachedPropertyDelegate
import unnamed.ScreenFilterCatNavigatorBinding
import unnamed.ScreenNavigator
import unnamed.showErrorMessage
import unnamed.getFormattedString
import unnamed.getIconDrawable
import unnamed.inflate
import unnamed.prepareScrollView
import unnamed.prepareToolbar
import unnamed.resolveColorAttr

/**
 * Lets the user narrow the search by category level by level; it returns to the calling screen
 * with the chosen result in a bundle.
 */
class FilterCategoryScreen : FilterScreen, Toolbar.OnMenuItemClickListener {

	private var urlParameterName: String by CachedPropertyDelegate<String>(this, 0)

	/**
	 * Cached slot 1 is reset to null at construction and filled only when arguments include an
	 * initial search result.
	 */
	private var beforeCategorySelectionResultUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }

	private lateinit var binding: ScreenFilterCatNavigatorBinding

	private var container: LinearLayout? = null

	constructor(screenFlow: ScreenNavigator) : super(screenFlow)

	override fun onInitArguments(extras: Bundle?) {
		super.onInitArguments(extras)
		if (extras != null) {
			if (extras.containsKey("EXTRA_INITIAL_SEARCH_RESULT_KEY")) {
				// This reads the search result that super.onInitArguments has already set up, so
				// it must run after the super call.
				beforeCategorySelectionResultUrl = getSearchResult()?.selfLink
			}
			if (extras.containsKey("EXTRA_URL_PARAMETER_NAME")) {
				// When the extra is absent, the cached value is kept and the empty string default
				// applies only to a present key.
				urlParameterName = extras.getString("EXTRA_URL_PARAMETER_NAME", "")
			}
		}

		// The binding must already exist here, so onCreateView has to run before onInitArguments.
		binding.toolbar.prepareToolbar()
		binding.navigatorScrollView.prepareScrollView()
		container = requireView().findViewById(R.id.navigator_value_container)
		// Needs container and urlParameterName set first; otherwise rows go nowhere or the
		// navigator lookup misses.
		populateNavigatorLevels()

		requireView().findViewById<Toolbar>(R.id.toolbar).apply {
			setTitle(R.string.search_screens_category_select)
			navigationIcon = (this@FilterCategoryScreen).getIconDrawable(com.syrodor.common.R.drawable.ic_arrow_back_black_24)
			setNavigationOnClickListener { host.onBackPressed() }
			inflateMenu(R.menu.whitelabel_erotik_toolbar)
			setOnMenuItemClickListener(this@FilterCategoryScreen)

			// For categorySelectScreen apply a custom check icon
			menu?.findItem(R.id.action_check)?.setIcon(
				(this@FilterCategoryScreen).getIconDrawable(R.drawable.ic_check_black_24dp)
			)
		}
	}

	/**
	 * With no matching navigator this is a no-op. If there is nothing left to drill into, the
	 * screen closes at once with the current result.
	 */
	fun populateNavigatorLevels() {
		val result = getSearchResult()?.getHierarchicalNavigatorByUrlParamName(urlParameterName)
			?: return
		if (result.selectableLevels.isEmpty()) {
			finishWithResult(getSearchResult())
			return
		}

		// Clears the old rows so a rebuild after each new search result does not duplicate them.
		container?.removeAllViews()
		//add selected levels
		for (level in result.selectedLevels) {
			val selectedItem = inflate(
				R.layout.include_navigator_selected_value_item,
				container,
				hostCallbacks
			) as RelativeLayout
			// Taken before the listener so the click uses this level's reset link.
			val url = level.resetLink
			selectedItem.setOnClickListener {
				searchWithLink(null, url)
			}
			selectedItem.findViewById<TextView>(R.id.navigator_selected_value).text = level.selectedValue
			container?.addView(selectedItem)
		}

		//add divider
		if (!result.selectedLevels.isEmpty()) {
			val divider: View = inflate(R.layout.include_navigator_divider_item, container, hostCallbacks)
			container?.addView(divider)

			//all selected categories option
			if (!result.selectableLevels.isEmpty()) {
				// Shown only when levels are selected and further levels remain; tapping it
				// accepts the current result as is.
				val allItem = inflate(R.layout.include_navigator_all_item, container, hostCallbacks) as RelativeLayout
				val allText = allItem.findViewById<TextView>(R.id.navigator_item_title)
				allText.setTextColor(allText.resolveColorAttr(R.attr.colorEltOrange))
				allText.text = getFormattedString(
					R.string.searchscreens_category_filter_title_count,
					result.selectedLevels.first().selectedValue
				)
				allItem.findViewById<TextView>(R.id.navigator_item_count).text =
					getSearchResult()?.rowsFound.formatLongAmount()
				allItem.setOnClickListener { finishWithResult(getSearchResult()) }
				container?.addView(allItem)
			}
		}

		//add selectable levels
		for (level in result.selectableLevels) {
			val item = inflate(R.layout.include_navigator_all_item, container, hostCallbacks) as RelativeLayout
			item.setOnClickListener { searchWithLink(null, level.resetLink) }
			item.findViewById<TextView>(R.id.navigator_item_count).text = level.numHits.formatLongAmount()
			item.findViewById<TextView>(R.id.navigator_item_title).text = level.label
			container?.addView(item)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, frameLayout: FrameLayout): View {
		binding = ScreenFilterCatNavigatorBinding.inflate(inflater, frameLayout, false)
		return binding.root
	}

	override fun onResumeScreen(isFromLowerScreen: Boolean) {
		super.onResumeScreen(isFromLowerScreen)
		// Collects search results for as long as the screen's scope lives. Each update rebuilds
		// the rows, while completion or error leaves the delayed navigation state.
		launch {
			for (result in filterSearchUseCase.stateChannel) {
				when (result) {
					is FilterSearchState.LoadingDialog -> showProgress(null)
					is FilterSearchState.Loaded -> {
						hideProgress()
						// The result is stored before the views are rebuilt so
						// populateNavigatorLevels reads the new one.
						setSearchResult(result.searchResult)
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
		if (menuItem?.itemId == R.id.action_check) { finishWithResult(getSearchResult()) }
		// Returns true even for other item ids, which marks every menu click as handled.
		return true
	}

	/**
	 * The result is stored locally too, so the screen below gets the same entity that the bundle
	 * carries.
	 */
	fun finishWithResult(searchResult: SearchResultEntity?) {
		setSearchResult(searchResult)
		val bundle = Bundle()
		bundle.putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
		host.goBack(bundle)
	}
}
