/*
 * Bundles many small, unrelated callbacks into one invokable class. Each instance holds three
 * captured values and a case number, and invoke() casts those values to the types that case
 * expects and runs only that case's body. The cases cover dialog dispatch, a lock counter, view
 * attributes, Braze push unregistration and subscriber removal, certificate chain selection,
 * Compose layout and outline bookkeeping, and content card slice grouping. They share no state
 * beyond what each instance captured, so the captured types must match the case number or the
 * casts throw ClassCastException. Case numbers 0 to 28 have their own branches, and any other
 * number falls to the else branch.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import at.syrodor.aza.bapAza.widget.AzaAttributeBaseView
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel
import at.syrodor.chat.features.conversation.state.MessageStatus
import at.syrodor.models.jobs.searchentry.AllJobsNavigator
import at.syrodor.models.jobs.searchentry.JobsEmployerAreaLinkData
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentItem
import at.syrodor.models.search_entry.widgets.SearchEntryStoryblokStoryContentWidgetDto
import at.syrodor.search_entry.entry.SearchEntryStoryblokNavigator
import at.syrodor.search_entry.entry.views.verticals.BapSearchEntryView
import at.syrodor.search_entry.entry.views.verticals.ImmoSearchEntryView
import at.syrodor.search_entry.entry.views.verticals.JobsSearchEntryView
import at.syrodor.search_entry.entry.views.verticals.MotorSearchEntryView
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.keywordsuggestions.KeywordSuggestionsViewModel
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetUiAction
import com.braze.push.BrazePushUnregistrationException
import com.braze.support.BrazeLogger
import com.welredor.android.EventProperties
import com.welredor.android.EventTrackerImpl
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Result
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

/**
 * The constructor fixes the case number and argument slots for the instance's lifetime. Every
 * later invoke() repeats the same casts and the same work on those same captured objects.
 */
