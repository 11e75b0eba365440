/*
 * Companion-only helpers reached from Java through @JvmStatic and @JvmField, so every call is a
 * static call; the only state kept is the two shared default objects. Several helpers pass a text
 * range as one Long, with the start in the high 32 bits and the end in the low 32 bits, built by
 * RangePacker.pack and split by shifting and masking. The painter loader reads its context,
 * resources and caches from ComposeLocals through the given Composer, so it only works while
 * composing. The handwriting and selection helpers share one edit order on the text field state:
 * clear tracked changes, set or clear the highlight, commit as a user edit, announce the end of
 * the edit, then apply the buffer's snapshot.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.params.MeteringRectangle
import android.net.Uri
import android.util.Rational
import android.util.TypedValue
import android.view.inputmethod.HandwritingGesture
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ResourceResolutionException
import at.syrodor.chat.features.conversation.state.MessageStatus
import at.syrodor.designsystem.theme.SpacingEnum
import com.segment.analytics.kotlin.core.BaseEvent
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Objects
import kotlin.Pair
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.xmlpull.v1.XmlPullParserException

/**
 * CacheKeys' members that copy library code (Compose's painterResource loader, foundation's TextFieldState word delete, handwriting insert and selection highlight, animateContentSize's spring modifiers, BlendMode's names, a JSON reader's path, CameraX's combined capture callbacks and metering rectangles, an enum lookup by type, an unused analytics state and theme colours default); nothing calls them, the served libraries stand.
 */
