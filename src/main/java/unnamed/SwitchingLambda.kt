/*
 * Implements a single callable object that runs one of many unrelated callbacks, chosen by
 * caseIndex. The callbacks cover WebView location permission answers, form and OTP input handling,
 * lifecycle effects, metric storage and publishing, Compose drawing and semantics, network result
 * fan-out, timers and screen navigation. Each branch casts the three captured values and the
 * single argument to the types it needs, does its work, and usually returns Unit. Some branches
 * return something else: a disposal handle, a flowable, the incoming argument, true, or a value
 * that stays null. Case 8 builds another instance with case 7 to reuse the metric cleanup, so the
 * capture order of those two branches must stay in step.
 */
package unnamed

import at.syrodor.whlog.WhLogger

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.widget.EditText
import android.widget.TextView

import at.syrodor.ad_detail_new.entries.host.AdDetailHostScreen
import at.syrodor.camera.CameraActivity
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel
import at.syrodor.chat.features.webview.IntegrationWebViewViewModel.Action.LocationPermissionResult
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.models.jobs.application.JobsApplication
import at.syrodor.models.rental.MonthlyHouseholdIncome
import at.syrodor.models.rental.MoveInDates
import at.syrodor.models.rental.RentalPeriod
import at.syrodor.models.rental.TenantProfileDto
import at.syrodor.network_usecases.NetworkUseCase
import at.syrodor.search_list_new.entries.radiuslocationsearch.RadiusLocationSearchFilterViewModel.Action.SuggestionSelected
import at.syrodor.search_views.adapter.SearchResultsAdapter
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewScreen
import at.syrodor.user_profile.verification.PhoneVerificationOtpScreen
import at.syrodor.whlog.LogCategory
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetNavigationAction
import at.syrodor.widgets.ui.renderer.WidgetUiAction

import com.welredor.android.EventProperties
import com.welredor.android.common.room.WelredorDb_Impl
import com.welredor.android.config.api.model.SdkConfiguration

import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.Locale

import kotlin.Pair
import kotlin.enums.EnumEntries
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

import retrofit2.HttpException

/**
 * Keeps three untyped captures and a branch selector, and works as a one-argument function. Every
 * branch reads the captures in its own order and casts them unchecked, so building an instance
 * with captures that don't match its caseIndex fails with ClassCastException only when invoke
 * runs.
 */
