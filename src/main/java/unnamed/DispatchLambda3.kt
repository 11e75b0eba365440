/*
 * Holds one function object whose invoke runs one of many unrelated tasks, picked by the case
 * number fixed at construction. The three captured fields keep the values a case needs; each case
 * casts them, and the single argument, to its own types. Some cases only return a value and some
 * only make side effects: ad-insertion navigation and page replacement, Compose semantics,
 * drawing, drag-and-drop and anchored-drag placement, context menus, Rx request chains and
 * preference-based dismissal counting. Cases can chain, since case 19 builds a new instance with
 * case 20 and hands it on as a mapping step. The instance has no mutable state of its own, so
 * invoke may be called repeatedly.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.material3.internal.AnchoredDraggableUninitializedException
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection

import at.syrodor.advertising.WHAdView
import at.syrodor.aza_new.AdInsertionHostFragment
import at.syrodor.chat.base.database.entities.AttachmentEntity.Status
import at.syrodor.user_profile.profile.EditProfileScreen
import at.syrodor.webview.WebViewLauncher
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import at.syrodor.widgets.ui.renderer.WidgetUiAction

import com.welredor.android.EventProperties
import com.welredor.android.EventTrackerImpl
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.event.api.model.ClientInfo

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Each case casts the captured fields to fixed types, so an instance built with a case number and
 * values that don't match fails with ClassCastException only when invoke runs, not when it is
 * built.
 */
class DispatchLambda3 : Function1<Any?, Any?> {

    /**
     * Picks the branch of invoke: 0 to 28 each have their own branch, and any other number falls
     * through to the else branch, which sets a content description and click action.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The three captured fields have no shared meaning; each case gives them its own, and some
     * cases never read all three (case 20 never reads captured1).
     */
    @JvmField
    val captured1: Any?

    @JvmField
    val captured2: Any?

    @JvmField
    val captured3: Any?

