/*
 * Collects unrelated helpers around one side-sheet class. An instance computes offsets, margins
 * and a slide value from its behavior's sizes: edge 0 picks one formula and any other edge picks
 * the other. The companion holds static tools. These are layout suppression guarded by a shared
 * support flag, and three composable screens that mark each parameter changed or same in a bit
 * mask and skip their body when all are same. The rest are triangle area, packing of mapped text
 * indexes, reflective Type comparison and raw-class lookup, a coroutine yield that may run queued
 * unconfined work inline, and handing a log record to an executor.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.input.internal.IndexTransformationType
import androidx.compose.foundation.text.input.internal.WedgeAffinity
import androidx.compose.material3.a0
import com.google.android.material.sidesheet.SideSheetBehavior
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.logging.Level
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Edge-dependent position helpers for a [SideSheetBehavior]; [edge] selects
 * between the two variants.
 */
class SideSheetHelper(
    @JvmField val sheetBehavior: SideSheetBehavior,
    @JvmField val edge: Int
) {
    /** Non-negative offset computed from the behavior's sizes and margin. */
    val maxSize: Int
        get() = when (edge) {
            // Edge 0 adds n and o; other edges subtract l and o from m. The clamp keeps the result
            // at 0 or above, e.g. m=1000, l=900, o=150 gives -50 and so 0.
            0 -> max(0, sheetBehavior.n + sheetBehavior.o)
            else -> max(0, sheetBehavior.m - sheetBehavior.l - sheetBehavior.o)
        }

    /** Offset at which the sheet is hidden. */
    val hiddenOffset: Int
        get() = when (edge) {
            // Unlike maxSize this value is not clamped: edge 0 yields -(l + o), so l=300, o=16
            // gives -316, while other edges return m as is.
            0 -> -sheetBehavior.l - sheetBehavior.o
            else -> sheetBehavior.m
        }

    /** Right or left edge of [view], moved outward by the behavior's margin. */
    fun getViewEdgeOffset(view: View): Int {
        // The margin moves the result away from the view: edge 0 adds o to the right side, other
        // edges subtract it from the left side, e.g. left=40, o=16 gives 24.
        return when (edge) {
            0 -> view.right + sheetBehavior.o
            else -> view.left - sheetBehavior.o
        }
    }

    /** Returns 1 for edge variant 0 and 0 otherwise. */
    fun getSlideDirection(): Int {
        return when (edge) {
            0 -> 1
            else -> 0
        }
    }

    /** Sets the left or the right margin of [params], depending on the edge. */
    fun setEdgeMargin(params: ViewGroup.MarginLayoutParams, margin: Int) {
        // Only one side is written; the opposite margin keeps whatever value params already had.
        when (edge) {
            0 -> params.leftMargin = margin
            else -> params.rightMargin = margin
        }
    }

    companion object {
        /**
         * Starts true and is cleared by setSuppressLayout on the first NoSuchMethodError; once
         * false, calls below API 29 skip the call for the rest of the process.
         */
        @JvmField
        var sSuppressLayoutSupported = true

        /**
         * Calls [DispatcherHelper.suppressLayout]; below API 29 it stops trying
         * after the first [NoSuchMethodError].
         */
        @JvmStatic
        fun setSuppressLayout(viewGroup: ViewGroup?, suppress: Boolean) {
            // From API 29 (Q) the call is made directly with no catch, so the flag has no effect
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                DispatcherHelper.suppressLayout(viewGroup, suppress)
            } else if (sSuppressLayoutSupported) {
                // Only NoSuchMethodError is swallowed; any other throwable from the call still
                // reaches the caller.
                try {
                    DispatcherHelper.suppressLayout(viewGroup, suppress)
                } catch (e: NoSuchMethodError) {
                    sSuppressLayoutSupported = false
                }
            }
        }

        @JvmField
        var sSuppressLayoutMethod: Method? = null

        @JvmField
        var sMethodLookupFailed = false

        /**
         * Lays out a scaffold whose top bar shows a selection row built from header.selection,
         * with host content built from state and a body built from header and onChange. The body
         * passes ModifierCompanion.INSTANCE to the scaffold rather than modifier; modifier is only
         * handed on when the body is skipped.
         */
        @JvmStatic
        fun SideSheetContent(
            header: SheetHeader,
            state: a0,
            onChange: (Any) -> Unit,
            modifier: ComposeModifier?,
            composer: Composer?,
            changed: Int
        ) {
            val currentComposer = composer as ComposeComposer
            // Must pair with endRestartGroup at the end; both the run branch and the skip branch
            // reach it.
            currentComposer.startRestartGroup(749854460)

            // Each parameter owns a 3-bit slot: header in bits 1-3, state in 4-6, onChange in 7-9,
            // modifier in 10-12. A compare sets 4, 32 or 256 for changed and 2, 16 or 128 for
            // same. header is always compared, while state and onChange are compared only when the
            // caller left their slot at 0.
            var modifierParam = (if (currentComposer.changed(header)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                modifierParam = modifierParam or (if (currentComposer.changed(state)) 32 else 16)
            }
            // The trailing 0xc00 fills the modifier slot with bits 10 and 11 without any compare,
            // so bit 10, which the skip test reads, always says same.
            modifierParam = (if ((changed and 0x180) == 0) {
                modifierParam or (if (currentComposer.changedInstance(onChange)) 256 else 128)
            } else {
                modifierParam
            }) or 0xc00
            // The body is skipped only when the flags masked with 0x493 equal 1170, meaning bit 0
            // is clear and the low bit of all four slots is set, and the composer also allows
            // skipping. Example: header changed puts 4 in slot 0, bit 1 stays 0, the masked value
            // is not 1170, so the body runs.
            val usedModifier: ComposeModifier?
            if (((modifierParam and 0x493) != 1170 || !currentComposer.skipping)) {
                // Window insets limited to ComposeSqlHelpers.INSET_SIDES with bit 0x10 added
                // become the SidedWindowInsets passed to the scaffold.
                val container = ColorSchemeHelper.windowInsets(currentComposer)
                val sides = ComposeSqlHelpers.INSET_SIDES or 0x10
                val unconsumedInsets = SidedWindowInsets(container, sides)

                // The top bar lambda captures header and onChange; its key 1480422840 identifies
                // it across recompositions.
                val topBarContent = ComposableLambdas.composableLambda(
                    1480422840,
                    { slotComposer: Any?, slotFlags: Any? ->
                        val _composer = slotComposer as UiComposerImpl
                        val flag0 = slotFlags as Int
                        // shouldExecute gets bit 0 of flag0 and whether its low two bits differ
                        // from 2; when it refuses, the else branch skips to the group end and the
                        // remembered slots below are left untouched.
                        if (_composer.shouldExecute(flag0 and 1, flag0 and 3 != 2)) {
                            val title = StringResources.get(_composer, 2131953614)
                            val style = header.selection.style
                            // Two remembered slots are read one after the other, for onClick and
                            // then onSelect; the order of these rememberedValue calls must stay
                            // the same, or each callback reads the other's slot.
                            val changed = _composer.changed(onChange)
                            // A new callback is stored only if onChange changed or the slot still
                            // holds the empty sentinel; otherwise the stored instance is reused,
                            // so selectionRow keeps receiving the same object.
                            var onClick = _composer.rememberedValue()
                            if (changed || onClick === ComposerSlots.empty) {
                                onClick = CallbackLambdas(11, onChange)
                                _composer.updateRememberedValue(onClick)
                            }
                            val options = header.selection.options
                            // A second changed call is made instead of reusing the first result,
                            // so each remembered callback has its own compare right before its own
                            // slot read.
                            val changedAgain = _composer.changed(onChange)
                            var onSelect = _composer.rememberedValue()
                            if (changedAgain || onSelect === ComposerSlots.empty) {
                                onSelect = ValueCallbackLambdas(28, onChange)
                                _composer.updateRememberedValue(onSelect)
                            }
                            InfoComposables.selectionRow(
                                title, null, style, onClick as () -> Any?, options, onSelect as (Any?) -> Any?, null, _composer, 0, 66,
                            )
                        } else {
                            _composer.skipToGroupEnd()
                        }
                        Unit
                    },
                    currentComposer
                )
                // hostContent and content wrap lambda objects that carry state, or header plus
                // onChange; each integer key identifies its composable lambda across
                // recompositions.
                val hostContent = ComposableLambdas.composableLambda(
                    -1290781834,
                    ListItemLambda(state, 16),
                    currentComposer
                )
                val content = ComposableLambdas.composableLambda(
                    -1206724467,
                    SheetBodyLambda(header, onChange, 1),
                    currentComposer
                )
                val defaultModifier = ModifierCompanion.INSTANCE

                ScaffoldLayout.scaffold(
                    defaultModifier,
                    topBarContent,
                    null,
                    hostContent,
                    null,
                    0,
                    0L,
                    0L,
                    unconsumedInsets,
                    content,
                    currentComposer,
                    805309494,
                    244
                )
                usedModifier = defaultModifier
            } else {
                // On skip the earlier output stays in place and the caller's modifier, not the
                // companion modifier, is kept for the restart lambda.
                currentComposer.skipToGroupEnd()
                usedModifier = modifier
            }
            // endRestartGroup returns a scope only when this call can be recomposed on its own;
            // updateScope stores a lambda that reruns this function with the same arguments and
            // the original changed value.
            val scope = currentComposer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RestartLambdas(header, state, onChange, usedModifier, changed, 17))
            }
        }

        /**
         * Shows a padded box holding either a 32-high full-width placeholder while showLoading is
         * true, or a two-option row whose selection is selectedIndex and whose callback forwards
         * every index except -1 to onSelect.
         */
        @JvmStatic
        fun ChoiceSelector(
            showLoading: Boolean,
            selectedIndex: Int,
            onSelect: (Any) -> Unit,
            modifier: ComposeModifier?,
            composer: Composer?,
            changed: Int
        ) {
            val currentComposer = composer as ComposeComposer
            currentComposer.startRestartGroup(-935793307)

            // Unlike SideSheetContent, all four slots are always compared here. showLoading,
            // selectedIndex, onSelect and modifier give 4/2, 32/16, 256/128 and 2048/1024, and the
            // caller's changed bits are ORed on top.
            val modifierParam = changed or
                (if (currentComposer.changed(showLoading)) 4 else 2) or
                (if (currentComposer.changed(selectedIndex)) 32 else 16) or
                (if (currentComposer.changedInstance(onSelect)) 256 else 128) or
                (if (currentComposer.changed(modifier)) 2048 else 1024)

            // Same skip test as SideSheetContent: the masked value 1170 means every slot reads
            // same and bit 0 is clear.
            if (((modifierParam and 0x493) != 1170 || !currentComposer.skipping)) {
                val styleRules = ThemeDefaults.LocalSpacing
                // The cast result is dropped; the read still makes this scope depend on
                // ThemeDefaults.LocalSpacing.
                currentComposer.consume(styleRules) as AppSpacing
                val paddedModifier = DebugClickCounter.padding(modifier, 16.0f, 0.0f, 2)
                val measurePolicy = BoxPolicies.rememberMeasurePolicy(AlignmentDefaults.BOX_ALIGNMENT, false)
                val keyHash = currentComposer.compoundKeyHash.hashCode()
                val localMap = currentComposer.currentCompositionLocalMap
                val materializedModifier = ComposeNodeUtils.materializeModifier(currentComposer, paddedModifier)
                // On first composition (inserting) a new layout node is created; on later passes
                // the existing one is reused. The set calls that follow update its measure policy,
                // composition locals, key hash and modifier, and endNode closes it after the
                // children.
                currentComposer.startReusableNode()
                if (currentComposer.inserting) {
                    currentComposer.createNode(androidx.compose.ui.node.b.S)
                } else {
                    currentComposer.useNode()
                }
                NodeUpdater.set(currentComposer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(currentComposer, localMap, NodeSetters.SET_LOCAL_MAP)
                NodeUpdater.set(currentComposer, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.updateKeyHash(currentComposer)
                NodeUpdater.set(currentComposer, materializedModifier, NodeSetters.SET_MODIFIER)
                // Each branch sits in its own replace group with a distinct key, so toggling
                // showLoading swaps the whole group instead of matching slots across unrelated
                // content.
                if (showLoading) {
                    currentComposer.startReplaceGroup(-567600243)
                    currentComposer.consume(styleRules) as AppSpacing
                    // The placeholder modifier is built inside out: padding, height 32, full width
                    // at fraction 1.0, then decoration with the theme's placeholderColor.
                    UriParameterUtils.placeholder(
                        ModifierStyling.decorate(
                            SizeModifiers.fillMaxWidth(
                                SizeModifiers.height(
                                    DebugClickCounter.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 1),
                                    32.0f
                                ),
                                1.0f
                            ),
                            (currentComposer.consume(ThemeDefaults.LocalColors) as ThemeColors).placeholderColor
                        ),
                        0L,
                        currentComposer,
                        0,
                        2
                    )
                    currentComposer.endReplaceGroup()
                } else {
                    currentComposer.startReplaceGroup(-567311168)
                    val options = com.uber.rxdogtag.r.N(
                        arrayOf(
                            UiHelpers.getStringResource(currentComposer, 2131953273),
                            UiHelpers.getStringResource(currentComposer, 2131953282)
                        )
                    )
                    // The remembered callback is rebuilt when onSelect changed or nothing is remembered yet.
                    val onSelectChanged = (modifierParam and 0x380) == 256
                    // Bits 7-9 hold onSelect's slot, and only the value 256 counts as changed; 128
                    // (same) or a value set by the caller keeps the stored lambda unless the slot
                    // is still empty.
                    var onSelectIndex = currentComposer.rememberedValue()
                    if (onSelectChanged || onSelectIndex === ComposerSentinel.EMPTY) {
                        onSelectIndex = { index: Int ->
                            if (index != -1) {
                                onSelect(index)
                            }
                            Unit
                        }
                        currentComposer.updateRememberedValue(onSelectIndex)
                    }
                    // modifierParam and 0x70 hands selectedIndex's slot (bits 4-6) through in
                    // place, matching its position as OptionRow's second argument.
                    @Suppress("UNCHECKED_CAST")
                    ViewVisibility.OptionRow(
                        options,
                        selectedIndex,
                        onSelectIndex as (Int) -> Unit,
                        null,
                        null,
                        false,
                        currentComposer,
                        modifierParam and 0x70,
                        56
                    )
                    currentComposer.endReplaceGroup()
                }
                // Closes the node opened by startReusableNode; it runs after either showLoading
                // branch.
                currentComposer.endNode()
            } else {
                currentComposer.skipToGroupEnd()
            }
            val scope = currentComposer.endRestartGroup()
            if (scope != null) {
                // The restart lambda receives the original changed, not modifierParam, so a rerun
                // compares every slot again.
                scope.updateScope(ChoiceSelectorRestart(showLoading, selectedIndex, onSelect, modifier, changed))
            }
        }

        /**
         * Lays out a column in a fixed order. An image from iconRes at size 170 comes first, then
         * the label and the annotated text. After them come an action button when both title and
         * onAction are present, the subtitle text when present, and trailingContent when present.
         * The last four parameters become null when their bit in defaults is set.
         */
        @JvmStatic
        fun LabeledTextField(
            label: String,
            annotatedText: AnnotatedText?,
            iconRes: Int,
            modifier: ComposeModifier?,
            subtitle: String?,
            title: String?,
            onAction: (() -> Unit)?,
            trailingContent: ((Composer?, Int) -> Unit)?,
            composer: Composer?,
            changed: Int,
            defaults: Int
        ) {
            val currentComposer = composer as ComposeComposer
            currentComposer.startRestartGroup(207571347)

            // Slots follow the same 3-bit scheme: label bits 1-3, annotatedText 4-6, iconRes 7-9,
            // modifier 10-12, subtitle 13-15, title 16-18, onAction 19-21, trailingContent 22-24.
            // A slot is compared only when the caller passed 0 in it.
            var modifierParam = if ((changed and 6) == 0) {
                (if (currentComposer.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                modifierParam = modifierParam or (if (currentComposer.changed(annotatedText)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                modifierParam = modifierParam or (if (currentComposer.changed(iconRes)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                modifierParam = modifierParam or (if (currentComposer.changed(modifier)) 2048 else 1024)
            }
            // Bits 0x10, 0x20, 0x40 and 0x80 of defaults mark subtitle, title, onAction and
            // trailingContent as omitted. An omitted parameter's slot gets both of its bits, e.g.
            // 0x6000 for subtitle, which counts as same without a compare.
            val subtitleDefault = defaults and 0x10
            var bodyText = subtitle
            if (subtitleDefault != 0) {
                modifierParam = modifierParam or 0x6000
            } else if ((changed and 0x6000) == 0) {
                modifierParam = modifierParam or (if (currentComposer.changed(subtitle)) 16384 else 8192)
            }
            val titleDefault = defaults and 0x20
            var actionTitle = title
            if (titleDefault != 0) {
                modifierParam = modifierParam or 0x30000
            } else if ((changed and 0x30000) == 0) {
                modifierParam = modifierParam or (if (currentComposer.changed(title)) 131072 else 65536)
            }
            val actionDefault = defaults and 0x40
            if (actionDefault != 0) {
                modifierParam = modifierParam or 0x180000
            } else if ((changed and 0x180000) == 0) {
                modifierParam = modifierParam or (if (currentComposer.changedInstance(onAction)) 1048576 else 524288)
            }
            val contentDefault = defaults and 0x80
            var content = trailingContent
            if (contentDefault != 0) {
                modifierParam = modifierParam or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                modifierParam = modifierParam or (if (currentComposer.changedInstance(trailingContent)) 8388608 else 4194304)
            }

            // The body is skipped only when the flags masked with 0x492493 equal 4793490
            // (0x492492), meaning all eight slots read same and bit 0 is clear.
            val onEditClick: (() -> Unit)?
            if (((modifierParam and 0x492493) != 4793490 || !currentComposer.skipping)) {
                // Defaults are applied only when the body runs; on the skip path the raw arguments
                // are kept and passed to the restart lambda.
                if (subtitleDefault != 0) {
                    bodyText = null
                }
                if (titleDefault != 0) {
                    actionTitle = null
                }
                onEditClick = if (actionDefault != 0) null else onAction
                if (contentDefault != 0) {
                    content = null
                }

                val measurePolicy = BoxLayoutFactory.measurePolicy(
                    Arrangements.DEFAULT_VERTICAL,
                    AlignmentDefaults.COLUMN_ALIGNMENT,
                    currentComposer,
                    54
                )
                val keyHash = currentComposer.compoundKeyHash.hashCode()
                val localMap = currentComposer.currentCompositionLocalMap
                val materializedModifier = ComposeNodeUtils.materializeModifier(currentComposer, modifier)
                // Same create-or-reuse node sequence as ChoiceSelector, here with a column measure
                // policy built from Arrangements.DEFAULT_VERTICAL and
                // AlignmentDefaults.COLUMN_ALIGNMENT.
                currentComposer.startReusableNode()
                if (currentComposer.inserting) {
                    currentComposer.createNode(androidx.compose.ui.node.b.S)
                } else {
                    currentComposer.useNode()
                }
                NodeUpdater.set(currentComposer, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                NodeUpdater.set(currentComposer, localMap, NodeSetters.SET_LOCAL_MAP)
                NodeUpdater.set(currentComposer, keyHash, NodeSetters.SET_KEY_HASH)
                NodeUpdater.updateKeyHash(currentComposer)
                NodeUpdater.set(currentComposer, materializedModifier, NodeSetters.SET_MODIFIER)

                // Shifting right by 3 moves each slot down one position. iconRes's bits 7-9 land
                // in 0x70, which is ORed with 6 for painterResource, and annotatedText's bits 4-6
                // land in 0xe for annotatedText.
                val shiftedParam = modifierParam shr 3
                UseCaseEvent.image(
                    PainterResources.painterResource(iconRes, (shiftedParam and 0x70) or 6, currentComposer),
                    SizeModifiers.size(ModifierCompanion.INSTANCE, 170.0f),
                    currentComposer,
                    432
                )
                SerialKind.spacer(null, currentComposer, 0)
                val overlayStyle = LoadingOverlayKt.LocalOverlayStyle
                val labelColor = (currentComposer.consume(overlayStyle) as AppTheme2).palette.textPrimary
                val labelAlign = TextAlignUtils(3)
                val typography = ThemeDefaults.LocalTypography
                // label's slot goes through in place via modifierParam and 0xe, since label is the
                // first argument of text.
                TextLabel.text(
                    label,
                    null,
                    labelColor,
                    0L,
                    null,
                    0L,
                    labelAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (currentComposer.consume(typography) as AppTypography).titleMediumProminent,
                    currentComposer,
                    modifierParam and 0xe,
                    0,
                    130042
                )
                SerialKind.compactSpacer(null, currentComposer, 0, 1)
                TextLabel.annotatedText(
                    annotatedText,
                    null,
                    (currentComposer.consume(overlayStyle) as AppTheme2).palette.textSecondary,
                    0L,
                    0L,
                    TextAlignUtils(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    (currentComposer.consume(typography) as AppTypography).bodyMedium,
                    currentComposer,
                    shiftedParam and 0xe,
                    0,
                    261114
                )
                // The button needs both a title and a callback; if either is null, including
                // through defaults, the empty group is used instead.
                if (actionTitle != null && onEditClick != null) {
                    currentComposer.startReplaceGroup(171604320)
                    SerialKind.spacer(null, currentComposer, 0)
                    // (shr 18) and 0xe brings onAction's slot (bits 19-21) to bits 1-3, and (shr
                    // 12) and 0x70 brings title's slot (bits 16-18) to bits 4-6.
                    SellerCardViews.actionButton(
                        ((modifierParam shr 18) and 0xe) or ((modifierParam shr 12) and 0x70),
                        28,
                        currentComposer,
                        null,
                        null,
                        actionTitle,
                        onEditClick,
                        false
                    )
                    currentComposer.endReplaceGroup()
                } else {
                    // Empty replace groups with their own keys keep the group sequence stable when
                    // a section switches between shown and hidden.
                    currentComposer.startReplaceGroup(171751353)
                    currentComposer.endReplaceGroup()
                }
                if (bodyText != null) {
                    currentComposer.startReplaceGroup(171797853)
                    SerialKind.spacer(null, currentComposer, 0)
                    // (modifierParam shr 12) and 0xe passes subtitle's slot, bits 13-15, as the
                    // first-argument slot of text.
                    TextLabel.text(
                        bodyText,
                        null,
                        (currentComposer.consume(overlayStyle) as AppTheme2).palette.textSecondary,
                        0L,
                        null,
                        0L,
                        TextAlignUtils(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (currentComposer.consume(typography) as AppTypography).bodyMedium,
                        currentComposer,
                        (modifierParam shr 12) and 0xe,
                        0,
                        130042
                    )
                    currentComposer.endReplaceGroup()
                } else {
                    currentComposer.startReplaceGroup(172070777)
                    currentComposer.endReplaceGroup()
                }
                if (content != null) {
                    currentComposer.startReplaceGroup(172102211)
                    SerialKind.spacer(null, currentComposer, 0)
                    // (shr 21) and 0xe hands trailingContent's slot, bits 22-24, to the content
                    // lambda as its flags.
                    content.invoke(currentComposer, (modifierParam shr 21) and 0xe)
                    currentComposer.endReplaceGroup()
                } else {
                    currentComposer.startReplaceGroup(172154105)
                    currentComposer.endReplaceGroup()
                }
                currentComposer.endNode()
            } else {
                currentComposer.skipToGroupEnd()
                // On the skip path onEditClick takes onAction unchanged, and bodyText, actionTitle
                // and content still hold the raw arguments, so the restart lambda sees what the
                // caller passed.
                onEditClick = onAction
            }
            val scope = currentComposer.endRestartGroup()
            if (scope != null) {
                // changed and defaults are passed through unchanged, so a restart applies the same
                // defaults again.
                scope.updateScope(LabeledTextFieldRestart(
                    label,
                    annotatedText,
                    iconRes,
                    modifier,
                    bodyText,
                    actionTitle,
                    onEditClick,
                    content,
                    changed,
                    defaults
                ))
            }
        }

        /** Area of the triangle given as x0, y0, x1, y1, x2, y2; 0 for fewer than six values. */
        @JvmStatic
        fun triangleArea(floatArray: FloatArray): Float {
            // Only the first six values are read; any extra values are ignored.
            if (floatArray.size < 6) {
                return 0.0f
            }
            // Shoelace formula: half of x0*y1 + x1*y2 + x2*y0 - x1*y0 - x2*y1 - x0*y2. Example
            // (0,0),(4,0),(0,3): the only nonzero term is x1*y2 = 12, giving 6.
            val area = (floatArray[1] * floatArray[4] +
                floatArray[0] * floatArray[3] +
                floatArray[2] * floatArray[5] -
                floatArray[3] * floatArray[4] -
                floatArray[1] * floatArray[2] -
                floatArray[5] * floatArray[0]) * 0.5f
            // Clockwise input gives a negative sum; dropping the sign makes the result independent
            // of vertex order.
            return if (area < 0.0f) -area else area
        }

        /**
         * Maps [index] through [mapping] and packs the result with its wedge affinity;
         * -1 packs [anchorIndex] instead.
         */
        @JvmStatic
        fun mapTransformedIndex(
            index: Int,
            anchorIndex: Int,
            mapping: androidx.compose.foundation.text.input.internal.j
        ): Long {
            // -1 returns before any mapping: anchorIndex goes in the high 32 bits and the low 32
            // bits are all ones, e.g. anchorIndex 3 gives 0x00000003FFFFFFFF.
            if (index == -1) {
                return (anchorIndex.toLong() shl 32) or 0xffffffffL
            }
            // isRtl is true only when index lies after anchorIndex, e.g. index 5 with anchor 3; it
            // chooses between Start and End affinity below.
            val isRtl = index > anchorIndex
            val mappedRange = mapping.g(index)
            val roundTripRange = mapping.i(mappedRange)
            // The two collapsed tests pick the case: both collapsed is Untransformed, neither is
            // Replacement, only roundTripRange wide is Insertion, and only mappedRange wide is
            // Deletion.
            val indexTransformationType = when {
                PackedRange.isCollapsed(mappedRange) && PackedRange.isCollapsed(roundTripRange) -> IndexTransformationType.Untransformed
                !PackedRange.isCollapsed(mappedRange) && !PackedRange.isCollapsed(roundTripRange) -> IndexTransformationType.Replacement
                PackedRange.isCollapsed(mappedRange) && !PackedRange.isCollapsed(roundTripRange) -> IndexTransformationType.Insertion
                else -> IndexTransformationType.Deletion
            }
            return when (indexTransformationType) {
                IndexTransformationType.Untransformed -> ComposeNodeUtils.toWedgeOffset(
                    index,
                    if (isRtl) WedgeAffinity.Start else WedgeAffinity.End
                )
                // Deletion puts index in the high half with an all-ones low half, the same shape
                // as the -1 case.
                IndexTransformationType.Deletion -> (index.toLong() shl 32) or 0xffffffffL
                // Replacement snaps to one end of roundTripRange: the low half with Start when
                // isRtl, otherwise the high half with End.
                IndexTransformationType.Replacement -> if (isRtl) {
                    ComposeNodeUtils.toWedgeOffset((roundTripRange and 0xffffffffL).toInt(), WedgeAffinity.Start)
                } else {
                    ComposeNodeUtils.toWedgeOffset((roundTripRange shr 32).toInt(), WedgeAffinity.End)
                }
                // Insertion keeps index when it already equals the matching end of roundTripRange
                // (the high half when isRtl, the low half otherwise), with Start or End
                // respectively. Otherwise it moves to the other end with the other affinity.
                IndexTransformationType.Insertion -> if (isRtl) {
                    if (index == (roundTripRange shr 32).toInt()) {
                        ComposeNodeUtils.toWedgeOffset(index, WedgeAffinity.Start)
                    } else {
                        ComposeNodeUtils.toWedgeOffset((roundTripRange and 0xffffffffL).toInt(), WedgeAffinity.End)
                    }
                } else if (index == (roundTripRange and 0xffffffffL).toInt()) {
                    ComposeNodeUtils.toWedgeOffset(index, WedgeAffinity.End)
                } else {
                    ComposeNodeUtils.toWedgeOffset((roundTripRange shr 32).toInt(), WedgeAffinity.Start)
                }
            }
        }

        /**
         * Returns the element type of a Collection type, or Object when it has no
         * type argument.
         */
        @JvmStatic
        fun getCollectionElementType(type: Type?): Type? {
            return if (Collection::class.java.isAssignableFrom(Collection::class.java)) {
                // type is resolved against Collection into its Collection supertype, and a
                // wildcard result is then replaced by its first upper bound.
                val collectionSuperType =
                    TypeResolver.resolveGenericSupertype(
                        type,
                        Collection::class.java,
                        Collection::class.java
                    )
                val typeEvaluatorInstance =
                    TypeResolver.resolveSupertype(
                        type,
                        Collection::class.java,
                        collectionSuperType,
                        LinkedHashSet<Any?>()
                    )
                val evalType = if (typeEvaluatorInstance is WildcardType) {
                    typeEvaluatorInstance.upperBounds[0]
                } else typeEvaluatorInstance
                // A parameterized result yields its first type argument, e.g. a resolved
                // Collection<String> gives String; any result that is not a ParameterizedType
                // gives Object.
                if (evalType is ParameterizedType) {
                    (evalType as ParameterizedType).actualTypeArguments[0]
                } else {
                    Any::class.java
                }
            } else {
                ErrorReporter2.report()
                null
            }
        }

        @JvmStatic
        fun typesEqual(type1: Type?, type2: Type?): Boolean {
            // The identity check covers two nulls and the same instance; a null paired with a
            // non-null matches no branch and ends false.
            if (type1 === type2) {
                return true
            } else if (type1 is Class<*>) {
                // A Class and a GenericArrayType match through their component types; a non-array
                // Class has no component type, so that pairing yields false.
                return if (type2 is GenericArrayType) {
                    typesEqual((type1).getComponentType(), (type2).getGenericComponentType())
                } else type1 == type2
            } else if (type1 is ParameterizedType) {
                if (type2 !is ParameterizedType) {
                    return false
                }
                // Arguments come from typeArguments for ParameterizedTypeImpl and from
                // actualTypeArguments otherwise. They are compared with Arrays.equals, so each
                // argument pair uses its own equals rather than typesEqual.
                val args1: Array<Type> = when (type1) {
                    is ParameterizedTypeImpl -> (type1).typeArguments
                    else -> (type1).actualTypeArguments
                }
                val args2: Array<Type> = when (type2) {
                    is ParameterizedTypeImpl -> (type2).typeArguments
                    else -> (type2).actualTypeArguments
                }
                // Owner types are compared recursively, so two null owners count as equal through
                // the identity check.
                return typesEqual((type1).ownerType, (type2).ownerType)
                    && (type1).rawType == (type2).rawType
                    && Arrays.equals(args1, args2)
            } else if (type1 is GenericArrayType) {
                // With a Class on the right, the arguments are swapped so that the same
                // component-type rule as the Class branch applies.
                if (type2 is Class<*>) {
                    return typesEqual((type2).getComponentType(), (type1).getGenericComponentType())
                }
                return if ((type2 !is GenericArrayType)) false else typesEqual((type1).getGenericComponentType(), (type2).getGenericComponentType())
            } else if (type1 is WildcardType) {
                if (type2 !is WildcardType) {
                    return false
                }
                // Wildcards must match both bound arrays element by element and in the same order.
                return Arrays.equals((type1).getUpperBounds(), (type2).getUpperBounds())
                    && Arrays.equals((type1).getLowerBounds(), (type2).getLowerBounds())
            } else if (type1 is TypeVariable<*>) {
                if (type2 !is TypeVariable<*>) {
                    return false
                }
                // Type variables match only when they share the same generic declaration instance
                // and the same name.
                return (type1).getGenericDeclaration() === (type2).getGenericDeclaration()
                    && (type1).getName() == (type2).getName()
            } else {
                return false
            }
        }

        @JvmStatic
        fun getRawClass(type: Type?): Class<*> {
            return if (type is Class<*>) {
                type
            } else if (type is ParameterizedType) {
                ((type).getRawType() as Class<*>)
            } else if (type is GenericArrayType) {
                // The array class comes from creating a zero-length array of the component's raw
                // class, e.g. List<String>[] gives the class of List[].
                java.lang.reflect.Array.newInstance(getRawClass((type).getGenericComponentType()), 0).javaClass
            } else if (type is TypeVariable<*>) {
                // A type variable becomes Object here, whatever its bounds.
                Any::class.java
            } else if (type is WildcardType) {
                // A wildcard uses its first upper bound, so ? extends Number gives Number and ?
                // super Integer gives Object.
                getRawClass((type).getUpperBounds()[0])
            } else {
                // null and any other Type implementation throw, with a message naming the value
                // and its class, or null.
                throw IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but " + "<" + type + "> is of type " + (if (type == null) "null" else type.javaClass.getName()))
            }
        }

        @JvmStatic
        fun newParameterizedType(cls: Class<*>, vararg args: Type): ParameterizedTypeImpl {
            // At least one type argument is required, and the owner type is always null.
            if (args.size == 0) {
                throw IllegalArgumentException("Missing type arguments for " + cls)
            }
            return ParameterizedTypeImpl(null, cls, *args)
        }

        /**
         * Re-dispatches [continuation] so that other work can run first. Returns
         * [COROUTINE_SUSPENDED] when the continuation was handed to a dispatcher,
         * otherwise [Unit].
         */
        @JvmStatic
        fun yieldCoroutine(continuation: ContinuationImpl): Any? {
            val context = continuation.context
            kotlinx.coroutines.a.i(context)
            val intercepted = kotlin.math.a.y(continuation)
            // Only a DispatchedTaskContinuation can be re-dispatched; any other continuation
            // returns Unit at once, so the caller goes on without suspending.
            val dispatched = if (intercepted is DispatchedTaskContinuation) intercepted else null
            val result: Any?
            if (dispatched != null) {
                val dispatcher: CoroutineDispatcher = dispatched.dispatcher
                // When the dispatcher needs a dispatch, state is set to Unit and resumeMode to 1
                // before handing the continuation over, and the caller suspends until the
                // dispatcher runs it.
                if (DispatchChecks.isDispatchNeeded(dispatcher, context)) {
                    dispatched.state = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(context, dispatched)
                    result = COROUTINE_SUSPENDED
                } else {
                    // Otherwise the dispatch carries a YieldContext. Only a dispatcher that sets
                    // dispatcherWasUnconfined on it leads to inline handling; any other leaves the
                    // continuation dispatched and returns COROUTINE_SUSPENDED.
                    val yieldContext = YieldContext(YieldContext.KEY)
                    val yieldingContext = context.plus(yieldContext)
                    dispatched.state = Unit
                    dispatched.resumeMode = 1
                    dispatcher.dispatch(yieldingContext, dispatched)
                    if (yieldContext.dispatcherWasUnconfined) {
                        val eventLoop = EventLoopHolder.currentEventLoop()
                        val queue = eventLoop.unconfinedQueue
                        // With no unconfined queue, or an empty one, nothing else is waiting, so
                        // Unit is returned and the coroutine continues.
                        if (if (queue != null) queue.isEmpty() else true) {
                            result = Unit
                        } else if (eventLoop.useCount >= 4294967296L) {
                            dispatched.state = Unit
                            dispatched.resumeMode = 1
                            eventLoop.dispatchUnconfined(dispatched)
                            result = COROUTINE_SUSPENDED
                        } else {
                            // Inline path: the use count is raised, the continuation runs, then
                            // queued unconfined events are processed until processUnconfinedEvent
                            // returns false.
                            eventLoop.incrementUseCount(true)
                            try {
                                dispatched.run()
                                while (eventLoop.processUnconfinedEvent()) {
                                }
                            } catch (e: Throwable) {
                                // A failure goes to handleFatalException. If that throws too, the
                                // count is lowered before rethrowing; otherwise control falls to
                                // the decrement below, so every path lowers the count exactly
                                // once.
                                try {
                                    dispatched.handleFatalException(e)
                                } catch (inner: Throwable) {
                                    eventLoop.decrementUseCount(true)
                                    throw inner
                                }
                            }
                            eventLoop.decrementUseCount(true)
                            result = Unit
                        }
                    } else {
                        result = COROUTINE_SUSPENDED
                    }
                }
            } else {
                result = Unit
            }
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        /** Builds a log task for the given record and runs it on [executor]. */
        @JvmStatic
        fun logWithExecutor(
            level: Level?,
            executor: Executor,
            exception: Exception?,
            message: String?,
            vararg args: Any?
        ) {
            val logRecord = LogRecordBuilder(level, exception, message, args, 13, false)
            val logFlags = LogConfig.FLAGS
            val measurementContext = MeasurementContexts.current()
            val holder = Ref.ObjectRef<Any?>()
            // The record, the current measurement context and an empty ObjectRef go to
            // LogController, and the executor decides when and on which thread it runs; this
            // method returns without waiting for it.
            executor.execute(LogController(holder, measurementContext, logRecord, 23, 0.toByte()))
        }
    }
}