class SwitchingLambda(
    val firstCapture: Any?,
    val caseIndex: Int,
    val secondCapture: Any?,
    val thirdCapture: Any?,
) : (Any?) -> Any? {
    /**
     * Builds a case 1 instance and reorders the arguments: the field becomes firstCapture,
     * onChanged becomes secondCapture and the boolean state becomes thirdCapture, which is the
     * order branch 1 reads them in.
     */
    constructor(
        state: MutableStateHolder<Boolean>,
        field: FieldInfo,
        onChanged: (Any?) -> Any?,
    ) : this(field, 1, onChanged, state)

    /**
     * Dispatches on caseIndex; the else branch handles every index not listed, including the
     * follow/unfollow seller toggle. The argument is cast per branch, and a mismatched argument
     * type throws.
     */
    override fun invoke(arg: Any?): Any? {
        // These locals are shared across branches; result starts as null and stays null in any
        // branch that never assigns it, which is what branches 12, 21 and 22 return on their
        // failure paths.
        var granted = false
        var permissionGranted: Boolean? = null
        var url: String? = null
        var result: Any? = null
        when (this.caseIndex) {
            0 -> {
                val activity = this.firstCapture as Activity?
                val viewModel = this.secondCapture as IntegrationWebViewViewModel
                val pendingRequest = this.thirdCapture as MutableStateHolder<Pair<String, GeolocationPermissions.Callback>?>
                val results = arg as Map<*, *>
                // An empty map counts as denied; otherwise one true value in the permission
                // results is enough, e.g. {fine=false, coarse=true} gives true. A value that isn't
                // Boolean makes the cast throw.
                val anyGranted: Boolean = results.isNotEmpty() && results.entries.any { it.value as Boolean }
                val request = pendingRequest.value
                // Without a pending WebView request nothing is answered and no result is
                // dispatched to the view model.
                if (request != null) {
                    val origin = request.first
                    // The WebView callback receives origin, allow and retain=false, so the answer
                    // applies to this request only. It gets anyGranted before the fallback check
                    // below runs.
                    request.second.invoke(origin, anyGranted, false)
                    // Clearing the pending request right after answering stops a second result
                    // from invoking the same callback again.
                    pendingRequest.value = null
                    granted = anyGranted
                    // When the dialog result denied access, the separate isPermissionGranted check
                    // can still turn granted true. The view model may then see granted even though
                    // the WebView callback was already told false.
                    if (!anyGranted) {
                        if (activity != null) {
                            permissionGranted = SuspendLambda2.isPermissionGranted(activity)
                        }
                        if (BooleanExtensions.isTrue(permissionGranted)) {
                            granted = true
                        }
                    }
                    viewModel.dispatch(LocationPermissionResult(granted))
                }
                return Unit
            }
            1 -> {
                val state = this.thirdCapture as MutableStateHolder<Boolean>
                val field = this.firstCapture as FieldInfo
                val onChanged = this.secondCapture as (Any?) -> Any?
                val checked = arg as Boolean
                // The toggle state is updated for every field; onChanged is reached only for the
                // field whose id is saveProfileContactData.
                state.value = checked
                if (field.definition.fieldId == "saveProfileContactData") {
                    onChanged.invoke(checked)
                }
                return Unit
            }
            2 -> {
                val application = this.firstCapture as JobsApplication
                val inputView = this.secondCapture as FormsInputView
                val controller = this.thirdCapture as MessageInputController
                // Stores the typed text on the application first, then clears the input view's
                // state and refreshes the owning controller so the new message is shown.
                application.message = (arg as CharSequence).toString()
                inputView.resetState()
                controller.owner.refresh()
                return Unit
            }
            3 -> {
                val controller = this.firstCapture as ControllerState
                val useCase = this.secondCapture as androidx.camera.core.b
                val activity = this.thirdCapture as CameraActivity
                val nothing = arg as Void?
                controller.attach(useCase, MainExecutors.of(activity))
                return nothing
            }
            4 -> {
                val owner = this.firstCapture as on7
                val scope = this.secondCapture as StartStopEffectScope
                val onEvent = this.thirdCapture as (Any?) -> Any?
                val observerRef = Ref.ObjectRef<Any?>()
                // Case 4 and case 5 differ only in the scope type, the observer's final argument
                // (0 here, 1 below) and the DisposeHandler selector (2 here, 1 below).
                val observer = LifecycleEventHandler(scope, observerRef, onEvent, 0)
                owner.lifecycle.a(observer)
                // The returned handle keeps the owner and the observer so the registration can be
                // undone later.
                return DisposeHandler(owner, 2, observer, observerRef)
            }
            5 -> {
                val owner = this.firstCapture as on7
                val scope = this.secondCapture as ResumePauseEffectScope
                val onEvent = this.thirdCapture as (Any?) -> Any?
                val observerRef = Ref.ObjectRef<Any?>()
                val observer = LifecycleEventHandler(scope, observerRef, onEvent, 1)
                owner.lifecycle.a(observer)
                return DisposeHandler(owner, 1, observer, observerRef)
            }
            6 -> {
                val density = this.firstCapture as go3
                val shape = this.secondCapture as FieldState
                val elevation = this.thirdCapture as ValueProvider<*>
                val layer = arg as LayerScope
                // Elevation is read at draw time from the provider and converted through
                // density.n0 before being set; the layer gets the shape and explicitly has
                // clipping turned off.
                layer.setElevation(density.n0((elevation.value as DimensionValue).value))
                layer.setShape(shape)
                layer.setClip(false)
                return Unit
            }
            7 -> {
                val dao = this.firstCapture as WelredorDaoHolder
                val metricContext = this.secondCapture as MetricContextEntity
                val metrics = this.thirdCapture as List<MetricEntity>
                // The metrics are copied into a fresh array before the deferred lambda captures
                // them, so the delete works on a snapshot of the list.
                val metricArray = metrics.toTypedArray()
                val metricsCopy = Arrays.copyOf(metricArray, metricArray.size)
                val database: WelredorDb_Impl = dao.database
                // Deletion comes first; the segment count for the context id is read afterwards
                // and the context is inserted only when that count is 0.
                androidx.room.util.a.b(database, false, true) { dao.deleteMetrics(metricsCopy) }
                val contextId = metricContext.id
                if (androidx.room.util.a.b(database, true, false) { dao.countSegments(contextId) } == 0) {
                    androidx.room.util.a.b(database, false, true) { dao.insertContext(metricContext) }
                }
                return Unit
            }
            8 -> {
                val publisher = this.firstCapture as HttpStatusHolder
                val metricContext = this.secondCapture as MetricContextEntity
                val metrics = this.thirdCapture as List<MetricEntity>
                val error = arg as Throwable
                // Only HttpException errors whose status code passes DensityUtils.isClientError
                // trigger cleanup; any other error, including network exceptions without a status
                // code, is ignored and Unit is returned.
                if (error is HttpException && DensityUtils.isClientError(error.code())) {
                    val dao = publisher.dao
                    // Reuses case 7 with the publisher's dao, so the capture order (dao,
                    // metricContext, metrics) must match what branch 7 reads.
                    androidx.room.util.a.b(dao.database, false, true, SwitchingLambda(dao, 7, metricContext, metrics))
                }
                return Unit
            }
            9 -> {
                val configuration = this.firstCapture as SdkConfiguration
                val publisher = this.secondCapture as HttpStatusHolder
                val metricContext = this.thirdCapture as MetricContextEntity
                val metrics = arg as List<*>
                // The metric list is passed with configuration.n to kotlin.collections.u.E0, and
                // the result is wrapped into a flowable that logs the publish attempt.
                val metricsToSend = kotlin.collections.u.E0(metrics, configuration.n)
                val flowable = RxLogging.withLogging(
                    io.reactivex.internal.operators.flowable.q(metricsToSend, 0),
                    publisher.logger,
                    "Attempting to publish metrics"
                )
                // The publish step is bound to the same publisher and metric context and chained
                // onto the logged flowable, whose result becomes this call's return value.
                val publish = ActionRunnable2(19, publisher, metricContext)
                return flowable.b(RxFunctionAdapter(publish, 26))
            }
            10 -> {
                val entries = this.firstCapture as EnumEntries<*>
                val pickerState = this.secondCapture as MonthPickerState
                val locale = this.thirdCapture as Locale
                val listScope = arg as ConfigStore
                val dispatcher = TaskDispatcher(15)
                // The lazy list gets one item per enum entry. Keys are computed from the entry at
                // the given index through the dispatcher, and content type and row rendering both
                // use the same entries, so index i always refers to entries[i].
                val size = entries.size
                val keyFactory = { index: Any? -> dispatcher.invoke(entries[(index as Number).toInt()]) }
                val contentType = IndexLambda(14, entries)
                val itemRenderer = ChoiceItemRenderer(entries, pickerState, locale, 4)
                listScope.items(size, keyFactory, contentType, androidx.compose.runtime.internal.a(802480018, true, itemRenderer))
                return Unit
            }
            11 -> {
                val observed = this.firstCapture as Set<*>
                val registry = this.secondCapture as DeferredCallbackRegistry
                val collected = this.thirdCapture as Ref.ObjectRef<ArrayList<Any?>?>
                // Only values contained in the observed set are looked up; anything else adds
                // nothing.
                if (observed.contains(arg)) {
                    val entry = registry.scopeMap.lookup(arg)
                    if (entry != null) {
                        // A scope map entry is either a ScatterSetData holding many targets or a
                        // single InvalidationTarget, handled in the else branch below.
                        if (entry is ScatterSetData) {
                            val elements = entry.elements
                            val metadata = entry.metadata
                            // Metadata words are scanned from 0 to size - 2 inclusive. For
                            // example, 3 metadata words give lastIndex 1, so words 0 and 1 are
                            // read, and a single word gives -1, so the loop is skipped.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var index = 0
                                while (true) {
                                    var word = metadata[index]
                                    // each metadata byte with its high bit clear marks an occupied slot
                                    if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                        // Evaluates to 8 while index is below lastIndex and to 7
                                        // on the last word. For example, index 0 with lastIndex 2
                                        // gives 8, and index 2 gives 7.
                                        val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // Tests the lowest byte of the shifted word; each
                                            // element index is the word index times 8 plus the
                                            // slot, e.g. word 2 slot 3 gives element 19.
                                            if ((0xffL and word) < 128L) {
                                                val target = elements[(index shl 3) + slot] as InvalidationTarget
                                                var targets = collected.element
                                                // The result list is created on the first hit only,
                                                // so collected stays null when no target is found.
                                                if (targets == null) {
                                                    targets = ArrayList<Any?>()
                                                    collected.element = targets
                                                }
                                                (targets as MutableList<Any?>).add(target)
                                            }
                                            word = word shr 8
                                        }
                                        // A word scanned with fewer than 8 slots is the last one,
                                        // so the outer loop stops there.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break
                                    }
                                    index++
                                }
                            }
                        } else {
                            val target = entry as InvalidationTarget
                            var targets = collected.element
                            if (targets == null) {
                                targets = ArrayList<Any?>()
                                collected.element = targets
                            }
                            (targets as MutableList<Any?>).add(target)
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val state = this.firstCapture as SelectionState2
                val handler = this.secondCapture as NavigationHandler
                val registry = this.thirdCapture as Registry
                // A state can hold one handler. Registering attaches the handler to the registry
                // and returns an UnregisterLambda bound to the handler and the state.
                if (state.handler == null) {
                    state.handler = handler
                    Registry.attach(registry, handler)
                    result = UnregisterLambda(5, handler, state)
                } else {
                    // If a handler is already set, the existing handler is kept and the new one is
                    // only named in the message. result keeps null on this path.
                    Preconditions.illegalState(
                        "NavigationEventState '", state, "' is already registered with a NavigationEventHandler '", handler,
                        "'."
                    )
                }
                return result
            }
            13 -> {
                val registry = this.firstCapture as ListenerRegistry2
                val tag = this.secondCapture as String
                val useCase = this.thirdCapture as NetworkUseCase
                val error = arg as Throwable
                val category = LogCategory.NETWORK
                val message = error.message
                // A null message is logged as an empty string; the error itself is passed too.
                val logMessage = message ?: ""
                val logArgs = arrayOfNulls<Any>(0)
                WhLogger.error(category, registry, error, logMessage, *Arrays.copyOf(logArgs, 0))
                val cache = registry.cache
                val useCaseClass = useCase.javaClass
                // The failure is stored under the use case class together with the tag, inside a
                // lock on the cache, so later reads for the same pair see this error.
                val key = UseCaseKey(useCaseClass, tag)
                val exception = error as Exception
                val failure = UseCaseResult(null, exception)
                synchronized(cache) {
                    cache.listeners.put(key, failure)
                }
                val observers = registry.observers
                // Iterates over a copy of the observers and skips any that were removed while
                // earlier observers were being notified.
                for (observer in ArrayList(observers)) {
                    if (observers.contains(observer)) {
                        observer.onError(tag, useCase.javaClass, error)
                    }
                }
                return Unit
            }
            14 -> {
                val key = this.firstCapture as String
                val useCase = this.secondCapture as NetworkUseCase
                val value = this.thirdCapture as Any
                val listener = arg as TimedTrackable
                val useCaseClass = useCase.javaClass
                // Only a listener whose key equals this key receives the value; other listeners
                // are left untouched.
                if (listener.key() == key) {
                    val cache = listener.cache()
                    val listenerKey = listener.key()
                    // The cache entry for this use case class and key is invalidated before
                    // delivery, so it is already gone when onResult runs.
                    cache.invalidate(UseCaseKey(useCaseClass, listenerKey))
                    try {
                        listener.onResult(useCaseClass, value)
                    } catch (e: Throwable) {
                        // Any exception thrown from onResult is sent back to the same listener's
                        // onError instead of propagating to the caller.
                        listener.onError(key, useCaseClass, e)
                    }
                }
                return Unit
            }
            15 -> {
                val sizeProvider = this.firstCapture as () -> PackedVector2F
                val padding = this.secondCapture as Dimensions
                val alignment = this.thirdCapture as HorizontalAligner
                val scope = arg as DrawingScope
                // width in the high and height in the low 32 bits
                val packedSize = sizeProvider().packedValue
                val width = Float.fromBits((packedSize shr 32).toInt())
                // A zero or negative width draws the content without clipping.
                if (width > 0.0f) {
                    val margin = scope.n0(4.0f)
                    val canvasScope = scope.canvasScope
                    val startPadding = scope.n0(padding.startPadding(scope.layoutDirection))
                    val endPadding = scope.n0(padding.endPadding(scope.layoutDirection))
                    // The aligner places the measured width inside the canvas width minus both
                    // paddings, and startPadding is added back to get the left edge in canvas
                    // coordinates.
                    val offset = alignment.align(
                        width.roundToInt(),
                        (Float.fromBits((canvasScope.size() shr 32).toInt()) - startPadding - endPadding).roundToInt(),
                        scope.layoutDirection
                    ) + startPadding
                    val halfWidth = width / 2.0f
                    val center = offset + halfWidth
                    // The clip spans the content width plus a margin m on each side, clamped to
                    // the canvas. For example, offset 150 and width 100 give center 200, left 150
                    // - m and right 250 + m, with left raised to 0 and right lowered to the canvas
                    // width when they go past them.
                    val leftCandidate = center - halfWidth - margin
                    val left = if (leftCandidate < 0.0f) 0.0f else leftCandidate
                    val rightCandidate = center + halfWidth + margin
                    val canvasWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
                    val right = if (rightCandidate > canvasWidth) canvasWidth else rightCandidate
                    val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // Vertically the clip is centred on y = 0, from minus half the height to plus
                    // half the height.
                    val top = -height / 2.0f
                    val bottom = height / 2.0f
                    val drawState = canvasScope.drawContext
                    // The size is read before save so that the finally block can restore the
                    // canvas and the size even if drawing throws.
                    val previousSize = drawState.sizePacked()
                    drawState.canvas().save()
                    try {
                        (drawState.transform as DismissCallbackHolder).clipRect(left, top, right, bottom, 0)
                        scope.drawContent()
                    } finally {
                        HashUtils.restore(drawState, previousSize)
                    }
                } else {
                    scope.drawContent()
                }
                return Unit
            }
            16 -> {
                val sdk = this.firstCapture as com.welredor.android.internal.a
                val eventName = this.secondCapture as String
                val properties = this.thirdCapture as EventProperties
                val handler = sdk.a
                val tracker = sdk.c
                // The tracking work is submitted on the tracker's scope with the handler, event
                // name and properties. The same name and properties are then also passed to
                // sdk.b.n.
                BaseEntity.submit(tracker.scope, TrackEventLambda(handler, eventName, properties, 0))
                LocationPicker.notifyChanged(tracker)
                sdk.b.n(eventName, properties)
                return Unit
            }
            17 -> {
                val screen = this.firstCapture as PhoneVerificationOtpScreen
                val input = this.secondCapture as EditText
                val nextView = this.thirdCapture as View
                val sequence = arg as CharSequence
                val length = screen.otpCode.length
                // A full four-digit code clears all four inputs, hides the error text (visibility
                // 8 is View.GONE) and enables confirm; any other length disables confirm.
                if (length == 4) {
                    ((screen.binding.otpInputs as ControllerState).firstInput as FormsInputView).resetState()
                    ((screen.binding.otpInputs as ControllerState).secondInput as FormsInputView).resetState()
                    ((screen.binding.otpInputs as ControllerState).thirdInput as FormsInputView).resetState()
                    ((screen.binding.otpInputs as ControllerState).fourthInput as FormsInputView).resetState()
                    ((screen.binding.otpInputs as ControllerState).errorText as TextView).visibility = 8
                    (screen.binding.confirmButton as TextView).isEnabled = true
                } else {
                    (screen.binding.confirmButton as TextView).isEnabled = false
                }
                // Typing exactly one character moves focus from this input to the next view, so
                // digits advance box by box.
                if (sequence.length == 1) {
                    input.clearFocus()
                    nextView.requestFocus()
                }
                return Unit
            }
            18 -> {
                val focusHandler = this.firstCapture as FocusHandler
                val keyboard = this.secondCapture as KeyboardHandle?
                val onAction = this.thirdCapture as (Any?) -> Any?
                val action = arg as ScreenAction
                // Selecting a suggestion clears focus and hides the keyboard when there is one.
                // Every action, including this one, is then forwarded to onAction.
                if (action is SuggestionSelected) {
                    FocusHandler.clearFocus(focusHandler)
                    if (keyboard != null) {
                        (keyboard as KeyboardController).hide()
                    }
                }
                onAction.invoke(action)
                return Unit
            }
            19 -> {
                val first = this.firstCapture as TextHolder
                val second = this.secondCapture as TextHolder
                val onChanged = this.thirdCapture as (Any?) -> Any?
                val value = arg as Boolean
                // Both text holders are reset before the new boolean value is forwarded.
                CollectionUtils.reset(first)
                CollectionUtils.reset(second)
                onChanged.invoke(value)
                return Unit
            }
            20 -> {
                val onFocused = this.firstCapture as () -> Unit
                val onFocusLost = this.secondCapture as () -> Unit
                val wasFocused = this.thirdCapture as MutableStateHolder<Boolean>
                val focusState = arg as FocusInfo
                // wasFocused is set on the first focus and never cleared here. Losing focus calls
                // onFocusLost only after at least one focus, so an initial unfocused event is
                // ignored.
                if (focusState.isFocused) {
                    wasFocused.value = true
                    onFocused.invoke()
                } else if (wasFocused.value) {
                    onFocusLost.invoke()
                }
                return Unit
            }
            21 -> {
                val holder = this.firstCapture as ScopeHandle
                val key = this.secondCapture
                val entry = this.thirdCapture as StateEntry
                val entries = holder.entries
                // Each key may be registered once. A new key is removed from pendingRemovals and
                // stored, and the returned DisposeHandler keeps the key and entry for later
                // removal.
                if (!entries.containsKey(key)) {
                    holder.pendingRemovals.remove(key)
                    entries.put(key, entry)
                    result = DisposeHandler(holder, 5, key, entry)
                } else {
                    // A duplicate key is reported through Failures.illegalArgument. The existing
                    // entry stays in place and result keeps null.
                    Failures.illegalArgument(Messages.concat("Key ", " was used multiple times ", key))
                }
                return result
            }
            22 -> {
                val status = this.firstCapture as TimerStatus
                val clock = this.secondCapture as () -> Number
                val callback = this.thirdCapture as TimerCallback
                // With a false argument the callback is skipped and Unit is returned.
                if (arg as Boolean) {
                    val timer = status as TimerState
                    val elapsed: Long
                    // A paused timer reports its stored elapsed time. A running one computes now -
                    // startedAt + offsetMillis, e.g. now 10000, startedAt 4000 and offset 1500
                    // give 7500 ms.
                    if (timer is PausedTimer) {
                        elapsed = (status as PausedTimer).elapsedMillis
                    } else {
                        if (timer !is RunningTimer) {
                            // A status that is neither paused nor running goes to noBranchMatched
                            // and returns the still-null result without calling back.
                            WhenErrors.noBranchMatched()
                            return result
                        }
                        val now = clock.invoke().toLong()
                        val running = status as RunningTimer
                        elapsed = now - running.startedAt + running.offsetMillis
                    }
                    // Integer division drops the remainder, so 7500 ms reports 7 seconds.
                    val seconds = elapsed / 1000L
                    callback.invoke(timer.key(), seconds)
                }
                result = Unit
                return result
            }
            23 -> {
                val dispatcher = this.firstCapture as NavigationDispatcher
                val advert = this.secondCapture as AdvertScreenModel
                val navigator = this.thirdCapture as ScreenNavigator
                if (arg as Boolean) {
                    val urlBuilder = dispatcher.urlBuilder
                    val adDetailId = advert.adDetailId
                    val adDetailLink = advert.adDetailLink
                    var urlFromId: String? = null
                    // A URL built from the ad id is preferred. If there is no id, or the builder
                    // returns null for it, the ad link is tried instead.
                    if (adDetailId != null && urlBuilder.buildAdDetailUrl(adDetailId).also { urlFromId = it } != null) {
                        url = urlFromId
                        result = url
                    } else if (adDetailLink != null) {
                        var parsedLink: a86? = null
                        try {
                            val builder = HttpUrlBuilder()
                            // A link the builder can't parse throws IllegalArgumentException,
                            // which is swallowed and leaves parsedLink null, so no URL is
                            // produced.
                            builder.parse(null, adDetailLink)
                            parsedLink = builder.build()
                        } catch (e: IllegalArgumentException) {
                        }
                        // The segment is taken with kotlin.collections.u.X0 from the parsed link's
                        // f_3; no parsed link means no segment.
                        val segment: String? = if (parsedLink != null) kotlin.collections.u.X0(parsedLink.f_3) as String? else null
                        if (segment != null) {
                            url = urlBuilder.buildAdDetailUrl(segment)
                            result = url
                        }
                    }
                }
                // Navigation depends on result, which is set in the same steps as url. A false
                // argument, a missing id and link, or a failed build all go to the fallback posted
                // on the host with the navigator and advert.
                if (result != null) {
                    val bundle = Bundle()
                    bundle.putString("bundle_ad_detail_url", url)
                    val screen = AdDetailHostScreen(navigator)
                    screen.setArgs(bundle)
                    navigator.navigate(screen)
                } else {
                    val host = navigator as ActivityContext2
                    UiHelpers.post(host, FallbackLambda(11, navigator, advert))
                }
                return Unit
            }
            24 -> {
                val profile = this.firstCapture as TenantProfileEntity?
                val creditCheck = this.secondCapture as TenantCreditCheckEntity?
                val navigator = this.thirdCapture as ScreenNavigator
                if (arg as Boolean) {
                    // When the argument is true, the profile must be non-null or this line throws;
                    // the dto is then copied into the preview model field by field.
                    val dto: TenantProfileDto = TenantProfileMapper.toDto(profile!!)
                    val profileId = dto.profileId
                    val fullNameValue = dto.fullName
                    val fullName = fullNameValue ?: ""
                    val email = dto.email
                    val phoneValue = dto.phoneNumber
                    val phoneNumber = phoneValue ?: ""
                    val occupation = dto.occupation
                    val adults = dto.numberOfAdults
                    val children = dto.numberOfChildren
                    val pets = dto.pets
                    val smoker = dto.smoker
                    val employer = dto.employer
                    val employmentType = dto.employmentType
                    val dates: MoveInDates? = dto.moveInDates
                    val moveInDates: MoveInDatesModel? = if (dates != null) {
                        val fromValue = dates.fromDate
                        // Null or blank move-in date strings become null, so the preview model
                        // never holds empty text.
                        val fromDate = if (fromValue == null || fromValue.isBlank()) null else fromValue
                        val fromFlexible = dates.fromFlexible
                        val toValue = dates.toDate
                        val toDate = if (toValue == null || toValue.isBlank()) null else toValue
                        val toFlexible = dates.toFlexible
                        MoveInDatesModel(fromDate, fromFlexible, toDate, toFlexible)
                    } else {
                        null
                    }
                    val period: RentalPeriod? = dto.rentalPeriod
                    val rentalPeriod: RentalPeriodModel? = if (period != null) {
                        val minDuration = period.minDuration
                        val maxDuration = period.maxDuration
                        // The rental period is kept only when both minimum and maximum are
                        // present; one missing bound drops the whole period.
                        if (minDuration != null && maxDuration != null) {
                            RentalPeriodModel(minDuration.toInt(), maxDuration.toInt())
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    val income: MonthlyHouseholdIncome? = dto.monthlyHouseholdIncome
                    val householdIncome: MoneyModel? = if (income != null) {
                        val amount = income.amount
                        val currency = income.currency
                        // The income needs both amount and currency. The amount is turned into a
                        // BigDecimal from its text form, so the decimal shown by toString is what
                        // is stored.
                        if (amount != null && currency != null) {
                            val amountText = amount.toString()
                            MoneyModel(BigDecimal(amountText), currency)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    val aboutMe = dto.aboutMe
                    val profileModel = TenantProfileModel(
                        profileId, fullName, email, phoneNumber, occupation, adults, children, pets, smoker,
                        employer, employmentType, moveInDates, rentalPeriod, householdIncome, aboutMe
                    )
                    // The credit check model is built only when a credit check entity was passed;
                    // otherwise the preview gets null for it.
                    val creditCheckModel: TenantCreditCheckModel? = if (creditCheck != null) {
                        val creditCheckState = creditCheck.creditCheckState
                        val netIncome = creditCheck.netIncome
                        val netIncomeDecimal: BigDecimal? = netIncome?.let { BigDecimal(it.toString()) }
                        val maxRentThresholdPercentage = creditCheck.maxRentThresholdPercentage
                        val maxRent = creditCheck.maxRent
                        val maxRentDecimal: BigDecimal? = maxRent?.let { BigDecimal(it.toString()) }
                        val accountHolderName = creditCheck.accountHolderName
                        val validUntil = creditCheck.validUntil
                        var validUntilIso: String? = null
                        // Converts a day.month.year validity text to year-month-day. A parse
                        // failure, or a null validUntil failing the non-null assertion, is caught
                        // as an Exception and leaves validUntilIso null.
                        try {
                            val locale = Locale.getDefault()
                            val format: DateFormat = SimpleDateFormat("dd.MM.yyyy", locale)
                            val date: Date = format.parse(validUntil!!)
                            val isoLocale = Locale.US
                            // The output uses Locale.US so the ISO-style text doesn't depend on
                            // the device locale, while parsing uses the default locale.
                            val isoFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", isoLocale)
                            validUntilIso = isoFormat.format(date)
                        } catch (e: Exception) {
                        }
                        TenantCreditCheckModel(
                            creditCheckState, netIncomeDecimal, maxRentThresholdPercentage, maxRentDecimal,
                            accountHolderName, validUntilIso
                        )
                    } else {
                        null
                    }
                    // The new preview screen receives its arguments as a Parcelable under a fixed
                    // key. With a false argument the other TenantProfilePreviewScreen.open is used
                    // with the raw entities instead.
                    val arguments = TenantProfilePreviewArguments(null, profileModel, creditCheckModel)
                    val bundle = Bundle()
                    bundle.putParcelable("TENANT_PROFILE_PREVIEW_ARGUMENTS_KEY", arguments)
                    val screen = TenantProfilePreviewScreen(navigator)
                    screen.setArgs(bundle)
                    navigator.navigate(screen)
                } else {
                    at.syrodor.tenant_profile.screens.TenantProfilePreviewScreen.open(
                        navigator, profile, creditCheck = creditCheck
                    )
                }
                return Unit
            }
            25 -> {
                val description = this.firstCapture as String
                val state = this.secondCapture as androidx.compose.material3.r
                val stateText = this.thirdCapture as String
                val receiver = arg as SemanticsReceiver
                // The description is set on every call; the state text is added only when
                // androidx.compose.material3.q.c accepts the state.
                ComponentHelper.setDescription(receiver, description)
                if (androidx.compose.material3.q.c(state)) {
                    ComponentHelper.setStateText(receiver, stateText)
                }
                return Unit
            }
            26 -> {
                val context = this.firstCapture as Context
                var description = this.secondCapture as String
                val filter = this.thirdCapture as Labeled3
                val receiver = arg as SemanticsReceiver
                // A fixed test tag is always applied. When the filter has a label, the description
                // becomes a formatted string resource combining the captured description and that
                // label.
                receiver.put(ComponentNames.testTag, "Search_Result_Filter_Button_Test_Tag")
                val label = filter.label()
                if (label != null) {
                    description = context.getString(2131951645, description, label)
                }
                ComponentHelper.setDescription(receiver, description)
                return Unit
            }
            27 -> {
                val adapter = this.firstCapture as SearchResultsAdapter
                val holder = this.secondCapture as SearchResultViewHolder
                val viewHolder = this.thirdCapture as SearchResultViewHolder
                val svg = arg as com.caverock.androidsvg.k
                val resources: Resources = adapter.context.resources
                val itemView = holder.itemView
                // The icon is sized from a dimension resource read through holder's itemView,
                // while the text views come from viewHolder.
                val iconSize = ViewUtils5.getDimensionPixelSize2(itemView, 2131166628)
                val icon = TintedSvgDrawable(resources, svg, -1, iconSize)
                val primaryText = viewHolder.primaryTextView.value as TextView?
                primaryText?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                val secondaryText = viewHolder.secondaryTextView.value as TextView?
                secondaryText?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                val tertiaryText = viewHolder.tertiaryTextView.value as TextView?
                tertiaryText?.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                return true
            }
            28 -> {
                val element = this.firstCapture as FloatSizedElement
                val bounds = this.secondCapture as TouchBounds
                val consumed = this.thirdCapture as Ref.BooleanRef
                val change = arg as cy9
                // If element.contains accepts change.c within the bounds, change.a() is called and
                // the shared flag is set, so the caller can tell afterwards that a change matched.
                if (element.contains(change.c, bounds)) {
                    change.a()
                    consumed.element = true
                }
                return Unit
            }
            else -> {
                val toggleState = this.firstCapture as FollowSellerToggleState?
                val widget = this.secondCapture as WidgetData
                val onAction = this.thirdCapture as (Any?) -> Any?
                val trackingId = widget.trackingId
                // A null toggle state forwards nothing.
                if (toggleState != null) {
                    // When following, an unfollow action is built from the configured unfollow
                    // data plus the widget's tracking id. If no unfollow data is configured,
                    // nothing is sent.
                    if (toggleState.isFollowing) {
                        val unfollowAction = toggleState.onUnfollowAction
                        if (unfollowAction != null) {
                            val title = unfollowAction.title
                            val deleteUrl = unfollowAction.deleteUrl
                            val taggingData = unfollowAction.taggingData
                            result = WidgetUiAction.UnfollowSellerAction(taggingData, title, deleteUrl, trackingId, true)
                        }
                    } else {
                        val followAction = toggleState.onFollowAction
                        val action: WidgetNavigationAction? = if (followAction != null) {
                            WidgetActionMapper.toNavigationAction(followAction)
                        } else {
                            null
                        }
                        // When not following, the follow action is mapped to a navigation action
                        // and is used only if it is a CreateSearchAgent; any other kind of action
                        // is dropped.
                        val agent: WidgetNavigationAction.CreateSearchAgent? =
                            if (action is WidgetNavigationAction.CreateSearchAgent) action else null
                        if (agent != null) {
                            result = WidgetUiAction.FollowSellerAction(agent)
                        }
                    }
                }
                // onAction is invoked only when one of the branches above produced an action.
                if (result != null) {
                    onAction.invoke(result)
                }
                return Unit
            }
        }
    }
}