    constructor(captured1: Any?, caseIndex: Int, captured2: Any?, captured3: Any?) {
        // Same four values as the second constructor, but here the case number is the second
        // argument rather than the last.
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    // The second argument is not stored.
    constructor(captured1: Any?, ignored: Any?, captured2: Any?, captured3: Any?, caseIndex: Int) {
        // The case number comes last here, so the same captured values can be passed in either
        // constructor order without changing behaviour.
        this.caseIndex = caseIndex
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * The owner argument is not stored and the case number is always 27, the preference branch,
     * which reads DismissalPreferences through its static keys instead of through the owner.
     */
    constructor(owner: DismissalPreferences, captured1: String, captured2: String, captured3: PreferenceKey) {
        this.caseIndex = 27
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * The argument means something different in each case (an action, a state, a Context, a scope,
     * an event); cases that only make side effects return Unit, case 27 returns null, and the
     * others return the value they build.
     */
    override fun invoke(option: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = captured1 as AutoIdentifierCollector
                val store = captured2 as IdentifierStore
                val personUid = captured3 as SdkConfiguration.AutoCollectedIdentifier
                // Field a of the configured identifier is passed unchanged into CollectorLambda
                // together with the collector and store, so the mapper sees which identifier type
                // is being collected.
                val identifierType: Int = personUid.a
                val repository = viewModel.repository as IdentifierRepository
                // Builds a chain: a CallableLambda reading from the repository, combined with the
                // scheduler, then mapped by CollectorLambda through RxFunctionAdapter; the result
                // of maybe.g is returned without being subscribed here.
                val loadCallable = CallableLambda(repository, 0)
                val fromCallable = io.reactivex.internal.operators.maybe.j(loadCallable)
                val scheduler = io.reactivex.schedulers.e.c
                io.reactivex.internal.functions.n.d(scheduler, "scheduler is null")
                val subscribed = io.reactivex.internal.operators.maybe.q(fromCallable, scheduler, 0)
                val mapper = CollectorLambda(viewModel, store, identifierType, 0)
                val rxMapper = RxFunctionAdapter(mapper, 1)
                return io.reactivex.internal.operators.maybe.g(subscribed, rxMapper)
            }
            1 -> {
                val viewModel = captured1 as AdInsertionHostViewModel
                val skeleton = captured2 as AdInsertionHostConfig
                val fragment = captured3 as AdInsertionHostFragment
                val effect = option as WidgetNavigationAction
                // Only the multi-page form action opens a new page through the view model's event
                // stream; every other action goes to the fragment's onLeaveHost handler and is
                // dropped when that handler is null.
                if (effect is WidgetNavigationAction.AdInsertionEnterMultiPageForm) {
                    val adFormUrl = effect.url
                    val destinationSkeleton = effect.destinationSkeleton
                    // The bundle takes id and type from the action's destination skeleton, but the
                    // edit-mode flag from the host's own configuration.
                    val adPageData = AdInsertionPageBundle(
                        destinationSkeleton.id,
                        destinationSkeleton.type,
                        skeleton.settings.isEditMode,
                        adFormUrl
                    )
                    viewModel.events.dispatch(OpenAdInsertionPageEvent(adPageData))
                } else {
                    (fragment.onLeaveHost as WidgetActionDispatcher?)?.handle(effect)
                }
                return Unit
            }
            2 -> {
                val targetAdId = captured1 as String
                val newAds = captured2 as List<AdInsertionPageModel>
                var state = option as AdInsertionFormState
                // When no page has the target key, the same state object is returned untouched.
                if (state.pages.any { it.pageKey == targetAdId }) {
                    // Replace the matching page by the new pages; only the first page keeps the flag set.
                    val replacedPages = state.pages.flatMap { page ->
                        if (page.pageKey == targetAdId) {
                            // Each new ad model becomes a fresh page with a new id and DEFAULT
                            // kind. For example, pages [A, B, C] with target B and two new models
                            // become [A, n1, n2, C].
                            newAds.map {
                                AdInsertionFormPage(
                                    IdGenerator.newId(),
                                    it.label,
                                    PageContent(PageHeader(it.pageId, it.title, it.label), it.sections),
                                    false,
                                    null,
                                    PageKind.DEFAULT
                                )
                            }
                        } else {
                            listOf(page)
                        }
                    }
                    // Re-marks every page after the splice so the flag follows position: in [A,
                    // n1, n2, C] only A has it true, even if B had it before.
                    val reindexedPages = replacedPages.mapIndexed { index, page ->
                        AdInsertionFormPage.copyWith(page, null, index == 0, null, 55)
                    }
                    // The returned state carries the reindexed pages and false as its second
                    // value; the caller gets a new state rather than a changed one.
                    state = AdInsertionFormState.copyWith(state, reindexedPages, false, null, 895)
                }
                return state
            }
            3 -> {
                val currentContainer = captured1 as AdSlot
                val adContainerView = captured2 as MutableStateValue
                val adHeightPx = captured3 as MutableStateValue
                val context = option as Context
                // The ad view is built from the Context that the factory receives and fills the
                // parent's width while its height wraps its content.
                val adView = WHAdView(context, null, 6).apply {
                    setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
                AdLogger.log("factory called", currentContainer.slotId, adView)
                // The first state is set to false before the second receives the new view, so
                // readers of both see the view stored only after the false value.
                adContainerView.setValue(false)
                adHeightPx.setValue(adView)
                return adView
            }
            4 -> {
                val viewBlock = captured1 as InteropViewHolder
                val layoutNode = captured2 as androidx.compose.ui.node.b
                val nativeGraphicsView = captured3 as InteropViewHolder
                val parentView = (option as DrawScopeImpl).drawContext().canvas()
                // A view whose visibility is GONE (8) is not drawn at all; otherwise flag y is
                // true only while drawing is attempted.
                if (viewBlock.b.visibility != 8) {
                    viewBlock.y = true
                    var androidComposeView: AndroidComposeView? = null
                    val owner = layoutNode.n
                    // Drawing needs the layout node's owner to be an AndroidComposeView; with any
                    // other owner the flag is still set and cleared, but nothing is drawn.
                    if (owner is AndroidComposeView) {
                        androidComposeView = owner
                    }
                    if (androidComposeView != null) {
                        val canvas = CanvasAdapter.nativeCanvas(parentView)
                        // The native view draws onto the canvas taken from the draw scope only
                        // when the compose view's field P is non-null.
                        if (androidComposeView.P != null) {
                            nativeGraphicsView.draw(canvas)
                        }
                    }
                    viewBlock.y = false
                }
                return Unit
            }
            5 -> {
                val disposables = captured1 as ContentHolder
                val ads = captured3 as ContentUpdater
                // The argument is ignored; this case only builds a ContentUpdateLambda (case 0)
                // from the three captured values, with captured2 passed through uncast.
                return ContentUpdateLambda(disposables, 0, captured2, ads)
            }
            6 -> {
                val messageId = captured1 as String
                val messageStatus = captured2 as Status
                val serverAttachmentIds = captured3 as List<String>
                (option as SqlConnection).prepare(messageId).apply {
                    try {
                        bindText(1, AttachmentStatusConverter.toDbValue(messageStatus))
                        serverAttachmentIds.forEachIndexed { index, id ->
                            bindText(index + 2, id)
                        }
                        step()
                    } finally {
                        close()
                    }
                }
                return Unit
            }
            7 -> {
                val key = captured1 as String
                val capacities = captured2 as LaunchScope
                val sheetState = captured3 as SheetStateHolder
                val semantics = option as SemanticsReceiver
                // The action value is built from the launch scope and sheet state, then set under
                // the dismiss semantics key with the captured string as its label.
                val nullableGroup = androidx.compose.material3.internal.e(capacities, sheetState)
                semantics.set(SemanticsActionKeys.dismiss, LabeledAction(key, nullableGroup))
                return Unit
            }
            8 -> {
                val adView = captured1 as LoanPeriodBinder
                val errorView = captured2 as LoanPeriodBinding
                val selectedPeriodInYears = captured3 as Int?
                val newSelectedPeriodInYears = option as Int
                // The model is updated first so that the button rebinding, the scroll and the
                // listener all read the new period; the old selection is still passed to
                // bindPeriodButtons.
                adView.model.setSelectedPeriodInYears(newSelectedPeriodInYears)
                val periodContainer = errorView.periodContainer as LinearLayout
                LoanPeriodBinder.bindPeriodButtons(
                    periodContainer,
                    adView.model.getPeriodInYearsValues(),
                    newSelectedPeriodInYears,
                    selectedPeriodInYears
                )
                LoanPeriodBinder.scrollToSelectedPeriod(
                    errorView.periodScrollView as HorizontalScrollView,
                    periodContainer,
                    adView.model.getPeriodInYearsValues(),
                    newSelectedPeriodInYears
                )
                // The host listener is told last, after both the buttons and the scroll position
                // reflect the new choice.
                adView.host.listener.onModelChanged(adView.model)
                return Unit
            }
            9 -> {
                val state = captured1 as androidx.compose.foundation.gestures.h
                val scrollScope = captured2 as AnimationJob
                val excess = captured3 as ScrollScopeHandle
                val scrollDelta = option as Float
                // Field q sets the sign: with q false a requested delta of 10 becomes -10 before
                // it is handed to the draggable state's methods.
                val direction = if (state.q) 1.0f else -1.0f
                val delta = direction * scrollDelta
                val anchoredDraggableState = state.p
                val packedDelta = anchoredDraggableState.f(anchoredDraggableState.i(delta))
                val scrollingLogic = (excess as ScrollScopeImpl).scrollingLogic
                val result = scrollingLogic.d(scrollingLogic.k_2, packedDelta, 1)
                val finalConsumedE = anchoredDraggableState.f(result)
                val offsetScrolled = anchoredDraggableState.h(finalConsumedE) * direction
                // Compares what was consumed with what was asked for: 4 of a requested 10 cancels
                // the animation job, with both numbers in the message; a full 10 leaves it
                // running.
                if (abs(offsetScrolled) < abs(scrollDelta)) {
                    scrollScope.cancel(CancellationExceptions.create("Scroll animation cancelled because scroll was not consumed (" + offsetScrolled + " < " + scrollDelta + ")", null))
                }
                return Unit
            }
            10 -> {
                val deferred = captured1 as DeferredValue
                val continuation = captured2 as kotlinx.coroutines.b
                val block = captured3 as ResultCallback
                val exception = option as Throwable?
                if (exception != null) {
                    if (exception is CancellationException) {
                        continuation.u(exception)
                    } else {
                        continuation.k0(exception)
                    }
                } else {
                    block.invoke(deferred.completedValue())
                    continuation.S(Unit)
                }
                return Unit
            }
            11 -> {
                val infoList = captured1 as ContextMenuData
                val context = captured2 as Context?
                val applyInfo = captured3 as ContextMenuState
                val scope = option as ContextMenuScope
                // Walks the components by index in list order; items, text-classification items
                // and separators each add one entry, and any other component type adds nothing.
                val components = infoList.components
                val size = components.size
                for (i in 0 until size) {
                    val info = components.get(i)
                    when (info) {
                        is ContextMenuItem -> {
                            val label = MenuLabelLambda(info, 20)
                            // A resource id of 0 means no leading icon, so the item is added with
                            // a null icon.
                            val icon = if (info.leadingIconRes == 0) {
                                null
                            } else {
                                androidx.compose.runtime.internal.a(-1930700965, true, MenuIconLambda(info, 0))
                            }
                            ContextMenuScope.addItem(scope, label, icon, DualCaptureLambda(0, info, applyInfo), 6)
                        }
                        is TextClassificationMenuItem -> {
                            // Text-classification entries are added only on API 28 or later and
                            // only when a Context was captured; otherwise they are silently left
                            // out.
                            if (Build.VERSION.SDK_INT >= 28) {
                                if (context != null) {
                                    val actionIndex = info.actionIndex
                                    val textClassification = info.textClassification
                                    val drawable = info.icon
                                    // A negative action index uses the classification itself for
                                    // label and click (with the Context); otherwise the action at
                                    // that index is used, which must be within the actions list.
                                    if (actionIndex < 0) {
                                        val label = ActionLabelLambda(textClassification, 25)
                                        val icon = if (drawable != null) {
                                            androidx.compose.runtime.internal.a(-1123224187, true, DrawableIconLambda(drawable, 0))
                                        } else {
                                            null
                                        }
                                        ContextMenuScope.addItem(scope, label, icon, TextClassificationClickLambda(22, context, textClassification), 6)
                                    } else {
                                        val action = textClassification.actions[actionIndex]
                                        val label = ActionLabelLambda(action, 26)
                                        val icon = if (drawable != null) {
                                            androidx.compose.runtime.internal.a(1106162332, true, DrawableIconLambda(drawable, 1))
                                        } else {
                                            null
                                        }
                                        ContextMenuScope.addItem(scope, label, icon, RemoteActionClickLambda(action, 23), 6)
                                    }
                                }
                            }
                        }
                        is ContextMenuSeparator -> {
                            // Separators skip addItem and go straight into the scope's composables
                            // list, as the shared separator entry.
                            scope.composables.add(ContextMenuEntries.separator)
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val failure = captured1 as ((String) -> Unit)?
                val action = captured2 as EditorStateHolder
                val resource = captured3 as DropdownController
                // The callback, when present, receives the editor's current text as a String; the
                // dropdown is closed either way.
                if (failure != null) {
                    failure.invoke(action.currentValue().text.toString())
                }
                DropdownController.close(resource)
                return Unit
            }
            13 -> {
                val result = captured1 as DragAndDropEvent
                val base = captured2 as DragAndDropNode
                val found = captured3 as BooleanRef
                val key = option as DragAndDropNode
                // A node that is not attached is skipped along with its whole subtree, but the
                // traversal goes on.
                if (!key.isAttached) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                } else {
                    if (key.activeTarget != null) {
                        ComposeErrors.throwIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session")
                    }
                    // The node's own start callback decides whether it takes part; a null callback
                    // or null result leaves activeTarget null.
                    val createdDropTarget = key.onStartTransfer?.invoke(result) as DragAndDropTarget?
                    key.activeTarget = createdDropTarget
                    // Only nodes that returned a target are added to the drag manager's interested
                    // nodes, so later drag events reach just those.
                    val stop = createdDropTarget != null
                    if (stop) {
                        ((NodeLookups.requireOwner(base) as AndroidComposeView).getDragAndDropManager_2() as AndroidDragAndDropManager).interestedNodes.add(key)
                    }
                    // The flag is OR-ed, so once any visited node accepts, the result stays true
                    // for the rest of the traversal.
                    found.element = found.element || stop
                    return TraverseDescendantsAction.ContinueTraversal
                }
            }
            14 -> {
                val layoutCoords: LookaheadMeasureScope = captured1 as MeasureScopeImpl
                val dragContext = captured2 as AnchoredDraggableNode
                val priority = captured3 as PlaceableItem
                val dragScope = option as PlacementScopeImpl
                val lookingAhead = layoutCoords.isLookingAhead()
                val draggableState = dragContext.state
                // In lookahead the offset is the anchor position of the state's current value;
                // otherwise it is the live float offset, which may sit between anchors.
                val scrollDelta = if (lookingAhead) {
                    (draggableState.c() as MapDraggableAnchors).positionOf(dragContext.state.e.value)
                } else {
                    draggableState.f.floatValue
                }

                // NaN means the offset has not been set yet: with strict initialization this
                // throws with the current anchors and value, otherwise the child is simply not
                // placed this pass.
                if (AnchoredDraggableFlags.strictInitialization) {
                    val lookingAheadNow = layoutCoords.isLookingAhead()
                    if (scrollDelta.isNaN()) {
                        throw AnchoredDraggableUninitializedException(
                            lookingAheadNow,
                            dragContext.config,
                            dragContext.state.c(),
                            dragContext.state.e.value
                        )
                    }
                } else if (scrollDelta.isNaN()) {
                    return Unit
                }

                // The sign flips only for a horizontal drag in a right-to-left layout, so an
                // offset of 40 there places the child at x = -40.
                val mainAxisDelta = if (NodeLookups.requireLayoutNode(dragContext).z != LayoutDirection.Rtl || dragContext.orientation != Orientation.Horizontal) {
                    1.0f
                } else {
                    -1.0f
                }
                val orientation = dragContext.orientation
                // Only the drag axis moves the child: horizontal 40 gives (40, 0) or (-40, 0) in
                // RTL, vertical 40 gives (0, 40); both are rounded to whole pixels.
                val availableDelta = if (orientation == Orientation.Horizontal) mainAxisDelta * scrollDelta else 0.0f
                val orientationDelta = if (orientation != Orientation.Vertical) 0.0f else scrollDelta
                // The flag is true only for this one placeAt call and reset right after it.
                dragScope.placingInLookahead = true
                PlacementScopeImpl.placeAt(dragScope, priority, availableDelta.roundToInt(), orientationDelta.roundToInt())
                dragScope.placingInLookahead = false
                return Unit
            }
            15 -> {
                val scaleWrapper = captured1 as DeltaReceiver
                val dragState = captured2 as androidx.compose.foundation.gestures.o
                val orientation = captured3 as Orientation
                val startPosition = (option as DragEvent).delta
                // When field N is true, the packed delta is scaled by -1, which flips both
                // components; otherwise it is scaled by 1 and kept as is.
                val velocityPacked = if (dragState.N) {
                    PackedOffset.times(-1.0f, startPosition)
                } else {
                    PackedOffset.times(1.0f, startPosition)
                }
                val orientationToUse_2 = orientation
                // The low 32 bits hold the y component, the high 32 bits the x component.
                scaleWrapper.dispatchDelta(java.lang.Float.intBitsToFloat((if (orientationToUse_2 == Orientation.Vertical) (velocityPacked and 4294967295L) else (velocityPacked shr 32)).toInt()))
                return Unit
            }
            16 -> {
                val habitantsFragment = captured1 as EditProfileScreen
                val linkUrl = captured2 as String
                val imageUrl = captured3 as ResourceHost
                // The link is normalized before being opened, and the screen title comes from a
                // string resource looked up through the captured host.
                val url = UrlUtils.normalize(linkUrl).toString()
                WebViewLauncher.open(habitantsFragment.navigator, url, ContextExtensions.getString(imageUrl, 2131953905), 8)
                return Unit
            }
            17 -> {
                val originalSingle = captured1 as RequestExecutor
                val nextToken = captured2 as () -> Any?
                val searchTerm = captured3 as String
                val id = option as Int
                // The argument serves as a timeout in seconds: 5 wraps the request with a 5-second
                // limit, and 0 is still accepted; a negative value sends no request and returns
                // maybe.c.a.
                if (id >= 0) {
                    // The token supplier runs first, then the search request built from the
                    // captured term follows it through c.
                    val tokenCallable = CallableLambda(nextToken, 3)
                    val request = io.reactivex.internal.operators.single.c(tokenCallable, 0)
                        .c((originalSingle.service as RequestService).execute(RequestLambda(searchTerm, 6)))
                    val seconds = id.toLong()
                    val scheduler = io.reactivex.schedulers.e.b
                    io.reactivex.internal.functions.n.d(TimeUnit.SECONDS, "unit is null")
                    io.reactivex.internal.functions.n.d(scheduler, "scheduler is null")
                    val timed = io.reactivex.internal.operators.single.l(request, seconds, scheduler)
                    return io.reactivex.internal.operators.maybe.b(timed, 1)
                }
                return io.reactivex.internal.operators.maybe.c.a
            }
            18 -> {
                val clickData = captured1 as PackedTransformOrigin?
                val enterTransition = captured2 as EnterTransitionImpl
                val exitData = (captured3 as ExitTransitionImpl).data
                val progress = option as EnterExitState
                // Visible uses the captured origin, which may be null; PreEnter prefers the enter
                // scale's origin, then the exit scale's, then null; PostExit uses the exit scale's
                // origin or the centre.
                val origin: PackedTransformOrigin? = when (progress) {
                    EnterExitState.Visible -> clickData
                    EnterExitState.PreEnter -> {
                        val enterScale = enterTransition.data.scale
                        if (enterScale != null) {
                            PackedTransformOrigin(enterScale.transformOrigin)
                        } else {
                            val exitScale = exitData.scale
                            if (exitScale != null) PackedTransformOrigin(exitScale.transformOrigin) else null
                        }
                    }
                    EnterExitState.PostExit -> {
                        val exitScale = exitData.scale
                        PackedTransformOrigin(if (exitScale != null) exitScale.transformOrigin else TransformOriginFactory.create(0.5f, 0.5f))
                    }
                }
                // Every null case ends at the centre (0.5, 0.5), so the result is never null.
                return PackedTransformOrigin(if (origin != null) origin.packedValue else TransformOriginFactory.create(0.5f, 0.5f))
            }
            19 -> {
                val overrides = captured1 as EventProperties?
                val lastSeen = captured2 as ClientInfo
                val dependencies = captured3 as EventEnricher
                val config = option as SdkConfiguration
                val contextual = config.L
                // Enrichment is on when either flag b or a of config field L is set.
                val isEnabled = contextual.b || contextual.a

                // With no overrides and enrichment off, no request is made and the result is a map
                // holding only the client info under "client".
                return if (overrides == null && !isEnabled) {
                    io.reactivex.a0.e(mapOf("client" to lastSeen))
                } else {
                    val geographyService = dependencies.requestExecutor
                    val geoIspRequest = TrackedRequest(geographyService, ErrorLabelLambda(18), ExecutorCallLambda(geographyService, 12), "GeoIsp")
                    val section1 = io.reactivex.internal.operators.maybe.n(io.reactivex.internal.operators.maybe.b(geoIspRequest, 0))

                    // Without a client identifier, both the second and third requests are replaced
                    // by maybe.c.a, so only the "GeoIsp" request is made.
                    val clientIdentifier = lastSeen.a
                    val section2 = if (clientIdentifier == null) {
                        io.reactivex.internal.operators.maybe.c.a
                    } else {
                        val watsonRequest = TrackedRequest(geographyService, ErrorLabelLambda(17), DualCaptureLambda(5, geographyService, lastSeen), "Watson")
                        io.reactivex.internal.operators.maybe.n(io.reactivex.internal.operators.maybe.b(watsonRequest, 0))
                    }

                    val section3 = if (clientIdentifier != null) {
                        // The third request is the only one built with the overrides.
                        val contextualRequest = TrackedRequest(geographyService, ErrorLabelLambda(19), com.welredor.android.event.b(geographyService, lastSeen, overrides), "Contextual")
                        io.reactivex.internal.operators.maybe.n(io.reactivex.internal.operators.maybe.b(contextualRequest, 0))
                    } else {
                        io.reactivex.internal.operators.maybe.c.a
                    }

                    // The chain starts from the overrides, combines the first two sections through
                    // EnrichmentMergeLambda, falls back to an empty LinkedHashMap, folds in the
                    // third section through case 20, and ends by applying ClientInfoLambda with
                    // the client info.
                    val deliveryLocation = io.reactivex.internal.operators.maybe.j(CallableLambda(overrides, 4))
                    val merged = io.reactivex.internal.operators.maybe.i(
                        deliveryLocation,
                        RxFunctionWrapper(EnrichmentMergeLambda(dependencies, section1, section2, 0), 15),
                        0
                    )
                    val initialMap = io.reactivex.internal.operators.maybe.r(merged, io.reactivex.a0.e(LinkedHashMap<Any?, Any?>()))
                    val withContextual = io.reactivex.internal.operators.single.g(
                        initialMap,
                        RxFunctionWrapper(DispatchLambda3(dependencies, 20, section3, config), 22),
                        0
                    )
                    io.reactivex.internal.operators.single.g(withContextual, RxFunctionWrapper(ClientInfoLambda(lastSeen, 0), 23), 2)
                }
            }
            20 -> {
                // The source is the third section passed in by case 19; captured1 is not read in
                // this case.
                val watsonSource = captured2 as io.reactivex.i<Any?>
                val config = captured3 as SdkConfiguration
                val initialHeaderMap = option as Map<*, *>
                val contextualEnabled = config.L.b
                // The merge uses flag b of config field L together with the incoming map.
                val mergeFunction = RxFunctionWrapper(MapMergeLambda(contextualEnabled, initialHeaderMap, 3), 24)
                val mapped = io.reactivex.internal.operators.maybe.q(watsonSource, mergeFunction, 2)
                // If the source yields nothing, the incoming map is returned unchanged.
                return io.reactivex.internal.operators.maybe.r(mapped, io.reactivex.a0.e(initialHeaderMap))
            }
            21 -> {
                val ads = captured1 as List<*>
                val wrapper = captured2 as SessionContext
                val interceptor = captured3 as com.welredor.android.internal.b
                val pair = option as Pair<*, *>
                // Only the pair's second element is used, as the list passed to the snapshot; the
                // first is discarded.
                val (_, supportedBrowsers) = pair

                // User and session ids come from the session context at the time of the call.
                return TrackingSnapshot(ads, wrapper.userId, wrapper.sessionId, supportedBrowsers as List<*>, interceptor)
            }
            22 -> {
                val tracker = captured1 as EventTrackerImpl
                val topic = captured2 as String
                val config = captured3 as EventProperties?
                val items = option as List<*>

                // Passes everything to EventTrackerImpl.c and returns its result unchanged.
                return EventTrackerImpl.c(tracker, topic, config, items)
            }
            23 -> {
                val handlers = captured1 as List<*>
                val getWrapperHandler = captured2 as ((Any?) -> Any?)
                val getHandlerHandler = captured3 as ((Any?) -> Any?)
                val scope = option as LazyListScopeImpl
                val wrapperContentType = KeyFactoryLambda(5)
                val handlerContentType = KeyFactoryLambda(6)
                // One lazy item per handler; keys and content types come from the list by index,
                // so the list must not change size while the scope is in use.
                val initialCellsSize = handlers.size

                val wrapperKeyProvider = ListLookupLambda(13, wrapperContentType, handlers)
                val handlerKeyProvider = ListLookupLambda(14, handlerContentType, handlers)
                val itemContentProvider = ListItemContentLambda(handlers, getWrapperHandler, getHandlerHandler, 1)

                scope.items(initialCellsSize, wrapperKeyProvider, handlerKeyProvider, androidx.compose.runtime.internal.a(802480018, true, itemContentProvider))
                return Unit
            }
            24 -> {
                val currentFocus = captured1 as FocusNode?
                val beyondBoundsInfo = captured2 as FocusOwnerImpl
                val layoutIsRtl = captured3 as ((Any?) -> Any?)
                val focusableModifierNode = option as FocusNode?

                return if (focusableModifierNode != currentFocus) {
                    if (focusableModifierNode == beyondBoundsInfo.rootNode) {
                        ComposeErrorHelpers.throwIllegalState("Focus search landed at the root.")
                        null
                    } else {
                        layoutIsRtl.invoke(focusableModifierNode) as Boolean
                    }
                } else {
                    false
                }
            }
            25 -> {
                val imageUrl = captured1 as String?
                val easyPayMethods = captured2 as String?
                val resources = captured3 as Context
                val details = option as SemanticsReceiver
                val description = StringBuilder()

                // The two parts are joined with no separator, and each missing part is skipped;
                // the second goes through a string resource with the value as its format argument.
                if (imageUrl != null) {
                    description.append(imageUrl)
                }
                if (easyPayMethods != null) {
                    description.append(resources.getString(2131953463, easyPayMethods))
                }

                SemanticsHelpers.setContentDescription(details, description.toString())
                return Unit
            }
            26 -> {
                val callback = captured1 as ((Any?) -> Unit)
                val contentId = captured2 as String
                val swipeDirection = captured3 as GridAdItem
                val pageIndex = option as Int
                // The action carries the content id, the item's images and the new page index, and
                // is handed straight to the callback.
                val action = WidgetUiAction.AdRowAction.GridAdImageSwipe(contentId, (swipeDirection as GridAdItemImpl).images, pageIndex)
                callback.invoke(action)
                return Unit
            }
            27 -> {
                // Case 27 records a dismissal under a category set, keeps a total count and a last
                // id, and evicts once the count reaches 30.
                val recentDismissals = captured1 as String
                val oldestActiveDismissals2 = captured2 as String
                val recentDismissals_2 = captured3 as PreferenceKey
                val prefs = option as MutablePreferenceStore
                val lastDismissalTimestamp = DismissalPreferences.countKey
                val oldestDismissalCategory = DismissalPreferences.lastIdKey

                var oldestCategory = ""

                // A repeat of the last id only moves it: if it sits under a category whose name
                // differs from captured2, it is removed there and added to the captured set. The
                // count is not changed.
                if ((PreferenceReads.getOrDefault(prefs, oldestDismissalCategory, "") as String) == recentDismissals) {
                    val existingCategoryEntry = DismissalPreferences.findCategoryKey(prefs, recentDismissals)
                    if (existingCategoryEntry != null && existingCategoryEntry.name != oldestActiveDismissals2) {
                        DismissalPreferences.removeFromCategories(prefs, recentDismissals)
                        // The stored set is copied into a new HashSet before adding, so the value
                        // read from the store is not changed in place.
                        val categoryDismissalSet = HashSet(PreferenceReads.getOrDefault(prefs, recentDismissals_2, HashSet<String>()) as Collection<*>)
                        categoryDismissalSet.add(recentDismissals)
                        prefs.put(recentDismissals_2, categoryDismissalSet)
                    }
                } else {
                    // A missing count reads as 0L.
                    var totalDismissalPopupsShown = PreferenceReads.getOrDefault(prefs, lastDismissalTimestamp, 0L) as Long

                    // At 30 stored entries, the smallest entry of all stored sets is evicted first.
                    if (totalDismissalPopupsShown + 1L == 30L) {
                        val currentTotal = PreferenceReads.getOrDefault(prefs, lastDismissalTimestamp, 0L) as Long

                        var oldestDismissalSet: Set<*> = HashSet<Any?>()
                        var oldestDismissal: String? = null

                        // Scans every set-valued preference, including the captured set, for the
                        // lexicographically smallest string; on equal strings the first one found
                        // is kept.
                        for (entry in prefs.asMap().entries) {
                            val value = entry.value
                            if (value is Set<*>) {
                                for (oldestDismissalDate in value) {
                                    oldestDismissalDate as String
                                    if (oldestDismissal != null && oldestDismissal.compareTo(oldestDismissalDate) <= 0) {
                                        continue
                                    }
                                    oldestCategory = (entry.key as PreferenceKey).name
                                    oldestDismissal = oldestDismissalDate
                                    oldestDismissalSet = value
                                }
                            }
                        }

                        val filteredOldestDismissalSet = HashSet(oldestDismissalSet)
                        filteredOldestDismissalSet.remove(oldestDismissal)
                        // The key is rebuilt from the category name, and the set is written back
                        // without the evicted string.
                        prefs.put(PreferenceKeys.stringSetKey(oldestCategory), filteredOldestDismissalSet)
                        totalDismissalPopupsShown = currentTotal - 1L
                        prefs.put(lastDismissalTimestamp, totalDismissalPopupsShown)
                    }

                    val categoryDismissalSet = HashSet(PreferenceReads.getOrDefault(prefs, recentDismissals_2, HashSet<String>()) as Collection<*>)
                    categoryDismissalSet.add(recentDismissals)
                    prefs.put(recentDismissals_2, categoryDismissalSet)

                    // The new count is the count as read, or the reduced count after an eviction,
                    // plus one; the added entry is also stored as the last id.
                    prefs.put(lastDismissalTimestamp, totalDismissalPopupsShown + 1L)
                    prefs.put(oldestDismissalCategory, recentDismissals)
                }

                // This case works only through the store and always returns null.
                return null
            }
            28 -> {
                val scrollState = captured1 as ReorderState
                val itemIDs = captured2 as List<*>
                val onUpdatePosition = captured3 as ((Int, Int) -> Unit)
                val scrollDelta_2 = (option as PackedOffset).packedValue

                // Nothing happens unless an item is being dragged; the drag offset then grows by
                // each delta, so (10, 0) then (5, 0) give (15, 0).
                val scrollingAnimations = scrollState.dragOffset
                val mostVisibleChild = scrollState.draggedKey.value as String?

                if (mostVisibleChild != null) {
                    val newOffset = PackedOffset.plus((scrollingAnimations.value as PackedOffset).packedValue, scrollDelta_2)
                    scrollingAnimations.setValue(PackedOffset(newOffset))

                    val mostVisibleChildIndex = itemIDs.indexOf(mostVisibleChild)
                    // Reaching the recorded target index clears it, so the next overlap can set a
                    // new target.
                    if (scrollState.targetIndex != null && mostVisibleChildIndex == scrollState.targetIndex) {
                        scrollState.targetIndex = null
                    }
                    if (mostVisibleChildIndex >= 0 && scrollState.targetIndex == null) {
                        // Finds the first other item whose region contains the dragged offset.
                        // With items [a, b, c], a dragged and the offset inside c's region, target
                        // becomes 2 and the callback gets (0, 2).
                        val newClosestChildIndex = itemIDs.indexOfFirst { child ->
                            val childKey = child as String
                            childKey != mostVisibleChild && ((scrollState.itemRegions[childKey] as ItemRegion?)?.contains((scrollingAnimations.value as PackedOffset).packedValue) == true)
                        }
                        // With no overlapping item, nothing changes and the callback is not
                        // called.
                        if (newClosestChildIndex < 0) return Unit
                        scrollState.targetIndex = newClosestChildIndex
                        onUpdatePosition.invoke(mostVisibleChildIndex, newClosestChildIndex)
                        return Unit
                    }
                }
                return Unit
            }
            else -> {
                // Any case number outside 0 to 28 ends here: the title becomes the content
                // description and the click label and callback become the click action.
                val title = captured1 as String?
                val clickLabel = captured2 as String?
                val onClick = captured3 as () -> Any?
                val semantics = option as SemanticsReceiver
                SemanticsHelpers.setContentDescription(semantics, title)
                SemanticsHelpers.setOnClick(semantics, clickLabel, ClickActionLambda(onClick, 18))
                return Unit
            }
        }
    }
}
