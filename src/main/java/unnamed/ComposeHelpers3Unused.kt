/*
 * Builds a listing card, an action row and a report form, all following Compose's restart-group
 * pattern. Each composable packs one change slot per parameter into Int words, runs its body when
 * any slot differs, bit 0 is set or the composer is not skipping, and otherwise skips to the group
 * end. Inside, ListingCard and ActionRow wrap their content lambdas in a clickable surface whose
 * modifier carries a remembered semantics block. PromoCard lays out a padded column with a heading
 * and a large-shape surface that holds the form. Afterwards each one registers a restart lambda
 * that calls it again with bit 0 of changed set.
 */
package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import at.syrodor.models.reportad.ValidationRules
import androidx.compose.ui.semantics.heading
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.material3.ripple
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Checkbox
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import android.content.Context
import android.content.IntentFilter
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.os.UserManager
import android.util.Size
import android.util.SizeF
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.material3.Switch
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.SuggestionChip
import androidx.compose.foundation.clickable
import androidx.compose.ui.viewinterop.AndroidView
import android.widget.ImageView
import com.bumptech.glide.Glide
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.unit.LayoutDirection
import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio
import at.syrodor.designsystem.theme.SpacingEnum
import com.google.common.util.concurrent.AbstractFuture
import java.io.Serializable
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import okio.ByteString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/*
 * Members that stood in ComposeHelpers3 whose types stand in no file and that no caller defines:
 * the unit-of-work role's handle (resolve: ComponentHandle; its Java subclasses implement none of
 * the role), a clickable listing card with an info action (ListingCard) and an action row
 * (ActionRow), which nothing calls but their own decompiled restart lambdas, and the report
 * screen's form card (PromoCard), whose one caller, the decompiled ReportComposeScreenKt, waits
 * with the report screen; their contents (ListingInfo, ListingExtras, ListingSemantics,
 * ListingContent, ClearSemantics, ActionRowContent, PromoCardContent: the form's fields) and
 * SurfaceComposables stand in no file. The file stays out of the build (see README).
 */
abstract class ComposeHelpers3Unused {
    /**
     * Instance member that subclasses implement; the companion's composables do not touch it and
     * share no state with it.
     */
    abstract fun resolve(): ComponentHandle

