/*
 * Static helpers on one object, grouped by the library they follow, sharing no state except the
 * three fields at the end and the TypedKey registry. The Compose helpers build on each other:
 * requireLayoutNode reaches a modifier node's layout node through its coordinator. requireOwner,
 * requestAutofillForNode and collectLayoutChildren start from that layout node, and
 * requireLayoutCoordinates checks attachment around findLayoutCoordinates. withDefaultDispatcher
 * merges contexts through foldCopies before adding the default dispatcher.
 * resolveThemedContextDefault calls resolveThemedContext with no extra attributes, which reads
 * styleAttrs and themeAttrs; cacheFor keeps one key per name under the registry's lock.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Paint
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import at.syrodor.ad_detail.AdvertDetailScreen
import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen
import at.syrodor.designsystem.color.ColorType
import at.syrodor.models.addetail.dto.AdDetailReportAdDto
import at.syrodor.models.addetail.viewmodel.ReportAdModel
import at.syrodor.models.aza.Picture
import at.syrodor.model.common.ContextLink
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.reflect.KClass
import kotlinx.coroutines.DispatchedCoroutine
import kotlinx.serialization.KSerializer

/**
 * Library copies that stood in BuiltinSerializers and that nothing calls: Compose UI's node helpers
 * (requireLayoutCoordinates, autofill request, layout children, nearest layout node, AndroidPaint),
 * kotlinx.coroutines' context folding and undispatched resume, CardView's elevation padding,
 * kotlinx.serialization's nullable serializer, okio's FileSystem deletes, okhttp's query string,
 * the activity library's photo picker lookup, Material's themed context and the analytics
 * library's debug log; Compose UI's node stack pop, coordinator and owner lookups (their callers
 * are Compose copies), its scatter-set copy and AndroidPaint factory, kotlinx.serialization's
 * class-bound and map serializers, a typed-key registry and a user-state wrapper of the
 * segment-tracking SDK. Out of the build; callers use the served libraries.
 */
object BuiltinSerializersLibraryCopies {
    @JvmStatic
    fun logDebug(analytics: Analytics, message: String) {
        GeneralUtils.logToConsole(Analytics, message, LogKind.DEBUG)
    }

