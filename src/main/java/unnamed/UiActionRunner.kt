/*
 * Runs one of many parameterless UI actions chosen by kind, and each branch casts target and
 * payload to what it needs. Most branches hand a payload-derived action to a callback held in
 * target, start an activity or navigate a screen, and then return Unit. A few return a computed
 * value instead, such as a descriptor, an animation spec, a factory result or a log message. The
 * secondary constructors only reorder arguments into the kind, target and payload fields, and one
 * of them fixes kind 13.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html

import androidx.compose.foundation.text.Handle
import androidx.compose.material3.SearchBarValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.aza.immoaza.ImmoAzaScreenVM
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.search_entry.entry.SearchEntryScreen
import at.syrodor.search_list.LegacySearchListScreen
import at.syrodor.search_list_new.SearchHostScreen
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel
import at.syrodor.search_list_new.entries.searchablemultiselect.SearchableMultiSelectFilterViewModel
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel
import at.syrodor.search_views.SearchNavigationView
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetUiAction

import kotlin.jvm.internal.Ref

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kind is matched on every call, and values not listed fall to the text-link branch.
 */
class UiActionRunner(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(WidgetActionMapper.toNavigationAction((payload as WidgetButton).action))
                Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onAction = target as (RadiusLocationSearchFilterViewModel.Action) -> Unit
                val focus = payload as n75
                // Clears the selection first, then calls n75.b on the focus value.
                onAction(
                    RadiusLocationSearchFilterViewModel.Action.ClearSelection
                )
                n75.b(focus)
                Unit
            }

            2 -> {
                val updateResult = payload as ReasonEntity?
                @Suppress("UNCHECKED_CAST")
                val onFlagContactReasonSelected = target as (Int) -> Unit
                // A null reason or a null id skips the callback; otherwise the id is converted
                // with toInt.
                updateResult?.getId()?.let { onFlagContactReasonSelected(it.toInt()) }
                Unit
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Int) -> Unit).invoke((payload as ReasonOption).reasonId)
                Unit
            }

            4 -> {
                val groupsMetadata = target as mm8
                val consumer = payload as ym2
                val elements = groupsMetadata.b
                val metadata = groupsMetadata.a
                // i is the index of the last group to scan, so with fewer than two metadata longs
                // the set is not walked at all.
                val i = metadata.size - 2
                if (i >= 0) {
                    var i2 = 0
                    // walks the occupied slots of the hash set, eight metadata bytes per group
                    while (true) {
                        var j = metadata[i2]
                        // Groups that fail this mask test are skipped without reading their
                        // elements.
                        if ((j.inv() shl 7) and j and -9187201950435737472L != -9187201950435737472L) {
                            // For every group before i this evaluates to 8. At i2 == i, (0).inv()
                            // is -1, whose top bit gives 1, so only 7 slots are read and the loop
                            // ends. With three metadata longs, i is 1: group 0 covers elements 0
                            // to 7 and group 1 covers elements 8 to 14.
                            val length = 8 - (i2 - i).inv().ushr(31)
                            for (i3 in 0 until length) {
                                // A low byte below 128 marks a used slot, and each shift moves the
                                // next slot's byte into place.
                                if ((j and 255L) < 128L) consumer.B(elements[(i2 shl 3) + i3])
                                j = j shr 8
                            }
                            if (length != 8) break
                        }
                        if (i2 == i) break
                        i2++
                    }
                }
                Unit
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Int) -> Unit).invoke((payload as OptionItem).value)
                Unit
            }

            6 -> {
                val view: yjc? = target as yjc?
                @Suppress("UNCHECKED_CAST")
                val mutableState = payload as rm8<Boolean>
                (view as xl3?)?.a()
                // The view call is skipped when the view is null, but the state is set to true
                // either way.
                mutableState.setValue(true)
                Unit
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val resultType = target as Ref.ObjectRef<Any?>
                val num = (payload as androidx.compose.material3.ripple.b).p.invoke()
                // The value produced by p is left in the ref for the caller to read after this
                // runs.
                resultType.element = num
                Unit
            }

            8 -> {
                (target as ActivityContext).startActivity(payload as Intent)
                Unit
            }

            9 -> {
                (target as Activity).startActivity(payload as Intent)
                Unit
            }

            10 -> {
                (target as Context).startActivity(payload as Intent)
                Unit
            }

            11 -> {
                val navigator = target as ScreenNavigator
                val value = payload as AdvertScreenModel
                // The screen model travels as a parcelable under this key in the screen's
                // arguments.
                val bundle = Bundle().apply { putParcelable("EXTRA_ADDETAIL_SCREEN_MODEL", value) }
                val baseActivity = navigator as BaseActivity
                // Without a usable web view, the detail screen is not opened and a dialog built
                // from an HTML-formatted string resource is shown instead.
                if (UiHelpers.isWebViewAvailable(baseActivity)) {
                    val screen: Screen = AdvertDetailScreen(navigator).apply { setArguments(bundle) }
                    navigator.goToScreen(screen)
                } else {
                    UiHelpers.showLeaveAppDialog(
                        baseActivity.supportFragmentManager,
                        Html.fromHtml(ResourceUtils.getStringWithArgs(baseActivity, 2131952435), 63),
                    )
                }
                Unit
            }

            12 -> {
                val serialName = target as String
                // Returns the result of j9b.g for the serial name, with an empty descriptor array
                // and a wcb wrapping the payload.
                j9b.g(serialName, my9.c, arrayOf<SerialDescriptor>(), wcb(payload as xcb<*>, 0))
            }

            13 -> {
                val target = target as SearchBarValue
                val payload = payload as qnc
                // Both values are 1 when the bar is expanded and 0 for any other state.
                androidx.compose.material3.r(
                    ds5.a(if (target == SearchBarValue.Expanded) 1.0f else 0.0f),
                    ds5.a(if (target == SearchBarValue.Expanded) 1.0f else 0.0f),
                    payload,
                    b7e.X(),
                )
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (SearchConfigOptionState) -> Unit).invoke(payload as SearchConfigOptionState)
                Unit
            }

            15 -> {
                // Returns whatever gs5.Q gives for the factory read from the screen's tracking
                // value and the activity.
                val factory = (target as SearchEntryScreen).tracking.value as SearchEntryViewModelFactory
                gs5.Q(factory, payload as BaseActivity)
            }

            16 -> {
                // Same as kind 15, but the factory comes from the host screen's viewModelFactory
                // value.
                val factory = (target as SearchHostScreen).viewModelFactory.value as SearchEntryViewModelFactory
                gs5.Q(factory, payload as BaseActivity)
            }

            17 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (SearchListViewModel.Action) -> Unit)(
                    SearchListViewModel.Action.KeywordSearchClick(payload as KeywordSearchBarState)
                )
                Unit
            }

            18 -> {
                val state: FilterContainerState? = payload as FilterContainerState?
                @Suppress("UNCHECKED_CAST")
                val onFilterButtonClick = target as (SearchListViewModel.Action) -> Unit
                // A null filter state sends nothing; otherwise the tagging data is read from the
                // state's filter.
                state?.let {
                    onFilterButtonClick(
                        SearchListViewModel.Action.FilterButtonClick(
                            it,
                            it.filter.getTaggingData()
                        )
                    )
                }
                Unit
            }

            19 -> {
                (target as LegacySearchListScreen).onNavigationItemClicked((payload as SearchResultEntity).getVerticalId())
                Unit
            }

            20 -> {
                val searchListArguments = target as SearchListArguments?
                val viewModel = payload as SearchListViewModel
                // Missing arguments pass null search data to gs5.Q rather than skipping the call.
                gs5.Q(
                    searchListArguments?.searchData,
                    ree.a(viewModel),
                    viewModel.listConfig
                )
            }

            21 -> {
                val navigationView = target as SearchNavigationView
                val recyclerView = payload as RecyclerView?
                (navigationView.binding.container as ConstraintLayout).visibility = 8
                // The container is always hidden, and navigation is shown again only when a
                // non-null list is at its first item.
                if (recyclerView != null && RecyclerViewUtils.firstVisiblePosition(recyclerView) == 0) {
                    navigationView.showNavigation(true)
                }
                Unit
            }

            22 -> {
                val model = payload as FilterHeaderModel
                @Suppress("UNCHECKED_CAST")
                val onUiAction = target as (WidgetUiAction) -> Unit
                // Nothing is sent when there is no reset-all link.
                model.resetAllLink?.let {
                    onUiAction(WidgetUiAction.ResetAllClickAction(it.url, it.taggingData))
                }
                Unit
            }

            23 -> {
                val action = payload as wgd
                @Suppress("UNCHECKED_CAST")
                val onAction = target as (SearchableMultiSelectFilterViewModel.Action) -> Unit
                // The search term is read as a string from action.c().c.
                onAction(SearchableMultiSelectFilterViewModel.Action.FilterOptionsByTerm(action.c().c.toString()))
                Unit
            }

            // Converting the sequence to a list iterates it fully. Target "abc" with three
            // elements gives "SegmentEventProcessor::processEvents(abc) - 3".
            24 -> "SegmentEventProcessor::processEvents(${target as String}) - ${(payload as Sequence<*>).toList().size}"

            25 -> {
                val factory = target as SearchHostViewModel
                gs5.Q(factory.hostConfig, payload as String)
            }

            26 -> {
                val screenContract = (target as kb3).b
                @Suppress("UNCHECKED_CAST")
                (screenContract as ScreenContract<Any?>).bindViewModel(payload as ImmoAzaScreenVM)
                Unit
            }

            27 -> {
                @Suppress("UNCHECKED_CAST")
                val resultRef = target as Ref.ObjectRef<Any?>
                // The result of i02.G is left in the ref, and nothing else is returned.
                resultRef.element = i02.G(payload as dwb, hw9.a)
                Unit
            }

            28 -> {
                val context: androidx.compose.foundation.text.selection.i = target as androidx.compose.foundation.text.selection.i
                val position = ((payload as rm8<*>).getValue() as er6).a
                val selection = context.j()
                // packed form of an unspecified offset
                var handlePosition = 9205357640488583168L
                // Only start and end handles yield a position, taken from the selection's a or b.
                // With no selection or no handle, the default value is kept.
                if (selection != null) {
                    when (context.i()) {
                        Handle.SelectionStart -> handlePosition = i02.O(context, position, selection.a)
                        Handle.SelectionEnd -> handlePosition = i02.O(context, position, selection.b)
                        Handle.Cursor -> {
                            // Cursor handles are reported through lud.p, and the branch returns
                            // null instead of a g99 value.
                            lud.p("SelectionContainer does not support cursor")
                            return null
                        }
                        null -> {}
                    }
                }
                g99(handlePosition)
            }

            else -> {
                // Any kind not listed, including values above 28, maps the text link's action for
                // the callback, just as kind 0 does for buttons.
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(
                    WidgetActionMapper.toNavigationAction((payload as WidgetTextLink).action)
                )
                Unit
            }
        }
    }

    /**
     * Takes payload before target and swaps the two into their fields.
     */
    constructor(kind: Int, payload: Any?, target: Function1<*, *>) : this(kind, target, payload)
    /**
     * Fixes kind 13 and stores target and payload as given.
     */
    constructor(target: SearchBarValue?, payload: qnc, other: qnc) : this(
        13,
        target,
        payload
    )
}
