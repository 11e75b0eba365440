package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.PointF
import android.graphics.Rect
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.whsvg.SvgImageView
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.bumptech.glide.Glide
import com.caverock.androidsvg.SVG
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.nio.file.Files
import java.util.HashMap
import java.util.concurrent.Executor

/**
 * One class behind many interfaces. typeId changes behaviour only where a method checks it
 * (areEquivalent, toString). The companion holds one shared instance per id.
 */
class StaticHelpers(@JvmField val typeId: Int) : DataMergeStrategy, Describable2, PlatformInfo, ValueComparator2, ShapeProvider, ColorTransformer, kotlin.coroutines.h, ResponseMapper3, EdgeSource, ObjectPairMatcher, ItemMatcher, EventMetadata, EqualityPolicy {

    /**
     * A null second keeps first, and a null first gives null even when second is present. merger
     * runs only when both are present.
     */
    override fun mergeValues(first: Result2?, second: Result2?, merger: (Result2, Result2) -> Any?): Any? {
        if (second == null) return first
        if (first == null) return null
        return merger(first, second)
    }

    /**
     * Both lists are ordered element by element with IndexedComparator(6). Example for Ascending:
     * first [1,2], other [1,3] gives order -1, so first is returned. With other [1,1], order is 1
     * and the result is other's length filled with EmptyResult.
     */
    override fun sortedMerge(strategy: MaxBound, first: List<Result2>, other: List<Result2>): List<Result2> {
        val empty = EmptyResult
        return when (strategy) {
            is Ascending -> {
                val comparator = IndexedComparator(6)
                // Lexicographic comparison of both lists
                val order = run {
                    // The same list instance counts as equal without walking it.
                    if (first === other) return@run 0
                    var left = first
                    var right = other
                    while (left.isNotEmpty()) {
                        // A longer list orders after its own prefix: [1,2] against [1] gives 1.
                        if (right.isEmpty()) return@run 1
                        val compare = comparator.compare(left.first(), right.first())
                        if (compare != 0) return@run compare
                        left = left.drop(1)
                        right = right.drop(1)
                    }
                    // first ran out while other still has items, so first is a prefix of other and
                    // orders before it.
                    if (right.isEmpty()) 0 else -1
                }
                // Ascending keeps first only when it orders strictly before other. Equal lists are
                // blanked too.
                if (order >= 0) {
                    other.map { empty }
                } else {
                    first
                }
            }
            is Capped -> first.zip(other) { item, previous ->
                var bounded: Result2 = item
                // zip stops at the shorter list. A value above the cap is replaced by the cap, so
                // with cap 10 an item of 12 becomes 10.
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
                // After capping, an item not greater than its previous becomes empty: with
                // previous 9 the capped 10 is kept, with previous 10 it is dropped.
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
                // Mirror of Ascending: first is kept only when it orders strictly after other.
                if (order <= 0) {
                    other.map { empty }
                } else {
                    first
                }
            }
        }
    }

    /**
     * Position 1 mirrors x across the unit width, so x 0.2 becomes 0.8; y is never changed.
     */
    override fun getEdgePoint(panEffect: MeteringPointBuilder, position: Int): PointF = panEffect.let {
        if (position == 1) PointF(1f - it.x, it.y) else PointF(it.x, it.y)
    }

    override fun dispatch(set: ReadOnlyArraySet) {
        set.clear()
    }

    override fun areEquivalent(a: Any?, b: Any?): Boolean {
        return when (typeId) {
            // Id 18 never reports equal, not even for the same reference; all other ids use
            // reference identity.
            18 -> false
            else -> a === b
        }
    }

    override fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean {
        // Always false, so no two items are ever treated as the same.
        return false
    }

