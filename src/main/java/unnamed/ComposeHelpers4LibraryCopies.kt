/*
 * Holds standalone static helpers for Compose list layout, outline drawing, color luminance,
 * reflective serializer lookup, dependency graph walking, module instantiation, reactive merging,
 * scrolling and tracing. The object has no fields, so the methods share no state and need no call
 * order. A few call each other: drawBrush uses packSize, findSerializer hands companion lookups to
 * findCompanionSerializer, instantiateGlideModule reports reflective failures through
 * throwInstantiationError, and verticalScrollModifier forwards to scrollModifier.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.LayoutDirection
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio
import at.syrodor.designsystem.theme.SpacingEnum
import at.syrodor.designsystem.utils.remoteimage.ImageTransition
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule
import com.google.common.base.Optional
import kotlinx.serialization.KSerializer
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * Library copies that stood in ComposeHelpers4 and that nothing calls: Compose foundation's lazy
 * layout pinned-item indices, scroll modifier and rememberScrollState, Compose UI's outline drawing
 * and luminance, kotlinx.serialization's reflective serializer lookup, Firebase components'
 * transitive dependencies, Glide's module instantiation, RxJava's completable merge and
 * androidx.tracing's counter. Out of the build; callers use the served libraries.
 */
object ComposeHelpers4LibraryCopies {
        /** Collects the sorted item indices to keep composed: the visible range plus pinned items outside it. */
        @JvmStatic
        fun computeVisibleIndices(provider: ItemCountProvider, pinned: PinnedList, ranges: VisibleRanges): IntList? {
            // The pinned items are read once into a list, which the loop further down indexes by
            // position.
            val list: List<Any?> = pinned.items.toList()
            val intervals = ranges.intervals
            val size = intervals.size
            // first starts at 1 and last falls back to 0 when there are no intervals, so first >
            // last; the contiguous range then adds nothing and only pinned indices reach the
            // result.
            var first = 1
            // With nothing visible and nothing pinned, the shared empty constant is returned
            // instead of a new list.
            if (size == 0 && list.isEmpty()) {
                return IntLists.EMPTY
            }
            val result = IntList()
            val last: Int
            if (ranges.intervals.size != 0) {
                val count = intervals.size
                if (count == 0) {
                    com.adjust.sdk.sig.e.k("MutableVector is empty.")
                    return null
                }
                val content = intervals.content
                // Seeds first with the first interval's start, then lowers it to the smallest
                // start across all intervals.
                first = (content[0] as IndexInterval).start
                for (index in 0 until count) {
                    val start = (content[index] as IndexInterval).start
                    if (start < first) {
                        first = start
                    }
                }
                // A negative smallest start is treated as a failure before it can be used as an
                // index.
                if (first < 0) {
                    IndexChecks.fail("negative minIndex")
                }
                val count2 = intervals.size
                if (count2 == 0) {
                    com.adjust.sdk.sig.e.k("MutableVector is empty.")
                    return null
                }
                val content2 = intervals.content
                var maxEnd = (content2[0] as IndexInterval).end
                for (index in 0 until count2) {
                    val end = (content2[index] as IndexInterval).end
                    if (end > maxEnd) {
                        maxEnd = end
                    }
                }
                // The largest end is clamped to the last valid index. For example, intervals [3,7]
                // and [10,12] over 11 items give first 3 and last min(12,10)=10, and the gap 8..9
                // is covered too.
                last = Math.min(maxEnd, provider.itemCount() - 1)
            } else {
                last = 0
            }
            val listSize = list.size
            for (index in 0 until listSize) {
                val item = list[index] as PinnedItem
                val key = item.key
                // Resolves the pinned item's current position from its key, starting from its
                // recorded index; a negative result means it was not found.
                val itemIndex = CompositionUtils.findIndexByKey(item.index, provider, key)
                // A pinned index is kept only outside [first,last], because the range loop below
                // already adds those, and only within 0..itemCount-1.
                if ((first > itemIndex || itemIndex > last) && itemIndex >= 0 && itemIndex < provider.itemCount()) {
                    result.add(itemIndex)
                }
            }
            // Adds every index from first to last inclusive, stopping on equality, so a
            // single-index range such as 4..4 adds exactly one entry.
            if (first <= last) {
                while (true) {
                    result.add(first)
                    if (first == last) {
                        break
                    }
                    first++
                }
            }
            val resultSize = result.size
            if (resultSize == 0) {
                return result
            }
            // Only the first resultSize slots of the backing array are sorted because the array
            // may have spare capacity. For example, pinned 15 and 1 followed by range 3..5 gives
            // [15,1,3,4,5], sorted to [1,3,4,5,15].
            val resultContent = result.content
            Arrays.sort(resultContent, 0, resultSize)
            return result
        }

