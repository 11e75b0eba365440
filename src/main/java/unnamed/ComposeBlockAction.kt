/*
 * Packs up to five captured values and a kind code into one single-argument function, and each
 * branch of invoke casts the slots back to the types it expects. The secondary constructors
 * reorder their arguments into the slots, so the slot a branch reads can differ from the parameter
 * position at the call site. Depending on kind, it registers lifecycle observers, reports identity
 * persistence errors, routes search results to screens, tracks drag deltas, emits the rows of a
 * transaction list, or shows a quick-reply notification. A slot holding the wrong type fails at
 * the cast inside that branch.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

import androidx.core.graphics.drawable.IconCompat

import at.syrodor.advertising.WHAdView
import at.syrodor.models.search.CommonSearchSuggestionData
import at.syrodor.models.search.JobsSearchSuggestionData
import at.syrodor.models.search.SearchListData
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.notifications.NotificationBuilder
import at.syrodor.notifications.PushNotificationQuickReplyReceiver

import java.util.Date

import kotlin.jvm.internal.Ref

/**
 * kind picks the branch of invoke, and values outside 0 to 8 reach the quick-reply branch. The
 * five slots are untyped, and every branch casts them itself.
 */
class ComposeBlockAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * For kind 2, value goes into the second slot and name into the third, which is the order the
     * error message reads them back in.
     */
    constructor(store: IdentityStore, name: String, value: String, priority: Int?, expiry: Date?) :
        this(store, value, name, priority, expiry, 2)

    /**
     * Stores otherState in the fourth slot and state in the fifth, so the two are swapped relative
     * to the parameter order.
     */
    constructor(first: Any?, second: Any?, third: Any?, state: rm8<*>, otherState: rm8<*>, kind: Int) :
        this(first, second, third, otherState as Any?, state as Any?, kind)

    /**
     * For kind 8, owner, otherState, callback, observed and state fill slots one to five in that
     * order.
     */
    constructor(owner: on7, state: rm8<*>, otherState: rm8<*>, callback: Function1<*, *>, observed: ObservedState) :
        this(owner, otherState, callback, observed, state, 8)

    /**
     * The meaning of input depends on kind: a st3 value, a Throwable, a Boolean, a Float drag
     * delta, a li7 scope or a Bitmap.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val intRef = first as ValueHolder
                val loader = second as Loader
                val str = third as String
                val options = fourth as LoadOptions
                @Suppress("UNCHECKED_CAST")
                val mutableState = fifth as rm8<Boolean>
                input as st3
                // The loader result is stored in the holder first, and the branch then returns
                // whatever d7 builds from that holder.
                intRef.value = loader.load(str, options, c7(mutableState, 0))
                d7(intRef, 0)
            }

            1 -> {
                val lifecycleOwner = first as on7
                val intRef = second as AdSlot
                val wHAdView = third as WHAdView
                @Suppress("UNCHECKED_CAST")
                val stringBuilder = fifth as rm8<Boolean>
                @Suppress("UNCHECKED_CAST")
                val stringBuilder2 = fourth as rm8<Boolean>
                input as st3
                // The fifth slot is passed to w6 ahead of the fourth, so with the swapping
                // constructor state comes before otherState.
                val lifecycleEventObserver = w6(intRef, wHAdView, stringBuilder, stringBuilder2, 1)
                // The observer is registered on the owner's lifecycle before vp is called, and
                // vp's result is the branch's return value.
                lifecycleOwner.getLifecycle().a(lifecycleEventObserver)
                vp(1, lifecycleOwner, lifecycleEventObserver)
            }

            2 -> {
                val map = first as IdentityStore
                val str = third as String
                val str2 = second as String
                val priority = fourth as Int?
                val expiry = fifth as Date?
                val th = input as Throwable
                // With name "id", value "x", and both priority and expiry null, this reports
                // "Unable to persist identity for id: x - priority Lowest; expires Never" together
                // with the throwable.
                map.errorReporter.report("Unable to persist identity for $str: $str2 - priority " + (priority
                    ?: "Lowest") + "; expires " + (expiry
                    ?: "Never"), th)
                Unit
            }

            3 -> {
                val withLinkToAllSearchResultsItem =
                    first as SearchNavigator
                val searchListData = second as SearchListData
                val screenNavigator = third as ScreenNavigator
                val searchSuggestion = fourth as JobsSearchSuggestionData
                val backstackStrategy = fifth as BackStackStrategy
                // A true input navigates to the full result list, and false goes through yf1 with
                // the suggestion. When buildUrl returns null, no navigation happens at all.
                if (input as Boolean) {
                    withLinkToAllSearchResultsItem.searchUrlBuilder.buildUrl(
                        searchListData.getVerticalId(),
                        searchListData.getBaseUrl()
                    )?.let { url ->
                        val target = VerticalSearchTarget.SearchList(searchListData.getVerticalId(), url)
                        // Both paths cast the navigator to BaseActivity and run the navigation
                        // only through runIfWebViewAvailable.
                        UiHelpers.runIfWebViewAvailable(screenNavigator as BaseActivity, ffa(screenNavigator, 3, null, target))
                    }
                } else {
                    UiHelpers.runIfWebViewAvailable(screenNavigator as BaseActivity, yf1(screenNavigator, backstackStrategy, searchListData, searchSuggestion, 16))
                }
                Unit
            }

            // Follows the same flow as kind 3, except that the backstack strategy sits in the
            // fourth slot, the fifth holds a common suggestion, and yf1 gets 15 instead of 16.
            4 -> {
                val withLinkToAllSearchResultsItem =
                    first as SearchNavigator
                val searchListData = second as SearchListData
                val screenNavigator = third as ScreenNavigator
                val backstackStrategy = fourth as BackStackStrategy
                val searchSuggestion = fifth as CommonSearchSuggestionData
                if (input as Boolean) {
                    withLinkToAllSearchResultsItem.searchUrlBuilder.buildUrl(
                        searchListData.getVerticalId(),
                        searchListData.getBaseUrl()
                    )?.let { url ->
                        val target = VerticalSearchTarget.SearchList(searchListData.getVerticalId(), url)
                        UiHelpers.runIfWebViewAvailable(screenNavigator as BaseActivity, ffa(screenNavigator, 3, null, target))
                    }
                } else {
                    UiHelpers.runIfWebViewAvailable(screenNavigator as BaseActivity, yf1(screenNavigator, backstackStrategy, searchListData, searchSuggestion, 15))
                }
                Unit
            }

            5 -> {
                val set = second as Set<String>
                val set2 = third as Set<String>
                @Suppress("UNCHECKED_CAST")
                val l = fourth as rm8<Boolean>
                @Suppress("UNCHECKED_CAST")
                val l1 = fifth as rm8<Boolean>
                input as st3
                // The fifth slot is passed to tf3 before the fourth.
                tf3(this.first, set, set2, l1, l)
            }

            6 -> {
                val draggableState = first as androidx.compose.foundation.gestures.p
                @Suppress("UNCHECKED_CAST")
                val ref = second as Ref.ObjectRef<Any?>
                val floatRef = third as Ref.FloatRef
                val anchoredDraggableState = fourth as androidx.compose.foundation.gestures.w
                val booleanRef = fifth as Ref.BooleanRef
                // The branch returns true only when a change was obtained, and otherwise none of
                // the refs are touched.
                val delta = input as Float
                val change = androidx.compose.foundation.gestures.p.g(draggableState.g)
                if (change != null) {
                    val trackers = draggableState.e
                    val time = change.b
                    val position = change.a
                    // x and y are packed into the high and low halves of the long
                    (trackers.b as kae).a(Float.intBitsToFloat((position shr 32).toInt()), time)
                    (trackers.c_2 as kae).a(Float.intBitsToFloat((position and 0xffffffffL).toInt()), time)
                    // Folds the change into the running total kept in ref and replaces the
                    // previous element with the result.
                    val total = (ref.element as xg8).a(change)
                    ref.element = total
                    floatRef.element = anchoredDraggableState.j(anchoredDraggableState.f(total.a))
                    // Computed after floatRef is updated, so it uses the new float value minus
                    // this call's delta.
                    booleanRef.element = !cc3.R(floatRef.element - delta)
                }
                change != null
            }

            7 -> {
                val intRef = first as TransactionsSummary?
                @Suppress("UNCHECKED_CAST")
                val list = second as List<TransactionListItem>
                val footerItem = third as FooterItem?
                @Suppress("UNCHECKED_CAST")
                val lambda = fourth as Function1<String, Unit>
                @Suppress("UNCHECKED_CAST")
                val lambda2 = fifth as Function0<Unit>
                val composeContainerScope = input as li7
                // A summary card is emitted first, and only when a summary exists.
                if (intRef != null) {
                    val summaryContent = tl7(intRef, 15)
                    li7.U(composeContainerScope, "summaryCard", androidx.compose.runtime.internal.a(
                        -85285008,
                        true, summaryContent
                    ), 2)
                }
                val iteratorWithIndex =
                    list.withIndex().iterator()
                while (iteratorWithIndex.hasNext()) {
                    val (i, value) = iteratorWithIndex.next()
                    // Row keys are built from list indices, so each key is unique within one pass.
                    val isLast = i == list.size - 1
                    if (value is MonthHeaderItem) {
                        val headerContent = r0(value, 7)
                        li7.X(composeContainerScope, "monthHeader_$i", androidx.compose.runtime.internal.a(
                            -75809479,
                            true, headerContent
                        ))
                    } else if (value is TransactionItem) {
                        // A transaction starts a group at index 0 or right after a header, and
                        // ends one at the last index or right before a header. For the list
                        // header, tx, tx, index 1 is first but not last, and index 2 is last but
                        // not first.
                        val isFirstInGroup = i == 0 || list.getOrNull(
                            i - 1
                        ) is MonthHeaderItem
                        val isLastInGroup = isLast || list.getOrNull(
                            i + 1
                        ) is MonthHeaderItem
                        val transactionContent =
                            androidx.compose.runtime.internal.a(
                                -643125866,
                                true,
                                gq8(
                                    lambda,
                                    value, isFirstInGroup, isLastInGroup
                                )
                            )
                        li7.U(composeContainerScope, "transaction_$i", transactionContent, 2)
                    } else {
                        // Only header and transaction items are expected, and any other item type
                        // aborts the build with this exception.
                        throw NoWhenBranchMatchedException()
                    }
                    // Dividers go between rows but not after the last one, so header, tx, tx
                    // yields only divider_0 and divider_1.
                    if (!isLast) {
                        li7.U(composeContainerScope, "divider_$i", ComposeUiUtils.divider, 2)
                    }
                }
                // Exactly one closing row is added: the footer under its own key, or an end spacer
                // when there is no footer. An empty list yields only this row plus the optional
                // summary.
                if (footerItem != null) {
                    li7.U(composeContainerScope, footerItem.key, androidx.compose.runtime.internal.a(
                        1780278745,
                        true,
                        ptb(18, footerItem, lambda2)
                    ), 2)
                } else {
                    li7.U(composeContainerScope, "spacer_end_of_list", ComposeUiUtils.endSpacer, 2)
                }
                Unit
            }

            8 -> {
                val lifecycleOwner = first as on7
                @Suppress("UNCHECKED_CAST")
                val mutableState = fifth as rm8<Boolean>
                @Suppress("UNCHECKED_CAST")
                val mutableState2 = second as rm8<Boolean>
                @Suppress("UNCHECKED_CAST")
                val lambda = third as Function1<Float, Unit>
                val anchoredDraggableState = fourth as ObservedState
                input as st3
                // The observer is built from state, otherState, callback and observed, and it is
                // registered on the lifecycle before tf3 receives it.
                val lifecycleEventObserver = w6(
                    mutableState,
                    mutableState2,
                    lambda,
                    anchoredDraggableState, 2
                )
                lifecycleOwner.getLifecycle().a(lifecycleEventObserver)
                tf3(lifecycleOwner, lifecycleEventObserver, mutableState2, lambda, anchoredDraggableState)
            }

            else -> {
                // Any kind other than 0 to 8 lands here. The input must be the bitmap, which is
                // passed through IconCompat.b before the reply notification is shown.
                val quickReplyReceiver = first as PushNotificationQuickReplyReceiver
                val replyNotificationCompat = second as Context
                val appNotificationCompat = third as AppNotification
                val context = fourth as CharSequence
                val notificationBuilderCompat = fifth as NotificationBuilder
                val bitmap = input as Bitmap
                quickReplyReceiver.showReplyNotification(replyNotificationCompat, appNotificationCompat, context, notificationBuilderCompat, IconCompat.b(
                    bitmap
                ))
                Unit
            }
        }
    }
}
