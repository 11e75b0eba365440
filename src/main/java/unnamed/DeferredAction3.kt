/*
 * Packs many unrelated deferred callbacks into one function object: kind selects a branch of
 * invoke, and payload and argument hold that branch's two inputs, cast only when the branch runs.
 * Nothing happens at construction, so a kind paired with inputs of the wrong types fails only when
 * it is invoked. Branches either forward an action to a callback, call a screen, store or system
 * service, or compute and return a value. Kind 7 is the only branch that touches shared state: it
 * edits NetworkCallbackRegistry under its lock. The secondary constructors fix kind to 25 and 20.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.camera.camera2.pipe.internal.CameraPipeLifetime
import androidx.compose.material3.SwipeToDismissBoxValue
import at.syrodor.models.search.entities.SearchResultEntity
import at.syrodor.search_list_new.SearchHostViewModel
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel.Action.ResetFilterClick
import at.syrodor.search_list_new.entries.sellerprofile.SellerProfileViewModel.Action.SellerProfileWidgetInteraction
import at.syrodor.seller_profile.SellerProfileScreen
import at.syrodor.seller_profile.SellerProfileScreenPrivate
import at.syrodor.seller_profile.SellerProfileScreenSeller
import at.syrodor.widgets.ui.renderer.RendererActions
import at.syrodor.widgets.ui.renderer.WidgetUiAction
import com.braze.enums.DataStoreKey
import com.braze.ui.actions.brazeactions.steps.StepData
import com.welredor.android.state.api.model.StateResponse
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory

/** Zero-argument action whose behaviour is selected by [kind]. */
class DeferredAction3(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
    @JvmField val argument: Any?
) : () -> Any? {

    /**
     * Builds a kind 25 action with range as payload and opener as argument, so invoking it reports
     * or opens the link held in range.
     */
    constructor(
        text: androidx.compose.foundation.text.b,
        range: AnnotationRange,
        opener: LinkOpener
    ) : this(25, range, opener)

    /**
     * Builds a kind 20 action with factory as payload and factories as argument; the Main
     * dispatcher is resolved when the action is invoked.
     */
    constructor(
        factory: DispatcherFactory,
        factories: ArrayList<*>,
        testFactory: TestMainDispatcherFactory
    ) : this(20, factory, factories)

    /**
     * Branches that only cause effects return Unit, while kinds 0, 6, 15 to 20, 23, 26 to 28 and
     * the else branch return what they compute.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            // The item id and hostState are read when the action is invoked, not when it is built,
            // and are returned as a two-element list.
            0 -> CollectionHelpers.listOfValues(
                (payload as SearchListItem).id,
                (argument as SearchHostViewModel).hostState
            )
            1 -> {
                val onAction = payload as (Any?) -> Any?
                val profile = (argument as SellerProfileUiState).sellerProfile
                onAction.invoke(ResetFilterClick(profile?.taggingData))
                Unit
            }
            2 -> {
                (payload as (Any?) -> Any?).invoke(
                    SellerProfileWidgetInteraction(argument as WidgetUiAction.UnfollowSellerAction)
                )
                Unit
            }
            3 -> {
                (payload as SellerProfileScreen).openSaveSearchAlert(argument as SearchResultEntity)
                Unit
            }
            4 -> {
                val str = payload as String?
                val sellerProfileScreenPrivate = argument as SellerProfileScreenPrivate
                // Kinds 4 and 5 do nothing when the string is null.
                if (str != null) {
                    sellerProfileScreenPrivate.submitUserAlert(str, false)
                }
                Unit
            }
            5 -> {
                val str = payload as String?
                val sellerProfileScreenSeller = argument as SellerProfileScreenSeller
                if (str != null) {
                    sellerProfileScreenSeller.saveUserAlert(str, false)
                }
                Unit
            }
            // For example, key "recent" with a list of 3 gives "Migrated recent with 3 items."
            6 -> "Migrated " + (payload as DataStoreKey).key + " with " + (argument as ArrayList<*>).size + " items."
            7 -> {
                val listener = payload as ConstraintListener
                val connManager = argument as ConnectivityManager
                // Removal, the emptiness check and unregistering happen under one lock, so no
                // other holder of the lock sees an empty listener set while the callback is still
                // registered.
                synchronized(NetworkCallbackRegistry.lock) {
                    val listeners = NetworkCallbackRegistry.listeners
                    listeners.remove(listener)
                    // Only removing the last listener unregisters the shared callback and resets
                    // the cached network, the cached state and isRegistered.
                    if (listeners.isEmpty()) {
                        WorkLogger.get()
                        connManager.unregisterNetworkCallback(NetworkCallbackRegistry.networkCallback)
                        NetworkCallbackRegistry.cachedNetwork = null
                        NetworkCallbackRegistry.cachedState = null
                        NetworkCallbackRegistry.isRegistered = false
                    }
                }
                Unit
            }
            8 -> {
                (payload as (Any?) -> Any?).invoke(RendererActions.imageAction((argument as ImageItem).image))
                Unit
            }
            9 -> {
                (payload as (Any?) -> Any?).invoke(RendererActions.imageAction((argument as ImageAttachment).image))
                Unit
            }
            10 -> {
                val teaser = payload as TeaserItem
                val onAction = argument as (Any?) -> Any?
                val image = teaser.image
                // Kinds 10 and 11 send nothing when the teaser or banner has no image, whereas
                // kinds 8 and 9 always forward.
                if (image != null) {
                    onAction.invoke(RendererActions.imageAction(image))
                }
                Unit
            }
            11 -> {
                val banner = payload as BannerItem
                val onAction = argument as (Any?) -> Any?
                val image = banner.image
                if (image != null) {
                    onAction.invoke(RendererActions.imageAction(image))
                }
                Unit
            }
            12 -> {
                val item = payload as TrackedItem
                val tracker = argument as SelectionTracker
                // Nothing happens for the tracker's current item; for any other item, pending
                // entries whose key matches are removed and the tracker's subscription is released
                // through its owner when both exist.
                if (item != tracker.current) {
                    tracker.pending.removeAll { (it as KeyedItem).key == item }
                    val subscription = tracker.subscription
                    if (subscription != null) {
                        val owner = subscription.owner
                        owner?.release(subscription, null)
                    }
                }
                Unit
            }
            // The payload runs first and onFinished runs only after it returns, so onFinished is
            // skipped if the payload throws.
            13 -> {
                (payload as () -> Any?).invoke()
                (argument as ActionCallbacks).onFinished.invoke()
                Unit
            }
            14 -> {
                (payload as StateStore).handleEvent(argument as StateEvent)
                Unit
            }
            15 -> {
                val response = payload as StateResponse
                (argument as StateStore).updateState(StateSnapshot(response.a, true))
            }
            // The resolved size is scaled by 1.2, so a size that resolves to 10 gives 12.
            16 -> (payload as DimensionSpec).resolve(argument as DensityScope) * 1.2f
            17 -> StepData.b(payload as kotlin.ranges.h, argument as StepData)
            18 -> {
                val validator = payload as StreamConfigValidator
                val outputs = argument as List<*>
                val properties = validator.cameraProperties
                // The result is false below API 33 or when the camera reports no use cases.
                // Otherwise it is true only if every output's use case is in the reported set, and
                // an empty outputs list passes. For example, reported {1, 4} with outputs 1 and 3
                // gives false.
                if (Build.VERSION.SDK_INT >= 33) {
                    val key = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES
                    val useCases = (properties as CameraPropertiesAdapter).read(key) as LongArray?
                    if (useCases != null && useCases.isNotEmpty()) {
                        val set = HashSet<Any?>()
                        for (useCase in useCases) {
                            set.add(useCase)
                        }
                        // every requested output must use a stream use case the camera reports
                        for (output in outputs) {
                            if (!set.contains((output as OutputStreamConfig).streamUseCase.value)) {
                                return false
                            }
                        }
                        return true
                    }
                }
                false
            }
            // Builds and returns the dismiss action instead of running it.
            19 -> SwipeDismissAction(payload as SwipeToDismissBoxValue, argument as (Any?) -> Any?)
            20 -> {
                val factory = payload as DispatcherFactory
                val factories = argument as ArrayList<*>
                // A failing createDispatcher is passed to throwIllegalStateWithCause as the cause.
                val dispatcher = try {
                    factory.createDispatcher(factories)
                } catch (th: Throwable) {
                    ThrowHelper.throwIllegalStateWithCause("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", th)
                    return null
                }
                // Any dispatcher other than MissingMainDispatcher is returned as is. For the
                // missing one, dispatching IndexedRunnable(3) is attempted only so that its
                // exception, if any, becomes the cause of the reported error, and null is
                // returned.
                if (dispatcher.resolve() !is MissingMainDispatcher) {
                    return dispatcher
                }
                val result = runCatching {
                    dispatcher.dispatch(dispatcher, IndexedRunnable(3))
                }
                ThrowHelper.throwIllegalStateWithCause("Dispatchers.Main was accessed when the platform dispatcher was absent and the test dispatcher was unset. Please make sure that Dispatchers.setMain() is called before accessing Dispatchers.Main and that Dispatchers.Main is not accessed after Dispatchers.resetMain().", result.exceptionOrNull())
                null
            }
            21 -> {
                (payload as (Any?) -> Any?).invoke((argument as OptionItem).value)
                Unit
            }
            22 -> {
                val context = payload as Context
                val textClassification = argument as TextClassification
                val text = textClassification.text
                // The request code is the text's hash, or 0 for null text, so different texts
                // generally get separate PendingIntents instead of sharing one.
                val activity = PendingIntent.getActivity(context, text?.hashCode() ?: 0, textClassification.intent, 201326592)
                val sdk = Build.VERSION.SDK_INT
                // From API 34 the intent is sent with ActivityOptions set up by the API 36 or API
                // 34 helper, and a cancelled intent is swallowed. Older versions send without
                // options.
                if (sdk >= 34) {
                    try {
                        val makeBasic = ActivityOptions.makeBasic()
                        if (sdk >= 36) {
                            ActivityStartModes.applyStartModeApi36(makeBasic)
                        } else {
                            ActivityStartModes.applyStartModeApi34(makeBasic)
                        }
                        activity.send(makeBasic.toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        // a cancelled intent is ignored
                    }
                } else {
                    activity.send()
                }
                Unit
            }
            23 -> {
                val node = payload as androidx.compose.foundation.text.input.internal.c
                val intRef = argument as IntRef
                node.t.f()
                // The factor is 1 only when both conditions hold, otherwise 2. The ref's sign
                // flips on every call, so starting at 1 with factor 2, successive calls return 2,
                // -2, 2.
                val factor = if (node.n_2 &&
                    ((ModifierNodeLocals.read(node, CompositionLocalKeys.windowLocal) as LocalValueHolder).state.value as Boolean)
                ) 1 else 2
                val element = intRef.element
                intRef.element = element * -1
                factor * element
            }
            24 -> {
                val selection = payload as androidx.compose.foundation.text.input.internal.selection.c
                val node = argument as androidx.compose.foundation.text.input.internal.i
                // The node is invalidated only when the check on the selection and the check on
                // the inner node both pass.
                if (!selection.h) {
                    val innerNode: androidx.compose.foundation.f = node.B
                    if (innerNode.n_2) {
                        ModifierNodeUtils.invalidateNode(innerNode.v)
                    }
                }
                Unit
            }
            25 -> {
                val range = payload as AnnotationRange
                val opener = argument as LinkOpener
                val target = range.item as LinkTarget
                // For URL links, the analytics click callback runs when present and the URL is
                // opened only when there is none. Clickable links only run their callback, and any
                // other target is ignored.
                if (target is UrlLink) {
                    val analyticsClickData = target.clickData
                    if (analyticsClickData != null) {
                        analyticsClickData.onClick.invoke(analyticsClickData.data)
                    } else {
                        // ActivityNotFoundException is rewrapped as IllegalArgumentException and
                        // then caught by the outer block, so a URL no app can handle does nothing.
                        try {
                            val url = target.url
                            val contextOpener = opener as ContextLinkOpener
                            try {
                                contextOpener.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                throw IllegalArgumentException("Can't open $url.", e)
                            }
                        } catch (unused: IllegalArgumentException) {
                            // a link that can't be opened is ignored
                        }
                    }
                } else if (target is ClickableLink) {
                    val analyticsClickData = target.clickData
                    if (analyticsClickData != null) {
                        analyticsClickData.onClick.invoke(analyticsClickData.data)
                    }
                }
                Unit
            }
            // The map and the list appear through their toString, so {a=1} and [x] give "Persisted
            // tpd usage - {a=1} ([x])".
            26 -> "Persisted tpd usage - " + (payload as LinkedHashMap<*, *>) + " (" + (argument as List<*>) + ")"
            27 -> {
                val config = payload as CameraBackendConfig
                val lifetime = argument as androidx.camera.camera2.pipe.internal.b
                // A configured cameraExecutor is reused as is. Only when none is configured is a
                // single-thread pool created, with thread names prefixed "CXCP-Camera-E", and an
                // IndexedShutdownAction wrapping that pool is handed to the lifetime under
                // ShutdownType.THREAD.
                var executor: Executor? = (config.threadConfig as ThreadConfig).cameraExecutor
                if (executor == null) {
                    val namer = ThreadNameProvider.prefixed(ThreadNameProvider.DEFAULT, "CXCP-Camera-E")
                    val pool = Executors.newFixedThreadPool(1, PriorityThreadFactory(-3, namer))
                    executor = pool
                    lifetime.a(CameraPipeLifetime.ShutdownType.THREAD, IndexedShutdownAction(pool, 25))
                }
                executor
            }
            28 -> {
                val first = payload as MutableValueHolder
                val second = argument as MutableValueHolder
                // quadrant of the point around the origin, 0 when either value is missing
                var quadrant = 2
                // Both positions are packed longs, with x in the high 32 bits and y in the low 32
                // bits as float bits. The origin is the first node's root position of its local
                // point (0, 0).
                if (first.value != null && second.value != null) {
                    val origin = (first.value as PositionedNode).toRootPosition(0L)
                    val point = (second.value as PackedPosition).packed
                    val pointX = Float.fromBits((point shr 32).toInt())
                    val originX = Float.fromBits((origin shr 32).toInt())
                    val pointY = Float.fromBits((point and 0xffffffffL).toInt())
                    val originY = Float.fromBits((origin and 0xffffffffL).toInt())
                    // If x ≤ originX, the result is 1 when y < originY and 3 otherwise. If x is
                    // larger, the result is 4 unless y < originY, which keeps 2. For example,
                    // origin (10, 10) and point (15, 5) give 2.
                    if (pointX <= originX) {
                        quadrant = if (pointY < originY) 1 else 3
                    } else if (!(pointY < originY)) {
                        quadrant = 4
                    }
                } else {
                    quadrant = 0
                }
                quadrant
            }
            else -> {
                // Reached for every kind outside 0 to 28, including negative values.
                val state = payload as androidx.compose.foundation.text.input.internal.j
                val snapshot = argument as LayoutSnapshot
                SelectionGeometry.compute(state.a_6.c(), snapshot, state.e())
            }
        }
    }
}
