/*
 * Converts the navigators of a search result into one flat list of display items, chosen by each
 * navigator's class, its id and the result's vertical id. buildNavigatorListItems walks the
 * navigator groups in order and separates groups with label or divider items, and navigators
 * within a group with dividers. Standard navigators reach addNavigatorItem, which picks a selected
 * or a not-selected item. A "model" navigator in vertical 3 is first split by addParentGroupItems
 * into one clone per parent id, and each clone's URLs are rewritten. Some branches change the
 * navigator objects they read, so later readers of the same search result see those changes.
 */
package at.syrodor.filter.items

import android.content.res.Resources
import android.net.Uri

import at.syrodor.filter.R
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.models.search.navigators.AutoCompleteNavigator
import at.syrodor.models.search.navigators.GroupedPossibleNavigatorValue
import at.syrodor.models.search.navigators.HierarchicalNavigator
import at.syrodor.models.search.navigators.NavigatorValuesDisplayType
import at.syrodor.models.search.navigators.NestedNavigator
import at.syrodor.models.search.navigators.RangeNavigator
import at.syrodor.models.search.navigators.SearchSuggestionsInfo
import at.syrodor.models.search.navigators.SliderNavigator
import at.syrodor.models.search.navigators.StandardNavigator
import at.syrodor.models.search.navigators.TextSearchNavigator
import at.syrodor.models.search.navigators.entities.NestedNavigatorEntity
import at.syrodor.whlog.LogCategory

import at.syrodor.whlog.WhLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl

import unnamed.AdDetailConfig
import at.syrodor.filter.items.loadAutoFilterUnit
import at.syrodor.filter.items.syncAlternativeUnit
import unnamed.UserProfileRepository
import unnamed.createSliderItem
import unnamed.withoutQueryParameter

/**
 * Adds one item per distinct parent id of the navigator's possible values, each built from a clone
 * that keeps only that parent's values and selections, with a divider between consecutive groups.
 */
