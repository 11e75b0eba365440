/*
 * Emits a Compose surface for a filter by running Compose's restartable-group protocol by hand.
 * FilterSurface opens a group and folds each parameter's change state into a dirty bitmask. It
 * then either skips to the end of the group, or remembers two lazy list states and passes them
 * with the other arguments to a surface content lambda. After the group closes, the function
 * registers itself as the restart lambda, so a later recomposition calls it again with the same
 * arguments.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.layout.onPlaced
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import kotlinx.coroutines.launch
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.material3.Badge
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.currentComposer
import android.widget.ImageView
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import at.syrodor.designsystem.text.TextStyleType
import com.bumptech.glide.Glide
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.animation.LinearInterpolator
import androidx.compose.foundation.border
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.text.TextAlignmentType
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.search_list_new.entries.segmentedfilter.SegmentChange
import at.syrodor.search_list_new.entries.segmentedfilter.ui.ShowHierarchicalFilter
import at.syrodor.search_list_new.entries.segmentedfilter.ui.ShowRadiusLocationSearch
import at.syrodor.search_list_new.entries.segmentedfilter.ui.ShowSearchableMultiSelect
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import at.syrodor.search_list_new.navigation.FilterHost
import java.io.IOException
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

/*
 * A member that stood in ComposeHelpers5 and that nothing calls: a filter's surface with two
 * list states (FilterSurface). Its types (ButtonFilter, Surfaces, SurfaceContentLambda) stand in no
 * file, and no caller defines them. The file stays out of
 * the build (see README).
 */
abstract class ComposeHelpers5Unused {

    companion object {
        @JvmStatic
        fun FilterSurface(
            filter: ButtonFilter,
            onAction: (Any?, Any?) -> Any?,
            content: (Any?, Any?, Any?) -> Any?,
            modifier: Modifier,
            isFirst: Boolean,
            isLast: Boolean,
            contentPadding: PaddingValues,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            // These are vars because omitted flags are overwritten with false below, and the
            // restart lambda reads the final values.
            var first = isFirst
            var last = isLast
            val engine = composer as Composer
            // The group key identifies this call site. Every path must reach endRestartGroup below
            // so that groups stay balanced.
            engine.startRestartGroup(-1653944252)
            // Each parameter has a three-bit slot. Filter uses bits 1–3: 2 means unchanged and 4
            // means changed. Bit 3 of changed selects identity comparison (changedInstance) over
            // equals-based changed. With changed = 0 and a new filter, dirty becomes 4.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) engine.changed(filter) else engine.changedInstance(filter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (engine.changedInstance(onAction)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (engine.changedInstance(content)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (engine.changed(modifier)) 2048 else 1024)
            }
            // Bits 0x10 and 0x20 of defaults mark isFirst and isLast as omitted. They then default
            // to false.
            val firstDefault = defaults and 0x10
            if (firstDefault != 0) {
                // Setting both low bits of the slot marks the parameter as static, so no
                // comparison is made and it counts as unchanged.
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (engine.changed(first)) 16384 else 8192)
            }
            val lastDefault = defaults and 0x20
            if (lastDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (engine.changed(last)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (engine.changed(contentPadding)) 1048576 else 524288)
            }
            // The mask keeps bit 0 (forced) and the low flag bit of all seven slots (bits 1, 4, …,
            // 19). The body is skipped only when no slot reports a change, bit 0 is clear and the
            // composer allows skipping. A changed slot holds 0b10, which clears its low bit and
            // forces the body to run.
            if (((0x92493 and dirty) != 599186 || !engine.skipping)) {
                if (firstDefault != 0) {
                    first = false
                }
                if (lastDefault != 0) {
                    last = false
                }
                // Two independent list states are remembered and passed into the surface content.
                val primaryState = composableValue(engine) { rememberLazyListState() }
                // The remember calls are matched by position, so both must run in the same order
                // on each pass for each state to keep its own slot.
                val secondaryState = composableValue(engine) { rememberLazyListState() }
                // Shifting dirty right by 9 moves modifier's slot (bits 10–12) to the callee's
                // first slot. The value 126 sets default bits 1–6, so the six placeholder
                // arguments after modifier take their defaults. 0xc00000 marks the slot at bits
                // 22–23 as static.
                Surfaces.surface(
                    modifier, null, 0L, 0L, 0.0f, 0.0f, null,
                    composableLambda(engine, -479935223, true,
                        SurfaceContentLambda(contentPadding, filter, content, primaryState, secondaryState, onAction, first, last, 3)),
                    engine,
                    ((dirty shr 9) and 0xe) or 0xc00000,
                    126
                )
            } else {
                // Skipping keeps the previously emitted content and the remembered states
                // unchanged.
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            // A null scope means the group needs no restart, so no lambda is registered.
            if (restartScope != null) {
                // Or-ing 1 sets the forced bit, so the restarted call fails the skip check and
                // runs the body again. The defaults bits are passed unchanged, so omitted flags
                // are reset to false again.
                restartScope.updateScope { c, _ -> FilterSurface(filter, onAction, content, modifier, first, last, contentPadding, c, changed or 1, defaults) }
            }
        }

    }
}