    override fun composeContent(content: ComposableLambda, params: Composer, flags: Int) {
        val composer = params
        composer.startRestartGroup(-2101003086)
        // Bit 32 marks this instance as changed, 16 as unchanged, merged with the caller's flags.
        val changed = (if (composer.changed(this)) 32 else 16) or flags
        // The second argument is false only when the 0x13 bits equal 18, meaning bit 16 is set and
        // bits 1 and 2 are clear; otherwise the group is skipped.
        if (((changed and 0x13) != 18 || !composer.skipping)) {
            content.invoke(composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
        // Registers a restart block so a recomposition calls back with the same content and flags.
        composer.endRestartGroup()?.let {
            it.updateScope { c, _ -> composeContent(content, c, flags or 1) }
        }
    }

    override fun map(container: ComposableContent2): Any {
        val executor = container.getInstance(ReflectionFactory3(ExecutorQualifier::class.java, Executor::class.java)) as Executor
        return FocusUtils.toDispatcher(executor)
    }

    override fun getDuration(layout: TextLayoutHolder, offset: Int): Long = layout.multiParagraph.intrinsics.annotatedString.text.let {
        // Packs the break indices before and after offset into one Long range.
        TextRanges.pack(precedingBreakIndex(offset, it), followingBreakIndex(offset, it))
    }

    override fun toString(): String {
        return when (typeId) {
            18 -> "NeverEqualPolicy"
            24 -> "ReferentialEqualityPolicy"
            28 -> "SingleLineCodepointTransformation"
            else -> super.toString()
        }
    }

    /**
     * Reads the hidden windowConfiguration by reflection: window bounds in multi-window mode, app
     * bounds otherwise. Reflection failures fall back to getRectSize; any other exception is
     * rethrown.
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
            when (e) {
                is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                    activity.windowManager.defaultDisplay.getRectSize(rect)
                }
                else -> throw e
            }
        }

        val defaultDisplay = activity.windowManager.defaultDisplay
        val point = android.graphics.Point().apply(defaultDisplay::getRealSize)

        // App bounds exclude the navigation bar. If adding its height reaches the real screen
        // edge, the bounds are extended to that edge. Example: bottom 2220 plus 120 equals real
        // height 2340. Only the first matching side is adjusted.
        if (!activity.isInMultiWindowMode) {
            val dimen = activity.resources.let { res ->
                res.getIdentifier("navigation_bar_height", "dimen", "android").let { resId ->
                    if (resId > 0) res.getDimensionPixelSize(resId) else 0
                }
            }

            val bottomPlus = rect.bottom + dimen
            when {
                bottomPlus == point.y -> rect.bottom = bottomPlus
                rect.right + dimen == point.x -> rect.right += dimen
                rect.left == dimen -> rect.left = 0
            }
        }

        // While the bounds are still smaller than the real size, each side that stops exactly at a
        // cutout inset is extended to the screen edge.
        if (rect.width() < point.x || rect.height() < point.y) {
            if (!activity.isInMultiWindowMode) {
                // Null when the hidden display info cannot be read, which skips the cutout step.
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

    companion object {
        @JvmField
        var serviceHolder: ServiceHolder? = null
        @JvmField
        val INSTANCE_ONE = StaticHelpers(1)
        @JvmField
        val INSTANCE_TWO = StaticHelpers(2)
        @JvmField
        val INSTANCE_THREE = StaticHelpers(3)
        @JvmField
        val INSTANCE_FOUR = StaticHelpers(4)
        @JvmField
        val INSTANCE_FIVE = StaticHelpers(5)
        @JvmField
        val INSTANCE_SIX = StaticHelpers(6)
        @JvmField
        val INSTANCE_SEVEN = StaticHelpers(7)
        @JvmField
        val STRATEGY_ZERO = IndexedStrategy(0)
        @JvmField
        val STRATEGY_ONE = IndexedStrategy(1)
        @JvmField
        val STRATEGY_TWO = IndexedStrategy(2)
        @JvmField
        val INSTANCE_NINE = StaticHelpers(9)
        @JvmField
        val INSTANCE_TEN = StaticHelpers(10)
        @JvmField
        val INSTANCE_ELEVEN = StaticHelpers(11)
        @JvmField
        val INSTANCE_THIRTEEN = StaticHelpers(13)
        @JvmField
        val INSTANCE_FOURTEEN = StaticHelpers(14)
        @JvmField
        val INSTANCE_FIFTEEN = StaticHelpers(15)
        @JvmField
        val INSTANCE_SIXTEEN = StaticHelpers(16)
        @JvmField
        val INSTANCE_SEVENTEEN = StaticHelpers(17)
        @JvmField
        val NEVER_EQUAL_POLICY = StaticHelpers(18)
        @JvmField
        val INSTANCE_NINETEEN = StaticHelpers(19)
        @JvmField
        val INSTANCE_TWENTY = StaticHelpers(20)
        @JvmField
        val INSTANCE_TWENTY_ONE = StaticHelpers(21)
        @JvmField
        val REFERENTIAL_EQUALITY_POLICY = StaticHelpers(24)
        @JvmField
        val INSTANCE_TWENTY_FIVE = StaticHelpers(25)
        @JvmField
        val INSTANCE_TWENTY_SEVEN = StaticHelpers(27)
        @JvmField
        val SINGLE_LINE_CODEPOINT_TRANSFORMATION = StaticHelpers(28)
        @JvmField
        val INSTANCE_TWENTY_NINE = StaticHelpers(29)

        @JvmStatic
        fun buildPianoProperties(
            adTypeId: Int,
            productId: Int,
            bundleId: Int,
            isEdit: Boolean,
            attributes: HashMap<String, String>
        ): List<WhPianoProperty> {
            val (chapter2, chapter3) = TaggingUtils.getEstateChapters(
                adTypeId,
                attributes["CATEGORY_ESTATE"],
                attributes["ESTATE_XML_CODE"]
            )
            return buildList {
                // The edit flow reports a separate page name.
                val page = if (isEdit) "AI_E_Checkout" else "AI_Checkout"
                add(WhPianoProperty("page", page))
                add(WhPianoProperty("page_chapter1", "AI"))
                add(WhPianoProperty("site_level2", with(TaggingUtils) { adTypeId.getSiteLevel() }))
                chapter2?.let { add(WhPianoProperty("page_chapter2", it)) }
                chapter3?.let { add(WhPianoProperty("page_chapter3", it)) }
                add(WhPianoProperty("product_id", productId.toString()))
                add(WhPianoProperty("ad_type_id", adTypeId))
                // The bundle id is only added when positive; zero or negative leaves it out.
                if (bundleId > 0) {
                    add(WhPianoProperty("bundle_id", bundleId.toString()))
                }
            }
        }

        /**
         * [defaultsMask] bit 8 drops [onSuccess], bit 16 drops [onFailure], bit 32 clears the target flag.
         */
        @JvmStatic
        fun loadSvgInto(
            context: Context,
            imageView: SvgImageView,
            svgUrl: String,
            onSuccess: (() -> Unit)?,
            onFailure: (() -> Unit)?,
            defaultsMask: Int
        ) {
            // Mask bits override callbacks that were passed in, replacing them with null.
            val actualOnSuccess = if (defaultsMask and 8 != 0) null else onSuccess
            val actualOnFailure = if (defaultsMask and 16 != 0) null else onFailure

            val imageListener =
                ((defaultsMask and 32 == 0)).let {
                    ImageListener(it, imageView, actualOnFailure)
                }

            Glide.with(context).`as`(SVG::class.java).load(svgUrl)
                .listener(SvgLoadListener(2, actualOnSuccess, actualOnFailure)).into(imageListener)
        }

        @JvmStatic
        fun createDataStore(
            corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
            migrations: List<DataMigration<Preferences>>,
            scope: CoroutineScope,
            produceFile: () -> File
        ): DataStore<Preferences> =
            // The given migrations run before the first read; a corrupt file is replaced through
            // the handler when one is given.
            PreferenceDataStoreFactory.create(corruptionHandler, migrations, scope, produceFile)

        @JvmStatic
        fun ensureParentDirectory(filePath: File) {
            filePath.parentFile?.let { parentDir ->
                with(parentDir) {
                    when {
                        // Only a non-directory named firebaseSessions is deleted, and a failed
                        // delete is reported instead of attempting creation. After a successful
                        // delete the next branch creates the directory.
                        exists() && !isDirectory && name == "firebaseSessions" && !delete() -> {
                            throw IOException("Failed to delete conflicting file: $parentDir")
                        }
                        !isDirectory -> {
                            try {
                                Files.createDirectories(toPath())
                            } catch (e: Exception) {
                                // Any creation failure, including a plain file occupying the path,
                                // surfaces as an IOException naming the directory.
                                throw IOException("Failed to create directory: $parentDir", e)
                            }
                        }
                    }
                }
            }
        }
    }
}
