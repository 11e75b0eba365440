/*
 * Each function runs inside a Compose restart group with a fixed key. It merges the caller's
 * changedFlags with its own comparison of the arguments into a dirty bitmask. It then either runs
 * its body or calls skipToGroupEnd, which happens only when the mask reads unchanged and the
 * composer is skipping. After endRestartGroup, a non-null scope gets a lambda that calls the same
 * function again with the same arguments and bit 0 of changedFlags set. Remembered values are read
 * and written in a fixed order, so that order must stay the same on every composition.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import at.syrodor.R
import at.syrodor.infohelp.InfoViewModel
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.ui.text.input.KeyboardType
import at.syrodor.convenience.common.EnginePowerUnit
import at.syrodor.search_list_new.entries.filterbubblemodal.FilterBubbleModalViewModel
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.Paint
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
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
import kotlinx.serialization.KSerializer

/*
 * Members that stood in BuiltinSerializers and that nothing calls: an item list, an upload
 * section's items and a label card (renderItemList, renderSectionItems, renderLabel). Their types
 * (SemanticsBlock, LazyListContent, ModifierExtensions, ComposableLambdas, Cards, ComposeNodes)
 * stand in no file, and no caller defines them. The file stays out of
 * the build (see README).
 */
object BuiltinSerializersUnused {
    @JvmStatic
    fun renderItemList(
        list: List<Any?>,
        onItemClick: Function1<Any?, Unit>,
        modifier: Modifier?,
        composer: Composer,
        changedFlags: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2083628257)
        // changed(list) compares by equality, so a new list with equal content counts as
        // unchanged; the callback is compared by identity.
        val dirty = changedFlags or (if (composerImpl.changed(list)) 4 else 2) or
            (if (composerImpl.changedInstance(onItemClick)) 32 else 16) or 0x180
        // The body is skipped only when dirty masked by 0x93 (bits 0, 1, 4 and 7) is exactly 146.
        // For example, an equal list, the same callback and changedFlags 0 give 2 or 16 or 0x180 =
        // 0x192, masked 0x92 = 146, so a skipping composer skips. A changed list gives 0x194,
        // masked 0x90, and the body runs.
        val restartModifier: Modifier?
        if (((dirty and 0x93) != 146 || !composerImpl.skipping)) {
            // Bits 1 to 3 hold the list's state, and 4 means changed, whether the comparison above
            // set it or the caller passed it in.
            val listFlags = dirty and 0xe
            val listChanged = listFlags == 4
            // First remembered slot, holding the semantics block. It is rebuilt only when the list
            // changed or the slot was never written.
            var semanticsBlock = composerImpl.rememberedValue()
            // A slot holds Composer.Empty until its first write, so the first composition always
            // builds the value.
            val empty = Composer.Empty
            if (listChanged || semanticsBlock === empty) {
                semanticsBlock = SemanticsBlock(5, list)
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            val emptyModifier = Modifier
            // With mergeDescendants false, the children's semantics stay separate nodes.
            val semanticsModifier = emptyModifier.semantics(false, semanticsBlock as SemanticsPropertyReceiver.() -> Unit)
            // The lazy content captures both the list and the click callback, so a change in
            // either rebuilds it.
            val contentChanged = listFlags == 4 || (dirty and 0x70) == 32
            // Second remembered slot, read right after the first. Swapping the two reads would mix
            // up the two stored values.
            var content = composerImpl.rememberedValue()
            if (contentChanged || content === empty) {
                content = LazyListContent(3, list, onItemClick)
                composerImpl.updateRememberedValue(content)
            }
            @Suppress("UNCHECKED_CAST")
            val listContent = content as LazyListScope.() -> Unit
            // The LazyColumn is built on the empty Modifier with the semantics attached, not on
            // the modifier argument.
            runComposable(composerImpl) { LazyColumn(semanticsModifier, content = listContent) }
            // The restart lambda then receives the same empty Modifier; after a skip it keeps the
            // caller's modifier.
            restartModifier = emptyModifier
        } else {
            composerImpl.skipToGroupEnd()
            restartModifier = modifier
        }
        // A null scope means no recompose scope was kept for this group, so no restart lambda is
        // registered.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Bit 0 in the restart flags makes the masked value differ from 146, so a restart
            // always runs the body.
            scope.updateScope { c, _ -> renderItemList(list, onItemClick, restartModifier, c, changedFlags or 1) }
        }
    }

    @JvmStatic
    fun renderSectionItems(mapper: FileUploadItemsMapper, modifier: Modifier?, composer: Composer, changedFlags: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1905592855)
        // When the caller already set bits in 6, mapper is not compared again.
        val dirty = (if ((changedFlags and 6) == 0) (if (composerImpl.changedInstance(mapper)) 4 else 2) or changedFlags else changedFlags) or 0x30
        var resolvedModifier = modifier
        // The 0x30 above always sets bit 4, so skipping needs bit 0 clear and the mapper bits
        // reading 2. For example, changedFlags 0 and the same mapper instance give 0x32, masked
        // 0x12 = 18, and a skipping composer skips. A new instance gives 0x34, masked 0x10, and
        // the body runs.
        if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
            val emptyModifier = Modifier
            // The column gets 8 dp gaps and start alignment. The section header is emitted first,
            // then the items.
            emitColumnNode(composerImpl, emptyModifier, Arrangement.spacedBy(8.0f.dp), Alignment.Start) { composerImpl ->
                ModifierExtensions.sectionHeader(0, 2, composerImpl, null, composableValue(composerImpl) { stringResource(2131951703) })
                // The items get their own replace group, so a change in their number only replaces
                // this group's slots and leaves the header's slots in place.
                composerImpl.startReplaceGroup(1862503036)
                // Upload items come first, then extraItems, in that order.
                val items = mapper.items() + mapper.extraItems
                items.map { item ->
                    ComposableLambdas.uploadItem(item, null, composerImpl, 8)
                }
                // This closes the group opened above before the column content returns.
                composerImpl.endReplaceGroup()
            }
            // After a run, the restart receives the empty Modifier. After a skip, it keeps the
            // caller's modifier.
            resolvedModifier = emptyModifier
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> renderSectionItems(mapper, resolvedModifier, c, changedFlags or 1) }
        }
    }



    @JvmStatic
    fun renderLabel(modifier: Modifier?, composer: Composer, changedFlags: Int, defaultsMask: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(559631227)
        // Bit 0 of defaultsMask means the modifier argument was left out.
        val useDefault = defaultsMask and 1
        val dirty: Int
        var resolvedModifier = modifier
        // With bit 0 of defaultsMask set, the modifier argument is ignored and the empty modifier
        // is used.
        if (useDefault != 0) {
            // A defaulted modifier counts as unchanged: 6 sets bits 1 and 2, so dirty and 3 reads
            // 2 unless the caller set bit 0.
            dirty = changedFlags or 6
        } else if ((changedFlags and 6) == 0) {
            // The modifier is compared by equality only when the caller supplied no bits for it.
            // For example, changedFlags 0 and an equal modifier give 2, which a skipping composer
            // skips. An unequal one gives 4, and the body runs.
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        // Bit 0 forces a run; otherwise the body runs unless the modifier's bits read as unchanged
        // (2).
        if (((dirty and 3) != 2 || !composerImpl.skipping)) {
            if (useDefault != 0) {
                resolvedModifier = Modifier
            }
            // A null modifier falls back to Modifier, and the card spans the full width.
            val filled = (resolvedModifier ?: Modifier).fillMaxWidth(1.0f)
            // The card gets 16 dp padding on every side, the theme's medium shape and its surface
            // colour, both read inside composition, and ComposeNodes.cardContent as its content.
            Cards.card(
                filled.padding(16.0f.dp),
                composableValue(composerImpl) { MaterialTheme.shapes.medium },
                composableValue(composerImpl) { MaterialTheme.colorScheme.surface },
                0L,
                0.0f,
                0.0f,
                null,
                ComposeNodes.cardContent,
                composerImpl,
                12582912,
                120
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // defaultsMask is passed on unchanged, so on a restart a defaulted modifier is
            // replaced by Modifier again.
            scope.updateScope { c, _ -> renderLabel(resolvedModifier, c, changedFlags or 1, defaultsMask) }
        }
    }

}
