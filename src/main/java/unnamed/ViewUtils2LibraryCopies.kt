/*
 * Holds standalone helpers that do not call each other, except that callUndeliveredElement runs
 * the catching form with no prior exception and passes any result to CoroutineExceptions.handle.
 * The only state they share is the main-thread executor: mainThreadExecutor reads the volatile
 * mainExecutor field and creates the executor under executorLock while the field is still null.
 * The modifier helpers only wrap Compose calls, the check helpers throw IllegalArgumentException
 * on bad input, and lookupAndInterpolate and relativeImageRotation are pure arithmetic.
 * AsyncImageContent follows the Composer protocol: it opens a restart group, turns its changed
 * masks into dirty bits, builds and validates an image request, emits one layout node, and
 * registers a restarter that calls it again with the same arguments.
 */
@file:JvmName("ViewUtils2")

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.onSizeChanged
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.chat.base.database.entities.MessageEntity.Status
import at.syrodor.chat.features.conversation.state.MessageStatus
import com.google.common.base.Preconditions
import com.google.common.base.Strings
import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.time.ZonedDateTime
import java.time.chrono.ChronoZonedDateTime
import java.util.Arrays
import java.util.RandomAccess
import java.util.concurrent.ScheduledExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.serialization.KSerializer

/**
 * Functions that stood in ViewUtils2 and copy library code: CameraX's relative image rotation and
 * main-thread executor, Compose UI's layoutId/onSizeChanged/onGloballyPositioned wrappers, its
 * font-scale table interpolation and its accessibility page actions, kotlinx.coroutines'
 * undelivered-element calls (callUndeliveredElement and its catching form), and Guava's argument checks and range clamp (checkNotNegative,
 * checkDistanceNotNegative, clampToRange), Coil's AsyncImage body (AsyncImageContent; only its own
 * restart lambda calls it), and the welredor segment SDK's merge result map (mapSuccess: the built
 * com.welredor.queryengine.state.MergeResult.map, under made-up names of its Value, Empty and Failure). Nothing in the app calls them; the app uses the served
 * functions. The file stays out of the build (see README).
 */
public object ViewUtils2LibraryCopies {

fun relativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
    val result: Int
    // For a camera facing the other way the destination rotation is subtracted from the source,
    // otherwise the two add. With both inputs in 0..359 the +360 keeps the remainder non-negative.
    // For example, source 90 and destination 270 give (90-270+360)%360 = 180 when opposite-facing
    // and (90+270)%360 = 0 otherwise.
    if (isOppositeFacing) {
        result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
    } else {
        result = (sourceRotationDegrees + destRotationDegrees) % 360
    }
    // The builder text is only assembled when verbose logging is enabled for the
    // CameraOrientationUtil tag; the returned result does not depend on this block.
    if (Log.isLoggable("CameraOrientationUtil", Log.VERBOSE)) {
        StringBuilder("getRelativeImageRotation: destRotationDegrees=").append(destRotationDegrees)
            .append(", sourceRotationDegrees=").append(sourceRotationDegrees)
            .append(", isOppositeFacing=").append(isOppositeFacing).append(", result=").append(result)
        Log.isLoggable("CameraOrientationUtil", Log.DEBUG)
    }
    return result
}

/**
 * Tags the element so that a parent layout can read the same value back from the child's
 * Measurable through layoutIdOf.
 */