fun addParentGroupItems(items: ArrayList<Any>, navigator: StandardNavigator, label: String) {
    // Pairs are sorted by parent id and then deduplicated, so each id appears once in ascending
    // order, and its label comes from the first value listed with that id; parent ids [b, a, b]
    // give groups a, b.
    val groups = navigator.allPossibleValues
        .map { it.parentId to it.parentLabel }
        .sortedBy { it.first }
        .distinctBy { it.first }

    // Runs before any clone is taken, so every clone starts from the navigator as it is after this
    // call.
    navigator.addParentInfoToSelectedValues()

    groups.forEachIndexed { index, (parentId, parentLabel) ->
        val groupNavigator = navigator.clone()
        // The suffix keeps clone ids apart, e.g. id "model" with parent 7 gives "model_7"; parent
        // label "P" and label "L" give the label "P-L".
        groupNavigator.id = "${groupNavigator.id}_$parentId"
        groupNavigator.label = "$parentLabel-$label"

        // Each value group keeps its label but only the values of this parent; a group whose
        // values are all filtered out stays as an empty list.
        groupNavigator.groupedPossibleValues = groupNavigator.groupedPossibleValues?.map { groupedValue ->
            GroupedPossibleNavigatorValue(
                groupedValue.possibleValues?.filter {
                    it.parentId == parentId
                }
            ).apply { this.label = groupedValue.label }
        }

        // Filters the original navigator's selections, so each clone sees only the selections of
        // its own parent.
        groupNavigator.selectedValues = navigator.selectedValues?.filter {
            it.parentId == parentId
        }

        // The group's reset-all link is the reset link of its first selected value without that value's URL parameter
        groupNavigator.selectedValues?.firstOrNull()?.let { selected ->
            selected.urlParamRepresentationForValue?.firstOrNull()?.urlParameterName?.let { parameterName ->
                groupNavigator.resetAllInformation?.resetAllUrl?.let { resetAllUrl ->

                    resetAllUrl.uri = Uri.parse(selected.resetLink?.uri)?.withoutQueryParameter(parameterName).toString()
                }
            }
        }

        // Rebuilds the base URL without this group's selections: the parameter is removed and only
        // the values matching none of the group's selected values are appended again at the end.
        // Example: "?m=1&m=2&m=3" with selection 2 in this group gives "?m=1&m=3".
        groupNavigator.selectedValues?.firstOrNull()?.let { selected ->
            selected.urlParamRepresentationForValue?.firstOrNull()?.urlParameterName?.let { parameterName ->

                val baseUri = Uri.parse(groupNavigator.urlConstructionInformation?.baseUrl?.uri)
                // All values of the parameter in URL order, repeated ones included.
                val selectedValuesInUrl = baseUri.getQueryParameters(parameterName)
                val remainingValues =
                    selectedValuesInUrl.filterNotTo(ArrayList()) { value ->
                        groupNavigator.selectedValues?.any { it.getNavigatorValueUrlParameterByName(parameterName) == value } ?: false
                    }

                groupNavigator.urlConstructionInformation?.baseUrl?.let { baseUrl ->
                    baseUrl.uri =
                        remainingValues
                            .fold(
                                baseUri.withoutQueryParameter(parameterName).buildUpon()
                            )
                            { navigatorGroupBuilder, selectedValue -> navigatorGroupBuilder.appendQueryParameter(parameterName, selectedValue) }
                            .build()
                            ?.toString()
                }
            }
        }

        // Selections of the other parent groups are written into this clone's links, so resetting
        // or refining one group keeps the rest; only the first URL parameter of each selected
        // value is used.
        navigator.selectedValues?.filter { it.parentId != parentId }?.forEach {
            val name = it.urlParamRepresentationForValue?.firstOrNull()?.urlParameterName
            val value = it.urlParamRepresentationForValue?.firstOrNull()?.value
            // Selected values lacking a parameter name or value are skipped.
            if (name != null && value != null) {
                // addQueryParameter appends a new name=value pair rather than replacing one, and
                // it runs for every other-group selection, with no check for a pair already in the
                // reset URL.
                groupNavigator.resetAllInformation?.resetAllUrl?.let { navigatorGroupResetLink ->

                    val uri = groupNavigator.resetAllInformation?.resetAllUrl?.uri

                    // toHttpUrl throws IllegalArgumentException for text that is not a well-formed
                    // http or https URL; that case is turned into null here.
                    val parsedUri = try {
                        uri?.toHttpUrl()
                    } catch  (e: IllegalArgumentException) {
                        null
                    }
                    // If parsing failed, the builder is null and the reset URI keeps its
                    // previous value.
                    parsedUri?.newBuilder()?.apply {
                        addQueryParameter(name, value)
                    }?.let { builder ->
                        navigatorGroupResetLink.uri = builder.toString()
                    }
                }

                // Parsed again on each pass, so pairs added by earlier passes are kept and seen by
                // the duplicate check below.
                val parsedUri = try {
                    groupNavigator.urlConstructionInformation?.baseUrl?.uri?.toHttpUrl()
                } catch  (e: IllegalArgumentException) {
                    null
                }
                // On a parse failure the base URL is left unchanged.
                if (parsedUri != null) {
                    // Values of the query parameter "name", in their order in the URL
                    val values = parsedUri.queryParameterValues(name)

                    // Adds the pair only when the value is not already present, so a selection
                    // already in the base URL is not duplicated.
                    if (!values.contains(value)) {
                        groupNavigator.urlConstructionInformation?.baseUrl?.let { baseUrl ->
                            baseUrl.uri = parsedUri.newBuilder().apply {
                                addQueryParameter(name, value)
                            }.toString()
                        }
                    }
                }
            }
        }
        // With three groups the output is item, divider, item, divider, item.
        addNavigatorItem(items, groupNavigator)
        if (index < groups.size-1) {
            items.add(NavigatorDividerItem())
        }
    }
}

/**
 * Adds a selected item when the navigator has selections and a not-selected item otherwise; label
 * is asserted non-null in both, so a null label throws NullPointerException, which
 * buildNavigatorListItems catches.
 */
