/*
 * Gathers static helpers in the companion object, and the class instance itself holds no state.
 * The helpers do arithmetic on Longs that pack two 32-bit values, rebuild a Segment event's JSON
 * context with one more key, check Android and coroutine conditions, and clamp numbers. The
 * Compose functions take an explicit Composer and a changed bit mask, and all follow one pattern:
 * open a restart group, work out dirty bits, skip the body when nothing changed, then register an
 * updateScope lambda that calls the same function again with changed or 1. MessageStatusIndicator
 * builds an optional icon and hands it to LabeledContent, and PreviewSpacingGrid lays out rows of
 * SpacingRow.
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
import com.bumptech.glide.Glide
import android.widget.ImageView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.Composable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import androidx.compose.runtime.internal.composableLambdaInstance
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
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.semantics.clearAndSetSemantics
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import org.xmlpull.v1.XmlPullParserException

class CacheKeys(priceFormatter: PriceFormatter) {

    companion object {
        /** Whether [activity] can start another screen: it is there and not finishing. */
        @JvmStatic
        fun canLaunch(activity: androidx.fragment.app.FragmentActivity?): Boolean = activity != null && !activity.isFinishing


        @JvmField
        val unsetIndex = OptionKey(-1)

        @JvmField
        val nullHolderOne = OptionKey(null)

        @JvmField
        val nullHolderTwo = OptionKey(null)

        @JvmField
        val nullHolderThree = OptionKey(null)

        // Firebase user property names; the entry at the same index in userPropertyShortNames is its short key
        @JvmField
        val userPropertyNames = arrayOf(
            "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer",
            "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
            "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid",
            "session_number", "session_id"
        )

        @JvmField
        val userPropertyShortNames = arrayOf(
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid",
            "_lgclid", "_sno", "_sid"
        )

        // Adds an integer offset (two packed ints) to a float offset (two packed floats)
        @JvmStatic
        fun addOffsets(offset: Long, intOffset: Long): Long {
            val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt()) + (intOffset shr 32).toInt()
            val y = java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt()) + (intOffset and 4294967295L).toInt()
            return y.toRawBits().toLong() and 4294967295L or (x.toRawBits().toLong() shl 32)
        }

        @JvmStatic
        fun putJsonValue(event: BaseEvent, key: String, value: JsonElement) {
            val map = LinkedHashMap<String, JsonElement>()
            for (entry in event.context.entries) {
                map.put(entry.key, entry.value)
            }
            map.put(key, value)
            event.context = JsonObject(map)
        }

        @JvmStatic
        fun putNestedJsonValue(event: BaseEvent, parentKey: String, key: String, value: JsonElement) {
            val existing = event.context.get(parentKey)
            val parent = if (existing != null) {
                if (existing is JsonObject) {
                    existing
                } else {
                    JsonObject(emptyMap())
                }
            } else {
                JsonObject(emptyMap())
            }
            val map = LinkedHashMap<String, JsonElement>()
            val contextIterator = event.context.entries.iterator()
            while (contextIterator.hasNext()) {
                val entry = contextIterator.next()
                map.put(entry.key, entry.value)
            }
            val nested = LinkedHashMap<String, JsonElement>()
            val parentIterator = parent.entries.iterator()
            while (parentIterator.hasNext()) {
                val entry = parentIterator.next()
                nested.put(entry.key, entry.value)
            }
            nested.put(key, value)
            map.put(parentKey, JsonObject(nested))
            event.context = JsonObject(map)
        }

        @JvmStatic
        fun roundOffset(offset: Long): Long {
            val round = Math.round(java.lang.Float.intBitsToFloat((offset shr 32).toInt())).toLong()
            return Math.round(java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt())).toLong() and 4294967295L or (round shl 32)
        }

        @JvmStatic
        fun wrapAsKey(value: String): Token {
            return Token(value)
        }

        @JvmStatic
        fun wrapAsLabel(value: String): Token {
            return Token(value)
        }

        @JvmStatic
        fun toArrayList(collection: Collection<*>?): ArrayList<Any?> {
            return ArrayList<Any?>(Objects.requireNonNull(collection))
        }

        @JvmStatic
        fun spacingDp(spacing: SpacingEnum, composer: Composer): Float {
            val impl = composer
            return when (spacing) {
                SpacingEnum.NONE -> {
                    impl.startReplaceableGroup(-1033726777)
                    impl.endReplaceableGroup()
                    0.0f
                }
                SpacingEnum.XXS -> {
                    impl.startReplaceableGroup(-1033725018)
                    impl.endReplaceableGroup()
                    2.0f
                }
                SpacingEnum.XS -> {
                    impl.startReplaceableGroup(-1033723323)
                    impl.endReplaceableGroup()
                    4.0f
                }
                SpacingEnum.S -> {
                    impl.startReplaceableGroup(-1033721692)
                    impl.endReplaceableGroup()
                    8.0f
                }
                SpacingEnum.M -> {
                    impl.startReplaceableGroup(-1033720092)
                    impl.endReplaceableGroup()
                    16.0f
                }
                SpacingEnum.L -> {
                    impl.startReplaceableGroup(-1033718492)
                    impl.endReplaceableGroup()
                    32.0f
                }
                SpacingEnum.XL -> {
                    impl.startReplaceableGroup(-1033716859)
                    impl.endReplaceableGroup()
                    48.0f
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun packFloatPair(first: Float, second: Float): Long {
            // Puts first's raw bits in the high word and second's in the low word. Masking second
            // stops a float whose sign bit is set, such as -0.0, from sign-extending into first's
            // bits.
            val long = first.toRawBits().toLong() shl 32
            return long or (second.toRawBits().toLong() and 4294967295L)
        }

        @JvmStatic
        fun LabeledContent(text: String, modifier: Modifier, content: (@Composable () -> Unit)?, composer: Composer, changed: Int) {
            val impl = composer
            impl.startRestartGroup(-1123799761)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(text)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 256 else 128)
            }
            if (((dirty and 0x93) != 146 || !impl.skipping)) {
                val contentColor = composableValue(impl) { MaterialTheme.colorScheme.onSurface }
                val containerColor = composableValue(impl) { MaterialTheme.colorScheme.surface }.copy(alpha = 0.5f)
                val shape = composableValue(impl) { MaterialTheme.shapes.medium }
                // The label's surface: the text, then the optional content (a status icon) beside it.
                runComposable(impl) {
                    Surface(modifier, shape, containerColor, contentColor) {
                        Row(Modifier.padding(horizontal = 8.0f.dp, vertical = 2.0f.dp), verticalAlignment = Alignment.CenterVertically) {
                            Text(text, style = MaterialTheme.typography.labelSmall)
                            content?.invoke()
                        }
                    }
                }
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> LabeledContent(text, modifier, content, c, changed or 1) }
            }
        }

        @JvmStatic
        fun MessageStatusIndicator(text: String, status: MessageStatus?, modifier: Modifier, composer: Composer, changed: Int) {
            val impl = composer
            impl.startRestartGroup(1705355227)
            val dirty = changed or (if (impl.changed(text)) 4 else 2) or
                    (if (impl.changed(status?.ordinal ?: -1)) 32 else 16) or
                    (if (impl.changed(modifier)) 256 else 128)
            if (((dirty and 0x93) != 146 || !impl.skipping)) {
                var icon: (@Composable () -> Unit)? = null
                // Without a status, or when ComposeSizes.statusIcon yields null, icon stays null
                // and LabeledContent shows only the text. The two replaceable groups use different
                // keys so that the composition can tell the branches apart.
                val iconRes = if (status != null) ComposeSizes.statusIcon(status, false) else null
                if (iconRes == null) {
                    impl.startReplaceableGroup(-930342838)
                    impl.endReplaceableGroup()
                } else {
                    impl.startReplaceableGroup(-930342837)
                    val iconId = iconRes.toInt()
                    icon = { Icon(painterResource(iconId), null, Modifier.padding(start = 4.0f.dp).size(12.0f.dp)) }
                    impl.endReplaceableGroup()
                }
                // Hands the text bits (dirty and 14) through unchanged and shifts the modifier
                // bits down three places into LabeledContent's second slot. For example, 256
                // becomes 32. The content slot is left at zero, so LabeledContent compares the new
                // icon lambda itself.
                LabeledContent(text, modifier, icon, impl, dirty shr 3 and 112 or (dirty and 14))
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> MessageStatusIndicator(text, status, modifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun PreviewSpacingGrid(width: Float, modifier: Modifier?, composer: Composer, changed: Int) {
            var currentModifier = modifier
            val shape = ComposeSizes.roundedShape
            val impl = composer
            impl.startRestartGroup(554380874)
            val dirty = changed or (if (impl.changed(width)) 4 else 2) or 48
            if (((dirty and 19) != 18 || !impl.skipping)) {
                val background = composableValue(impl) { MaterialTheme.colorScheme.background }
                currentModifier = Modifier
                val withBackground = Modifier.background(background, shape)
                val padded = withBackground.padding(horizontal = 0f.dp, vertical = 16f.dp).then(Modifier.fillMaxWidth())
                emitColumnNode(impl, padded, Arrangement.Top, Alignment.Start) { impl ->
                impl.startReplaceableGroup(-1332316131)
                // Draws two sections. Each has an 80 by 10 dp title bar, a 16 dp gap, then three
                // SpacingRows, each followed by another 16 dp gap.
                for (section in 0 until 2) {
                    emitBoxNode(impl, ((Modifier.padding(horizontal = 16f.dp, vertical = 0f.dp).background(composableValue(impl) { MaterialTheme.colorScheme.surfaceVariant }, shape)).width(80.0f.dp)).height(10.0f.dp))
                    emitBoxNode(impl, Modifier.height(16f.dp))
                    impl.startReplaceableGroup(-1332302501)
                    for (row in 0 until 3) {
                        SpacingRow(width, null, impl, dirty and 14)
                        emitBoxNode(impl, Modifier.height(16f.dp))
                    }
                    impl.endReplaceableGroup()
                }
                impl.endReplaceableGroup()
                }
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PreviewSpacingGrid(width, currentModifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun SpacingRow(width: Float, modifier: Modifier?, composer: Composer, changed: Int) {
            var currentModifier = modifier
            val shape = ComposeSizes.roundedShape
            val impl = composer
            impl.startRestartGroup(814999889)
            val dirty = (if (changed and 6 == 0) (if (impl.changed(width)) 4 else 2) or changed else changed) or 48
            if (((dirty and 0x13) != 18 || !impl.skipping)) {
                currentModifier = Modifier
                val filled = Modifier.padding(horizontal = 16f.dp, vertical = 0f.dp).fillMaxWidth(1.0f)
                emitRowNode(impl, filled, Arrangement.Start, Alignment.Top) { impl ->
                impl.startReplaceableGroup(322140462)
                // The loop puts three tile-and-gap pairs before one final tile, so gaps fall only
                // between tiles. With width 40, the row spans 4 × 40 + 3 × 16 = 208 dp inside its
                // 16 dp side padding.
                for (column in 0 until 3) {
                    emitBoxNode(impl, ((Modifier.background(composableValue(impl) { MaterialTheme.colorScheme.surfaceVariant }, shape)).width(width.dp)).height(80.0f.dp))
                    emitBoxNode(impl, Modifier.width(16f.dp))
                }
                impl.endReplaceableGroup()
                emitBoxNode(impl, ((Modifier.background(composableValue(impl) { MaterialTheme.colorScheme.surfaceVariant }, shape)).width(width.dp)).height(80.0f.dp))
                }
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> SpacingRow(width, currentModifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun AnimatedSection(visible: Boolean, primaryText: String?, secondaryText: String?, tertiaryText: String?, modifier: Modifier, composer: Composer, changed: Int) {
            val impl = composer
            impl.startRestartGroup(1078062595)
            var dirty = if ((changed and 6) == 0) (if (impl.changed(visible)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(primaryText)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (impl.changed(secondaryText)) 256 else 128)
            }
            if ((changed and 0xC00) == 0) {
                dirty = dirty or (if (impl.changed(tertiaryText)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (impl.changed(modifier)) 16384 else 8192)
            }
            if (((dirty and 0x2493) != 9362 || !impl.skipping)) {
                // Fades the section in and out: the title (primaryText), the text below it
                // (secondaryText) and the image that tertiaryText addresses, loaded through Glide.
                runComposable(impl) {
                    AnimatedVisibility(visible, modifier, fadeIn(), fadeOut()) {
                        Column(Modifier.fillMaxWidth()) {
                            if (primaryText != null) Text(primaryText, style = MaterialTheme.typography.titleSmall)
                            if (secondaryText != null) Text(secondaryText, style = MaterialTheme.typography.bodyMedium)
                            // An empty or null tertiaryText adds no image view at all, so no Glide
                            // load starts.
                            if (!tertiaryText.isNullOrEmpty()) {
                                AndroidView(
                                    factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP; adjustViewBounds = true } },
                                    modifier = Modifier.fillMaxWidth().padding(top = 8.0f.dp),
                                    update = { view -> Glide.with(view).load(tertiaryText).into(view) },
                                )
                            }
                        }
                    }
                }
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> AnimatedSection(visible, primaryText, secondaryText, tertiaryText, modifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun wrapAsTag(value: String): Token {
            return Token(value)
        }

        @JvmStatic
        fun checkNonNullArgs(count: Int, values: Array<Any?>) {
            for (index in 0 until count) {
                if (values[index] == null) {
                    throw NullPointerException("at index " + index)
                }
            }
        }

        @JvmStatic
        fun withCollapsedSemantics(modifier: Modifier): Modifier {
            return modifier.clearAndSetSemantics { }
        }

        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            return if (value < min) min else if (value > max) max else value
        }

        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            return if (value < min) min else if (value > max) max else value
        }

        @JvmStatic
        fun minScaleFactor(srcSize: Long, dstSize: Long): Float {
            return Math.min(
                java.lang.Float.intBitsToFloat((dstSize shr 32).toInt()) / java.lang.Float.intBitsToFloat((srcSize shr 32).toInt()),
                java.lang.Float.intBitsToFloat((dstSize and 4294967295L).toInt()) / java.lang.Float.intBitsToFloat((srcSize and 4294967295L).toInt())
            )
        }


        @JvmStatic
        fun wrapAsName(value: String): Token {
            return Token(value)
        }

        @JvmStatic
        fun wrapAsValue(value: String): Token {
            return Token(value)
        }


        @JvmStatic
        fun withDefaultDispatcher(scope: CoroutineScope): CoroutineContext {
            val context = scope.coroutineContext
            return if (context.get(Job) == null) context.plus(Job()) else context
        }

        @JvmStatic
        fun wrapAsPath(value: String): Token {
            return Token(value)
        }

        @JvmStatic
        fun canOpenMarket(context: Context): Boolean {
            // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, the same
            // ones that startActivity could pick for this intent.
            val intent = Intent("android.intent.action.VIEW", Objects.requireNonNull<Uri>(Uri.parse("market://details?id=at.syrodor")))
            // The result is true if any activity handles
            // the market URI.
            val queryIntentActivities = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            return queryIntentActivities.size > 0
        }

        @JvmStatic
        fun wrapAsToken(value: String): Token {
            return Token(value)
        }

    }
}
