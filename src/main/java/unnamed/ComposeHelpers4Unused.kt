/*
 * Composable functions that draw a labelled chip button, a column of badge rows, a horizontal row
 * of filter bubbles and its preview, a listing card, and icon-and-title rows, each driving the
 * Composer directly. Every function opens a restart group and builds a dirty bitmask from the
 * caller's changed flags and its own change checks, one 3-bit slot per parameter. The body runs
 * unless every slot reports same, bit 0 is clear and the composer is skipping; otherwise it skips
 * to the group end. LabeledButton, IconTitle and IconTitleLarge only fill in defaults and forward
 * to LabeledButtonFull or IconTitleStyled with a remapped changed mask. Each function closes its
 * group and registers an update scope that calls itself again with bit 0 of changed set.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.clickable
import androidx.compose.material3.Surface
import androidx.compose.material3.OutlinedButton
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.text.HtmlCompat
import android.widget.TextView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.view.View
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.SheetState
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.unit.LayoutDirection
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.theme.SpacingEnum
import com.google.common.base.Optional
import kotlinx.serialization.KSerializer
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/*
 * Members that stood in ComposeHelpers4 and that nothing calls, in or out of the build (only
 * the decompiled restart lambdas of these same functions name them): an event listener role
 * (onEvent), a labelled chip button with tags and badge (LabeledButton, LabeledButtonFull), a badge
 * row list (BadgeList), the search result's filter bubble row and its preview (SearchFilterBubbles,
 * PreviewFilterBubbles), a detailed listing card (DetailedListing) and the icon title rows
 * (IconTitle, IconTitleStyled, IconTitleLarge). Their types (EventPayload, ButtonBadge, Chips and
 * ChipDefaults, BadgeGroup, BadgeItem, TagSpec, IconRef, the content, click, item and semantics
 * lambdas) stand in no file, and no caller defines them. The file stays out of
 * the build (see README).
 */
abstract class ComposeHelpers4Unused {
    /**
     * This is the only abstract member, so a subclass must supply it; none of the companion
     * functions call it.
     */
    abstract fun onEvent(event: EventPayload)