fun addNavigatorItem(items: ArrayList<Any>, navigator: StandardNavigator) {
    val searchAttributeLink = navigator.metadata?.attributeSearchLink?.uri
    val parameterName = navigator.metadata?.parameterName
    val personalizationHintData = navigator.metadata?.personalizationHintData

    // Only the selected item receives the reset link and the selected values.
    if (navigator.hasSelectedValues) {
        items.add(
            NavigatorSelectedItem(
                navigatorId = navigator.id,
                label = navigator.label!!,
                selectedValuesLabel = navigator.selectedValuesJoined!!,
                resetLink = navigator.resetLink,
                attributeSearchLink = searchAttributeLink,
                attributeSearchParameterName = parameterName,
                isEnabled = navigator.isEnabled,
                baseUrl = navigator.baseUrl,
                values = navigator.values,
                selectedValues = navigator.selectedValues,
                selectionType = navigator.navigatorSelectionType,
                displayType = navigator.navigatorValuesDisplayType,
                personalizationHintData = personalizationHintData
            )
        )
    } else {
        // A disabled navigator gets an empty base URL here, while the selected item above always
        // receives the real one.
        items.add(
            NavigatorNotSelectedItem(
                navigatorId = navigator.id,
                label = navigator.label!!,
                baseUrl = if (navigator.isEnabled) navigator.baseUrl else "",
                attributeSearchLink = searchAttributeLink,
                attributeSearchParameterName = parameterName,
                isEnabled = navigator.isEnabled,
                values = navigator.values,
                selectionType = navigator.navigatorSelectionType,
                displayType = navigator.navigatorValuesDisplayType,
                personalizationHintData = personalizationHintData
            )
        )
    }
}

/**
 * distinctBy returns a non-empty list whenever its input is non-empty, null parent ids included,
 * so this is true for the "model" navigator as soon as it has any possible value.
 */
fun hasParentGroups(navigator: StandardNavigator): Boolean {
    if (navigator.id == "model" && navigator.allPossibleValues.distinctBy { it.parentId }.isNotEmpty()) {
        return true
    }
    return false
}

/**
 * Builds the whole list: for each group the navigator items are collected first, then a label or
 * divider for the group is added, then the items. Every navigator is converted inside its own try
 * block, so one failing navigator does not stop the rest.
 */