    @JvmStatic
    fun withDefaultDispatcher(
        scope: CoroutineContextOwner,
        context: CoroutineContext
    ): CoroutineContext {
        // The contexts are merged as for a new coroutine. The default dispatcher is added only
        // when the result has no interceptor and is not that dispatcher itself, so a scope with
        // its own dispatcher keeps it.
        val combined = foldCopies(scope.coroutineContext, context, true)
        val defaultDispatcher = DispatcherProvider.DEFAULT
        return if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) {
            combined + defaultDispatcher
        } else {
            combined
        }
    }

    @JvmStatic
    fun requestAutofillForNode(node: ValueProvider) {
        val layoutNode = requireLayoutNode(node)
        if (!layoutNode.t) {
            // The owner is cast to AndroidComposeView, so any other owner type throws
            // ClassCastException.
            val autofillManager = (LayoutNodeOwners.requireOwner(layoutNode) as AndroidComposeView).autofillManager
            if (autofillManager != null) {
                val rect = autofillManager.tempRect
                val registry = autofillManager.rectRegistry
                val semanticsId = layoutNode.b
                val target = registry.nodesById.get(semanticsId) as LayoutNode?
                if (target != null && target.g != -4) {
                    val rects = registry.rects
                    val index = registry.indexOf(target)
                    val values = rects.storage as LongArray
                    // With topLeft = (10 shl 32) or 20, the unpacking gives left 10 and top 20;
                    // the right and bottom come from the next long.
                    val topLeft = values[index]
                    val bottomRight = values[index + 1]
                    // Each rect is packed as two longs: (left, top) and (right, bottom)
                    rect.set(
                        (topLeft shr 32).toInt(),
                        topLeft.toInt(),
                        (bottomRight shr 32).toInt(),
                        bottomRight.toInt()
                    )
                    autofillManager.platformAutofill.manager().requestAutofill(
                        autofillManager.view,
                        layoutNode.b,
                        rect
                    )
                }
            }
        }
    }

    @JvmStatic
    fun requireLayoutCoordinates(node: ValueProvider): LayoutCoordinator {
        // Two checks run in order, each failure going to ArgumentChecks.fail: the node must be
        // attached, then the coordinator's tail must be attached.
        if (!(node as ModifierNode).node.isAttached) {
            ArgumentChecks.fail("Cannot get LayoutCoordinates, Modifier.Node is not attached.")
        }
        val coordinator = findLayoutCoordinates(node, 2)
        if (!coordinator.tail().isAttached) {
            ArgumentChecks.fail("LayoutCoordinates is not attached.")
        }
        return coordinator
    }

    @JvmStatic
    fun applyCardElevation(delegate: ErrorHandler2, elevation: Float) {
        val drawable = delegate.drawable as CardRoundRectDrawable
        val cardView = delegate.cardView as CardView
        val useCompatPadding = cardView.getUseCompatPadding()
        val preventCornerOverlap = cardView.getPreventCornerOverlap()
        // The drawable is changed and redrawn only when padding or one of the two flags differs,
        // so a repeated call with equal values redraws nothing.
        if (elevation != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = elevation
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Without compat padding the shadow padding is zero on all sides.
        if (!cardView.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0)
            return
        }
        val current = delegate.drawable as CardRoundRectDrawable
        val padding = current.padding
        val radius = current.radius
        // Horizontal padding is the elevation, and vertical is 1.5 times it, each rounded up. With
        // corner overlap prevention, each also adds (1 − COS_45_DEGREES) × radius. For example,
        // with elevation 3 and no overlap prevention, the sides get 3 and top and bottom get
        // ceil(4.5) = 5.
        val horizontal: Float =
            if (cardView.getPreventCornerOverlap()) ((((1.0 - ShadowDrawable.COS_45_DEGREES) * radius) + padding.toDouble()).toFloat()) else padding
        val horizontalPadding = Math.ceil(horizontal.toDouble()).toInt()
        val vertical: Float =
            if (cardView.getPreventCornerOverlap()) ((((1.0 - ShadowDrawable.COS_45_DEGREES) * radius) + ((padding * 1.5f).toDouble())).toFloat()) else (padding * 1.5f)
        val verticalPadding = Math.ceil(vertical.toDouble()).toInt()
        delegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    @JvmStatic
    fun appendQueryParams(
        builder: StringBuilder,
        list: List<String?>
    ) {
        // The list holds name, value pairs at even and odd indexes. ["a","1","b",null] appends
        // "a=1&b", and an empty list appends nothing because the range check fails.
        val progression = (0 until list.size) step 2
        var index = progression.first
        val last = progression.last
        val step = progression.step
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                val name = list[index]
                val value = list[index + 1]
                if (index > 0) {
                    builder.append('&')
                }
                builder.append(name)
                // A null value writes the name alone, without '='.
                if (value != null) {
                    builder.append('=')
                    builder.append(value)
                }
                if (index == last) {
                    return
                }
                index += step
            }
        }
    }

    @JvmStatic
    fun resumeWithCallerFrame(
        continuation: Continuation<*>,
        context: CoroutineContext,
        oldValue: Any?
    ): UndispatchedCompletion? {
        var completion: UndispatchedCompletion? = null
        // Runs only for a stack frame whose context holds UndispatchedMarker. It walks caller
        // frames until a DispatchedCoroutine or the end of the chain, and takes the first
        // UndispatchedCompletion found; that completion then saves the context and old value.
        if (continuation is CoroutineStackFrame && context[UndispatchedMarker.key] != null) {
            var frame: CoroutineStackFrame = continuation
            while (frame !is DispatchedCoroutine<*>) {
                frame = frame.callerFrame ?: break
                if (frame is UndispatchedCompletion) {
                    completion = frame
                    break
                }
            }
            completion?.saveThreadContext(context, oldValue)
            return completion
        }
        return completion
    }

    @JvmStatic
    fun resolveThemedContext(
        defStyleAttr: Int,
        defStyleRes: Int,
        context: Context,
        attrs: AttributeSet?,
        extraStyleAttrs: IntArray
    ): Context {
        // styleAttrs has one entry, so index 0 holds the theme id the caller's style points to.
        val array = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes)
        val themeIds = intArrayOf(array.getResourceId(0, 0))
        array.recycle()
        val themeId = themeIds[0]
        // An overlay is made only for a nonzero theme id that the context does not already carry
        // as an overlay.
        val needsOverlay = (context as? ThemeOverlayContext)?.themeResId != themeId
        if (themeId != 0 && needsOverlay) {
            val overlay = ThemeOverlayContext(context, themeId)
            val length = extraStyleAttrs.size
            val styleIds = IntArray(length)
            // Extra style attributes resolve to resource ids; ids of 0 are skipped when applying.
            if (!extraStyleAttrs.isEmpty()) {
                val extraArray = context.obtainStyledAttributes(attrs, extraStyleAttrs, defStyleAttr, defStyleRes)
                for (index in 0 until extraStyleAttrs.size) {
                    styleIds[index] = extraArray.getResourceId(index, 0)
                }
                extraArray.recycle()
            }
            for (index in 0 until length) {
                val styleId = styleIds[index]
                if (styleId != 0) {
                    overlay.theme.applyStyle(styleId, true)
                }
            }
            val themeArray = context.obtainStyledAttributes(attrs, themeAttrs)
            // themeAttrs holds the platform theme at index 0 and a second attribute at index 1,
            // used only when the first resolves to 0.
            var resourceId = themeArray.getResourceId(0, 0)
            val fallbackId = themeArray.getResourceId(1, 0)
            themeArray.recycle()
            if (resourceId == 0) {
                resourceId = fallbackId
            }
            if (resourceId != 0) {
                overlay.theme.applyStyle(resourceId, true)
            }
            return overlay
        }
        return context
    }

    @JvmStatic
    fun resolveThemedContextDefault(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context {
        return resolveThemedContext(defStyleAttr, defStyleRes, context, attrs, IntArray(0))
    }

    @JvmStatic
    fun collectLayoutChildren(
        target: ArrayBackedList<ModifierNode>,
        node: ModifierNode
    ) {
        // Children are added from last to first, so popLast later removes the first child first.
        val children = requireLayoutNode(node).z()
        var index = children.size - 1
        val content = children.content
        if (index < content.size) {
            while (index >= 0) {
                target.add((content[index] as LayoutNode).F.g as ModifierNode)
                index--
            }
        }
    }

    @JvmStatic
    fun requireComposition(composition: OperationTarget?): OperationTarget {
        // Null or any other type throws.
        return composition as? OperationTarget
            ?: throw ComposeHelpers.throwIllegalState("Inconsistent composition")
    }

    @JvmStatic
    fun findNearestAndroidNode(node: ModifierNode): LayoutModifierNode? {
        // Returns the node itself if it is a layout modifier node. Otherwise it returns the first
        // layout modifier node along its delegate chain, following delegate while the kindSet bit
        // holds and child otherwise. The result is null when nothing matches.
        if ((node.kindSet and 2) != 0) {
            if (node is LayoutModifierNode) {
                return node
            }
            if (node is DelegatingModifierNode) {
                var current = node.delegate
                while (current != null) {
                    if (current is LayoutModifierNode) {
                        return current
                    } else if (current is DelegatingModifierNode && ((current.kindSet and 2) != 0)) {
                        current = current.delegate
                    } else {
                        current = current.child
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun deleteQuietly(fileSystem: StreamSink, path: Path2) {
        if (!fileSystem.exists(path)) {
            val sink: Closeable = fileSystem.sink(path, false)
            // Only for a path that does not exist, a sink opened without append is closed again. A
            // RuntimeException from close propagates, and other exceptions are dropped.
            try {
                sink.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    @JvmStatic
    fun deleteRecursively(fileSystem: StreamSink, path: Path2) {
        // A missing directory ends the call without error.
        val children = try {
            fileSystem.list(path)
        } catch (e: FileNotFoundException) {
            return
        }
        var firstError: IOException? = null
        // Subdirectories are emptied before each child is deleted. A failing child does not stop
        // the loop: the first IOException is kept and thrown after every child was tried.
        for (child in children) {
            try {
                if (fileSystem.metadata(child).isDirectory) {
                    deleteRecursively(fileSystem, child)
                }

                fileSystem.delete(child)
            } catch (e: IOException) {
                firstError = firstError ?: e
            }
        }
        if (firstError != null) throw firstError
    }

    @JvmStatic
    fun foldCopies(originalContext: CoroutineContext, appendContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
        val originalHasCopyable = originalContext.fold<Any?>(false, ContextFolder(9)) as Boolean
        val appendHasCopyable = appendContext.fold<Any?>(false, ContextFolder(9)) as Boolean
        // When neither context reports true from the first fold, they are simply added. Otherwise
        // the original is folded into an empty context, and the appended one is folded only if it
        // reported true.
        if (!originalHasCopyable && !appendHasCopyable) {
            return originalContext.plus(appendContext)
        }
        var leftoverContext = appendContext
        val emptyContext = EmptyCoroutineContext
        val folded = originalContext.fold<Any?>(emptyContext, ContextFolder(10)) as CoroutineContext
        if (appendHasCopyable) {
            leftoverContext = leftoverContext.fold<Any?>(emptyContext, ContextFolder(11)) as CoroutineContext
        }
        return folded.plus(leftoverContext)
    }

    @JvmStatic
    fun asAndroidPaint(paint: PaintDelegate?): Paint {
        if (paint == null) {
            val type = paint?.javaClass
            PaintErrors.throwIllegalArgument(
                "Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + type?.kotlin?.qualifiedName
            )
        }
        return paint!!.nativePaint as Paint
    }

    @JvmStatic
    fun nullableSerializer(serializer: KSerializer<*>): KSerializer<*> {
        // A serializer that is already nullable is returned as is, so wrapping never doubles.
        if (serializer.descriptor.isNullable) {
            return serializer
        }
        return NullSafeSerializer(serializer)
    }

    @JvmStatic
    fun resolvePhotoPickerActivity(context: Context): ResolveInfo? {
        // Returns null when no activity handles the pick-images action.
        return context.packageManager
            .resolveActivity(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112)
    }

    @JvmStatic
    fun mimeTypeFor(type: PickerMediaType): String? {
        if (type is ImagesOnlyType) {
            return "image/*"
        }
        if (type is MixedMediaType) {
            return null
        }
        UnreachableCode.fail()
        return null
    }

    @JvmStatic
    fun popLast(list: ArrayBackedList<*>?): ModifierNode? {
        // A null or empty list gives null; otherwise the last element is removed and returned.
        if (list != null) {
            val size = list.size
            if (size != 0) {
                return list.removeAt(size - 1) as ModifierNode
            }
        }
        return null
    }

    @JvmStatic
    fun findLayoutCoordinates(
        node: ValueProvider,
        kind: Int
    ): LayoutCoordinator {
        val coordinator = (node as ModifierNode).node.coordinator!!
        // Returns the node's coordinator unless the node is its tail and the kind includes the
        // node itself; then it returns the wrapped coordinator.
        if (coordinator.tail() !== node || !NodeKindChecks.includeSelfInTraversal(kind)) {
            return coordinator
        }
        return coordinator.wrapped!!
    }

    @JvmStatic
    fun requireLayoutNode(node: ValueProvider): LayoutNode {
        // A detached node has no coordinator and throws IllegalStateException.
        val coordinator = (node as ModifierNode).node.coordinator
            ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
        return coordinator.layoutNode
    }

    @JvmStatic
    fun requireOwner(node: ValueProvider): NodeOwner {
        return requireLayoutNode(node).n
            ?: throw IllegalStateException("This node does not have an owner.")
    }

    @JvmStatic
    fun wrapNullable(value: Any?): UserState {
        // A null value gives the shared empty instance; any other value is wrapped.
        return if (value != null) UserIdChanged(value) else EmptyUserState.instance
    }

    @JvmStatic
    fun copySet(source: LinkedSet): LinkedSet {
        val size = source.size
        // An empty set returns the shared default instead of a new copy.
        if (size == 0) return SpecFactory.DEFAULT_SPEC
        val copy = LinkedSet(size)
        val elements = source.elements
        val links = source.links
        var index = source.head
        // Entries are chained through the upper bits of each link; Int.MAX_VALUE ends the chain
        while (index != Int.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link; a link of (5L shl 31) leads to
            // index 5.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            copy.add(elements[index])
            index = next
        }
        return copy
    }

    @JvmStatic
    fun serializerFor(type: KClass<*>, serializer: KSerializer<*>): ClassBoundSerializer {
        return ClassBoundSerializer(type, serializer)
    }

    @JvmStatic
    fun mapSerializer(keySerializer: KSerializer<*>, valueSerializer: KSerializer<*>): KeyValueSerializer {
        return KeyValueSerializer(keySerializer, valueSerializer, 1)
    }

    @JvmStatic
    fun createPaint(): PaintDelegate {
        return PaintDelegate(Paint(7))
    }

    @JvmStatic
    fun cacheFor(name: String, type: KClass<*>): TypedKey {
        val registry = TypedKey.registry
        // Lookup and insert both hold the registry's lock, so each name gets one key.
        // cacheFor("a", String::class) twice returns the same key, and a later call with
        // Int::class fails the check with IllegalStateException.
        return synchronized(registry) {
            var existing = registry[name]
            if (existing == null) {
                existing = TypedKey(name, type)
                registry[name] = existing
            }
            val key = existing as TypedKey
            check(key.type == type)
            key
        }
    }

    @JvmField
    val themeAttrs = intArrayOf(android.R.attr.theme, 2130970267)
    @JvmField
    val styleAttrs = intArrayOf(2130969645)
    @JvmField
    val cache: ThemeDefaultsCache = ThemeDefaultsCache(1022)
}
