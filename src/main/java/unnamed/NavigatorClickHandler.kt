/*
 * Turns a clicked filter-list item into the arguments of a sub navigator screen and pushes that
 * screen on screenFlow. Each click method builds the parcelable its item kind needs and hands a
 * fresh screen and an argument-writing lambda to open. open always stores the search result first
 * and then lets the lambda add the item's extras. Every screen is created with the same screenFlow
 * that then opens it.
 */
package unnamed

import android.os.Bundle
import at.syrodor.filter.items.NavigatorAreaItem
import at.syrodor.filter.items.NavigatorHierarchicalNotSelectedItem
import at.syrodor.filter.items.NavigatorNotSelectedItem
import at.syrodor.filter.items.NavigatorRangeDataItem
import at.syrodor.filter.items.NavigatorRangeItem
import at.syrodor.filter.items.NavigatorSelectedItem
import at.syrodor.filter.items.SearchCategoryHeaderItem
import at.syrodor.filter.screens.subnavigators.FilterCategoryScreen
import at.syrodor.filter.screens.subnavigators.FilterNavigatorScreen
import at.syrodor.filter.screens.subnavigators.FilterRangeNavigatorScreen
import at.syrodor.filter.screens.subnavigators.filterarea.FilterAreaNavigatorScreen
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.multistackscreenflow.BackStackStrategy

/**
 * Opens the filter lists' sub navigator screens for a clicked navigator item, each with the search
 * result that the list was built from: a value navigator (selected or not, and the category
 * header) in the navigator screen, a range in the range screen, a category level in the category
 * screen and the combined area in the area screen.
 */
class NavigatorClickHandler(private val screenFlow: ScreenNavigator) {

    /**
     * Three item kinds become a SearchNavigator2: not selected, selected and the category header.
     * Any other WhListItem returns before a screen is built, so the click does nothing. verticalId
     * is null whenever searchResult is null. The selected kind turns null values and
     * selectedValues into empty lists. The header passes no id, base url, search link or reset
     * link, so SearchNavigator2 falls back to its own defaults for those.
     */
    fun onNavigatorClick(item: WhListItem<*>, searchResult: SearchResultEntity?) {
        val navigator = when (item) {
            is NavigatorNotSelectedItem -> SearchNavigator2(
                id = item.navigatorId,
                label = item.label,
                baseUrl = item.baseUrl,
                attributeSearchLink = item.attributeSearchLink,
                attributeSearchParameterName = item.attributeSearchParameterName,
                groupedValues = item.values,
                selectionType = item.selectionType,
                displayType = item.displayType,
                verticalId = searchResult?.verticalId,
                personalizationHintData = item.personalizationHintData,
            )
            is NavigatorSelectedItem -> SearchNavigator2(
                id = item.navigatorId,
                label = item.label,
                baseUrl = item.baseUrl,
                attributeSearchLink = item.attributeSearchLink,
                attributeSearchParameterName = item.attributeSearchParameterName,
                groupedValues = item.values.orEmpty(),
                selectedNavigatorValues = item.selectedValues.orEmpty(),
                selectionType = item.selectionType,
                displayType = item.displayType,
                resetLink = item.resetLink,
                verticalId = searchResult?.verticalId,
                personalizationHintData = item.personalizationHintData,
            )
            is SearchCategoryHeaderItem -> SearchNavigator2(
                label = item.label,
                groupedValues = item.values.orEmpty(),
                selectionType = item.selectionType,
                displayType = item.displayType,
                verticalId = searchResult?.verticalId,
            )
            else -> return
        }
        // All three value kinds open the same FilterNavigatorScreen and differ only in the
        // navigator stored under "EXTRA_NAVIGATOR".
        open(FilterNavigatorScreen(screenFlow), searchResult) { putParcelable("EXTRA_NAVIGATOR", navigator) }
    }

    fun onRangeClick(item: NavigatorRangeItem, searchResult: SearchResultEntity?) {
        // The arguments are positional, so their order must match NavigatorRangeDataItem's
        // constructor: label, url info, quick toggle, range info, reset link, then the alternative
        // label and the alternative range.
        val navigator = NavigatorRangeDataItem(
            item.label, item.urlInfo, item.quickToggleInfo, item.rangeInfo, item.resetLink,
            item.alternativeLabel, item.alternativeRangeInfo
        )
        open(FilterRangeNavigatorScreen(screenFlow), searchResult) { putParcelable("EXTRA_NAVIGATOR", navigator) }
    }

    fun onHierarchicalClick(item: NavigatorHierarchicalNotSelectedItem, searchResult: SearchResultEntity?) {
        // The category screen gets no navigator parcelable. It gets only the item's URL parameter
        // name beside the search result.
        open(FilterCategoryScreen(screenFlow), searchResult) { putString("EXTRA_URL_PARAMETER_NAME", item.urlParameterName) }
    }

    fun onAreaClick(item: NavigatorAreaItem, searchResult: SearchResultEntity?) {
        // The area item's base url, reset link, state navigator and selected values are copied
        // into a NavigatorAreaDataItem, which the area screen reads under "EXTRA_NAVIGATOR".
        val navigator = NavigatorAreaDataItem(item.baseUrl, item.resetLink, item.stateNavigator, item.selectedValues)
        open(FilterAreaNavigatorScreen(screenFlow), searchResult) { putParcelable("EXTRA_NAVIGATOR", navigator) }
    }

    private fun open(screen: BaseScreen, searchResult: SearchResultEntity?, arguments: Bundle.() -> Unit) {
        val bundle = Bundle()
        // A null searchResult is stored as a null entry under the key. Because this is written
        // before the lambda runs, a lambda that wrote the same key would overwrite it.
        bundle.putParcelable("EXTRA_INITIAL_SEARCH_RESULT_KEY", searchResult)
        bundle.arguments()
        // The arguments are applied before goToScreen, so the screen already holds them when the
        // navigator shows it.
        screen.applyArguments(bundle)
        // Every sub navigator opens with the same goToScreen arguments, including
        // BackStackStrategy.PUT, so each kind enters the back stack the same way.
        screenFlow.goToScreen(screen, BackStackStrategy.PUT, true, -1, false, false)
    }
}