class CacheKeysLibraryCopies {
    companion object {

        /**
         * Created once with the class and read from Java as a static field, so every caller gets
         * the same AnalyticsState object.
         */
        @JvmField
        val defaultState = AnalyticsState(null, ImageState())

        /**
         * A single ThemeColors built with its defaults, shared in the same way as defaultState.
         */
        @JvmField
        val defaultThemeColors = ThemeColors()

        // Resolves a drawable resource to a vector painter (cached per theme) or a bitmap painter
        @JvmStatic
        fun loadPainterResource(composer: Composer, id: Int): Painter? {
            val contextLocal = ComposeLocals.context
            val impl = composer
            // consume reads the current composition local values; the casts fail if a local holds
            // another type.
            val context = impl.consume(contextLocal) as Context
            val resources = impl.consume(ComposeLocals.resources) as Resources
            val valueCache = impl.consume(ComposeLocals.valueCache) as StoreHolder
            // TypedValues are cached per resource id under a lock on valueCache, so concurrent
            // callers share one lookup. On a miss, getValue with resolveRefs true follows
            // references to the final value before the entry is stored.
            val typedValue = synchronized(valueCache) {
                var store = valueCache.store
                var typedValue = store.get(id) as TypedValue?
                if (typedValue == null) {
                    typedValue = android.util.TypedValue()
                    resources.getValue(id, typedValue, true)
                    store = valueCache.store
                    val index = store.indexOf(id)
                    val values = store.values
                    store.keys[index] = id
                    values[index] = typedValue
                }
                typedValue
            }
            // A resolved file name ending in .xml takes the vector path. Anything else is treated
            // as a bitmap drawable.
            return if (typedValue.string?.endsWith(".xml") == true) {
                // Each branch opens its own replaceable group with a distinct key and closes it
                // before returning.
                impl.startReplaceableGroup(-1771798434)
                val theme = context.theme
                val changingConfigurations = typedValue.changingConfigurations
                val vectorCache = impl.consume(ComposeLocals.vectorCache) as LookupTable
                // Vector entries are keyed by theme and id and held through a WeakReference. An
                // entry the garbage collector has cleared reads as null and is parsed again on the
                // next call.
                val key = ThemeKey(theme, id)
                val reference = vectorCache.entries.get(key) as WeakReference<*>?
                var entry = reference?.get() as PainterResolver?
                if (entry == null) {
                    val xml: XmlResourceParser = resources.getXml(id)
                    // Skips parser events until one equals 2 or 1. If it stops on anything but 2,
                    // the exception is thrown because no start tag was found.
                    var next = xml.next()
                    while (next != 2 && next != 1) {
                        next = xml.next()
                    }
                    if (next != 2) {
                        throw XmlPullParserException("No start tag found")
                    }
                    // A root tag other than vector is reported and yields null instead of a
                    // painter.
                    if (xml.name != "vector") {
                        ThrowHelper.reportError("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                        return null
                    }
                    entry = VectorLoader.load(theme, resources, xml, changingConfigurations)
                    vectorCache.entries.put(key, WeakReference(entry))
                }
                val vectorPainter = ImageSizeUtils.rememberPainter(entry.vector, impl)
                impl.endReplaceableGroup()
                vectorPainter
            } else {
                impl.startReplaceableGroup(-1771643000)
                val theme = context.theme
                // The non-short-circuit or makes every changed() call run on each composition, so
                // the composer always sees the same sequence of comparisons. The bitmap is
                // reloaded when the resource string, the id or the theme changes, or on first use
                // while the slot is still empty.
                val pathChanged = impl.changed(typedValue.string) or impl.changed(id)
                val anyChanged = impl.changed(theme) or pathChanged
                var cached = impl.rememberedValue()
                if (anyChanged || cached === EmptySlot.value) {
                    cached = try {
                        // A drawable that is not a BitmapDrawable fails this cast. That failure,
                        // like any other load error, becomes a ResourceResolutionException that
                        // names the resource string.
                        val drawable = resources.getDrawable(id, null) as BitmapDrawable
                        BitmapImage(drawable.bitmap)
                    } catch (e: Exception) {
                        val message = "Error attempting to load resource: ${typedValue.string}"
                        throw ResourceResolutionException(message, e)
                    }
                    impl.updateRememberedValue(cached)
                }
                val image = cached as BitmapImage
                val width = image.bitmap.width
                // Width in the high 32 bits, height in the low 32 bits
                val size = (image.bitmap.height.toLong() and 4294967295L) or (width.toLong() shl 32)
                // Example: a 100 x 50 bitmap packs to (100 shl 32) or 50, which BitmapPainter
                // takes as its size.
                val painter = BitmapPainter(image, size)
                impl.endReplaceableGroup()
                painter
            }
        }

        /**
         * Replaces the packed range with an empty string. With adjustRange set, it first widens
         * the range over whitespace on at most one side; with adjustRange false, the range is
         * deleted exactly as given.
         */
        @JvmStatic
        fun deleteWordAtCursor(state: TransformedTextFieldState, rangeIn: Long, adjustRange: Boolean) {
            var range = rangeIn
            if (adjustRange) {
                val visual = state.visualText
                var start = (range shr 32).toInt()
                var end = (range and 4294967295L).toInt()
                // 10 is a line feed, used when there is no character on that side
                val codePointBefore = if (start > 0) Character.codePointBefore(visual, start) else 10
                val codePointAt = if (end < visual.text.length) Character.codePointAt(visual, end) else 10
                // Whitespace on the left is absorbed only when the right side is whitespace or
                // punctuation. Otherwise the right side is tried with the roles swapped. Example,
                // taking a space and the text end's 10 as whitespace: in "foo  bar" with range
                // 5..8, start steps to 4, then stops at 3 before the o, giving 3..8.
                if (ScopedInvoker.isWhitespaceExceptNewline(codePointBefore) && (ScopedInvoker.isWhitespace(codePointAt) || ScopedInvoker.isPunctuation(codePointAt))) {
                    var codePointBefore2 = codePointBefore
                    while (true) {
                        start -= Character.charCount(codePointBefore2)
                        // Stops at the text start, so codePointBefore is never called with index
                        // 0.
                        if (start == 0) {
                            break
                        }
                        codePointBefore2 = Character.codePointBefore(visual, start)
                        if (!ScopedInvoker.isWhitespaceExceptNewline(codePointBefore2)) {
                            break
                        }
                    }
                    range = RangePacker.pack(start, end)
                } else if (ScopedInvoker.isWhitespaceExceptNewline(codePointAt) && (ScopedInvoker.isWhitespace(codePointBefore) || ScopedInvoker.isPunctuation(codePointBefore))) {
                    var codePointAt2 = codePointAt
                    while (true) {
                        end += Character.charCount(codePointAt2)
                        // Stops at the text end, so codePointAt is never read past the last
                        // character.
                        if (end == visual.text.length) {
                            break
                        }
                        codePointAt2 = Character.codePointAt(visual, end)
                        if (!ScopedInvoker.isWhitespaceExceptNewline(codePointAt2)) {
                            break
                        }
                    }
                    range = RangePacker.pack(start, end)
                }
            }
            TransformedTextFieldState.replaceText(state, "", range, false, false, 28)
        }

        @JvmStatic
        fun blendModeName(mode: Int): String {
            // Maps 0 through 28 to a name. Any other value, negative ones included, gives Unknown.
            return when (mode) {
                0 -> "Clear"
                1 -> "Src"
                2 -> "Dst"
                3 -> "SrcOver"
                4 -> "DstOver"
                5 -> "SrcIn"
                6 -> "DstIn"
                7 -> "SrcOut"
                8 -> "DstOut"
                9 -> "SrcAtop"
                10 -> "DstAtop"
                11 -> "Xor"
                12 -> "Plus"
                13 -> "Modulate"
                14 -> "Screen"
                15 -> "Overlay"
                16 -> "Darken"
                17 -> "Lighten"
                18 -> "ColorDodge"
                19 -> "ColorBurn"
                20 -> "HardLight"
                21 -> "Softlight"
                22 -> "Difference"
                23 -> "Exclusion"
                24 -> "Multiply"
                25 -> "Hue"
                26 -> "Saturation"
                27 -> "Color"
                28 -> "Luminosity"
                else -> "Unknown"
            }
        }

        @JvmStatic
        fun withSpringBounce(modifier: Modifier): Modifier {
            // Both spring helpers build the same spring spec and clip the modifier before adding
            // the animation node. They differ only in the alignment passed to that node.
            val spec = AnimationSpecs.spring(0.0f, 400.0f, PackedSize(4294967297L), 1)
            return ModifierUtils.clip(modifier).then(AnimationNodeElement(spec, AlignmentDefaults.alignmentPrimary))
        }

        @JvmStatic
        fun withSpringBounceAlt(modifier: Modifier): Modifier {
            val alignment = AlignmentDefaults.alignmentSecondary
            val spec = AnimationSpecs.spring(0.0f, 400.0f, PackedSize(4294967297L), 1)
            return ModifierUtils.clip(modifier).then(AnimationNodeElement(spec, alignment))
        }

        /**
         * Commits any pending edit with the highlight cleared. Then, if the gesture carries
         * fallback text, it replaces the selection with it; the method returns 3 when there is no
         * fallback text and 5 after inserting it.
         */
        @JvmStatic
        fun handleHandwritingInsert(state: TransformedTextFieldState, handwritingGesture: HandwritingGesture): Int {
            val textFieldState = state.textFieldState
            val inputTransformation = state.inputTransformation
            // The clear, commit, notify and apply order here matches both commit paths of
            // setSelectionRange.
            textFieldState.mainBuffer.changeTracker().clearChanges()
            val buffer = textFieldState.mainBuffer
            buffer.highlight = null
            state.onBufferEdited(buffer)
            textFieldState.commitEditAsUser(inputTransformation, true, TextFieldEditUndoBehavior.MergeIfPossible)
            textFieldState.notifyEditFinished(true)
            textFieldState.applySnapshot(textFieldState.mainBuffer.snapshot)
            val fallbackText = handwritingGesture.fallbackText
            return if (fallbackText == null) {
                3
            } else {
                TransformedTextFieldState.replaceSelectedText(state, fallbackText, null, false, false, 28)
                5
            }
        }

        /**
         * Builds a path that starts with $ from the first stackSize entries, so each array must
         * hold at least that many. Scopes 1 or 2 append the index in brackets, scopes 3 to 5
         * append a dot and the name (left out when null), and any other scope adds nothing.
         * Example: scopes [1, 3], indices [2, 0] and names [null, "id"] give $[2].id.
         */
        @JvmStatic
        fun buildJsonPath(stackSize: Int, scopes: IntArray, pathNames: Array<String?>, pathIndices: IntArray): String {
            val sb = StringBuilder("$")
            for (index in 0 until stackSize) {
                val scope = scopes[index]
                if (scope == 1 || scope == 2) {
                    sb.append('[')
                    sb.append(pathIndices[index])
                    sb.append(']')
                } else if (scope == 3 || scope == 4 || scope == 5) {
                    sb.append('.')
                    val name = pathNames[index]
                    if (name != null) {
                        sb.append(name)
                    }
                }
            }
            return sb.toString()
        }

        @JvmStatic
        fun setSelectionRange(state: TransformedTextFieldState, range: Long, highlightType: Int) {
            // When PackedRange.isCollapsed holds, the highlight is cleared and the edit committed,
            // and the mapping below is never reached.
            if (PackedRange.isCollapsed(range)) {
                val textFieldState = state.textFieldState
                val inputTransformation = state.inputTransformation
                textFieldState.mainBuffer.changeTracker().clearChanges()
                val buffer = textFieldState.mainBuffer
                buffer.highlight = null
                state.onBufferEdited(buffer)
                textFieldState.commitEditAsUser(inputTransformation, true, TextFieldEditUndoBehavior.MergeIfPossible)
                textFieldState.notifyEditFinished(true)
                textFieldState.applySnapshot(textFieldState.mainBuffer.snapshot)
                return
            }
            // The incoming range uses the transformed text's offsets and is mapped back to the
            // buffer's own offsets before use.
            val untransformed = state.mapFromTransformed(range)
            val textFieldState = state.textFieldState
            val inputTransformation = state.inputTransformation
            textFieldState.mainBuffer.changeTracker().clearChanges()
            val buffer = textFieldState.mainBuffer
            val start = (untransformed shr 32).toInt()
            val end = (untransformed and 4294967295L).toInt()
            val chars = buffer.text
            // Only a forward, non-empty mapped range sets a highlight, with both ends clamped into
            // 0..length. Example: a mapped 3..20 on a 10-character buffer becomes 3..10.
            if (start < end) {
                val clampedStart = start.coerceIn(0, chars.length)
                val clampedEnd = end.coerceIn(0, chars.length)
                val type = HighlightType(highlightType)
                val packed = RangePacker.pack(clampedStart, clampedEnd)
                val highlightRange = PackedRange(packed)
                buffer.highlight = Pair(type, highlightRange)
                textFieldState.commitEditAsUser(inputTransformation, true, TextFieldEditUndoBehavior.MergeIfPossible)
                textFieldState.notifyEditFinished(true)
                textFieldState.applySnapshot(textFieldState.mainBuffer.snapshot)
                return
            }
            // A reversed or empty mapped range is reported and nothing is committed, although
            // tracked changes were already cleared above.
            ThrowHelper.reportError(HashCodeUtil.join("Do not set reversed or empty range: ", " > ", start, end))
        }

        @JvmStatic
        fun combineSources(vararg sources: CompleterCallback): CompleterCallback {
            // Arrays.asList wraps the varargs array without copying it. No sources give
            // EmptyCallbacks, a single source is returned itself with no relay, and two or more go
            // to one CallbackRelay over the list.
            val list = Arrays.asList(*sources)
            when {
                list.isEmpty() -> {
                    return EmptyCallbacks()
                }
                list.size == 1 -> {
                    return list.get(0) as CompleterCallback
                }
                else -> {
                    return CallbackRelay(list)
                }
            }
        }

        @JvmStatic
        fun findByType(type: Int): ComposeLambdaDispatcher? {
            // Returns the first entry of ComposeLambdaDispatcher.all whose type matches, in that
            // collection's iteration order, or null when none matches.
            val iterator = ComposeLambdaDispatcher.all.iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next()
                if ((candidate as ComposeLambdaDispatcher).type == type) {
                    return candidate
                }
            }
            return null
        }

        @JvmStatic
        fun computeMeteringRectangles(points: List<MeteringPointBuilder>, maxCount: Int, cropRect: Rect, defaultAspectRatio: Rational?, rotation: Int, pointMapper: EdgeSource): List<MeteringRectangle> {
            // No points, or a maxCount of 0, give an empty list at once.
            if (points.isEmpty() || maxCount == 0) {
                return emptyList()
            }
            val result = ArrayList<MeteringRectangle>()
            val cropAspectRatio = Rational(cropRect.width(), cropRect.height())
            for (point in points) {
                // maxCount caps the output. Points outside 0..1 on either axis are skipped and do
                // not count toward it.
                if (result.size >= maxCount) {
                    break
                }
                val x = point.x
                if (x in 0.0f..1.0f) {
                    val y = point.y
                    if (y in 0.0f..1.0f) {
                        var aspectRatio = point.aspectRatio
                        // A point without its own aspect ratio uses defaultAspectRatio. If both
                        // are null, the !! below throws, since null never equals the crop ratio.
                        if (aspectRatio == null) {
                            aspectRatio = defaultAspectRatio
                        }
                        val mapped = pointMapper.toSensorPoint(point, rotation)
                        // Shift the point into the crop region when the aspect ratios differ
                        val pointF = if (aspectRatio != cropAspectRatio) {
                            // When the point's ratio is wider than the crop's, y is rescaled
                            // around the centre; otherwise x is. Example: a 1000 x 500 crop (2/1)
                            // and a point ratio of 4/3 take the x branch with ratio 1.5, so x 0.5
                            // stays 0.5 and x 0 becomes 0.25 / 1.5, about 0.167.
                            if (aspectRatio!!.compareTo(cropAspectRatio) > 0) {
                                val pointF = PointF(mapped.x, mapped.y)
                                val ratio = (aspectRatio.toDouble() / cropAspectRatio.toDouble()).toFloat()
                                val shifted = (((ratio - 1.0) / 2.0).toFloat() + pointF.y)
                                pointF.y = 1.0f / ratio * shifted
                                pointF
                            } else {
                                val pointF = PointF(mapped.x, mapped.y)
                                val ratio = (cropAspectRatio.toDouble() / aspectRatio.toDouble()).toFloat()
                                val shifted = (((ratio - 1.0) / 2.0).toFloat() + pointF.x)
                                pointF.x = 1.0f / ratio * shifted
                                pointF
                            }
                        } else {
                            PointF(mapped.x, mapped.y)
                        }
                        // The normalized point is scaled into the crop rectangle to give the
                        // region's centre in pixels.
                        val centerX = (cropRect.left.toFloat() + pointF.x * cropRect.width()).toInt()
                        val centerY = (cropRect.top.toFloat() + pointF.y * cropRect.height()).toInt()
                        // Each region is 15 percent of the crop's width and height. With the 1000
                        // x 500 crop that is 150 x 75, so a centre of (500, 250) gives edges 425,
                        // 213, 575 and 287 before clamping.
                        val regionWidth = (cropRect.width() * 0.15f).toInt()
                        val regionHeight = (0.15f * cropRect.height()).toInt()
                        val region = android.graphics.Rect(
                            centerX - (regionWidth / 2),
                            centerY - (regionHeight / 2),
                            (regionWidth / 2) + centerX,
                            (regionHeight / 2) + centerY
                        )
                        // Each edge is clamped into the crop rectangle, so a region near the
                        // border shrinks rather than reaching outside it.
                        region.left = region.left.coerceIn(cropRect.left, cropRect.right)
                        region.right = region.right.coerceIn(cropRect.left, cropRect.right)
                        region.top = region.top.coerceIn(cropRect.top, cropRect.bottom)
                        region.bottom = region.bottom.coerceIn(cropRect.top, cropRect.bottom)
                        result.add(android.hardware.camera2.params.MeteringRectangle(region, 1000))
                    }
                }
            }
            return result
        }
    }
}
