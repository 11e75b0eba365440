/*
 * Fetches attribute suggestions for a filter search term and publishes them as selectable
 * navigator values. Its fields are restored from the Bundle under the same keys that saveState
 * writes, so load can run again after the state is restored. fetchData replaces all fields before
 * it launches load, because load reads only the fields. load may first send a loading state, then
 * requests the attributes, builds one text value per item and sends the updated navigator. Request
 * failures reach handleError, which sends an error event carrying the navigator.
 */
package at.syrodor.filter.um

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import at.syrodor.models.common.ErrorMessage
import at.syrodor.models.search.navigators.GroupedLabelNavigatorValue
import at.syrodor.models.search.navigators.NavigatorValue
import at.syrodor.models.search.navigators.TextNavigatorValue
import at.syrodor.models.search.navigators.UrlParameter
import at.syrodor.models.toArrayList
import at.syrodor.network_syncers.NetworkRequestSyncer
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import unnamed.FilterAttributeApi
import unnamed.ErrorEvent5
import unnamed.FilterAttributeSearchLoading
import unnamed.FilterAttributeSearchState
import unnamed.SearchNavigator2
import unnamed.WrappedStateHolder
import unnamed.getParcelableCompat

class FilterAttributeSearchUseCaseModel(bundle: Bundle): SimpleNetworkUseCaseModel<FilterAttributeSearchState>(0, bundle) {

    /**
     * The synchronized lazy delegate creates a single FilterAttributeApi on first use, even if two
     * threads reach it at once.
     */
    private val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FilterAttributeApi(context) }
    private var url: String? = bundle.getString("BUNDLE_URL")
    private var term: String? = bundle.getString("BUNDLE_TERM")
    private var selectedValues: List<String>? = bundle.getStringArrayList("BUNDLE_SELECTED_VALUES")
    private var navigator: SearchNavigator2? =
        bundle.getParcelableCompat("BUNDLE_NAVIGATOR_SELECTING_ITEM", SearchNavigator2::class.java)
    private var showSkeleton = bundle.getBoolean("BUNDLE_NAVIGATOR_SHOW_SKELETON", false)

    private val groupTitle = context.getString(R.string.search_filter_item_list_title)

    fun fetchData(
        term: String? = null,
        navigator: SearchNavigator2,
        selectedValues: ArrayList<String>? = null,
        showSkeleton: Boolean = false
    ) {
        // Only the navigator's link is stored; load appends the encoded term to it on every
        // request.
        url = navigator.attributeSearchLink
        this.term = term
        this.navigator = navigator
        this.selectedValues = selectedValues
        this.showSkeleton = showSkeleton

        // The fields are assigned before the launch, since load takes no parameters and reads them
        // instead.
        launchFlow {
            load()
        }
    }

    override fun saveState(bundle: Bundle) {
        super.saveState(bundle)

        // These keys must match the ones read in the field initializers, or a restored instance
        // starts with nulls.
        bundle.putString("BUNDLE_URL", url)
        bundle.putString("BUNDLE_TERM", term)
        bundle.putStringArrayList("BUNDLE_SELECTED_VALUES", selectedValues?.toArrayList())
        bundle.putParcelable("BUNDLE_NAVIGATOR_SELECTING_ITEM", navigator)
        bundle.putBoolean("BUNDLE_NAVIGATOR_SHOW_SKELETON", showSkeleton)
    }

    override suspend fun load() {
        if (showSkeleton) {
            send(FilterAttributeSearchLoading)
        }

        NetworkRequestSyncer.doIORequest(this) {
            // A null term becomes an empty suffix. Uri.encode escapes the term, so "a b" is
            // appended as "a%20b".
            val attributes = service.fetchAttributes(url + Uri.encode(term.orEmpty())).items

            val navigatorList = attributes?.map { item ->
                val title = SpannableStringBuilder()
                item.label?.forEach { label ->
                    // bold parts of the label are wrapped in a bold style span
                    if (label.bold == true) {
                        val span = StyleSpan(Typeface.BOLD)
                        // The start is taken before the append, so the bold span covers exactly
                        // this token.
                        val start = title.length
                        title.append(label.token)
                        title.setSpan(
                            span,
                            start,
                            title.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        title.append(label.token)
                    }
                }
                val id = item.treeAttributeId.toString()
                // Ids are compared as strings. A null selectedValues list counts as not selected.
                val isSelected = selectedValues?.contains(id)?.takeIf { it } ?: false
                // An id counts as selected if either the caller's list or the navigator's own
                // selected map contains it.
                val isInNavigatorSelected = navigator?.selectedNavigators?.get(id) != null
                val navigatorItem = TextNavigatorValue(
                    Html.toHtml(title, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE),
                    listOf(
                        UrlParameter(
                            navigator?.attributeSearchParameterName ?: "",
                            id
                        )
                    ),
                    isSelected || isInNavigatorSelected,
                    item.hits?.toLong() ?: 0L,
                    metaTags = emptyList()
                )
                // Only ids from selectedValues are written into the navigator's selected map,
                // replacing any entry with the same id.
                if (isSelected) {
                    navigator?.selectedNavigators?.put(id, navigatorItem)
                }

                navigatorItem
            }

            // With null items the list stays empty. Otherwise the group title header comes first,
            // even when the item list is empty.
            navigator?.attributeValues = ArrayList<NavigatorValue>().apply {
                if (navigatorList != null) {
                    add(GroupedLabelNavigatorValue(groupTitle))
                    addAll(navigatorList)
                }
            }.toList()
            navigator?.term = term

            send(WrappedStateHolder(navigator))

        }
    }

    override suspend fun handleError(message: ErrorMessage) {
        // The navigator travels with the error, so the receiver keeps its current filter context.
        send(ErrorEvent5(navigator, message))
    }
}
