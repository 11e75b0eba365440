/*
 * Implements a no-argument function whose behavior is picked by id, with two captured values cast
 * to whatever types that branch needs. Branches run small actions: showing tooltip views, handling
 * jobs search-entry clicks, building a map of alternative JSON names, forwarding UI items to
 * callbacks, walking semantics modifier nodes, building pager providers, building the my-ads URL
 * and paging source, unregistering a network callback and resolving a preferences file. Each
 * branch returns either what it builds or Unit, and the id 13 branch can return null. Each id must
 * be paired with captured values of its expected types, or a cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.AtomicInt

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.models.jobs.searchentry.JobsQuickLink
import at.syrodor.models.jobs.searchentry.LoginBanner
import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.myads.paging.MyAdsPagingSource
import at.syrodor.myads.parcel.MyAdsPagingFlowUseCaseModel
import at.syrodor.network_core.impl.NetworkConnectivityObserver
import at.syrodor.search_entry.entry.SearchEntryScreen
import at.syrodor.search_entry.entry.views.verticals.JobsSearchEntryView
import at.syrodor.search_list.LegacySearchListScreen
import at.syrodor.search_list.SearchListDataFactory
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.keywordsuggestions.KeywordSuggestionsViewModel.Action.BackClick
import at.syrodor.search_list_new.entries.keywordsuggestions.KeywordSuggestionsViewModel.Action.SearchTermUpdate
import at.syrodor.stores.impl.UserContextStoreImpl
import at.syrodor.tenant_profile.screens.LessorOverviewScreen
import at.syrodor.tracking.pulse.PulseTracker
import at.syrodor.widgets.ui.renderer.RenderMappers

import kotlin.jvm.internal.Ref

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonDecodingException

// Backs several small lambdas; [id] selects which body runs.
@Suppress("UNCHECKED_CAST")
class SwitchLambda7(
    @JvmField val id: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : () -> Any? {

    /**
     * Any id outside 0 through 28 falls to the else branch, which treats first as a one-argument
     * callback and second as a RenderedItem.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val host = first as HostContext
                val screen = second as JobsAdvertDetailScreen
                // The host is cast to ToolTipContext, so the captured value must satisfy both
                // types; the screen is registered as the acknowledgement listener.
                val toolTipView = ToolTipView(host as ToolTipContext)
                toolTipView.setToolTipAcknowledgedListener(screen)
                return toolTipView
            }
            1 -> {
                JobsSearchEntryView.onLoginBannerClicked(first as LoginBanner, second as JobsSearchEntryView)
                return Unit
            }
            // Opening the list and tracking are independent: the list needs a search API URI, and
            // tracking needs tagging data that has an event name.
            2 -> {
                val quickLink = first as JobsQuickLink
                val view = second as JobsSearchEntryView
                val searchApiUri = quickLink.searchApiUri
                if (searchApiUri != null) {
                    val callback = view.callback as SearchEntryScreen
                    // Opens page 1 of a regular search list for the quick link's URI, not marked
                    // as a saved search, with saveResultToBds set.
                    SearchListLauncher.launch(
                        callback.hostActivity(),
                        callback.navigator,
                        SearchListData(
                            baseUrl = searchApiUri,
                            searchListScreenConfig = SearchListScreenConfig.Config.REGULAR_LIST,
                            isFromSavedSearch = false,
                            saveResultToBds = true,
                            page = 1,
                        ),
                    )
                }
                val taggingData = quickLink.taggingData
                if (taggingData != null) {
                    val xitiEventName = taggingData.xitiEventName
                    if (xitiEventName != null) {
                        val callback = view.callback
                        // Two Piano properties are sent: the click name from the tagging data and
                        // a fixed site_level2 value.
                        val properties = com.uber.rxdogtag.r.N(
                            arrayOf(
                                WhPianoProperty("click", xitiEventName),
                                WhPianoProperty("site_level2", "Job&Karriere"),
                            )
                        )
                        (callback as SearchEntryScreen).trackPianoEvent(properties)
                    }
                }
                return Unit
            }
            3 -> {
                // Collects the alternative JSON names of every element, rejecting duplicates.
                val descriptor = first as SerialDescriptor
                val json = second as JsonFormat
                // Maps each alternative name to the index of the element that declared it, in
                // declaration order.
                val names: MutableMap<String, Int> = LinkedHashMap()
                JsonNamingSupport.namingStrategy(json, descriptor)
                val elementsCount = descriptor.elementsCount
                for (index in 0 until elementsCount) {
                    val matching = ArrayList<Any?>()
                    for (annotation in descriptor.getElementAnnotations(index)) {
                        if (annotation is AlternativeJsonNames) {
                            matching.add(annotation)
                        }
                    }
                    val jsonNames = kotlin.collections.u.k1(matching) as AlternativeJsonNames?
                    val alternatives = jsonNames?.names
                    // An element without the annotation, or whose names are null, adds nothing to
                    // the map.
                    if (alternatives != null) {
                        for (name in alternatives) {
                            val entity = if (descriptor.kind == SerialKinds.ENUM) "enum value" else "property"
                            // A name already claimed is rejected, even one repeated within the
                            // same element; for example, if element 2 reuses a name mapped to
                            // index 0, the message names both elements.
                            if (names.containsKey(name)) {
                                val message = "The suggested name '" + name + "' for " + entity + " " +
                                    descriptor.getElementName(index) + " is already one of the names for " + entity +
                                    " " + descriptor.getElementName((kotlin.collections.d0.a0(name, names) as Number).toInt()) +
                                    " in " + descriptor
                                throw JsonDecodingException(
                                    JsonErrorMessages.format(-1, message, null, null, null),
                                    message,
                                    -1,
                                    null,
                                    null,
                                    null,
                                )
                            }
                            // Because duplicates throw first, no entry is ever overwritten, and
                            // each name maps to exactly one index.
                            names[name] = index
                        }
                    }
                }
                // When no element declares alternative names, the value from d0.Z() is returned in
                // place of the empty map.
                return if (names.isEmpty()) kotlin.collections.d0.Z() else names
            }
            4 -> {
                // BackClick is sent first and the keyboard is hidden afterwards; a null controller
                // skips only the keyboard step.
                val onAction = first as (Any?) -> Any?
                val controller = second as TextInputController?
                onAction(BackClick)
                if (controller != null) {
                    (controller as DefaultTextInputController).hideKeyboard()
                }
                return Unit
            }
            5 -> {
                val onAction = first as (Any?) -> Any?
                val suggestion = second as KeywordSuggestion
                onAction(SearchTermUpdate(suggestion.term))
                return Unit
            }
            6 -> return SearchStateFlows.derive(first as SearchStateSource, (second as SearchHostViewModel).searchState)
            7 -> {
                // Walks the semantics nodes of the chain from tail to head and applies them to the configuration.
                val layoutNode = first as androidx.compose.ui.node.b
                val configRef = second as Ref.ObjectRef<Any?>
                val chain = layoutNode.F
                // The chain is walked only when the head's aggregateKindSet has bit 8 set.
                if (((chain.head as ModifierNodeBase).aggregateKindSet and 8) != 0) {
                    // The walk starts at the tail and follows parent links, so nodes nearer the
                    // tail are applied first.
                    var node: ModifierNodeBase? = chain.tail as TailModifierNode
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: ModifierNodeBase? = node
                            // The stack is allocated only when a delegating node has two or more
                            // delegates with the bit set.
                            var stack: NodeVector? = null
                            while (current != null) {
                                if (current is SemanticsNodeModifier) {
                                    // Clearing swaps in a fresh configuration, dropping what
                                    // earlier nodes applied; later nodes write into the new one.
                                    if (current.shouldClearDescendantSemantics()) {
                                        val config = SemanticsConfig()
                                        configRef.element = config
                                        config.isClearingSemantics = true
                                    }
                                    if (current.shouldMergeDescendantSemantics()) {
                                        (configRef.element as SemanticsConfig).isMergingDescendants = true
                                    }
                                    // configRef.element must hold a SemanticsReceiver here, or the
                                    // cast throws.
                                    current.applySemantics(configRef.element as SemanticsReceiver)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingModifierNode) {
                                    var child = current.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            // With one flagged delegate, that delegate becomes
                                            // current without using the stack. For example, with
                                            // flagged delegates A and B, A becomes current at
                                            // first, and when B is reached both A and B are
                                            // pushed, to be popped later.
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeVector(arrayOfNulls<ModifierNodeBase>(16), 0)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // The continue processes the single delegate right away and
                                    // skips the pop below.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // The inner loop ends only when this pop yields null.
                                current = NodeStacks.pop(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                return Unit
            }
            8 -> {
                val contentState = first as PagerContentState
                val pagerState = second as androidx.compose.foundation.pager.e
                val content = contentState.value as PagerItemContent
                // The key-to-index map is built from the range held in pagerState.d.nearestRange
                // together with the current content.
                val keyIndexMap = NearestRangeKeyIndexMap(
                    (pagerState.d.nearestRange as ObservableValue).value as kotlin.ranges.h,
                    content,
                )
                // The content and the range are read when invoke runs, so the provider reflects
                // their values at that moment.
                return PagerItemProviderImpl(pagerState, content, keyIndexMap)
            }
            9 -> {
                val holder = first as StateHolder
                val registry = second as StateRegistry
                return StateHolderScope(holder, kotlin.collections.d0.Z(), registry)
            }
            10 -> {
                val screen = first as LegacySearchListScreen
                val data = second as SearchListData
                // Reloads the list for the given base URL. The results view is hidden, fresh data
                // is built from the screen, saveResultToBds is taken from the given data and the
                // header image is cleared.
                screen.resultsView().visibility = View.GONE
                val model = screen.searchListUseCaseModel()
                val baseUrl = data.baseUrl
                val newData = SearchListDataFactory.fromScreen(screen)
                newData.saveResultToBds = data.saveResultToBds
                newData.headerImageUrl = null
                model.loadSearchList(baseUrl, newData, true)
                return Unit
            }
            11 -> {
                val host = first as HostContext
                val screen = second as LessorOverviewScreen
                // Same as id 0, but the lessor overview screen becomes the acknowledgement
                // listener.
                val toolTipView = ToolTipView(host as ToolTipContext)
                toolTipView.setToolTipAcknowledgedListener(screen)
                return toolTipView
            }
            // Only the item's value goes to the callback; ids 15, 17 and 18 follow the same
            // pattern.
            12 -> {
                (first as (Any?) -> Any?)((second as OptionItem).value)
                return Unit
            }
            13 -> {
                // Builds the my-ads URL with the page size and the non-null query parameters.
                val useCase = first as MyAdsPagingFlowUseCaseModel
                // Entries with null values are skipped, so they neither add nor remove parameters.
                val queryParameters = second as Map<String, String?>
                val links = (useCase.userContextStore() as UserContextStoreImpl).userContextLinks
                // Throws NullPointerException when the store has no links or the link yields null.
                val myAdsUrl = links?.myAdsUrl()!!
                var parsedUrl: ParsedUrl? = null
                try {
                    val builder = UrlBuilder()
                    // If parsing throws IllegalArgumentException, parsedUrl stays null and this
                    // branch returns null.
                    builder.parse(null, myAdsUrl)
                    parsedUrl = builder.build()
                } catch (e: IllegalArgumentException) {
                    // not a valid URL
                }
                var result: String? = null
                if (parsedUrl != null) {
                    val builder = parsedUrl.newBuilder()
                    // The rows value is added alongside any existing ones; for example, pageSize
                    // 20 adds rows=20.
                    builder.addQueryParameter("rows", useCase.pageSize.toString())
                    for ((key, value) in queryParameters) {
                        if (value != null) {
                            // Removing first leaves each given key with exactly one value; if the
                            // key is rows, this also overrides the rows just added.
                            builder.removeAllQueryParameters(key)
                            builder.addQueryParameter(key, value)
                        }
                    }
                    result = builder.build().url
                }
                return result
            }
            14 -> {
                val useCase = first as MyAdsPagingFlowUseCaseModel
                val query = second as String
                // Each invoke builds a fresh source for the query, using the repository and
                // tracker held by the use case.
                val pagingSource = MyAdsPagingSource(
                    useCase.repository.value as MyAdsRepository,
                    query,
                    useCase.pulseTracker.value as PulseTracker,
                )
                // The use case keeps a reference to the most recently created source.
                useCase.pagingSource = pagingSource
                return pagingSource
            }
            15 -> {
                (first as (Any?) -> Any?)((second as ChoiceItem).value)
                return Unit
            }
            16 -> {
                val state = first as SelectionState
                val callback = second as (Any?) -> Any?
                val selectedItem = state.selectedItem
                // When nothing is selected, the callback is not called at all.
                if (selectedItem != null) {
                    callback(selectedItem)
                }
                return Unit
            }
            17 -> {
                (first as (Any?) -> Any?)((second as LinkItem).value)
                return Unit
            }
            18 -> {
                (first as (Any?) -> Any?)((second as NavigationEntry).target.route)
                return Unit
            }
            19 -> {
                val callback = first as (Any?, Any?) -> Any?
                val selection = second as RangeSelection
                callback(selection.primaryValue, selection.secondaryValue)
                return Unit
            }
            20 -> {
                val callback = first as (Any?, Any?) -> Any?
                val change = second as RangeChange
                callback(change.primaryValue, change.secondaryValue)
                return Unit
            }
            21 -> {
                val counter = first as ItemCounter
                val callback = second as () -> Any?
                val missing = counter.items.size - counter.consumedTracker.consumed().size
                for (index in 0 until missing) {
                    callback()
                }
                return Unit
            }
            22 -> {
                (first as (Any?) -> Any?)(RenderMappers.toRenderable((second as RichTextItem).text))
                return Unit
            }
            23 -> {
                val observer = first as NetworkConnectivityObserver
                val callback = second as NetworkStateCallback
                val connectivityManager = observer.connectivityManager
                // Without a connectivity manager there is nothing to unregister, so this step is
                // skipped.
                if (connectivityManager != null) {
                    connectivityManager.unregisterNetworkCallback(callback)
                }
                return Unit
            }
            24 -> {
                val counter = first as ActiveCounter
                val callback = second as CompletionCallback
                // The callback runs only if the count reads exactly zero at this moment; this
                // branch schedules no later check.
                if ((counter.count as AtomicInt).get() == 0) {
                    callback.invoke()
                }
                return Unit
            }
            25 -> {
                val serialName = first as String
                val serializer = second as ClassSerializer
                // Builds a descriptor with the given serial name, the default kind and no type
                // parameter descriptors; elements come from the builder action.
                return SerialDescriptors.build(
                    serialName,
                    DescriptorKinds.DEFAULT_KIND,
                    arrayOf<SerialDescriptor>(),
                    DescriptorBuilderAction(serializer, 4),
                )
            }
            26 -> {
                val scope = first as ModifierScope
                return ModifierFactory.create((second as ModifierHolder).modifier, scope)
            }
            27 -> {
                (first as androidx.activity.compose.a).d = second as @Composable () -> Unit
                return Unit
            }
            // The file name is the config name plus the .preferences_pb suffix; for example, the
            // name settings gives settings.preferences_pb.
            28 -> return DataStoreFiles.preferencesFile(
                first as Context,
                (second as PreferencesConfig).name + ".preferences_pb",
            )
            else -> {
                (first as (Any?) -> Any?)(RenderMappers.toRenderable((second as RenderedItem).content))
                return Unit
            }
        }
    }
}
