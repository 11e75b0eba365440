/*
 * Bundles many unrelated one-argument callbacks into a single function object. The kind fixed at
 * construction picks one branch of invoke, and that branch casts the captured object and the
 * argument to the types it expects. Branches log, validate a field when focus changes, search
 * keys, handle drag scrolling, match items, count messages, style badges and open URLs. A kind
 * paired with the wrong captured or argument type fails with a ClassCastException when invoked,
 * not when constructed. Kinds without their own branch, including 2 to 4, run the final else
 * branch.
 */
package unnamed

import android.app.Dialog
import android.view.View
import at.syrodor.MainActivity
import at.syrodor.chat.base.database.entities.MessageEntity.Status
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.myads.MyAdsScreen
import at.syrodor.myads.MyAdsUpsellingInfoWidget
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailFragment
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewFragment
import at.syrodor.navigation.AppNavigator
import at.syrodor.search_suggestions.location.LocationSearchSuggestionScreen
import at.syrodor.whlog.LogCategory
import com.welredor.android.engine.model.LookalikeData
import java.io.File
import java.util.UUID

/** Several single-argument callbacks in one class; [kind] selects which one runs on [captured]. */
class SwitchLambda3(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Builds the kind 21 callback, with the mutex as its captured value.
     */
    constructor(mutex: kotlinx.coroutines.sync.a, owner: MutexOwner) : this(mutex, 21)

    /**
     * Builds the kind 17 counting callback, with the status as its captured value.
     */
    constructor(dao: MessageDao, status: Status) : this(status, 17)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val entry = captured as LabeledValue
                val scope = value as LogScope
                // Joins the label and the value with a colon, so label retry and value 3 are
                // logged as retry: 3.
                ScopedLog.message(scope, "${entry.label}: ${entry.value}")
                return Unit
            }
            1 -> {
                val node = captured as ValidatedFieldNode
                val focusInfo = value as FocusInfo
                val state = node.validationState
                val focused = focusInfo.isFocused
                val error = state.error
                // The previous focus flag is read before it is overwritten; without that order a
                // loss of focus could never be detected.
                val wasFocused = state.wasFocused
                state.wasFocused = focused
                // Validate only when the field just lost focus.
                var validate = false
                if (wasFocused && !focused) {
                    validate = true
                }
                // Gaining or keeping focus clears the error. Going from focused to unfocused
                // validates. Staying unfocused changes nothing.
                if (focused) {
                    error.setValue(null)
                }
                if (validate) {
                    error.setValue(state.validate())
                }
                return Unit
            }
            5 -> {
                val state = captured as ItemCollectionState
                val scope = value as LogScope
                // The item count is read now and passed to a lazily built message, so the log
                // shows the size at this moment.
                ScopedLog.lazyMessage(scope, IntSwitchLambda(state.items.size, 1))
                return Unit
            }
            6 -> {
                val subject = captured as EffectSubject
                return DisposeSwitchLambda(subject, 9)
            }
            7 -> {
                val host = captured as EffectHost
                return DisposeSwitchLambda(host, 11)
            }
            8 -> {
                // Linear search for the key equal to the argument. With keys a, b, c and argument
                // b the result is 1. An absent key or an empty provider gives -1.
                val provider = (captured as ItemProviderHolder).itemProvider.invoke() as ItemKeyProvider
                val count = provider.itemCount()
                var itemIndex = 0
                while (true) {
                    if (itemIndex >= count) {
                        itemIndex = -1
                        break
                    } else if (provider.keyAt(itemIndex) == value) {
                        break
                    } else {
                        itemIndex++
                    }
                }
                return itemIndex
            }
            9 -> {
                // Consumes a drag delta, shifting the last measure result without remeasuring when possible.
                val state = captured as androidx.compose.foundation.lazy.b
                val prefetchScope = state.r
                val prefetcher = state.a
                val prefetchEnabled = state.k_2
                var delta = -(value as Float)
                // Nothing is consumed when the direction is blocked. A negative delta needs d() to
                // be true, a positive one needs b() to be true; otherwise 0 is returned.
                if (delta < 0.0f && !state.d() || delta > 0.0f && !state.b()) {
                    delta = 0.0f
                } else {
                    // If more than half a pixel is still pending in h from earlier, an illegal
                    // state is reported before this delta is added.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        Checks.reportIllegalState("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += delta
                    if (Math.abs(state.h) > 0.5f) {
                        val pending = state.h
                        // Only whole pixels are shifted, so a pending -2.6 rounds to -3.
                        val rounded = Math.round(pending)
                        // The shift is kept only if the current result accepts it and, when c is
                        // set, c accepts it too. If either returns null, the fallback branch runs
                        // instead.
                        var result: ListMeasureResult? = (state.f.value as ListMeasureResult).shiftedBy(rounded, !state.b)
                        if (result != null) {
                            val approach = state.c
                            if (approach != null) {
                                val shiftedApproach = approach.shiftedBy(rounded, true)
                                if (shiftedApproach != null) {
                                    state.c = shiftedApproach
                                } else {
                                    result = null
                                }
                            }
                        }
                        if (result != null) {
                            state.g(result, state.b, true)
                            state.x.value = Unit
                            // The consumed amount is how much h changed across the call to g. It
                            // goes to the prefetcher only if prefetching was enabled on entry.
                            val consumed = pending - state.h
                            if (prefetchEnabled) {
                                prefetcher.onScroll(prefetchScope, consumed, result)
                            }
                        } else {
                            state.l?.k()
                            val consumed = pending - state.h
                            val layoutInfo = state.j()
                            if (prefetchEnabled) {
                                prefetcher.onScroll(prefetchScope, consumed, layoutInfo)
                            }
                        }
                    }
                    // A remainder above half a pixel counts as unconsumed. For example, value 10
                    // gives a delta of -10. If h is still -10 here, the delta becomes 0 and 0 is
                    // returned. If h reached 0, the full 10 is returned, because negating again
                    // restores the caller's sign.
                    if (!(Math.abs(state.h) <= 0.5f)) {
                        delta -= state.h
                        state.h = 0.0f
                    }
                }
                return -delta
            }
            10 -> {
                val config = captured as ListStateConfig
                val needed = value as List<*>
                // Expects at least two numeric entries, the first index and then the offset. A
                // shorter list throws IndexOutOfBoundsException.
                val firstIndex = (needed[0] as Number).toInt()
                val firstOffset = (needed[1] as Number).toInt()
                return androidx.compose.foundation.lazy.b(config, firstIndex, firstOffset)
            }
            11 -> {
                // A null filter accepts every value; otherwise the filter decides.
                val filter = captured as ItemFilter?
                return if (filter != null) filter.accept(value) else true
            }
            12 -> {
                val uuid = captured as UUID
                // Compares with UUID equality, so a different UUID instance holding the same value
                // also matches.
                return (value as IdentifiedItem).uuid == uuid
            }
            13 -> {
                val camera = captured as androidx.camera.core.b
                return camera.m
            }
            14 -> {
                val screen = captured as LocationSearchSuggestionScreen
                val text = value as CharSequence
                // Each text change starts a search with the text as a plain string and the
                // screen's autocomplete URL.
                screen.suggestionsUM.search(text.toString(), screen.autoCompleteUrl)
                return Unit
            }
            15 -> {
                val lookalikeData = captured as LookalikeData
                return io.reactivex.a0.e(lookalikeData)
            }
            16 -> {
                val mainActivity = captured as MainActivity
                val category = LogCategory.PUSH
                CategoryLog.instance.debug(category, mainActivity, "App has a registered PUSH token")
                return Unit
            }
            17 -> {
                val status = captured as Status
                val db = value as DbConnection
                val statement = db.prepare("SELECT COUNT(*) FROM Messages WHERE status = ?")
                // The finally block closes the statement even when binding or stepping throws. If
                // no row comes back, the count is 0.
                return try {
                    // The status is converted to its database value and bound to the single
                    // placeholder, which is position 1.
                    statement.bind(1, MessageStatusConverter.toDatabaseValue(status))
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            18 -> {
                val dialog: Dialog = captured as AppDialog
                // Shows the dialog first, then returns a kind 12 callback that holds the same
                // dialog.
                dialog.show()
                return DisposeSwitchLambda(dialog, 12)
            }
            19 -> {
                val serializer = captured as StoreSerializer
                val file = value as File
                return androidx.datastore.core.l(SerializerAdapters.adapt(serializer), file)
            }
            20 -> {
                (captured as ActionViewBinding).model.onClick.invoke()
                return Unit
            }
            21 -> {
                val mutex = captured as kotlinx.coroutines.sync.a
                mutex.n(null)
                return Unit
            }
            22 -> {
                val holder = captured as HighlightViewHolder
                val div = value as BadgeStyleSet
                // Starts from the base style for the set. It then overrides text color, font,
                // background and a 5 dp corner radius with theme values resolved from the holder
                // view's context.
                val style = BadgeStyles.baseStyle(div)
                val view = holder.view
                style.textColor = ThemeResources.colorFromAttr(view.context, 2130968902)
                style.font = Fonts.regular(view.context)
                style.backgroundColor = ThemeResources.colorFromAttr(view.context, 2130968917)
                style.cornerRadius = ThemeResources.dpToPx(view.context, 5.0f)
                div.defaultStyle = style
                return Unit
            }
            23 -> {
                val detail = captured as AdDetail
                val change = value as MyAdsScreen.BulkChangeModel
                return change.adId == detail.id
            }
            24 -> {
                val widget: View = captured as MyAdsUpsellingInfoWidget
                val div = value as BadgeStyleSet
                val style = BadgeStyles.baseStyle(div)
                style.textColor = ThemeResources.viewColorFromAttr(widget, 2130968902)
                style.font = Fonts.regular(widget.context)
                style.backgroundColor = ThemeResources.viewColorFromAttr(widget, 2130968917)
                style.cornerRadius = ThemeResources.dpToPx(widget.context, 5.0f)
                div.defaultStyle = style
                // The secondary style starts from a fresh BadgeStyle, not from the base style. It
                // differs from the default style only in its text color attribute.
                val secondaryStyle = BadgeStyle()
                secondaryStyle.textColor = ThemeResources.viewColorFromAttr(widget, 2130969084)
                secondaryStyle.font = Fonts.regular(widget.context)
                secondaryStyle.backgroundColor = ThemeResources.viewColorFromAttr(widget, 2130968917)
                secondaryStyle.cornerRadius = ThemeResources.dpToPx(widget.context, 5.0f)
                div.secondaryStyle = secondaryStyle
                return Unit
            }
            25 -> {
                val fragment = captured as MyTransactionsDetailFragment
                // The fragment's navigator must be an AppNavigator, or the cast throws.
                val url = value as String
                (fragment.navigator as AppNavigator).openUrl(url)
                return Unit
            }
            26 -> {
                val fragment = captured as MyTransactionsOverviewFragment
                val url = value as String
                // Opens the URL as a regular search list through the fragment's navigator; the
                // navigator must be an AppNavigator.
                val config = SearchListScreenConfig.Config.REGULAR_LIST
                (fragment.navigator as AppNavigator).openSearchList(url, 5, config)
                return Unit
            }
            27 -> {
                val tracker = captured as ScreenStateTracker
                val state = value as LoadState
                // The when covers LoadState with only these two subtypes. An empty state yields an
                // empty stream. A value state maps the tracker's user state through a mapper built
                // from the screen name and drops consecutive repeats.
                return when (state) {
                    is LoadStateEmpty -> io.reactivex.n.empty<Any>()
                    is LoadStateValue<*> -> {
                        val screenName = state.value as String
                        val mapper = StringSwitchLambda(screenName, 15)
                        tracker.userStateSubject.map(RxFunctionSwitchLambda(mapper, 5)).distinctUntilChanged()
                    }
                }
            }
            28 -> {
                val holder = captured as SelectionStateHolder
                // Stores the argument as the new selection state; an argument that is not a
                // SelectionState makes the cast throw.
                holder.state.setValue(value as SelectionState)
                return Unit
            }
            else -> {
                val owner = captured as ItemOwner
                // Matches by reference identity, so an owner that is equal but a distinct object
                // does not match.
                return (value as OwnedItem).owner === owner
            }
        }
    }
}