    companion object {
        // Clickable card whose semantics add an info action with a localized label. The 22
        // parameters take three changed words: i8, i9 and i10.
        @JvmStatic
        fun ListingCard(
            title: String,
            subtitle: String?,
            image: ImageConfig?,
            secondaryImage: ImageConfig?,
            detail: String?,
            secondaryDetail: String?,
            tertiaryDetail: String?,
            info: ListingInfo?,
            onInfoAction: () -> Unit,
            iconRes: Int?,
            tags: List<*>?,
            highlights: List<*>?,
            attributes: List<*>?,
            labels: List<*>,
            backgroundType: BackgroundColorType?,
            badgeImage: ImageConfig?,
            extras: ListingExtras?,
            topSpacing: SpacingEnum,
            bottomSpacing: SpacingEnum,
            onClick: () -> Unit,
            onSecondaryAction: () -> Unit,
            onTertiaryAction: () -> Unit,
            onItemAction: (Any?) -> Unit,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val ao = composer as Composer
            // Opens the restart group; endRestartGroup below closes it on both the draw path and
            // the skip path, so the two calls must stay paired.
            ao.startRestartGroup(-1852708124)
            // Each parameter owns a 3-bit slot starting at bit 1, where 2 shifted into the slot
            // means same and 4 means different. For example, title unchanged adds 2 and title
            // changed adds 4. changed is OR-ed in only here, so its bit 0 force flag lives in the
            // first word.
            val i2 = changed or (if (ao.changed(title)) 4 else 2) or (if (ao.changed(subtitle)) 32 else 16) or
                (if (ao.changed(image)) 256 else 128) or (if (ao.changed(secondaryImage)) 2048 else 1024)
            val i3 = i2 or (if (ao.changed(detail)) 16384 else 8192)
            val i4 = i3 or (if (ao.changed(secondaryDetail)) 131072 else 65536)
            val i5 = i4 or (if (ao.changed(tertiaryDetail)) 1048576 else 524288)
            val i6 = i5 or (if (ao.changed(info)) 8388608 else 4194304)
            val i7 = i6 or (if (ao.changedInstance(onInfoAction)) 67108864 else 33554432)
            val i8 = i7 or (if (ao.changed(iconRes)) 536870912 else 268435456)
            // The second word starts fresh, without changed, so its bit 0 is always clear.
            // backgroundType is compared by ordinal, with -1 standing for null, and both spacings
            // are compared by ordinal.
            val i9 = (if (ao.changed(tags)) 4 else 2) or (if (ao.changed(highlights)) 32 else 16) or
                (if (ao.changed(attributes)) 256 else 128) or (if (ao.changed(labels)) 2048 else 1024) or
                (if (ao.changed(if (backgroundType == null) -1 else backgroundType.ordinal)) 16384 else 8192) or
                (if (ao.changed(badgeImage)) 131072 else 65536) or (if (ao.changed(extras)) 1048576 else 524288) or
                (if (ao.changed(topSpacing.ordinal)) 8388608 else 4194304) or
                (if (ao.changed(bottomSpacing.ordinal)) 67108864 else 33554432) or
                (if (ao.changedInstance(onClick)) 536870912 else 268435456)
            // The third word holds four slots. Its mask 0x493 checks bits 0, 1, 4, 7 and 10
            // against 1170, so all four must read same.
            val i10 = (if (ao.changedInstance(onSecondaryAction)) 4 else 2) or
                (if (ao.changedInstance(onTertiaryAction)) 32 else 16) or
                (if (ao.changedInstance(onItemAction)) 256 else 128) or (if (ao.changed(modifier)) 2048 else 1024)
            // The card runs if any slot in any of the three words differs from "unchanged", or if
            // bit 0 forces it.
            if (((i8 and 0x12492493) != 306783378 || (i9 and 0x12492493) != 306783378 || (i10 and 0x493) != 1170 || !ao.skipping)
            ) {
                // Read on every run of the body and passed to ao.changed below, so a new string
                // value rebuilds the semantics block.
                val s5 = composableValue(ao) { stringResource(2131953565) }
                // The semantics block captures info, the loaded string and onInfoAction, so any
                // change to these rebuilds it.
                val z = ((i8 and 0x1c00000) == 8388608) or ao.changed(s5) or ((i8 and 0xe000000) == 67108864)
                // Built on the first composition, when the slot is Composer.Empty, or whenever z
                // is true; otherwise the stored block is reused.
                var o1 = ao.rememberedValue()
                if (z || o1 === Composer.Empty) {
                    o1 = ListingSemantics(info, s5, onInfoAction, 1)
                    ao.updateRememberedValue(o1)
                }
                // (i9 shr 27) and 0xe moves onClick's slot from bits 28 to 30 down to bits 1 to 3,
                // the callee's first slot. For example, changed onClick gives 536870912 shr 27 =
                // 4, which means different.
                SurfaceComposables.clickableSurface(
                    onClick, (modifier ?: Modifier).semantics(false, o1 as SemanticsPropertyReceiver.() -> Unit), false, null,
                    BackgroundColors.resolve(backgroundType, ao), 0L, 0.0f, 0.0f, null,
                    null,
                    composableLambda(ao, 1558579439, true,
                        ListingContent(
                            topSpacing, bottomSpacing, iconRes, tags, highlights, extras, info, onInfoAction, onClick,
                            onSecondaryAction, onTertiaryAction, onItemAction, title, subtitle, image, secondaryImage,
                            detail, secondaryDetail, tertiaryDetail, attributes, labels, badgeImage
                        )),
                    ao, (i9 shr 27) and 0xe, 1004
                )
            } else {
                // All slots read same and the composer is skipping, so the output from the
                // previous composition is kept.
                ao.skipToGroupEnd()
            }
            // A non-null scope means the group can be restarted. The lambda re-invokes with
            // changed or 1, and that odd bit 0 makes the masked check unequal to the even expected
            // value, so the body runs.
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ListingCard(
                        title, subtitle, image, secondaryImage, detail, secondaryDetail, tertiaryDetail, info,
                        onInfoAction, iconRes, tags, highlights, attributes, labels, backgroundType, badgeImage, extras,
                        topSpacing, bottomSpacing, onClick, onSecondaryAction, onTertiaryAction, onItemAction, modifier,
                        nextComposer, changed or 1
                    )
                }
            }
        }

        // Clickable card with cleared semantics over its content. The color comes from the card
        // background of the theme palette.
        @JvmStatic
        fun ActionRow(
            title: String,
            subtitle: String,
            image: ImageConfig,
            leadingImage: ImageConfig,
            text: String?,
            trailingText: String,
            badge: ImageConfig?,
            onClick: () -> Unit,
            onPrimaryAction: () -> Unit,
            onSecondaryAction: () -> Unit,
            modifier: Modifier?,
            composer: Composer,
            changed: Int
        ) {
            val ao = composer as Composer
            ao.startRestartGroup(-1930980724)
            // Ten parameters fill the ten slots of one word, with onClick in slot 7 at bits 22 to
            // 24.
            val i2 = changed or (if (ao.changed(title)) 4 else 2) or (if (ao.changed(subtitle)) 32 else 16) or
                (if (ao.changed(image)) 256 else 128) or (if (ao.changed(leadingImage)) 2048 else 1024) or
                (if (ao.changed(text)) 16384 else 8192) or (if (ao.changed(trailingText)) 131072 else 65536) or
                (if (ao.changed(badge)) 1048576 else 524288) or (if (ao.changedInstance(onClick)) 8388608 else 4194304) or
                (if (ao.changedInstance(onPrimaryAction)) 67108864 else 33554432) or
                (if (ao.changedInstance(onSecondaryAction)) 536870912 else 268435456)
            // 4 means modifier changed. 4 and 3 is 0, which differs from 2 and forces the body to
            // run.
            val i3 = if (!ao.changed(modifier)) 2 else 4
            // modifier overflows the first word, so it gets its own slot word, i3; 2 means
            // unchanged.
            if (((0x12492493 and i2) != 306783378 || (i3 and 3) != 2 || !ao.skipping)) {
                var o1 = ao.rememberedValue()
                if (o1 === Composer.Empty) {
                    // Nothing it depends on is compared, so it is created once per slot and reused
                    // on every recomposition.
                    o1 = ClearSemantics(24)
                    ao.updateRememberedValue(o1)
                }
                // The first argument, false, keeps the children's semantics unmerged.
                val af2 = (modifier ?: Modifier).semantics(false, o1 as SemanticsPropertyReceiver.() -> Unit)
                val cardColor = composableValue(ao) { MaterialTheme.colorScheme.surface }
                // (i2 shr 21) and 0xe places onClick's slot at the callee's first position. For
                // example, changed onClick gives 8388608 shr 21 = 4.
                SurfaceComposables.clickableSurface(
                    onClick, af2, false, composableValue(ao) { MaterialTheme.shapes.medium }, cardColor, 0L,
                    0.0f, 0.0f, null, null,
                    composableLambda(ao, -2051722729, true,
                        ActionRowContent(
                            image, leadingImage, badge, text, onPrimaryAction, onSecondaryAction, title, subtitle,
                            trailingText
                        )),
                    ao, (i2 shr 21) and 0xe, 996
                )
            } else {
                // All eleven slots read same, so the previous output stays.
                ao.skipToGroupEnd()
            }
            // Re-invoked with changed or 1, so the restart always runs the body.
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { nextComposer: Composer, _: Int ->
                    ActionRow(
                        title, subtitle, image, leadingImage, text, trailingText, badge, onClick, onPrimaryAction,
                        onSecondaryAction, modifier, nextComposer, changed or 1
                    )
                }
            }
        }

        // The report form, with the report screen's state (ReportComposeScreen's call): a padded
        // column with the heading and a large-shape surface holding the form. The
        // remembered boolean state starts at false and lives for as long as this slot.
        @JvmStatic
        fun PromoCard(
            title: String?,
            content: ReasonState?,
            layout: ValidationState?,
            group: GoodFaithCheckboxInfo2?,
            enabled: Boolean,
            options: ValidationRules?,
            checked: Boolean,
            primaryText: TextFieldState,
            secondaryText: TextFieldState,
            iconText: TextFieldState,
            subtitle: String?,
            footerText: TextFieldState,
            controller: ReportFocusRequesters,
            onClick: () -> Unit,
            onDismiss: () -> Unit,
            onAction: (Any?) -> Unit,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val ao = composer as Composer
            ao.startRestartGroup(1836116919)
            // The first word ignores changed's own slot bits and compares all ten parameters on
            // every call; only bit 0 carries over from changed.
            val i3 = changed or (if (ao.changed(title)) 4 else 2) or (if (ao.changed(content)) 32 else 16) or
                (if (ao.changed(layout)) 256 else 128)
            val f1 = ao.changed(group)
            // i4, i6, i8 and i10 are reused in the second word. 1024 and 8192 are the same values
            // for onClick and onDismiss, 131072 is the different value for onAction, and 524288 is
            // the same value for modifier.
            val i4 = 1024
            val i5 = i3 or (if (f1) 2048 else 1024)
            val g1 = ao.changed(enabled)
            val i6 = 8192
            val i7 = i5 or (if (g1) 16384 else 8192)
            val f2 = ao.changed(options)
            val i8 = 131072
            val i9 = i7 or (if (f2) 131072 else 65536)
            val g2 = ao.changed(checked)
            val i10 = 524288
            val i11 = i9 or (if (g2) 1048576 else 524288) or (if (ao.changed(primaryText)) 8388608 else 4194304) or
                (if (ao.changed(secondaryText)) 67108864 else 33554432) or
                (if (ao.changed(iconText)) 536870912 else 268435456)
            var i12: Int
            // A slot is compared only when the caller left it zero in changed1. For example,
            // changed1 = 0 with an unchanged subtitle gives i12 = 2.
            if ((changed1 and 6) == 0) {
                i12 = changed1 or (if (ao.changed(subtitle)) 4 else 2)
            } else {
                i12 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                i12 = i12 or (if (ao.changed(footerText)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                // The controller is compared by equals or by instance, depending on bit 9 of
                // changed1.
                i12 = i12 or
                    (if (if ((changed1 and 0x200) == 0) ao.changed(controller) else ao.changedInstance(controller)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                // onClick occupies slot 3 of the second word, bits 10 to 12.
                i12 = i12 or (if (ao.changedInstance(onClick)) 2048 else i4)
            }
            if ((changed1 and 0x6000) == 0) {
                i12 = i12 or (if (ao.changedInstance(onDismiss)) 16384 else i6)
            }
            if ((changed1 and 0x30000) == 0) {
                // The negation keeps the usual encoding: an unchanged onAction gives 65536 and a
                // changed one gives 131072.
                i12 = i12 or (if (!ao.changedInstance(onAction)) 65536 else i8)
            }
            // When the caller has already filled modifier's slot, bits 19 and 20 of changed1, i12
            // passes through unchanged.
            val i13 = if ((changed1 and 0x180000) == 0) i12 or (if (ao.changed(modifier)) 1048576 else i10) else i12
            // Two slot words: the first ten parameters in i11, and the remaining seven in i13.
            if (((i11 and 0x12492493) != 306783378 || (i13 and 0x92493) != 599186 || !ao.skipping)) {
                // Loaded on every run of the body and handed to PromoCardContent, not shown
                // directly here.
                val s2 = composableValue(ao) { stringResource(2131953530) }
                var o1 = ao.rememberedValue()
                val a3 = Composer.Empty
                if (o1 === a3) {
                    o1 = mutableStateOf(false)
                    ao.updateRememberedValue(o1)
                }
                @Suppress("UNCHECKED_CAST")
                val rm = o1 as MutableState<Boolean>
                // Padding goes on the caller's modifier, or on a bare Modifier when it is null,
                // before it reaches the column.
                val af2 = (modifier ?: Modifier).padding(16.0f.dp)
                // Places the heading and the surface 16 dp apart, aligned to the start edge.
                emitColumnNode(ao, af2, Arrangement.spacedBy(16.0f.dp), Alignment.Start) { ao ->
                val titleStyle = composableValue(ao) { MaterialTheme.typography.titleSmall }
                val textColor = composableValue(ao) { MaterialTheme.colorScheme.onSurface }
                var o2 = ao.rememberedValue()
                if (o2 === a3) {
                    // The lambda captures nothing, so it is stored once and never rebuilt.
                    o2 = { receiver: SemanticsPropertyReceiver -> receiver.heading() }
                    ao.updateRememberedValue(o2)
                }
                val k2 = o2 as (Any?) -> Unit
                // A null title renders as empty text that still carries the heading semantics.
                runComposable(ao) { Text(title ?: "", modifier = Modifier.semantics(false, k2 as SemanticsPropertyReceiver.() -> Unit), color = textColor, style = titleStyle) }
                // The content lambda's key is fixed, and PromoCardContent captures every form
                // input together with rm, so the form sees the same remembered boolean across
                // recompositions.
                SurfaceComposables.surface(
                    null, composableValue(ao) { MaterialTheme.shapes.large }, 0L, 0L, 0.0f, 0.0f, null,
                    composableLambda(ao, -1077518906, true,
                        PromoCardContent(
                            content, layout, controller, onAction, options, primaryText, s2, secondaryText, checked,
                            subtitle, onClick, onDismiss, iconText, footerText, group, rm, enabled
                        )),
                    ao, 12582912, 125
                )
                }
            } else {
                // Both words read same and the composer is skipping, so the form is left as it
                // was.
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                // changed1 is passed through unchanged; only the first word gets the bit 0 force
                // flag.
                scope.updateScope { nextComposer: Composer, _: Int ->
                    PromoCard(
                        title, content, layout, group, enabled, options, checked, primaryText, secondaryText, iconText,
                        subtitle, footerText, controller, onClick, onDismiss, onAction, modifier, nextComposer,
                        changed or 1, changed1
                    )
                }
            }
        }
    }
}
