/*
 * Shows a category drill-down for one hierarchical navigator of the current search result, letting
 * the user narrow or widen the search level by level. Restored arguments set the navigator's URL
 * parameter name and remember the result's self link before any selection, and the list is then
 * built from searchResult. onResume collects search events, and each loaded result rebuilds the
 * list. Finish events, the checkmark or a show-all row hand the result back through
 * screenFlow.goBack, while going back after a change searches the remembered URL again instead of
 * leaving.
 */
package at.syrodor.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.R
import at.syrodor.models.formatAmount
import at.syrodor.models.search.entities.SearchResultEntity
import filterevents.SearchEvent
import kotlinx.coroutines.launch
import screenflow.ScreenFlow
import screenstate.StateProperties
import screenutils.formatString
import screenutils.getRawDrawable
import viewutils.inflateView
import viewutils.resolveAttrColor

class FilterCategoryScreen(screenFlow: ScreenFlow) : FilterScreen(screenFlow) {
    /**
     * State-backed delegate for urlParameterName, created without a default value, unlike
     * beforeCategoryUrlDelegate, which starts at null.
     */
    private val urlParamNameDelegate = StateProperties.NonNullProperty(this)

    private var urlParameterName: String by urlParamNameDelegate

    private val beforeCategoryUrlDelegate = StateProperties.StateProperty(this, null)

    /**
     * Self link of the result present when the screen opened; retrySearch uses it to restore that
     * result after the user has drilled down.
     */
    private var beforeCategorySelectionResultUrl: String? by beforeCategoryUrlDelegate

    var categoryList: LinearLayout? = null

    override fun createView(inflater: LayoutInflater, parent: FrameLayout): View {
        return inflater.inflate(R.layout.screen_filter_category, parent, false)
    }

    override fun onRestoreArguments(bundle: Bundle?) {
        super.onRestoreArguments(bundle)
        if (bundle != null) {
            // Only the key's presence is checked: the link is read from searchResult after
            // super.onRestoreArguments has run, not from the bundle value.
            if (bundle.containsKey("EXTRA_INITIAL_SEARCH_RESULT_KEY")) {
                beforeCategorySelectionResultUrl = searchResult?.selfLink
            }
            if (bundle.containsKey("EXTRA_URL_PARAMETER_NAME")) {
                // A missing string value falls back to an empty name.
                urlParameterName = bundle.getString("EXTRA_URL_PARAMETER_NAME", "")
            }
        }
        categoryList = getScreenView().findViewById(R.id.filter_category_selection_category_list)

        // Building the list here may already finish the screen when the navigator has no
        // selectable levels.
        showCategoryLevels()

        getScreenView().findViewById<Toolbar>(R.id.toolBar).apply {
            setTitle(R.string.category_selection_toolbar_title)
            navigationIcon = getRawDrawable(R.raw.icon_back)
            setNavigationOnClickListener {
                // Toolbar back restores the initial result if a selection changed it, and
                // otherwise leaves.
                retrySearch()
            }

            inflateMenu(R.menu.screen_checkmark)
            setOnMenuItemClickListener(this@FilterCategoryScreen)

            menu?.findItem(R.id.menu_show)?.setIcon(getRawDrawable(R.raw.icon_check_toolbar))
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_show) {
            // Returns the current result, including any selection made, to the previous screen;
            // every item click is reported as handled.
            finishWithResult(searchResult)
        }
        return true
    }

    override fun onResume(visible: Boolean) {
        super.onResume(visible)
        // Events are read in a coroutine for as long as the loop over the events channel runs;
        // each branch except Loading hides the progress first.
        launch {
            for (event in filterSearchUseCaseModel.events) {
                when (event) {
                    is SearchEvent.SearchResultLoaded -> {
                        hideProgress()
                        // The new result replaces the stored one before the list is rebuilt for
                        // the new level.
                        searchResult = event.searchResult
                        trackScreenShown()
                        showCategoryLevels()
                    }
                    is SearchEvent.Finish -> {
                        hideProgress()
                        finishWithResult(event.searchResult)
                    }
                    is SearchEvent.NoHits -> {
                        hideProgress()
                        showNoHitsDialog(event.result)
                    }
                    is SearchEvent.RequestError -> {
                        hideProgress()
                        com.google.android.gms.internal.ads.d_2.l(this@FilterCategoryScreen, event.error, true)
                    }
                    is SearchEvent.Loading -> showProgress(null)
                    else -> {}
                }
            }
        }
    }

