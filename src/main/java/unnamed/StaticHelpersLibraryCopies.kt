/*
 * Each method here stands on its own. They mirror a metering point, compare values either never or
 * by identity, host composable content with Compose's skip and restart handling, and turn an
 * injected executor into a dispatcher. Others find the break range around a text offset, work out
 * display bounds through hidden platform fields with fallbacks, and merge nullable results or
 * lists of results by order or cap. The only value shared between methods is typeId, which both
 * areEquivalent and toString switch on.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.PointF
import android.graphics.Rect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import java.util.concurrent.Executor

/**
 * Members that stood in StaticHelpers and copy library internals: CameraX's mirrored metering
 * point (getEdgePoint, of EdgeSource), Compose runtime's never-equal and referential equality
 * policies (areEquivalent and their names in toString, of the made-up EqualityPolicy), a
 * composable content host (composeContent), Firebase components' executor-to-dispatcher factory
 * (map, of ResponseMapper3), Compose text's word boundary range (getDuration) and WindowManager's
 * safe display bounds (getSafeDisplayBounds, of PlatformInfo); StaticHelpers no longer declares
 * those interfaces, nor ObjectPairMatcher, whose matches it never held; and the welredor segment
 * SDK's merge of query values (mergeValues, sortedMerge, of its merge strategy; the SDK's core is
 * not built). Nothing in the app calls them; the app uses the
 * served libraries. StaticHelpers keeps the app's Piano properties, SVG loading and DataStore
 * creation. The file stays out of the build (see README).
 */
public class StaticHelpersLibraryCopies {

    /**
     * Position 1 mirrors the point across the vertical axis while keeping y, so x 0.2 becomes 0.8.
     * Any other position returns a new point with the same coordinates.
     */
    override fun getEdgePoint(panEffect: MeteringPointBuilder, position: Int): PointF = panEffect.let {
        if (position == 1) PointF(1f - it.x, it.y) else PointF(it.x, it.y)
    }

    /**
     * With typeId 18, every pair counts as different, even one object compared with itself, so
     * each write is seen as a change. Every other typeId compares by reference, so two equal but
     * distinct objects also count as different.
     */
    override fun areEquivalent(a: Any?, b: Any?): Boolean {
        return when (typeId) {
            18 -> false
            else -> a === b
        }
    }

    /**
     * The content is wrapped in a restart group so Compose can re-run just this call when
     * something it read changes.
     */
    override fun composeContent(content: ComposableLambda, params: Composer, flags: Int) {
        val composer = params
        composer.startRestartGroup(-2101003086)
        // Bit 5 (32) marks this object as changed for the composer and bit 4 (16) as unchanged,
        // and the caller's flags are or'ed in on top.
        val changed = (if (composer.changed(this)) 32 else 16) or flags
        // Skipping needs the masked bits 0x13 to be exactly 18 (unchanged plus bit 1, with bit 0
        // clear) and the composer to be skipping. For example, flags 2 on an unchanged object give
        // 18, which can skip, while flags 0 give 16, so the content runs.
        if (((changed and 0x13) != 18 || !composer.skipping)) {
            // The content is always called with changed flags 6, whatever flags this call
            // received.
            content.invoke(composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        // A scope comes back only when this group must be able to recompose. The scope calls this
        // method again with bit 0 added, and bit 0 makes the masked value differ from 18, so the
        // re-run never skips.
        composer.endRestartGroup()?.let {
            it.updateScope { c, _ -> composeContent(content, c, flags or 1) }
        }
    }

    /**
     * The container must hold an Executor under ExecutorQualifier. If the instance it returns is
     * of another type, the cast throws ClassCastException before any dispatcher is made.
     */
    override fun map(container: ComposableContent2): Any {
        val executor = container.getInstance(ReflectionFactory3(ExecutorQualifier::class.java, Executor::class.java)) as Executor
        return FocusUtils.toDispatcher(executor)
    }

    /**
     * The preceding and following break indices around offset in the layout's plain text are
     * packed into one Long through TextRanges.pack.
     */
    override fun getDuration(layout: TextLayoutHolder, offset: Int): Long = layout.multiParagraph.intrinsics.annotatedString.text.let {
        TextRanges.pack(precedingBreakIndex(offset, it), followingBreakIndex(offset, it))
    }

    /**
     * Only typeIds 18, 24 and 28 get fixed names; every other id falls back to Object's
     * class-and-hash form.
     */
    override fun toString(): String {
        return when (typeId) {
            18 -> "NeverEqualPolicy"
            24 -> "ReferentialEqualityPolicy"
            28 -> "SingleLineCodepointTransformation"
            else -> super.toString()
        }
    }

    /**
     * The bounds are read from the configuration's hidden windowConfiguration field, using
     * getBounds in multi-window mode and getAppBounds otherwise, and rect takes a copy of them.
     */
    override fun getSafeDisplayBounds(activity: Activity): Rect {
        val rect = Rect()
        val configuration = activity.resources.configuration
        try {
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfiguration = field.get(configuration)
            if (activity.isInMultiWindowMode) {
                val method = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                method.invoke(windowConfiguration) as Rect
            } else {
                val method = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                method.invoke(windowConfiguration) as Rect
            }.let(rect::set)
        } catch (e: Exception) {
            // Only the four reflection failures fall back to the default display's rect size. Any
            // other exception leaves this method unchanged.
            when (e) {
                is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                    activity.windowManager.defaultDisplay.getRectSize(rect)
                }
                else -> throw e
            }
        }

        // getRealSize fills point with the display's full size, and the steps below compare rect
        // against it.
        val defaultDisplay = activity.windowManager.defaultDisplay
        val point = android.graphics.Point().apply(defaultDisplay::getRealSize)

        if (!activity.isInMultiWindowMode) {
            // The navigation bar height comes from the platform's dimen resource and is 0 when the
            // resource id is not found.
            val dimen = activity.resources.let { res ->
                res.getIdentifier("navigation_bar_height", "dimen", "android").let { resId ->
                    if (resId > 0) res.getDimensionPixelSize(resId) else 0
                }
            }

            val bottomPlus = rect.bottom + dimen
            // Only the first matching edge is adjusted. For example, with a real height of 2400, a
            // rect bottom of 2274 and a bar of 126, the bottom becomes 2400. A bar on the right
            // widens right, and a bar on the left resets left to 0.
            when {
                bottomPlus == point.y -> rect.bottom = bottomPlus
                rect.right + dimen == point.x -> rect.right += dimen
                rect.left == dimen -> rect.left = 0
            }
        }

        // Cutout insets are checked only when the rect is still smaller than the real size in
        // width or height, and only outside multi-window mode.
        if (rect.width() < point.x || rect.height() < point.y) {
            if (!activity.isInMultiWindowMode) {
                // DisplayInfo is built and filled through reflection. The listed reflection
                // failures give a null cutout, which skips the inset step, while other exceptions
                // propagate.
                val displayCutout = try {
                    val displayInfoClass = Class.forName("android.view.DisplayInfo")
                    val displayInfo = displayInfoClass.getConstructor().apply { isAccessible = true }.newInstance()
                    defaultDisplay.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass).apply { isAccessible = true }.invoke(defaultDisplay, displayInfo)
                    val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout").apply { isAccessible = true }
                    displayCutoutField.get(displayInfo) as? android.view.DisplayCutout
                } catch (e: Exception) {
                    when (e) {
                        is ClassNotFoundException, is NoSuchMethodException, is NoSuchFieldException, is IllegalAccessException, is InvocationTargetException, is InstantiationException -> null
                        else -> throw e
                    }
                }

                // Each edge that lies exactly one safe inset away from the display edge is moved
                // out to it. For example, a top of 80 with safeInsetTop 80 becomes 0.
                displayCutout?.let { cutout ->
                    if (rect.left == cutout.safeInsetLeft) rect.left = 0
                    if (point.x - rect.right == cutout.safeInsetRight) rect.right += cutout.safeInsetRight
                    if (rect.top == cutout.safeInsetTop) rect.top = 0
                    if (point.y - rect.bottom == cutout.safeInsetBottom) rect.bottom += cutout.safeInsetBottom
                }
            }
        }
        return rect
    }