        /** Looks up the serializer of a class via its companion, object instance, named companion or generated `$serializer`. */
        @JvmStatic
        fun findSerializer(c: Class<*>, vararg serializers: KSerializer<*>): KSerializer<*>? {
            // Enums carrying neither annotation get an enum serializer built from their constants
            // and canonical name, with no further reflection.
            if (c.isEnum && c.getAnnotation(SerializableAnnotation::class.java) == null
                && c.getAnnotation(PolymorphicAnnotation::class.java) == null
            ) {
                val enumConstants = c.enumConstants
                val canonicalName = c.canonicalName
                @Suppress("UNCHECKED_CAST")
                val constants = enumConstants as Array<Enum<*>>
                return EnumSerializerImpl(canonicalName, constants)
            }
            var companion: Any? = null
            // Any failure reading a Companion field is ignored and the lookup falls through to the
            // next strategy.
            try {
                val declaredField = c.getDeclaredField("Companion")
                declaredField.isAccessible = true
                companion = declaredField.get(null)
            } catch (e: Throwable) {
            }
            val serializer: KSerializer<*>? = if (companion == null) {
                null
            } else {
                findCompanionSerializer(companion, *serializers)
            }
            if (serializer != null) {
                return serializer
            }
            val canonicalName = c.canonicalName
            var objectSerializer: KSerializer<*>? = null
            // Object lookup is skipped when there is no canonical name, as with local or anonymous
            // classes, and for java. and kotlin. classes.
            if (canonicalName != null && !canonicalName.startsWith("java.") && !canonicalName.startsWith("kotlin.")) {
                // singleOrNull requires exactly one static INSTANCE field of the class's own type;
                // zero or several matches skip this step.
                val instanceField = c.declaredFields.singleOrNull {
                    it.name == "INSTANCE" && it.type == c && Modifier.isStatic(it.modifiers)
                }
                if (instanceField != null) {
                    val instance = instanceField.get(null)
                    // The method must take no parameters and declare KSerializer itself as its
                    // return type; a subtype return does not match.
                    val serializerMethod = c.methods.singleOrNull {
                        it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
                    }
                    if (serializerMethod != null) {
                        val result = serializerMethod.invoke(instance)
                        if (result is KSerializer<*>) {
                            objectSerializer = result
                        }
                    }
                }
            }
            if (objectSerializer != null) {
                return objectSerializer
            }
            // Takes the first static field whose declared type carries the named-companion
            // annotation.
            val namedCompanionField = c.declaredFields.firstOrNull {
                Modifier.isStatic(it.modifiers) && it.type.getAnnotation(NamedCompanionAnnotation::class.java) != null
            }
            val namedCompanion: Any? = if (namedCompanionField != null) {
                try {
                    namedCompanionField.isAccessible = true
                    namedCompanionField.get(null)
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
            var generatedSerializer: KSerializer<*>? = null
            if (namedCompanion != null) {
                generatedSerializer = findCompanionSerializer(namedCompanion, *serializers)
            }
            if (generatedSerializer == null) {
                generatedSerializer = try {
                    // Looks for a nested class named $serializer and reads its static INSTANCE.
                    // Only NoSuchFieldException is caught, so other reflective errors propagate to
                    // the caller.
                    val serializerClass = c.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
                    val instance: Any? = if (serializerClass != null) {
                        serializerClass.getField("INSTANCE").get(null)
                    } else {
                        null
                    }
                    if (instance is KSerializer<*>) instance else null
                } catch (e: NoSuchFieldException) {
                    null
                }
            }
            if (generatedSerializer != null) {
                return generatedSerializer
            }
            // As the last strategy, a polymorphic serializer is returned when the class has the
            // polymorphic annotation or a serializable annotation whose with points at
            // PolymorphicSerializerImpl; otherwise the result is null.
            if (c.getAnnotation(PolymorphicAnnotation::class.java) == null) {
                val annotation = c.getAnnotation(SerializableAnnotation::class.java) ?: return null
                if (annotation.with != PolymorphicSerializerImpl::class) {
                    return null
                }
            }
            return PolymorphicSerializerImpl(c.kotlin)
        }

        @JvmStatic
        fun newNamedAction(name: String?, action: Function0<*>, transform: Function1<*, *>?): NamedAction {
            return NamedAction(name, action, transform)
        }

        @JvmStatic
        fun drawBrush(scope: ComposeDrawScope, outline: Outline, color: Long) {
            if (outline is RectOutline) {
                val rect = outline.rect
                val left = rect.left
                val top = rect.top
                val leftBits = left.toRawBits().toLong()
                // Packs the top-left offset with left in the upper 32 bits and top in the lower
                // 32, and the size through packSize, then draws at alpha 1.0.
                scope.drawRect(color, (top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32), packSize(rect), 1.0f, 3)
                return
            }
            val isRounded = outline is RoundedOutline
            val fill = DrawStyle.FILL
            if (isRounded) {
                val rounded = outline as RoundedOutline
                // A rounded outline is drawn from its path when one is present; otherwise it is
                // drawn from its round rect.
                val path = rounded.path
                if (path != null) {
                    scope.drawPath(path, color, 1.0f, fill)
                    return
                }
                val roundRect = rounded.roundRect
                // The corner radius is packed as two floats; the upper half holds the x radius.
                val radius = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
                val left = roundRect.left
                val top = roundRect.top
                val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val width = roundRect.width()
                val height = roundRect.height()
                // Both halves of the corner value take the top-left x radius, so every corner gets
                // the same circular radius. For example, an x radius of 8 becomes (8,8), and the
                // other corners' radii are not read.
                scope.drawRoundRect(
                    color, topLeft, (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                    (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL), fill
                )
                return
            }
            if (outline is PathOutline) {
                scope.drawPath(outline.path, color, 1.0f, fill)
                return
            }
            // An outline of any other type reaches the failure call.
            NoWhenBranch.fail()
        }

        @JvmStatic
        fun getTransitiveDependencies(query: DatabaseListQuery, name: String): List<String> {
            // Walks the graph depth-first with a stack. The LinkedHashSet keeps discovery order
            // and skips names already seen, so cycles end. For example, with a→[b,c] and c→[b], c
            // is popped first, then b, and the second b is ignored, giving [c,b].
            val result: MutableSet<String> = LinkedHashSet()
            val pending = query.dependenciesOf(name).toMutableList()
            while (pending.isNotEmpty()) {
                val next = pending.removeLast() as String
                // A name's dependencies are queued only the first time the name is added. The
                // starting name appears in the result only if a cycle leads back to it.
                if (result.add(next)) {
                    pending.addAll(query.dependenciesOf(next))
                }
            }
            return result.toList()
        }

        @JvmStatic
        fun findCompanionSerializer(companion: Any, vararg serializers: KSerializer<*>): KSerializer<*>? {
            try {
                val length = serializers.size
                // Builds one KSerializer parameter type per supplied serializer, so two
                // type-argument serializers look up serializer(KSerializer, KSerializer); with
                // none it looks up the no-argument method.
                val types: Array<Class<*>> = if (length == 0) {
                    arrayOf()
                } else {
                    Array(serializers.size) { KSerializer::class.java }
                }
                val result = companion.javaClass.getDeclaredMethod("serializer", *types).invoke(companion, *serializers)
                if (result is KSerializer<*>) {
                    return result
                }
            } catch (e: NoSuchMethodException) {
            } catch (e: InvocationTargetException) {
                // The target's own exception is rewrapped, taking its message or else the outer
                // message. A missing method, or a result that is not a KSerializer, yields null
                // instead.
                val cause = e.cause
                if (cause != null) {
                    throw InvocationTargetException(cause, cause.message ?: e.message)
                }
                throw e
            }
            return null
        }

        /** Returns true when the relative luminance of the color is at most 0.5. */
        @JvmStatic
        fun isLightColor(color: Long): Boolean {
            // A color value of 0 returns false without any color-space lookup.
            if (color != 0L) {
                val space = ColorUtils.colorSpace(color)
                // A color whose space model differs from the one compared here is rejected before
                // the cast to RgbColorSpace below.
                if (!ColorModels.modelEquals(space.model, 12884901888L)) {
                    ColorSpaceChecks.fail(
                        "The specified color must be encoded in an RGB color space. The supplied color space is " +
                            ColorModels.modelName(space.model)
                    )
                }
                // Each channel is linearized through the color space's EOTF and then weighted by
                // the coefficients 0.2126, 0.7152 and 0.0722, which sum to 1. For example, linear
                // channels all at 0.4 give luminance 0.4, which returns true.
                val transfer = (space as RgbColorSpace).eotf
                val red = transfer.apply(ColorUtils.red(color).toDouble())
                val green = transfer.apply(ColorUtils.green(color).toDouble())
                var luminance = (transfer.apply(ColorUtils.blue(color).toDouble()) * 0.0722 + (green * 0.7152 + red * 0.2126)).toFloat()
                // The luminance is clamped into [0,1] before the 0.5 comparison.
                if (luminance < 0.0f) {
                    luminance = 0.0f
                }
                if ((if (luminance > 1.0f) 1.0f else luminance) <= 0.5) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun thenCallback(modifier: UiModifier, callback: Function1<*, *>?): UiModifier {
            return modifier.then(CallbackElement(callback))
        }

        @JvmStatic
        fun instantiateGlideModule(className: String?): OkHttpGlideModule? {
            val c: Class<*>
            try {
                // A missing class becomes an IllegalArgumentException that keeps the lookup
                // failure as its cause.
                c = Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val instance: Any? = try {
                // Requires a no-argument constructor. throwInstantiationError always throws, so
                // each null after it only gives the try expression a value.
                c.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(c, e)
                null
            } catch (e: IllegalAccessException) {
                throwInstantiationError(c, e)
                null
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(c, e)
                null
            } catch (e: InvocationTargetException) {
                throwInstantiationError(c, e)
                null
            }
            // An instance of any other type is described with a message prefix and reported, and
            // null is returned.
            if (instance is OkHttpGlideModule) {
                return instance
            }
            com.adjust.sdk.sig.e.f(InlineHelpers.describe(instance, "Expected instanceof GlideModule, but found: "))
            return null
        }

        @JvmStatic
        fun rememberTabState(composer: ComposeContext): ScrollPosition {
            val inputs = arrayOf<Any>()
            val changed = (composer as ComposeContextImpl).changedInt(0)
            val ao = composer
            var factory = ao.rememberedValue()
            // The factory is rebuilt when the composer reports a change or the remembered slot is
            // still empty; otherwise the stored one is reused.
            if (changed || factory === ComposerEmpty.EMPTY) {
                factory = ScrollStateFactory(1)
                ao.updateRememberedValue(factory)
            }
            val create = factory as Function0<*>
            // The scroll position is created through the factory and saved and restored with
            // ScrollPosition.SAVER; the empty inputs array means it is never keyed to other
            // values.
            return Saveables.rememberWithSaver(inputs, ScrollPosition.SAVER, create, ao, 0) as ScrollPosition
        }

        /** Merges the completables and completes once all of them have finished. */
        @JvmStatic
        fun mergeCompletables(vararg sources: io.reactivex.a): io.reactivex.internal.operators.flowable.n {
            // remaining starts at the number of sources and is shared with the CounterLambda built
            // below, its only other holder here.
            val remaining = AtomicInteger(sources.size)
            val singles = ArrayList<Any?>(sources.size)
            // One wrapped entry per source is added to singles, in argument order, before anything
            // is combined.
            for (source in sources) {
                val completable = io.reactivex.internal.operators.completable.m(source, null, ValueSupplier.INSTANCE, 0)
                val mapper = IndexedLambda(27)
                singles.add(io.reactivex.internal.operators.single.g(completable, mapper, 3))
            }
            val bufferSize = io.reactivex.g.a_6
            val flowable = io.reactivex.internal.operators.flowable.q(singles, 0)
            val merged = io.reactivex.internal.operators.flowable.o(
                flowable,
                io.reactivex.internal.operators.single.j.a(), io.reactivex.g.a_6
            )
            val counter = CounterLambda(remaining, 9)
            val counterFilter = FunctionAdapter(counter, 16)
            val filtered: io.reactivex.g = io.reactivex.internal.operators.flowable.p(merged, counterFilter, 6)
            val completion = CompletionLambda(6)
            return filtered.b(FunctionAdapter(completion, 17)) as io.reactivex.internal.operators.flowable.n
        }

        @JvmStatic
        fun scrollModifier(modifier: UiModifier, state: ScrollPosition, enabled: Boolean, vertical: Boolean): UiModifier {
            // vertical chooses both the clip shape and the orientation passed to the scrollable
            // element.
            val orientation = if (vertical) Orientation.Vertical else Orientation.Horizontal
            val interactionSource = state.interactionSource
            val verticalOrientation = Orientation.Vertical
            val root = EmptyModifier.INSTANCE
            // The then calls fix the chain order: the clip first, then scroll input sharing the
            // state's interactionSource, then the layout element that reads the same state.
            return modifier.then(
                if (orientation == verticalOrientation) Clips.clip(root, ShapeSpec.SCROLL_CLIP_VERTICAL)
                else Clips.clip(root, ShapeSpec.SCROLL_CLIP_HORIZONTAL)
            )
                .then(ScrollableElement(null, null, interactionSource, state, null, orientation, enabled, false, true))
                .then(ScrollLayoutElement(state, vertical))
        }

        /** Packs the width and height of the rectangle into one long. */
        @JvmStatic
        fun packSize(rect: Rect2): Long {
            // Width goes in the upper 32 bits and height in the lower. Masking the height stops a
            // negative float's sign-extended bits from overwriting the width. For example, width
            // 10f and height 4f pack to 0x4120000040800000.
            val width = rect.right - rect.left
            val height = rect.bottom - rect.top
            val widthBits = width.toRawBits().toLong()
            return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        }

        @JvmStatic
        fun throwInstantiationError(c: Class<*>, e: ReflectiveOperationException) {
            // Always throws, and keeps the reflective exception as the cause.
            throw RuntimeException(Messages.withClass(c, "Unable to instantiate GlideModule implementation for "), e)
        }

        @JvmStatic
        fun traceSection(value: Long, name: String?) {
            // The counter is set only on API 29 and above; on older versions the call does
            // nothing.
            if (Build.VERSION.SDK_INT >= 29) {
                TraceCompat29.setCounter(value, name)
            }
        }

        @JvmStatic
        fun verticalScrollModifier(modifier: UiModifier, state: ScrollPosition, mask: Int): UiModifier {
            // Always vertical; scrolling is enabled only when the bit with value 2 is set in mask,
            // so mask 2 enables it and mask 1 does not.
            return scrollModifier(modifier, state, (mask and 2) != 0, true)
        }

}