    private fun showCategoryLevels() {
        // Nothing is drawn if there is no result or no navigator matches urlParameterName.
        searchResult?.getHierarchicalNavigatorByUrlParamName(urlParameterName)?.let {
            // With no deeper level left to pick, the selection is complete, so the result is
            // returned at once.
            if (it.selectableLevels.isEmpty()) {
                finishWithResult(searchResult)
            } else {
                // The list is cleared before each rebuild so repeated loads do not stack rows;
                // rows follow in order: selected path, separator, show-all row, then selectable
                // children.
                categoryList?.removeAllViews()
                // Each selected-level row searches its resetLink, widening the search back to that
                // level.
                for (navigationItem in it.selectedLevels) {
                    inflateView<RelativeLayout>(
                        R.layout.category_selection_selected_item,
                        categoryList,
                        false,
                        layoutInflater
                    ).apply {
                        setOnClickListener {
                            searchFor(navigationItem.resetLink)
                        }
                        findViewById<TextView>(R.id.category_selection_selected_item_title).text =
                            navigationItem.selectedValue

                        categoryList?.addView(this)
                    }
                }

                if (it.selectedLevels.isNotEmpty()) {
                    // add separator
                    inflateView<View>(R.layout.category_selection_separator, categoryList, false, layoutInflater).apply {
                        categoryList?.addView(this)
                    }

                    // The show-all row appears only when a path is selected and children remain;
                    // after picking a category it names the last selected value and shows the
                    // total rowsFound.
                    if (it.selectableLevels.isNotEmpty()) {
                        // add show all
                        inflateView<RelativeLayout>(R.layout.category_selection_item, categoryList, false, layoutInflater).apply {
                            findViewById<TextView>(R.id.category_selection_item_title).apply {
                                setTextColor(resolveAttrColor(R.attr.colorPrimary, this))
                                text = formatString(
                                    R.string.category_selection_all_in_category,
                                    it.selectedLevels.last().selectedValue,
                                )
                            }
                            findViewById<TextView>(R.id.category_selection_item_count).text =
                                formatAmount(searchResult?.rowsFound)
                            setOnClickListener {
                                finishWithResult(searchResult)
                            }
                            categoryList?.addView(this)
                        }
                    }
                }

                // Picking a child searches for it, and the resulting SearchResultLoaded event
                // rebuilds this list.
                for (navigationItem in it.selectableLevels) {
                    inflateView<RelativeLayout>(R.layout.category_selection_item, categoryList, false, layoutInflater).apply {
                        setOnClickListener {
                            searchFor(navigationItem)
                        }

                        findViewById<TextView>(R.id.category_selection_item_count).text =
                            formatAmount(navigationItem.numHits)
                        findViewById<TextView>(R.id.category_selection_item_title).text =
                            navigationItem.label
                        categoryList?.addView(this)
                    }
                }
            }
        }
    }

    private fun retrySearch() {
        val retryable = beforeCategorySelectionResultUrl
        // Retries only when the current result differs from the initial one: after one drill-down
        // the self links differ, so the initial URL is searched and the screen stays open.
        if (retryable != null && searchResult?.selfLink != retryable) {
            filterSearchUseCaseModel.search(
                retryable
            )
        } else {
            screenFlow.goBack(null)
        }
    }

    private fun finishWithResult(searchResultEntity: SearchResultEntity?) {
        // Stores the returned result before leaving; a null entity is put into the bundle
        // unchanged.
        searchResult = searchResultEntity
        screenFlow.goBack(
            Bundle().apply {
                putParcelable(
                    "EXTRA_INITIAL_SEARCH_RESULT_KEY",
                    searchResultEntity
                )
            }
        )
    }

    override fun onDialogResult(resultCode: Int, requestCode: Int, bundle: Bundle?) {
        if (resultCode == R.id.dialog_button_retry && requestCode == R.id.dialog_filter_noHits_retry || requestCode == R.id.dialog_filter_noHits) {
            retrySearch()
        }
    }
}