    /**
     * A null second returns first as it is, even when first is null. A null first with a present
     * second gives null, and only two present values reach merger.
     */
    override fun mergeValues(first: Result2?, second: Result2?, merger: (Result2, Result2) -> Any?): Any? {
        if (second == null) return first
        if (first == null) return null
        return merger(first, second)
    }

    /**
     * Ascending and Descending compare the lists in lexicographic order with IndexedComparator(6),
     * and Capped compares item by item.
     */
    override fun sortedMerge(strategy: MaxBound, first: List<Result2>, other: List<Result2>): List<Result2> {
        val empty = EmptyResult
        return when (strategy) {
            is Ascending -> {
                val comparator = IndexedComparator(6)
                // Lexicographic comparison of both lists
                val order = run {
                    if (first === other) return@run 0
                    var left = first
                    var right = other
                    while (left.isNotEmpty()) {
                        if (right.isEmpty()) return@run 1
                        val compare = comparator.compare(left.first(), right.first())
                        if (compare != 0) return@run compare
                        left = left.drop(1)
                        right = right.drop(1)
                    }
                    if (right.isEmpty()) 0 else -1
                }
                // When first sorts at or after other, the result is one EmptyResult per element of
                // other. Otherwise first is returned as it is, so [1] against [1, 2] returns [1].
                if (order >= 0) {
                    other.map { empty }
                } else {
                    first
                }
            }
            is Capped -> first.zip(other) { item, previous ->
                var bounded: Result2 = item
                // zip stops at the shorter list, so the result has the smaller length. A value
                // above a non-null cap is replaced by the cap, so 12 with cap 10 becomes 10. When
                // either the cap or the value is null, the item is kept as it is.
                if (strategy.cap() != null && item.value() != null) {
                    @Suppress("UNCHECKED_CAST")
                    var value = item.value()!! as Comparable<Any>
                    val cap: Any = strategy.cap()!!
                    if (value > cap) {
                        @Suppress("UNCHECKED_CAST")
                        value = cap as Comparable<Any>
                    }
                    bounded = PresentResult(value)
                }
                // After capping, an item that compares at or below the item at the same index in
                // other becomes EmptyResult.
                if (IndexedComparator(6).compare(bounded, previous) <= 0) {
                    bounded = empty
                }
                bounded
            }
            is Descending -> {
                val comparator = IndexedComparator(6)
                // Lexicographic comparison of both lists
                val order = run {
                    if (first === other) return@run 0
                    var left = first
                    var right = other
                    while (left.isNotEmpty()) {
                        if (right.isEmpty()) return@run 1
                        val compare = comparator.compare(left.first(), right.first())
                        if (compare != 0) return@run compare
                        left = left.drop(1)
                        right = right.drop(1)
                    }
                    if (right.isEmpty()) 0 else -1
                }
                // This mirrors Ascending, but equal lists and lists where first sorts before other
                // give empties, and only when first sorts after other is it returned.
                if (order <= 0) {
                    other.map { empty }
                } else {
                    first
                }
            }
        }
    }
}