class DispatchThunk(
    val arg0: Any?,
    val caseId: Int,
    val arg1: Any?,
    val arg2: Any?,
) : () -> Any? {

    /**
     * Builds a case-28 thunk, reordering its inputs so that ctx lands in arg0, block in arg1 and
     * execState in arg2, the order in which case 28 reads them.
     */
    constructor(
        block: (Any) -> Unit,
        ctx: StateWriteContext,
        execState: Ref.BooleanRef,
    ) : this(ctx, 28, block, execState)

    /**
     * Returns Unit for most cases. Cases 2, 6, 9, 10, 11, 12, 15, 23, 24 and the else branch
     * return a computed value, and case 13 can also return null early.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            // A non-null pending save-draft state picks the SaveDraft cancel action. Otherwise
            // Discard is sent with the page content's discard info, so exactly one action is
            // dispatched per call.
            0 -> {
                val pendingAction = arg0 as AdInsertionSaveDraftActionState?
                val dispatch = arg1 as (Any) -> Unit
                val state = arg2 as PageState
                if (pendingAction != null) {
                    dispatch(AdInsertionPageViewModel.Action.CancelDialog.SaveDraft(pendingAction))
                } else {
                    dispatch(AdInsertionPageViewModel.Action.CancelDialog.Discard(state.content.discardInfo))
                }
                Unit
            }
            1 -> {
                // The lockable is released before the counter is touched, so the decrement below
                // happens after the release.
                val cancel = arg0 as Lockable
                val held = arg1 as ProfileInfoBinding
                val expected = arg2 as Ref.IntRef
                cancel.release()
                val locks = held.third as AtomicInteger
                val n = expected.element
                // Decrement only while the 4-bit field at bit 27 still holds the expected value.
                while (true) {
                    val old = locks.get()
                    // Example: n = 2 and old = (2 shl 27) or 5 gives c = true and newInt = (2 shl
                    // 27) or 4. If the field held 3 instead, newInt equals old and the loop ends
                    // without changing anything.
                    val c = (old ushr 27 and 0xf) == n
                    val newInt = if (c) old - 1 else old
                    // A failed compareAndSet means another thread changed the value, so the loop
                    // re-reads it and re-checks the field before trying again.
                    if (locks.compareAndSet(old, newInt)) break
                }
                Unit
            }
            2 -> {
                val attributeSet = arg0 as AttributeSet?
                val view = arg1 as AzaAttributeBaseView
                val context = arg2 as Context
                // onAttributes runs only for a non-null attribute set. The set itself, or null, is
                // returned unchanged.
                var ctx = attributeSet?.also { view.onAttributes(context, it) }
                ctx
            }
            3 -> {
                val context = arg0 as BapSearchEntryView
                val widget = arg1 as SearchEntryStoryblokStoryContentItem
                val content = arg2 as SearchEntryStoryblokStoryContentWidgetDto
                // Passes the view's callback, the item's URL, landing screen and label, then the
                // content's tagging ID before the item's own tagging ID.
                SearchEntryStoryblokNavigator.openStoryblokUrl(5, context.callback, widget.url, widget.appLandingScreen, widget.label, content.taggingId, widget.taggingId)
                Unit
            }
            4 -> {
                val surface = arg0 as BrazeInstance
                val callback = arg1 as ((Result<Unit>) -> Unit)
                val token = arg2 as String
                BrazeLogging.log(surface, BrazeLogger.Priority.V, message = BrazeLogMessage(17))
                // Checks run in order: SDK disabled, delayed initialization, then instance not
                // ready. The first match becomes the reason, and null means all checks passed.
                var validationError = when {
                    BrazeInstance.companionInstance.isDisabled -> "the SDK is disabled"
                    BrazeInstance.companionInstance.isDelayed -> "delayed initialization is enabled"
                    surface.instanceReady == null -> "the Braze instance is not fully initialized"
                    else -> null as String?
                }
                if (validationError != null) {
                    val errorMessage = "Cannot unregister push because $validationError."
                    BrazeLogging.log(surface, BrazeLogger.Priority.W) { errorMessage }
                    // The exception's flag is false here, but true in the catch block below.
                    callback(Result.failure(BrazePushUnregistrationException(errorMessage, false)))
                } else if (token.isBlank()) {
                    BrazeLogging.log(surface, BrazeLogger.Priority.V, message = BrazeLogMessage(18))
                    callback(Result.success(Unit))
                } else {
                    val dispatcher = surface.dispatcher
                    val requestId = IdGenerator.next()
                    // Both refs exist before either subscriber is built, so each subscriber can
                    // hold a handle to itself and to its partner. Case 5 can then remove both,
                    // whichever event arrives.
                    val successRef = Ref.ObjectRef<Any?>()
                    val failureRef = Ref.ObjectRef<Any?>()
                    successRef.element = PushUnregisterSubscriber(requestId, surface, callback, successRef, failureRef)
                    // Both subscribers share the same requestId, so each can match the outcome of
                    // the one request sent below.
                    failureRef.element = PushUnregisterSubscriber(requestId, callback, successRef, failureRef, surface)
                    try {
                        (dispatcher as EventDispatcher).subscribe(successRef.element as EventSubscriber, bo.app.se::class.java)
                        dispatcher.subscribe(failureRef.element as EventSubscriber, bo.app.qe::class.java)
                        (surface.components as bo.app.cj).u.a(token, requestId)
                    } catch (e: Exception) {
                        // If subscribing or sending throws, both subscribers are removed before
                        // failure is reported, so neither is left listening for a request that
                        // never started.
                        BrazeInstance.unsubscribe(successRef, failureRef, surface)
                        BrazeLogging.log(surface, BrazeLogger.Priority.W, e, message = BrazeLogMessage(19))
                        callback(Result.failure(BrazePushUnregistrationException("Failed to start push unregistration: ${e.message}", true)))
                    }
                }
                Unit
            }
            5 -> {
                // Removes one subscriber from one event class under the dispatcher's lock. A null
                // subscriber makes the call do nothing, not even log.
                val inst = arg0 as EventSubscriber?
                val braze = arg1 as BrazeInstance
                val disp = braze.dispatcher
                val clazz = arg2 as Class<*>
                if (inst != null) {
                    val contains = (disp as EventDispatcher).contains(inst, clazz)
                    // Logs whether the subscriber was registered before removal (final argument 0)
                    // and whether removal succeeded (final argument 1).
                    BrazeLogging.log(braze, BrazeLogger.Priority.V, message = SubscriberLogMessage(clazz, inst, contains, 0))
                    var removed = false
                    disp.lock.withLock {
                        val listeners = disp.map.get(clazz) as CopyOnWriteArraySet<Any?>?
                        if (listeners != null) {
                            // A class with no listener set leaves removed as false, so the second
                            // log line reports a miss rather than throwing.
                            removed = listeners.remove(inst)
                        }
                    }
                    BrazeLogging.log(braze, BrazeLogger.Priority.V, message = SubscriberLogMessage(clazz, inst, removed, 1))
                }
                Unit
            }
            6 -> {
                val rect = arg0 as androidx.compose.foundation.relocation.b
                val localRect = androidx.compose.foundation.relocation.b.i1(rect, arg1 as StateWriteContext, arg2 as ProcessLocalRect)
                // A null local rect makes the whole case return null without looking at the
                // scroller.
                if (localRect != null) {
                    val scroller = rect.o
                    // When scroller.v equals -1L the precondition helper stops with the message
                    // about parents not being placed yet.
                    if (IntSizeCompare.isEqual(scroller.v, -1L)) {
                        PreconditionChecks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // xor flips the sign bits of both packed floats, negating the offset
                    localRect.translate(scroller.m1(localRect, scroller.j1(), 0L) xor -0x7fffffff80000000L)
                } else {
                    null
                }
            }
            7 -> {
                // Cases 7 and 8 both report the form field's identifier together with the chosen
                // option's value. Case 7 uses the state id, and case 8 uses the field key.
                val onOptionSelect = arg0 as (Any, Any?) -> Unit
                val state = arg1 as YfState
                val value = arg2 as CheckboxOptionState
                onOptionSelect(state.id, value.value)
                Unit
            }
            8 -> {
                val onOptionSelect = arg0 as (Any, Any?) -> Unit
                val state = arg1 as BundleSingleSelectFormComponentState
                val value = arg2 as BundleSingleSelectItemState
                onOptionSelect(state.fieldKey, value.value)
                Unit
            }
            9 -> {
                val key = arg0 as bo.app.g4
                val xmlFile = arg1 as String?
                val defaultValue = arg2
                "Unable to find the xml $key configuration value with primary key " + "'$xmlFile'. Using default value '$defaultValue'."
            }
            10 -> {
                val viewModel = arg0 as SearchHostViewModel
                val state = arg1 as CategoryTreeState
                val locationSubmitter = arg2 as LocationSubmitter
                // Returns a two-element collection: new category-tree parameters made from the
                // view model's current query params and the captured state, then the location
                // submitter.
                CollectionFactory.fromArray(
                    arrayOf<Any?>(
                        CategoryTreeParams(
                            queryParams = viewModel.queryParams,
                            requestParams = state
                        ),
                        locationSubmitter
                    )
                )
            }
            11 -> {
                val hostname = arg0 as CertificatePinner
                val peerCertificates = arg1 as List<Certificate>
                val sni = arg2 as String
                (hostname.certificateChainCleaner?.getMatchingItems(sni, peerCertificates) ?: peerCertificates)
                    .map { it as X509Certificate }
            }
            12 -> {
                val hostname = arg0 as CertificatePinner
                val provider = arg1 as ItemsProvider
                val address2 = arg2 as Address2
                // Unlike case 11, this asserts the cleaner is non-null, so a missing cleaner
                // throws NullPointerException. It matches against the address URL's host instead
                // of a passed-in name.
                hostname.certificateChainCleaner!!.getMatchingItems(address2.url.host, provider.peerCertificates())
            }
            13 -> {
                val item = arg0 as androidx.compose.foundation.gestures.h
                val view = arg1 as androidx.compose.foundation.gestures.z
                val weight = arg2 as Offset
                val pendingRequests = item.t
                // Works from the newest request at the end of the vector backward. Each request
                // whose bounds are null, or pass the k1 check, is popped and resumed, and the
                // first failing request stops the loop.
                while (true) {
                    val requests = pendingRequests.requests
                    var count = requests.size
                    if (count == 0) break
                    if (count == 0) {
                        com.adjust.sdk.sig.e.k("MutableVector is empty.")
                        return null
                    }
                    count--
                    val bounds = (requests.content[count] as ViewRequest).currentBounds.invoke() as Rect2?
                    val result = bounds == null || androidx.compose.foundation.gestures.h.k1(item, bounds, 0L, 0L, 3)
                    if (!result) break
                    val remaining = pendingRequests.requests
                    // The request is taken from the vector again rather than reused, and its
                    // continuation resumes with success.
                    val continuation = (remaining.removeAt(remaining.size - 1) as ViewRequest).continuation
                    continuation.resumeWith(Result.success(Unit))
                }
                // The flag item.u is cleared only when item.s() returns a rect that passes the
                // same k1 check. A null rect leaves it set.
                if (item.u) {
                    val rect = item.s.invoke() as Rect2?
                    if (rect != null && androidx.compose.foundation.gestures.h.k1(item, rect, 0L, 0L, 3)) {
                        item.u = false
                    }
                }
                // Runs after the queue is drained, so view.e is computed from the request list in
                // its updated state.
                view.e = item.i1(weight, 0L)
                Unit
            }
            14 -> {
                val host = arg0 as LifecycleOwner
                val condition = arg1 as Lifecycle.State
                val block = arg2 as () -> Unit
                // isAtLeast compares stage order. For example, condition STARTED runs the block
                // while the state is RESUMED, but not while it is CREATED.
                val isAtLeast = host.lifecycle.currentState.isAtLeast(condition)
                if (isAtLeast) block()
                Unit
            }
            15 -> {
                // Returns whatever EventTrackerImpl.j returns, unlike the neighbouring cases that
                // return Unit.
                EventTrackerImpl.j(arg0 as String, arg1 as EventProperties, arg2 as List<*>)
            }
            16 -> {
                val element = arg0 as ComposableState
                val e = arg1 as (Any) -> Unit
                val e2 = arg2 as OnTapAction
                // The element must be a SmallHeaderWidgetState, otherwise the cast throws.
                val widget = element as SmallHeaderWidgetState
                // Badge removal is dispatched before navigation, and only when a counter badge is
                // present.
                if (widget.counterBadge != null) {
                    e(WidgetUiAction.RemoveBadgeCounter(widget.id))
                }
                e(WidgetActionMapper.toNavigationAction(e2))
                Unit
            }
            17 -> {
                val callback = arg0 as ImmoSearchEntryView
                val params = arg1 as SearchEntryStoryblokStoryContentItem
                val five = arg2 as SearchEntryStoryblokStoryContentWidgetDto
                SearchEntryStoryblokNavigator.openStoryblokUrl(2, callback.callback, params.url, params.appLandingScreen, params.label, five.taggingId, params.taggingId)
                Unit
            }
            18 -> {
                val ref = arg0 as Ref.BooleanRef
                val target = arg1 as ConnectivityManager
                val adapter = arg2 as NetworkCallbackDispatcher
                // Unregisters only when the captured flag is true, so a callback that was never
                // marked as registered is not passed to the connectivity manager.
                if (ref.element) {
                    SharedInstances2.get()
                    target.unregisterNetworkCallback(adapter)
                }
                Unit
            }
            19 -> {
                val displayFilterProvider = arg0 as ItemList
                val type = arg1 as JobApplicationSubmissionInfo
                val debugDraw = arg2 as ArrayList<Any?>
                // The trailing true is passed positionally to onItemsChanged along with the
                // submission info and the list.
                displayFilterProvider.onItemsChanged.invoke(type, debugDraw, true)
                Unit
            }
            20 -> {
                JobsSearchEntryView.onAllJobsNavigatorClicked(arg0 as AllJobsNavigator, arg1 as JobsSearchEntryView, arg2 as String)
                Unit
            }
            21 -> {
                JobsSearchEntryView.onEmployerAreaLinkClicked(arg0 as JobsSearchEntryView, arg1 as JobsEmployerAreaLinkData, arg2 as String)
                Unit
            }
            22 -> {
                val switchBarMenuItem = arg0 as KeyboardController?
                val e = arg1 as (Any) -> Unit
                val e2 = arg2 as KeywordSuggestionOptionState
                // The keyboard is hidden before the selection is dispatched. A missing controller
                // just skips the hide.
                if (switchBarMenuItem != null) {
                    (switchBarMenuItem as KeyboardControllerImpl).hide()
                }
                e(KeywordSuggestionsViewModel.Action.KeywordSuggestionSelected(e2.searchAction))
                Unit
            }
            23 -> {
                val ref2 = arg0 as MutableStateHolder
                val state2 = arg1 as MutableStateHolder
                val dispatch = arg2 as () -> Any?
                PagerItemContent(
                    ref2.value as (Any?, Any?, Any?, Any?) -> Any?,
                    state2.value as (Any?) -> Any?,
                    (dispatch() as Number).toInt()
                )
            }
            24 -> {
                val hostBounds = arg0 as ContentState
                val painter = arg1 as androidx.compose.foundation.lazy.b
                val layout = arg2 as LayoutScope
                val content = hostBounds.value as ConfigStore
                // A new key map and item provider are built on every invoke(), from the content
                // state's current value and the current range state value.
                val keyIndexMap = NearestRangeKeyMap((painter.e.e as RangeState).value as IntRange, content)
                ListItemProvider(painter, content, layout, keyIndexMap)
            }
            25 -> {
                val entry = arg0 as (Any?, Any?) -> Any?
                val recordTypes = arg1 as Ref.ObjectRef<*>
                val recordType = arg2 as FloatTransformer
                var state = recordTypes.element as StateHolderNode
                var mapHolder = state.entries
                // Lazily creates the per-node map. Repeated calls with the same recordType find
                // and reuse the same NodeEntry rather than adding a duplicate.
                if (mapHolder == null) {
                    mapHolder = MapHolder()
                    state.entries = mapHolder
                }
                var nativeRecord = mapHolder.get(recordType)
                if (nativeRecord == null) {
                    nativeRecord = NodeEntry(state, recordType)
                    mapHolder.set(recordType, nativeRecord)
                }
                val typedMethod = (nativeRecord as NodeEntry).apply {
                    // attached is reset to false on every call, even for an entry that already
                    // existed, before the entry is handed to the callback.
                    attached = false
                }
                entry.invoke(typedMethod, recordType)
                Unit
            }
            26 -> {
                val fragment = arg0 as MotorSearchEntryView
                val item = arg1 as SearchEntryStoryblokStoryContentItem
                val dto = arg2 as SearchEntryStoryblokStoryContentWidgetDto
                SearchEntryStoryblokNavigator.openStoryblokUrl(3, fragment.callback, item.url, item.appLandingScreen, item.label, dto.taggingId, item.taggingId)
                Unit
            }
            27 -> {
                val properties = arg0 as DocumentContentItem
                val deleteInstruction = arg1 as () -> Unit
                val showDeleteErrorDialog = arg2 as MutableStateHolder
                if (properties.props.status == MessageStatus.ERROR) {
                    showDeleteErrorDialog.value = true
                } else {
                    deleteInstruction()
                }
                Unit
            }
            28 -> {
                val ctx = arg0 as StateWriteContext
                val block = arg1 as (Any) -> Unit
                var execState = arg2 as Ref.BooleanRef
                // The block writes into the shared layerScope. The comparisons below then test its
                // shape, clip and outline against the values stored from the previous call.
                val bounds = StateWriteContext.layerScope
                block(bounds)
                // oldGpc is true when the shape is the same as last time.
                val oldGpc = ctx.lastShape == bounds.shape
                var teamChanged = false
                if (ctx.lastClip != bounds.clip) {
                    teamChanged = true
                }
                val outline = bounds.shape.createOutline(bounds.size, bounds.layoutDirection, bounds.density)
                bounds.outline = outline
                val teamChanged2 = ctx.lastBounds == outline?.bounds()
                // execState reports true whenever the outline bounds differ from the stored
                // bounds, whether or not anything else changed.
                execState.element = !teamChanged2
                // Stored shape, clip and bounds are refreshed only when the shape, clip or outline
                // bounds changed.
                if (!oldGpc || teamChanged || !teamChanged2) {
                    ctx.lastShape = bounds.shape
                    ctx.lastClip = bounds.clip
                    // Without an outline, both the stored bounds and the rounded bounds fall back
                    // to Rect2.Zero.
                    var rect = bounds.outline?.bounds() ?: Rect2.Zero
                    ctx.lastBounds = rect
                    bounds.outline?.bounds()?.let {
                        RectRounding.toIntRect(it).let { target ->
                            Rect2(target.left.toFloat(), target.top.toFloat(), target.right.toFloat(), target.bottom.toFloat())
                        }
                    }?.let { rect = it }
                    ctx.roundedBounds = rect
                    // This runs after lastClip was overwritten, so it reads the new clip. The
                    // layer is invalidated when the clip changed, or when clipping is on and the
                    // shape changed. A change in bounds alone never invalidates.
                    if (ctx.hasUpdated && (teamChanged || ctx.lastClip && !oldGpc)) {
                        ctx.layoutNode.invalidateLayer()
                    }
                }
                // Set last, so the first call never invalidates the layer, even when everything
                // differs from the initial values.
                ctx.hasUpdated = true
                Unit
            }
            else -> {
                val caller = arg0 as OperationTarget?
                val out = arg1 as ByteWriter
                val function = arg2 as SliceStats
                // With a caller present, the writer moves by the caller's position minus the
                // current offset before slicing. A null caller slices from where the writer
                // already is.
                if (caller != null) {
                    out.moveTo(out.positionOf(caller) - out.offset)
                }
                val toByteArray = ComposeRenderer.slices(out, null, out.offset, null)
                // The group comes from the first slice only. Empty slices or a slice without a
                // group give null, and the items then stay unchanged.
                val slice = (toByteArray.firstOrNull() as BrazeContentCardSlice?)?.groupId
                var items = function.itemsFor(slice)

                // Give the first item the group of the leading slice
                if (slice != null && items.isNotEmpty()) {
                    val firstSection = items.first() as BrazeContentCardSlice
                    val remainingSections = items.drop(1)
                    // The first item is rebuilt with its own position and data but the leading
                    // slice's group. The remaining items keep their order.
                    items = com.uber.rxdogtag.r.M(BrazeContentCardSlice(firstSection.position, firstSection.data, slice)) + remainingSections
                }
                // The result puts the slices first and the items after them, paired with the stats
                // summary.
                ItemsWithFlag(toByteArray + items, function.summary())
            }
        }
    }
}