fun withLayoutId(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

// Piecewise linear lookup of a mirrored table; values past the last entry scale by its ratio.
fun lookupAndInterpolate(sourceValue: Float, sourceValues: FloatArray, targetValues: FloatArray): Float {
    // Works on the magnitude and applies the sign at the end, so the table holds only non-negative
    // entries and a negative input mirrors the positive one.
    val absValue = Math.abs(sourceValue)
    val sign = Math.signum(sourceValue)
    // Arrays.binarySearch needs sourceValues sorted ascending, and targetValues needs an entry at
    // every index of sourceValues. An exact hit returns that target with the sign applied.
    val index = Arrays.binarySearch(sourceValues, absValue)
    if (index >= 0) {
        return sign * targetValues[index]
    }
    // A miss returns -(insertion point)-1, so upperIndex is the first entry above absValue and
    // lowerIndex the last entry below it. For example, table 1,2,4 and input 3 give -3, so upper
    // is 2 and lower is 1.
    val upperIndex = -(index + 1)
    val lowerIndex = upperIndex - 1
    // Past the last entry the result scales through the origin by lastTarget/lastSource. With
    // sources 1,2,4 and targets 1,3,5, input 8 gives 5/4*8 = 10. sourceValue keeps its sign here,
    // so no sign step follows. The table needs at least one entry, since an empty one makes this
    // branch read index -1.
    if (lowerIndex >= sourceValues.size - 1) {
        val lastSource = sourceValues[sourceValues.size - 1]
        val lastTarget = targetValues[sourceValues.size - 1]
        // A zero last source would divide by zero, so the result is 0 instead.
        if (lastSource == 0.0f) {
            return 0.0f
        }
        return lastTarget / lastSource * sourceValue
    }
    val startSource: Float
    val endSource: Float
    val startTarget: Float
    val endTarget: Float
    // Below the first entry the segment starts at (0, 0), so small inputs interpolate from the
    // origin.
    if (lowerIndex == -1) {
        endSource = sourceValues[0]
        endTarget = targetValues[0]
        startSource = 0.0f
        startTarget = 0.0f
    } else {
        startSource = sourceValues[lowerIndex]
        endSource = sourceValues[upperIndex]
        startTarget = targetValues[lowerIndex]
        endTarget = targetValues[upperIndex]
    }
    // Equal endpoints give fraction 0 instead of dividing by zero, and the clamp to 0..1 keeps the
    // result on the segment. With the table above, input -3 gives fraction (3-2)/(4-2) = 0.5, then
    // (5-3)*0.5+3 = 4, and -4 after the sign.
    val fraction = if (startSource == endSource) 0.0f else (absValue - startSource) / (endSource - startSource)
    return ((endTarget - startTarget) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTarget) * sign
}

// Adds the page up/down/left/right accessibility actions of a pageable node.
fun addPageActions(info: NodeInfo, node: SemanticsNode) {
    val config = node.config
    val properties = config.properties
    val roleKey = SemanticsKeys.ROLE
    // The role is read from the same property map as the page actions. A pageable node whose role
    // value is 8 gets none of them.
    val role = config.properties.get(roleKey) as RoleValue?
    if (SemanticsChecks.isPageable(node) && (role == null || role.value != 8)) {
        // Each action is added only when the node's config holds it, in the order up, down, left,
        // right. Each is paired with the platform accessibility action id of the same direction
        // and carries its stored label.
        val pageUp = properties.get(PageActions.PAGE_UP) as LabeledAction?
        if (pageUp != null) {
            info.addAction(NodeAction(android.R.id.accessibilityActionPageUp, pageUp.label))
        }
        val pageDown = properties.get(PageActions.PAGE_DOWN) as LabeledAction?
        if (pageDown != null) {
            info.addAction(NodeAction(android.R.id.accessibilityActionPageDown, pageDown.label))
        }
        val pageLeft = properties.get(PageActions.PAGE_LEFT) as LabeledAction?
        if (pageLeft != null) {
            info.addAction(NodeAction(android.R.id.accessibilityActionPageLeft, pageLeft.label))
        }
        val pageRight = properties.get(PageActions.PAGE_RIGHT) as LabeledAction?
        if (pageRight != null) {
            info.addAction(NodeAction(android.R.id.accessibilityActionPageRight, pageRight.label))
        }
    }
}

/**
 * Returns the exception to report, or the passed-in one (possibly null) when the handler returns
 * normally. Threading the result into the next call lets failures from several elements gather on
 * one exception.
 */
fun callUndeliveredElementCatchingException(
    onUndeliveredElement: (Any?) -> Any?,
    element: Any?,
    undeliveredElementException: UndeliveredElementException?
): UndeliveredElementException? {
    try {
        onUndeliveredElement(element)
        return undeliveredElementException
    } catch (e: Throwable) {
        // A new failure is added as suppressed to the exception passed in. When there is none, or
        // the failure is the very throwable already set as that exception's cause, a fresh
        // exception wraps it instead.
        if (undeliveredElementException != null && undeliveredElementException.cause !== e) {
            undeliveredElementException.addSuppressed(e)
            return undeliveredElementException
        }
        return UndeliveredElementException(
            InlineHelpers.prefixed(element, "Exception in undelivered element handler for "),
            e
        )
    }
}

/**
 * Zero passes. The message names the argument; for example, "count" and -1 give "count cannot be
 * negative but was: -1".
 */
fun checkNotNegative(value: Int, name: String) {
    if (value < 0) {
        throw IllegalArgumentException(
            StringBuilder(name).append(" cannot be negative but was: ").append(value).toString()
        )
    }
}

/**
 * Same check for a long value, with the name fixed to "distance".
 */
fun checkDistanceNotNegative(distance: Long) {
    if (distance >= 0L) {
        return
    }
    throw IllegalArgumentException("distance cannot be negative but was: $distance")
}

fun clampToRange(value: Int, min: Int): Int {
    // The upper bound is fixed at 1073741823 (2^30 - 1). Value 5 with min 10 gives 10, and
    // 2000000000 with min 0 gives 1073741823. A min above that bound throws, and the message shows
    // both bounds.
    if (min <= 1073741823) {
        return Math.min(Math.max(value, min), 1073741823)
    }
    throw IllegalArgumentException(Strings.lenientFormat("min (%s) must be less than or equal to max (%s)", min, 1073741823))
}

/**
 * The callback receives the new IntSize when the element's measured size changes; its return value
 * is dropped.
 */
fun onSizeChangedModifier(modifier: Modifier, callback: (Any?) -> Any?): Modifier =
    modifier.onSizeChanged { callback(it) }

/**
 * The callback receives the element's LayoutCoordinates after layout when its global position may
 * have changed; its return value is dropped.
 */
fun onGloballyPositionedModifier(modifier: Modifier, callback: (Any?) -> Any?): Modifier =
    modifier.onGloballyPositioned { callback(it) }

fun mainThreadExecutor(): ScheduledExecutorService {
    // Fast path without locking once the executor exists.
    if (mainExecutor != null) {
        return mainExecutor!!
    }
    synchronized(executorLock) {
        // Checked again under the lock so that two threads that both saw null create only one
        // executor, bound to a Handler on the main Looper.
        if (mainExecutor == null) {
            mainExecutor = HandlerExecutorService(Handler(Looper.getMainLooper()))
        }
    }
    return mainExecutor!!
}

/**
 * Returns the value stored by a layoutId modifier on the child, or null when the child has none.
 */
fun layoutIdOf(measurable: Measurable): Any? = measurable.layoutId

/**
 * Passing null as the earlier exception means any result is a fresh exception for this element.
 * That exception goes to CoroutineExceptions.handle with the given context. A handler that returns
 * normally leads to no call.
 */
fun callUndeliveredElement(onUndeliveredElement: (Any?) -> Any?, element: Any?, context: CoroutineContext) {
    val exception = callUndeliveredElementCatchingException(onUndeliveredElement, element, null)
    if (exception != null) {
        CoroutineExceptions.handle(context, exception)
    }
}

/**
 * base and base1 are the caller's changed masks: bit 0, then three bits per parameter in parameter
 * order. The body emits one layout node whose modifier chain ends in a ContentPainterElement.
 */
fun AsyncImageContent(
    model: CacheKey,
    contentDescription: String?,
    modifier: Modifier,
    onLoading: (Any?) -> Any?,
    onError: (Any?) -> Any?,
    placeholderAlignment: Alignment2,
    expandIsOpen: Dp,
    previewOverlayAlpha: Float,
    colorFilter: ColorFilterHolder?,
    composer: Composer,
    base: Int,
    base1: Int
) {
    val impl = composer as Composer
    impl.startRestartGroup(1236588022)
    var dirty: Int
    // Where the caller left a slot at 0, the composer compares the argument itself and stores 4
    // for changed or 2 for unchanged; a slot the caller filled is kept as given. For example, a
    // new model sets bit 2 of dirty.
    if ((base and 6) == 0) {
        dirty = (if (impl.changed(model)) 4 else 2) or base
    } else {
        dirty = base
    }
    if ((base and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(contentDescription)) 32 else 16)
    }
    if ((base and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
    }
    if ((base and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onLoading)) 2048 else 1024)
    }
    if ((base and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onError)) 16384 else 8192)
    }
    if ((0x30000 and base) == 0) {
        dirty = dirty or (if (impl.changed(placeholderAlignment)) 131072 else 65536)
    }
    if ((0x180000 and base) == 0) {
        dirty = dirty or (if (impl.changed(expandIsOpen)) 1048576 else 524288)
    }
    if ((0xc00000 and base) == 0) {
        dirty = dirty or (if (impl.changed(previewOverlayAlpha)) 8388608 else 4194304)
    }
    if ((0x6000000 and base) == 0) {
        dirty = dirty or (if (impl.changed(colorFilter)) 67108864 else 33554432)
    }
    if ((0x30000000 and base) == 0) {
        dirty = dirty or (if (impl.changed(1)) 536870912 else 268435456)
    }
    // The second mask holds one more slot, compared against the constant true.
    val dirty1 = if ((base1 and 6) == 0) base1 or (if (!impl.changed(true)) 2 else 4) else base1
    // 0x12492493 keeps bit 0 and the bit worth 2 in each slot, and 306783378 (0x12492492) means
    // every slot is unchanged with bit 0 clear. So the body is skipped only when all arguments
    // report unchanged and the composer allows skipping. A changed model, as above, makes it run.
    if (((0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2 || !impl.skipping)) {
        val data = model.data
        impl.startReplaceGroup(-329318062)
        // Data that is already an ImageRequest is used as it is when it defines its own size
        // resolver. Otherwise a copy carrying a remembered size resolver is remembered and rebuilt
        // when the data or the resolver changes.
        val isRequest = data is ImageRequest
        val empty = Composer.Empty
        var request: ImageRequest
        if (isRequest) {
            impl.startReplaceGroup(-1008942344)
            request = data as ImageRequest
            if (request.defined.sizeResolver != null) {
                impl.startReplaceGroup(-1008902292)
                impl.endReplaceGroup()
                // These three calls close the branch group, the ImageRequest group and the outer
                // group opened above.
                impl.endReplaceGroup()
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1008854118)
                val sizeResolver = SizeResolvers.rememberFor(expandIsOpen, impl)
                val invalid = impl.changed(data) or impl.changed(sizeResolver)
                // rememberedValue returns Composer.Empty on the first composition. Each remembered
                // value takes the next slot in order, so the order of these remember steps must
                // not change between compositions.
                var cached = impl.rememberedValue()
                if (invalid || cached === empty) {
                    val builder = ImageRequest.newBuilder(request)
                    builder.sizeResolver = sizeResolver
                    cached = builder.build()
                    impl.updateRememberedValue(cached)
                }
                request = cached as ImageRequest
                SharedHelpers.endGroups(impl, false, false, false)
            }
        } else {
            impl.startReplaceGroup(-1008595950)
            // Other data is wrapped in a new request built from the local Context. A change of
            // context, data or size resolver rebuilds it.
            val context = impl.consume(AndroidLocals.CONTEXT) as Context
            val sizeResolver = SizeResolvers.rememberFor(expandIsOpen, impl)
            val invalid = impl.changed(context) or impl.changed(data) or impl.changed(sizeResolver)
            var cached = impl.rememberedValue()
            if (invalid || cached === empty) {
                val builder = ImageRequestBuilder(context)
                builder.data = data
                builder.sizeResolver = sizeResolver
                cached = builder.build()
                impl.updateRememberedValue(cached)
            }
            request = cached as ImageRequest
            impl.endReplaceGroup()
            impl.endReplaceGroup()
        }
        val requestData = request.data
        // The request is checked before use. Data of type ImageRequestBuilder, BitmapImage,
        // VectorImage or ImagePainter, a non-null target, or a set lifecycle each ends in an
        // exception.
        if (requestData is ImageRequestBuilder) {
            throw IllegalArgumentException("Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?")
        }
        if (requestData is BitmapImage) {
            SizeResolvers.unsupportedData("ImageBitmap")
            throw NullPointerException()
        }
        if (requestData is VectorImage) {
            SizeResolvers.unsupportedData("ImageVector")
            throw NullPointerException()
        }
        if (requestData is ImagePainter) {
            SizeResolvers.unsupportedData("Painter")
            throw NullPointerException()
        }
        if (request.target != null) {
            throw IllegalArgumentException("request.target must be null.")
        }
        if (RequestExtras.get(request, RequestKeys.LIFECYCLE) as RequestLifecycle? != null) {
            throw IllegalArgumentException("request.lifecycle must be null.")
        }
        var previewHandler: coil3.compose.b? = null
        val imageLoader: coil3.a = model.imageLoader
        val equalityDelegate = model.equalityDelegate
        // The preview handler is read only in inspection mode; otherwise it stays null. Both
        // branches open a group, so the group structure is the same either way.
        if (impl.consume(InspectionLocals.INSPECTION_MODE) as Boolean) {
            impl.startReplaceGroup(2019030948)
            previewHandler = impl.consume(PreviewLocals.PREVIEW_HANDLER) as coil3.compose.b?
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(2019088453)
            impl.endReplaceGroup()
        }
        // All display arguments go into one ContentPainterElement appended after the caller's
        // modifier.
        val imageModifier = modifier.then(
            ContentPainterElement(
                request,
                imageLoader,
                equalityDelegate,
                onLoading,
                onError,
                placeholderAlignment,
                expandIsOpen,
                previewOverlayAlpha,
                colorFilter,
                previewHandler,
                contentDescription
            )
        )
        val measurePolicy = MinConstraintsPolicy.INSTANCE
        val keyHash = impl.compoundKeyHash.hashCode()
        val materialized = ModifierMaterializer.materialize(impl, imageModifier)
        val localMap = impl.currentCompositionLocalMap()
        // A node is created only while inserting. On recomposition the existing node is reused,
        // and its measure policy, local map, modifier and key hash are set again.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(androidx.compose.ui.node.b.S)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, measurePolicy, NodeSetters.MEASURE_POLICY)
        NodeUpdater.set(impl, localMap, NodeSetters.LOCAL_MAP)
        NodeUpdater.applyPending(impl)
        NodeUpdater.set(impl, materialized, NodeSetters.MODIFIER)
        NodeUpdater.set(impl, keyHash, NodeSetters.COMPOSITE_KEY_HASH)
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    // A scope comes back only when this call can be recomposed on its own. The restarter stores
    // every argument and the caller's masks so that a rerun enters with the same values.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AsyncImageRestarter(
            model,
            contentDescription,
            modifier,
            onLoading,
            onError,
            placeholderAlignment,
            expandIsOpen,
            previewOverlayAlpha,
            colorFilter,
            base,
            base1
        ))
    }
}

@Volatile
var mainExecutor: HandlerExecutorService? = null

/**
 * Guards creation only; reads of mainExecutor do not take it.
 */
private val executorLock = Any()

/**
 * Empty and error results pass through as the same instance without calling transform. Only a
 * success is rebuilt with the transformed value, and any other DataResult subtype throws
 * NoWhenBranchMatchedException.
 */
fun mapSuccess(result: DataResult, transform: (Any?) -> Any?): DataResult? {
    if (result is EmptyResult) {
        return result
    }
    if (result is ErrorResult) {
        return result
    }
    if (result is SuccessResult) {
        return SuccessResult(transform(result.value))
    }
    throw NoWhenBranchMatchedException()
}

/** The API 28 version helper that LogUtilLibraryCopies' getVersionHelper copy picks (it stood in ViewUtils2). */
val defaultEmptyCallback = CallbackLambdas(29)
}