    companion object {
        @JvmStatic
        fun LabeledButton(
            label: String?, modifier: Modifier?, icon: ToolbarNavigation?, onClick: Function0<*>?, badge: ButtonBadge?,
            composer: Composer, changed: Int, defaults: Int
        ) {
            val ao = composer as Composer
            // The constant key names this function's group, and the group must be closed by
            // endRestartGroup on both the run path and the skip path below.
            ao.startRestartGroup(-1483585935)
            // Each parameter has a 3-bit slot in dirty. The value 4 marks it as changed and 2 as
            // the same, so label uses bits 1..3, modifier bits 4..6, and so on.
            var dirty = changed or (if (ao.changed(label)) 4 else 2)
            // Bit 0x2 of defaults means the caller left modifier out. Its slot then gets 0x30, the
            // static state, whose same bit is set, so an omitted modifier never blocks skipping.
            // Modifier itself is only filled in once the body runs.
            val modifierDefault = defaults and 2
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x30) == 0) {
                currentModifier = modifier
                // The check runs only when the caller's changed holds no state for this slot (0x30
                // bits clear); otherwise the caller's bits, already in dirty, are kept.
                dirty = dirty or (if (ao.changed(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            // icon is compared with equals and onClick by identity through changedInstance.
            // 256/128 and 2048/1024 are the changed and same values of the third and fourth slots.
            val dirty2 = dirty or (if (ao.changed(icon)) 256 else 128) or (if (ao.changedInstance(onClick)) 2048 else 1024)
            val badgeDefault = defaults and 0x10
            val dirty3: Int
            var currentBadge: ButtonBadge?
            if (badgeDefault != 0) {
                // Bit 0x10 of defaults is the fifth parameter, badge, and 0x6000 is the static
                // state of its slot (bits 13..15).
                dirty3 = dirty2 or 0x6000
                currentBadge = badge
            } else {
                currentBadge = badge
                dirty3 = dirty2 or (if (ao.changed(badge)) 16384 else 8192)
            }
            // 0x2493 masks the low "same" bit of each slot. Equality with 9362 means every
            // parameter is unchanged, so the body may skip.
            if (((dirty3 and 0x2493) != 9362 || !ao.skipping)) {
                // The defaults are put in only on the run path, so a skipped group keeps whatever
                // the previous run produced.
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                if (badgeDefault != 0) {
                    currentBadge = null
                }
                // tags and onTagClick are passed as null, but defaults 48 (0x10 and 0x20) marks
                // both as omitted, so LabeledButtonFull uses an empty list and a remembered
                // callback. 0x1ffe keeps the slots of the first four parameters. Shifting left 6
                // moves badge's slot from bits 13..15 to 19..21 (0x380000), the seventh parameter
                // there. Example: an unchanged badge, 8192, becomes 524288, the same value
                // LabeledButtonFull uses for badge.
                LabeledButtonFull(
                    label, currentModifier, icon, onClick, null, null, currentBadge, ao,
                    (dirty3 and 0x1ffe) or ((dirty3 shl 6) and 0x380000), 48
                )
            } else {
                // With every slot same, the output of the last run stays in place and no child is
                // called.
                ao.skipToGroupEnd()
            }
            // A non-null scope means this group can be recomposed on its own. The lambda given to
            // updateScope re-enters the function with the same arguments and the current composer.
            val scope = ao.endRestartGroup()
            if (scope != null) {
                // Setting bit 0 of changed puts it into dirty, and the skip test expects bit 0
                // clear. A restart therefore always runs the body.
                scope.updateScope { c, _ -> LabeledButton(label, currentModifier, icon, onClick, currentBadge, c, changed or 1, defaults) }
            }
        }

        @JvmStatic
        fun LabeledButtonFull(
            label: String?, modifier: Modifier?, icon: ToolbarNavigation?, onClick: Function0<*>?, tags: List<*>?,
            onTagClick: Function1<*, *>?, badge: ButtonBadge?, composer: Composer, changed: Int, defaults: Int
        ) {
            val ao = composer as Composer
            ao.startRestartGroup(1678768760)
            // Mask 6 is the two state bits of the label slot. A caller that already knows the
            // label's state saves the changed call.
            var dirty = if ((changed and 6) == 0) {
                (if (ao.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            var currentModifier: Modifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x30) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (ao.changed(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 in a slot means the argument is known to be stable-by-instance, so
                // identity comparison replaces equals.
                dirty = dirty or (if (if ((changed and 0x200) == 0) ao.changed(icon) else ao.changedInstance(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ao.changedInstance(onClick)) 2048 else 1024)
            }
            val tagsDefault = defaults and 0x10
            // The slot of an omitted tags argument is set to static (0x6000), so it can never
            // block skipping.
            if (tagsDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                // Bit 0x8000 of changed is the instance flag of the tags slot; when it is set,
                // tags are compared by identity.
                dirty = dirty or (if (if ((0x8000 and changed) == 0) ao.changed(tags) else ao.changedInstance(tags)) 16384 else 8192)
            }
            val tagClickDefault = defaults and 0x20
            var currentTagClick: Function1<*, *>?
            if (tagClickDefault != 0) {
                // An omitted onTagClick is marked static; the remembered default below replaces it
                // only when the body runs.
                dirty = dirty or 0x30000
                currentTagClick = onTagClick
            } else if ((0x30000 and changed) == 0) {
                currentTagClick = onTagClick
                dirty = dirty or (if (ao.changedInstance(onTagClick)) 131072 else 65536)
            } else {
                currentTagClick = onTagClick
            }
            val badgeDefault = defaults and 0x40
            var currentBadge: ButtonBadge?
            if (badgeDefault != 0) {
                // Bit 0x40 of defaults is badge, the seventh parameter, whose slot is bits 19..21.
                dirty = dirty or 0x180000
                currentBadge = badge
            } else if ((0x180000 and changed) == 0) {
                currentBadge = badge
                dirty = dirty or (if (ao.changed(badge)) 1048576 else 524288)
            } else {
                currentBadge = badge
            }
            // The value is set on both paths because the restart lambda captures it. The skip test
            // below covers all seven slots: 0x92493 picks bit 0 and each slot's same bit, and
            // 599186 is that mask without bit 0.
            val currentTags: List<*>?
            if (((0x92493 and dirty) != 599186 || !ao.skipping)) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier
                }
                // When tags are defaulted they are an empty list. The default tag callback is
                // remembered once, so its identity stays the same across recompositions.
                currentTags = if (tagsDefault != 0) {
                    emptyList<Any?>()
                } else {
                    tags
                }
                if (tagClickDefault != 0) {
                    var remembered = ao.rememberedValue()
                    if (remembered === Composer.Empty) {
                        remembered = KeyedLambda(0)
                        ao.updateRememberedValue(remembered)
                    }
                    currentTagClick = remembered as Function1<*, *>
                }
                if (badgeDefault != 0) {
                    currentBadge = null
                }
                // The colors come first in the call, and the theme's primary and onBackground
                // colors are read here.
                val contentPadding = ChipDefaults.CONTENT_PADDING
                // Shifting dirty left 3 moves each slot up by one parameter to make room for the
                // colors argument. 0x1fffff0 keeps bits 4..24, the seven shifted slots, and drops
                // the old bit 0, so the colors slot and the force bit start clear.
                Chips.labeled(
                    ChipDefaults.colors(
                        composableValue(ao) { MaterialTheme.colorScheme.primary }, 0L,
                        composableValue(ao) { MaterialTheme.colorScheme.onBackground }, ao, 46
                    ),
                    label, currentModifier, icon, onClick, currentTags, currentTagClick, currentBadge, ao,
                    0x1fffff0 and (dirty shl 3)
                )
            } else {
                ao.skipToGroupEnd()
                // On skip the caller's tags, not the empty default, go to the restart lambda.
                currentTags = tags
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> LabeledButtonFull(label, currentModifier, icon, onClick, currentTags, currentTagClick, currentBadge, c, changed or 1, defaults) }
            }
        }

        @JvmStatic
        fun BadgeList(group: BadgeGroup, onItemClick: Function2<*, *, *>, modifier: Modifier?, composer: Composer, changed: Int) {
            val ao = composer as Composer
            ao.startRestartGroup(-1708814223)
            // Bit 8 of changed is the instance flag of the group slot; when it is set, group is
            // compared by identity rather than equals.
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) ao.changed(group) else ao.changedInstance(group)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ao.changedInstance(onItemClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ao.changed(modifier)) 256 else 128)
            }
            // 0x93 picks bit 0 and the same bit of each of the three slots; 146 is that mask
            // without bit 0.
            if (((dirty and 0x93) != 146 || !ao.skipping)) {
                // Rows are spaced 16 dp apart. A null modifier falls back to Modifier before the
                // 16 dp horizontal padding is added.
                val arrangement = Arrangement.spacedBy(16.0.dp)
                val padded = (modifier ?: Modifier).padding(horizontal = 16.0f.dp)
                // The loop runs inside the column's content lambda, so every row becomes a child
                // of that column.
                emitColumnNode(ao, padded, arrangement, Alignment.Start) { ao ->
                    ao.startReplaceGroup(-327158434)
                    @Suppress("UNCHECKED_CAST")
                    for (item in group.items as List<BadgeItem>) {
                        val title = item.title
                        val subtitle = item.subtitle
                        val icon = item.icon
                        val action = item.action
                        val colors = item.colors
                        // The item's four colors are passed on in the order background, content,
                        // border, accent.
                        val scheme = ColorScheme(colors.background, colors.content, colors.border, colors.accent)
                        @Suppress("UNCHECKED_CAST")
                        val tagSpecs = item.tags as Iterable<TagSpec>
                        // Each tag spec is turned into a Tag with the same label, value and style,
                        // and their order is kept.
                        val tags = tagSpecs.map { Tag(it.label, it.value, it.style) }
                        val selected = item.selected
                        // The click lambda is rebuilt when onItemClick, group or the item itself
                        // changed. Otherwise the remembered lambda is kept so the row does not
                        // recompose just for a new lambda identity.
                        val invalid = ((dirty and 0x70) == 32) or
                            ((dirty and 0xe) == 4 || (dirty and 8) != 0 && ao.changedInstance(group)) or
                            ao.changedInstance(item)
                        // Each loop pass reads the next remembered slot, so click lambdas are
                        // matched to rows by their position in the list.
                        var onClick = ao.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            // The new lambda captures onItemClick, the group and this item, so a
                            // click reports which item was tapped.
                            onClick = ItemClickLambda(onItemClick, 8, group, item)
                            ao.updateRememberedValue(onClick)
                        }
                        // Passing changed 0 leaves every slot of the row uncertain, so the row
                        // checks each argument itself.
                        BadgeRows.row(title, subtitle, icon, action, scheme, tags, selected, onClick as Function0<*>, null, ao, 0)
                    }
                    // The replace group around the loop closes inside the column node.
                    ao.endReplaceGroup()
                }
            } else {
                // Skipping leaves the previous column and rows in place.
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                // Passing changed or 1 sets bit 0, and the skip test needs that bit clear, so a
                // restart always rebuilds the column.
                scope.updateScope { c, _ -> BadgeList(group, onItemClick, modifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun SearchFilterBubbles(filters: ArrayList<*>?, onSelect: Function1<*, *>, modifier: Modifier?, composer: Composer, changed: Int) {
            val ao = composer as Composer
            ao.startRestartGroup(-1510228965)
            // The modifier slot is fixed at 0x180 because the body always uses its own root
            // modifier.
            val dirty = changed or (if (ao.changed(filters)) 4 else 2) or (if (ao.changedInstance(onSelect)) 32 else 16) or 0x180
            // On the run path the restart lambda receives Modifier instead of the caller's
            // modifier, which the body never reads.
            val resultModifier: Modifier?
            if (((dirty and 0x93) != 146 || !ao.skipping)) {
                val root = Modifier
                // The row fills the full width over the theme's background color with a
                // rectangular shape.
                val background = root.fillMaxWidth(1.0f).background(composableValue(ao) { MaterialTheme.colorScheme.background }, RectangleShape)
                val insets = composableValue(ao) { WindowInsets.systemBars }
                // Only the horizontal sides of the system bar insets are applied, so the bubbles
                // keep clear of side bars while the vertical insets are left to other layout.
                val tagged = background.windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal))
                    .testTag("Search_Result_Filter_Bubbles_Test_Tag")
                val arrangement = Arrangement.spacedBy(8.0.dp)
                val padding = PaddingValues(start = 16.0.dp, top = 4.0.dp, end = 16.0.dp, bottom = 8.0.dp)
                // The items lambda is rebuilt only when filters (slot value 4) or onSelect (slot
                // value 32) changed.
                val invalid = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x70) == 32) 1 else 0)
                var items = ao.rememberedValue()
                // The remembered items lambda is built on the first run and rebuilt only when
                // invalid is nonzero.
                if (invalid != 0 || items === Composer.Empty) {
                    items = ListItemsLambda(28, filters, onSelect)
                    ao.updateRememberedValue(items)
                }
                @Suppress("UNCHECKED_CAST")
                val rowItems = items as LazyListScope.() -> Unit
                runComposable(ao) {
                    // The row uses the tagged modifier, so a test can find it by its tag. The
                    // padding lets the first and last bubbles start and end 16 dp from the edges.
                    LazyRow(tagged, contentPadding = padding, horizontalArrangement = arrangement, content = rowItems)
                }
                resultModifier = root
            } else {
                ao.skipToGroupEnd()
                // On skip the caller's modifier is passed on unchanged to the restart lambda.
                resultModifier = modifier
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> SearchFilterBubbles(filters, onSelect, resultModifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun PreviewFilterBubbles(modifier: Modifier?, composer: Composer, changed: Int) {
            var currentModifier = modifier
            val ao = composer as Composer
            ao.startRestartGroup(-679974341)
            // changed or 6 gives the modifier slot the static state, so the test below with mask 3
            // and value 2 depends only on bit 0 and on whether the composer is skipping.
            val dirty = changed or 6
            if (((dirty and 3) != 2 || !ao.skipping)) {
                val root = Modifier
                // This is the same layout as SearchFilterBubbles, but without the insets padding
                // or the test tag.
                val background = root.fillMaxWidth(1.0f).background(composableValue(ao) { MaterialTheme.colorScheme.background }, RectangleShape)
                val arrangement = Arrangement.spacedBy(8.0.dp)
                val padding = PaddingValues(start = 16.0.dp, top = 4.0.dp, end = 16.0.dp, bottom = 8.0.dp)
                var items = ao.rememberedValue()
                // With no inputs to compare, the items lambda is created once and then reused on
                // every run.
                if (items === Composer.Empty) {
                    items = ItemsLambda(22)
                    ao.updateRememberedValue(items)
                }
                @Suppress("UNCHECKED_CAST")
                val rowItems = items as LazyListScope.() -> Unit
                runComposable(ao) {
                    LazyRow(background, contentPadding = padding, horizontalArrangement = arrangement, content = rowItems)
                }
                currentModifier = root
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PreviewFilterBubbles(currentModifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun DetailedListing(
            title: String, subtitle: String?, image: ImageSource, overlay: ImageSource, badge: String?, price: String?,
            location: String?, attributes: ArrayList<*>?, postedLabel: String, sellerLogo: ImageSource?,
            horizontalSpacing: SpacingEnum, verticalSpacing: SpacingEnum, onClick: Function0<*>, onOverlayClick: Function0<*>,
            onBadgeClick: Function0<*>, modifier: Modifier?, composer: Composer, changed: Int
        ) {
            val ao = composer as Composer
            ao.startRestartGroup(-2094285330)
            // dirty and dirty2 hold the slots of the first ten parameters, with sellerLogo's slot
            // at bits 28..30. dirty3 starts again at bit 1 for the remaining six.
            val dirty = changed or (if (ao.changed(title)) 4 else 2) or (if (ao.changed(subtitle)) 32 else 16) or
                (if (ao.changed(image)) 256 else 128) or (if (ao.changed(overlay)) 2048 else 1024) or
                (if (ao.changed(badge)) 16384 else 8192)
            val dirty2 = dirty or (if (ao.changed(price)) 131072 else 65536) or (if (ao.changed(location)) 1048576 else 524288) or
                (if (ao.changed(attributes)) 8388608 else 4194304) or (if (ao.changed(postedLabel)) 67108864 else 33554432) or
                (if (ao.changed(sellerLogo)) 536870912 else 268435456)
            // The spacing enums are compared by their ordinal. dirty3 does not take bits from
            // changed, so each of these six parameters is checked every time.
            val dirty3 = (if (ao.changed(horizontalSpacing.ordinal)) 4 else 2) or
                (if (ao.changed(verticalSpacing.ordinal)) 32 else 16) or (if (ao.changedInstance(onClick)) 256 else 128) or
                (if (ao.changedInstance(onOverlayClick)) 2048 else 1024) or (if (ao.changedInstance(onBadgeClick)) 16384 else 8192) or
                (if (ao.changed(modifier)) 131072 else 65536)
            // This composable has more parameters than fit in one int, so both dirty words must
            // report unchanged before the body may skip.
            if (((dirty2 and 0x12492493) != 306783378 || (0x12493 and dirty3) != 74898 || !ao.skipping)) {
                // The semantics block has no inputs, so it is remembered once and keeps its
                // identity.
                var semantics = ao.rememberedValue()
                if (semantics === Composer.Empty) {
                    semantics = SemanticsLambda(25)
                    ao.updateRememberedValue(semantics)
                }
                // The content lambda is keyed by the constant and marked tracked, so the same
                // lambda object is reused and takes the current ListingContent with every display
                // argument on each run.
                val surfaceContent = composableLambda(
                    ao, -396467133, true,
                    ListingContent(horizontalSpacing, verticalSpacing, image, overlay, badge, onOverlayClick, onBadgeClick, title, subtitle,
                            price, location, attributes, postedLabel, sellerLogo),
                )
                @Suppress("UNCHECKED_CAST")
                val surfaceModifier = (modifier ?: Modifier).semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit)
                runComposable(ao) {
                    // The whole card is clickable through the Surface, which is drawn in the
                    // theme's surface color.
                    Surface(onClick = { onClick?.invoke() }, modifier = surfaceModifier, color = MaterialTheme.colorScheme.surface) {
                        surfaceContent.invoke(currentComposer, 0)
                    }
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> DetailedListing(title, subtitle, image, overlay, badge, price, location, attributes, postedLabel, sellerLogo, horizontalSpacing, verticalSpacing, onClick, onOverlayClick, onBadgeClick, modifier, c, changed or 1) }
            }
        }

        @JvmStatic
        fun IconTitle(
            title: String, subtitle: String?, icon: IconRef?, onClick: Function0<*>, modifier: Modifier?,
            decoration: Icon2?, composer: Composer, changed: Int
        ) {
            val ao = composer as Composer
            ao.startRestartGroup(837056123)
            var dirty = if ((changed and 6) == 0) {
                (if (ao.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ao.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 of changed switches the icon check to identity, as it does in the
                // other functions.
                dirty = dirty or (if (if ((changed and 0x200) == 0) ao.changed(icon) else ao.changedInstance(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ao.changedInstance(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (ao.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                // Bit 0x40000 is the instance flag of decoration's slot, bits 16..18.
                dirty = dirty or (if (if ((0x40000 and changed) == 0) ao.changed(decoration) else ao.changedInstance(decoration)) 131072 else 65536)
            }
            // 0x12493 picks bit 0 and the same bit of each of the six slots; 74898 is that mask
            // without bit 0.
            if (((0x12493 and dirty) != 74898 || !ao.skipping)) {
                // The icon is always drawn at XLARGE here; IconTitleLarge uses XXLARGE.
                val size = IconSize.XLARGE
                val spacing: Float
                // Without a subtitle the title gets more space around it: 16 instead of 8.
                if (subtitle == null) {
                    // The empty groups keep the two branches in distinct slot groups.
                    run { ao.startReplaceGroup(1252062044); ao.endReplaceGroup() }
                    spacing = 16.0f
                } else {
                    run { ao.startReplaceGroup(1252063004); ao.endReplaceGroup() }
                    spacing = 8.0f
                }
                // Both styles are read from the theme's typography: titleMedium for the title and
                // bodyMedium for the subtitle.
                val titleStyle = composableValue(ao) { MaterialTheme.typography }.titleMedium
                val subtitleStyle = composableValue(ao) { MaterialTheme.typography }.bodyMedium
                // Shifting left 12 moves onClick, modifier and decoration from bits 10..18 to
                // 22..30, their slots in IconTitleStyled. 0xc00 marks size as static, and the
                // slots of title, subtitle and icon keep their place. spacing and both styles get
                // no bits, so IconTitleStyled checks them itself.
                val shifted = dirty shl 12
                IconTitleStyled(
                    title, subtitle, icon, size, spacing, titleStyle, subtitleStyle, onClick, modifier, decoration, ao,
                    (shifted and 0x70000000) or ((dirty and 0xe) or 0xc00 or (dirty and 0x70) or (dirty and 0x380) or
                        (0x1c00000 and shifted) or (0xe000000 and shifted))
                )
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> IconTitle(title, subtitle, icon, onClick, modifier, decoration, c, changed or 1) }
            }
        }

        @JvmStatic
        fun IconTitleStyled(
            title: String?, subtitle: String?, icon: IconRef?, size: IconSize, spacing: Float, titleStyle: androidx.compose.ui.text.TextStyle?,
            subtitleStyle: androidx.compose.ui.text.TextStyle?, onClick: Function0<*>?, modifier: Modifier?, decoration: Icon2?,
            composer: Composer, changed: Int
        ) {
            val ao = composer as Composer
            ao.startRestartGroup(72136861)
            var dirty = if ((changed and 6) == 0) {
                (if (ao.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ao.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // Bit 0x200 switches the icon check from equals to identity.
                dirty = dirty or (if (if ((changed and 0x200) == 0) ao.changed(icon) else ao.changedInstance(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // size is compared by its ordinal, so two callers passing the same enum constant
                // count as same.
                dirty = dirty or (if (ao.changed(size.ordinal)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // spacing is compared as a float value.
                dirty = dirty or (if (ao.changed(spacing)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (ao.changed(titleStyle)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (ao.changed(subtitleStyle)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (ao.changedInstance(onClick)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (ao.changed(modifier)) 67108864 else 33554432)
            }
            // decoration is the tenth parameter, so its slot reaches bits 28..30, and 0x40000000
            // is its instance flag.
            val dirty2 = if ((0x30000000 and changed) == 0) {
                dirty or (if (if ((0x40000000 and changed) == 0) ao.changed(decoration) else ao.changedInstance(decoration)) 536870912 else 268435456)
            } else {
                dirty
            }
            // 0x12492493 picks bit 0 and the same bit of all ten slots; 306783378 is that mask
            // without bit 0.
            if (((0x12492493 and dirty2) != 306783378 || !ao.skipping)) {
                var semantics = ao.rememberedValue()
                if (semantics === Composer.Empty) {
                    // The semantics block has no inputs and is remembered once.
                    semantics = SemanticsBlock(5)
                    ao.updateRememberedValue(semantics)
                }
                // The content lambda captures the decoration, the size, the spacing, both texts
                // and their styles, and the icon, so any change among them reaches the row through
                // the new lambda.
                val surfaceContent = composableLambda(ao, 134625192, true, IconTitleContent(decoration, size, spacing, subtitle, subtitleStyle, title, titleStyle, icon))
                @Suppress("UNCHECKED_CAST")
                val surfaceModifier = (modifier ?: Modifier).semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit)
                runComposable(ao) {
                    // Unlike DetailedListing, no surface color is given here, so the Surface's own
                    // default applies.
                    Surface(onClick = { onClick?.invoke() }, modifier = surfaceModifier) { surfaceContent.invoke(currentComposer, 0) }
                }
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> IconTitleStyled(title, subtitle, icon, size, spacing, titleStyle, subtitleStyle, onClick, modifier, decoration, c, changed or 1) }
            }
        }

        @JvmStatic
        fun IconTitleLarge(
            title: String, subtitle: String?, icon: IconRef?, onClick: Function0<*>, modifier: Modifier?,
            decoration: Icon2?, composer: Composer, changed: Int
        ) {
            val ao = composer as Composer
            ao.startRestartGroup(-1076154522)
            var dirty = if ((changed and 6) == 0) {
                (if (ao.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ao.changed(subtitle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) ao.changed(icon) else ao.changedInstance(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ao.changedInstance(onClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (ao.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (if ((0x40000 and changed) == 0) ao.changed(decoration) else ao.changedInstance(decoration)) 131072 else 65536)
            }
            if (((0x12493 and dirty) != 74898 || !ao.skipping)) {
                // The large variant always uses XXLARGE and a fixed 16 spacing, whether or not a
                // subtitle is present.
                val size = IconSize.XXLARGE
                val titleStyle = composableValue(ao) { MaterialTheme.typography.titleLarge }
                // The subtitle uses the theme's bodyMedium style copied with a bold weight.
                val subtitleStyle = composableValue(ao) { MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold) }
                // The slot remapping is the same as in IconTitle: onClick, modifier and decoration
                // shift up 12 bits, and size is marked static with 0xc00.
                val shifted = dirty shl 12
                IconTitleStyled(
                    title, subtitle, icon, size, 16.0f, titleStyle, subtitleStyle, onClick, modifier, decoration, ao,
                    (dirty and 0xe) or 0xc00 or (dirty and 0x70) or (dirty and 0x380) or (0x1c00000 and shifted) or
                        (0xe000000 and shifted) or (shifted and 0x70000000)
                )
            } else {
                ao.skipToGroupEnd()
            }
            val scope = ao.endRestartGroup()
            if (scope != null) {
                // Passing changed or 1 makes a restart always run the body.
                scope.updateScope { c, _ -> IconTitleLarge(title, subtitle, icon, onClick, modifier, decoration, c, changed or 1) }
            }
        }

    }
}