fun buildNavigatorListItems(
    searchResultEntity: SearchResultEntity,
    resources: Resources,
    navigatorActions: AdDetailConfig,
    navigatorValueStore: UserProfileRepository
): ArrayList<Any> {
    val result = ArrayList<Any>()
    // Suggestions get a URL only when the result allows autocomplete; otherwise null is passed on.
    val searchSuggestionsUrl = if (searchResultEntity.allowAutoComplete) searchResultEntity.autoCompleteUri else null
    val verticalId = searchResultEntity.verticalId
    val searchSuggestionInfo = SearchSuggestionsInfo(searchSuggestionsUrl, verticalId)

    for (navigatorGroup in searchResultEntity.navigatorGroups) {
        val navigatorItems = mutableListOf<Any>()
        navigatorGroup.navigatorList.forEachIndexed { index, baseNavigator ->
            if (index > 0) {
                navigatorItems.add(NavigatorDividerItem())
            }
            // The let block always returns its list; items added before an exception stay in the
            // list, because the catch returns the same list.
            val group = ArrayList<Any>().let {
                try {
                    if (baseNavigator.id == "district") {
                        // we do not create a view for district navigator here, since area navigator
                        // creates a view for region, province and district altogether
                        return@let it
                    }
                    // Outside vertical 1, the first of state, region and province met in a group
                    // becomes one combined area item that also gets the district navigator; in
                    // vertical 1 these ids fall through to the standard handling below.
                    if (baseNavigator is StandardNavigator && searchResultEntity.verticalId != 1
                        && (baseNavigator.id == "state" || baseNavigator.id == "region" || baseNavigator.id == "province")
                    ) {

                        return@let it.apply {
                            add(
                                NavigatorAreaItem(
                                    label = resources.getString(R.string.navigator_area_item_label),
                                    resetLink = if (baseNavigator.hasSelectedValues) {
                                        baseNavigator.resetLink
                                    } else {
                                        null
                                    },
                                    isEnabled = baseNavigator.isEnabled,
                                    baseUrl = baseNavigator.baseUrl,
                                    stateNavigator = baseNavigator,
                                    regionNavigator = searchResultEntity.getNavigatorById("district"),
                                    applicationDataStore = navigatorActions
                                )
                            )
                        }
                    }

                    // In vertical 5 the "paylivery" navigator becomes a switch; this check runs
                    // before the class-based choice below, so no other item is made for it.
                    if (searchResultEntity.verticalId == 5
                        && baseNavigator.id == "paylivery" && baseNavigator is StandardNavigator
                    ) {
                        val bookmarkUrl: String? = baseNavigator.firstPossibleSearchUrl
                        val resetLink = baseNavigator.resetLink
                        // toBoolean gives true only for the text "true" in any letter case, and
                        // false for anything else.
                        val value = baseNavigator.getValueOfFirstSelectedUrlParam(baseNavigator.id).toBoolean()
                        it.add(NavigatorSwitchItem(bookmarkUrl, resetLink, value))
                        return@let it
                    }

                    when (baseNavigator) {
                        is NestedNavigator -> {
                            it.add(NestedNavigatorLabelItem(NestedNavigatorEntity.fromNavigator(baseNavigator)))
                            it
                        }

                        is StandardNavigator -> {
                            // The "searchId" navigator becomes a category header instead of a
                            // navigator item.
                            if (baseNavigator.id == "searchId") {
                                it.add(
                                    SearchCategoryHeaderItem(
                                        baseNavigator.id,
                                        baseNavigator.label,
                                        baseNavigator.selectedValuesJoined,
                                        baseNavigator.values,
                                        baseNavigator.navigatorSelectionType,
                                        baseNavigator.navigatorValuesDisplayType
                                    )
                                )
                                it
                            } else if (baseNavigator.id == "location-autocomplete") {
                                // The autocomplete area item is preceded by an else item and a
                                // divider, all three in this navigator's own block.
                                it.add(NavigatorElseItem())
                                it.add(NavigatorDividerItem())
                                it.add(
                                    NavigatorAutoCompleteAreaItem(
                                        baseNavigator.label ?: "",
                                        baseNavigator.baseUrl,
                                        if (baseNavigator.hasSelectedValues) baseNavigator.resetLink else null,
                                        baseNavigator,
                                        baseNavigator.metadata?.autocompleteLink?.uri
                                    )
                                )
                                it
                            } else if (searchResultEntity.verticalId == 3 && baseNavigator.id == "make") {
                                // Sorting selections by label and changing the display type mutate
                                // the navigator itself before the item is built from it.
                                baseNavigator.selectedValues =
                                    baseNavigator.selectedValues?.sortedBy { it.label }
                                baseNavigator.navigatorValuesDisplayType =
                                    NavigatorValuesDisplayType.TEXT_WITH_LABEL
                                addNavigatorItem(it, baseNavigator)
                                it
                            } else if (searchResultEntity.verticalId == 3 && hasParentGroups(baseNavigator)) {
                                // Only vertical 3 splits the model navigator into parent groups;
                                // hasParentGroups demands the id "model", so this never overlaps
                                // the "make" branch.
                                addParentGroupItems(it, baseNavigator, resources.getString(R.string.navigator_model_label))
                                it
                            } else {
                                addNavigatorItem(it, baseNavigator)
                                it
                            }

                        }

                        is RangeNavigator -> {
                            // Vertical 3 prefers a non-empty alternative label; otherwise the
                            // label is asserted non-null and a null one throws into the catch
                            // below.
                            val label = if (searchResultEntity.verticalId == 3 && !baseNavigator.alternativeLabel.isNullOrEmpty()) (baseNavigator.alternativeLabel) else baseNavigator.label!!
                            var selectedValuesJoined = baseNavigator.selectedValuesJoined
                            val engineEffectNavigatorId = "engineeffect"
                            // For engine effect, show the selected alternative range values when the stored value is "PS"
                            // and the joined values don't already contain "PS"
                            if (baseNavigator.id == engineEffectNavigatorId) {
                                // runBlocking blocks the calling thread until the suspend call
                                // ends; the sync runs before the unit is read, so the read sees
                                // its result.
                                runBlocking { syncAlternativeUnit(navigatorValueStore, baseNavigator) }
                                // The joined text is replaced only when the stored unit is "PS"
                                // and the joined text is present and lacks "PS"; a null joined
                                // text stays null.
                                if (runBlocking(EmptyCoroutineContext) { loadAutoFilterUnit(navigatorValueStore) } == "PS"
                                    && selectedValuesJoined != null && !selectedValuesJoined.contains("PS")
                                ) {
                                    // Built from the alternative range's selected from and to
                                    // labels, joined as "from - to".
                                    selectedValuesJoined = "${baseNavigator.alternativeRangeInfo?.from?.selected?.label} - ${baseNavigator.alternativeRangeInfo?.to?.selected?.label}"
                                }
                            }
                            it.add(
                                NavigatorRangeItem(
                                    label = label,
                                    alternativeLabel = baseNavigator.alternativeLabel,
                                    selectedValuesLabel = selectedValuesJoined,
                                    urlInfo = baseNavigator.urlInfo,
                                    rangeInfo = baseNavigator.rangeInfo,
                                    alternativeRangeInfo = baseNavigator.alternativeRangeInfo,
                                    quickToggleInfo = baseNavigator.quickToggleInfo,
                                    isEnabled = baseNavigator.isEnabled,
                                    resetLink = if (baseNavigator.hasSelectedValues) baseNavigator.resetLink else null
                                )
                            )
                            it
                        }

                        is TextSearchNavigator -> {
                            it.add(
                                NavigatorTextSearchItem(
                                    urlInfo = baseNavigator.urlInfo,
                                    query = baseNavigator.keyword,
                                    hint = baseNavigator.label!!,
                                    searchSuggestionsInfo = searchSuggestionInfo
                                )
                            )
                            it
                        }

                        is AutoCompleteNavigator -> {
                            it.add(NavigatorTextSearchAutoCompleteItem(baseNavigator.id, baseNavigator.keyword, baseNavigator.label ?: ""))
                            it
                        }

                        is HierarchicalNavigator -> {
                            // Each selected level becomes an item, with dividers only between
                            // those items, so levels A and B give A, divider, B.
                            for ((index: Int, element: NavigatorHierarchicalSelectedItem) in baseNavigator.selectedLevels.map {
                                NavigatorHierarchicalSelectedItem(
                                    label = it.label,
                                    selectedValue = it.selectedValue,
                                    resetLink = it.resetLink,
                                    isEnabled = baseNavigator.isEnabled
                                )
                            }.withIndex()) {
                                if (index > 0) {
                                    it.add(NavigatorDividerItem())
                                }
                                it.add(element)
                            }
                            // The divider is added even when no selected level came before it, so
                            // the block can start with a divider.
                            if (baseNavigator.selectableLevels.isNotEmpty()) {
                                it.add(NavigatorDividerItem())
                                it.add(
                                    NavigatorHierarchicalNotSelectedItem(
                                        label = resources.getString(R.string.navigator_make_model_default_label),
                                        urlParameterName = baseNavigator.urlParameterNamesJoined,
                                        isEnabled = baseNavigator.isEnabled
                                    )
                                )
                            }
                            it
                        }

                        is SliderNavigator -> {
                            // Nothing is added when createSliderItem returns null.
                            createSliderItem(baseNavigator)?.let { sliderItem -> it.add(sliderItem) }
                            it
                        }

                        else -> {
                            // Unknown navigator classes yield no items; the error is logged and
                            // recorded, and the loop carries on.
                            val exception = IllegalArgumentException("Trying to create list item for unknown Navigator class ${baseNavigator.javaClass.name}.")
                            WhLogger.logError(LogCategory.APP, baseNavigator, exception, "Trying to create list item for unknown Navigator class ${baseNavigator.javaClass.name}.")
                            FirebaseCrashlytics.getInstance().recordException(exception)
                            it
                        }
                    }
                } catch (ex: Exception) {
                    // Every exception during conversion is logged under the NETWORK category and
                    // recorded, and the partial list is kept.
                    WhLogger.logError(LogCategory.NETWORK, baseNavigator, ex, "Error generating WhListItems for navigator with label ${baseNavigator.label}.")
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    return@let it
                }
            }
            navigatorItems.addAll(group)
        }

        // A labelled group with items gets a label item; otherwise a divider separates it from
        // earlier output, which also happens for a group with no items. Example: an unlabelled
        // first group adds nothing before its items.
        if (navigatorItems.isNotEmpty() && !navigatorGroup.label.isNullOrBlank()) {
            result.add(NavigatorLabelItem(label = navigatorGroup.label))
        } else if (result.isNotEmpty()) {
            result.add(NavigatorDividerItem())
        }
        // Items are appended after the label or divider, so a group's header always comes before
        // its content.
        result.addAll(navigatorItems)
    }

    return result
}
