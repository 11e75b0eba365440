/*
 * Packs twenty-four four-argument bodies into one class, chosen by caseIndex, with any index above
 * 22 or below 0 falling to the else branch. Cases 0 to 10 are Compose item lambdas taking a layout
 * scope, an index, a composer and change flags; each tests the flags, then either emits skeleton
 * rows, boxes, labels or delegated content, or skips to the end of its group. Case 11 forwards its
 * arguments to a function in Compose's text selection package, and case 12 repacks its arguments
 * into a Triple. Cases 13 to 22 and the else branch are window-inset callbacks that add system
 * insets to a view's initial padding or initial margins. No state is kept between calls; every
 * value comes from the arguments or from shared objects read at the start of invoke.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.runtime.Composer
import com.welredor.android.event.TransitionEventPublishingState
import kotlin.Pair
import kotlin.Triple

// Several four-argument lambdas share this class; caseIndex selects which body runs.
class SwitchingComposeLambda(val caseIndex: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Casts p1 to p4 to the types the chosen case expects, so arguments shaped for a different
     * case throw ClassCastException; every branch returns, the Compose and padding cases with
     * Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Result holder for the three margin cases; it becomes Unit only after the layout params
        // have been written back.
        var modifier1: Unit? = null
        // These three are read before the switch whatever the case; the arrangement is used only
        // by cases 1 and 6, and the node factory by cases 0, 1, 2 and 6.
        val instance = RenderDefaults.horizontalArrangement
        val nodeFactory = androidx.compose.ui.node.b.S
        val instanceModifierCompanion = ModifierCompanion
        when (caseIndex) {
            0 -> {
                val scope = p1 as LayoutScope
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // The composer must also be a CompositionComposer, otherwise this cast throws
                // before anything is emitted.
                val view = composer as CompositionComposer
                // When bits 0x30 are zero the flags say nothing about index, so the composer is
                // asked and 32 or 16 is ORed in; for example flags 0 with a changed index become
                // 32.
                if (changed and 0x30 == 0) {
                    changed = changed or (if (view.changed(index)) 32 else 16)
                }
                // The second argument is false only when the masked flags equal 0x90, meaning bits
                // 0x80 and 0x10 set and 0x1 clear; with flags 32 the mask gives 0, so it is true.
                if (view.shouldExecute(changed and 0x1, (changed and 0x91) != 0x90)) {
                    // Every image row fills the width and is 400 tall, whatever the index.
                    val modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(instanceModifierCompanion, 1f), 400f)
                    // Even and odd rows use different background colors
                    val color =
                        if (index % 2 == 0) {
                            // Each parity branch sits in its own replace group with its own key,
                            // so an item whose parity changes on recomposition gets its group
                            // replaced; index 2 takes backgroundPrimary, index 3
                            // backgroundSecondary.
                            view.startReplaceGroup(1440915760)
                            val rowColor = view.consume(ColorSchemeLocalKey).colors.backgroundPrimary
                            view.endReplaceableGroup(false)
                            rowColor
                        } else {
                            view.startReplaceGroup(1441022958)
                            val rowColor = view.consume(ColorSchemeLocalKey).colors.backgroundSecondary
                            view.endReplaceableGroup(false)
                            rowColor
                        }
                    // The background uses the color picked above and the shared default shape,
                    // applied on top of the sized modifier.
                    val modifier2 = Camera3AUtils.background(modifier, color, CoroutineUtils.defaultShape)
                    val measurePolicy = BoxMeasure.measurePolicy(AlignmentDefaults.imageBoxAlignment, false)
                    val rememberCompositeKeyHash = view.compositeKeyHash.hashCode()
                    val currentCompositionLocalMap = view.currentCompositionLocalMap()
                    val materialize = ComposeNodeUtils.materialize(view, modifier2)
                    // On first composition (inserting) a node is created from the node factory; on
                    // recomposition the node already at this position is reused.
                    view.startReusableNode()
                    if (view.inserting) {
                        view.createNode(nodeFactory)
                    } else {
                        view.useNode()
                    }
                    // Measure policy, composition locals and key hash are set before syncNode and
                    // the modifier after it; the row and box blocks further down keep the same
                    // order.
                    ComposeNodeUpdater.set(view, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeNodeUpdater.set(view, currentCompositionLocalMap, NodeSetters.setCompositionLocalMap)
                    ComposeNodeUpdater.set(view, rememberCompositeKeyHash, NodeSetters.setCompositeKeyHash)
                    ComposeNodeUpdater.syncNode(view)
                    ComposeNodeUpdater.set(view, materialize, NodeSetters.setModifier)
                    // Labels count from one: index 0 is shown as Image 1, index 3 as Image 4.
                    val label = StringFormatter.prefixed(index + 1, "Image ")
                    val textStyle = view.consume(ThemeLocals.typography).body
                    TextLabel.render(label, null, view.consume(ColorSchemeLocalKey).colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, view, 0, 0, 131066)
                    // Closes the node opened by startReusableNode above.
                    view.endReplaceableGroup(true)
                } else {
                    // When skipping, the composer jumps past this group so the row emitted earlier
                    // stays as it was.
                    view.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val i4 = p1 as LayoutScope
                // The index is cast only to check its type; this body does not use it, so only
                // bits 0x80 and 0x1 matter below.
                p2 as Int
                val composer = p3 as Composer
                val i5 = p4 as Int
                val view = composer as CompositionComposer
                // The second argument is false only when the masked flags equal 0x80, for example
                // 0x80 or 0x82; flags 0 or 0x81 give true.
                if (view.shouldExecute(i5 and 0x1, (i5 and 0x81) != 0x80)) {
                    // Skeleton list row: full width, 52 tall, 32 horizontal padding, laid out with
                    // the arrangement and vertical alignment read before the switch.
                    val modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(instanceModifierCompanion, 1f), 52f)
                    view.consume(ThemeLocals.spacing)
                    val modifier2 = PaddingFactory.symmetricPadding(modifier, 32f, 0f, 2)
                    // The value returned here is set as the row node's measure policy below.
                    val str = ImagePainters.rowMeasurePolicy(instance, AlignmentDefaults.rowVerticalAlignment, view, 48)
                    val rememberCompositeKeyHash = view.compositeKeyHash.hashCode()
                    val currentCompositionLocalMap = view.currentCompositionLocalMap()
                    val materialize = ComposeNodeUtils.materialize(view, modifier2)
                    view.startReusableNode()
                    if (view.inserting) {
                        view.createNode(nodeFactory)
                    } else {
                        view.useNode()
                    }
                    ComposeNodeUpdater.set(view, str, NodeSetters.setMeasurePolicy)
                    ComposeNodeUpdater.set(view, currentCompositionLocalMap, NodeSetters.setCompositionLocalMap)
                    ComposeNodeUpdater.set(view, rememberCompositeKeyHash, NodeSetters.setCompositeKeyHash)
                    ComposeNodeUpdater.syncNode(view)
                    // Its result, built with weight 1f, is materialized below as the modifier of
                    // the inner box.
                    val weightedModifier = RowNodeHelpers.weighted(view, materialize, NodeSetters.setModifier, 1f, true)
                    val boxPolicy = BoxMeasure.measurePolicy(AlignmentDefaults.placeholderBoxAlignment, false)
                    val boxKeyHash = view.compositeKeyHash.hashCode()
                    val boxLocalMap = view.currentCompositionLocalMap()
                    val boxModifier = ComposeNodeUtils.materialize(view, weightedModifier)
                    // Second node, nested inside the row: a box that holds the text-line
                    // placeholder.
                    view.startReusableNode()
                    if (view.inserting) {
                        view.createNode(nodeFactory)
                    } else {
                        view.useNode()
                    }
                    ComposeNodeUpdater.set(view, boxPolicy, NodeSetters.setMeasurePolicy)
                    ComposeNodeUpdater.set(view, boxLocalMap, NodeSetters.setCompositionLocalMap)
                    // The box's key hash goes through KeyHashHelpers instead of the
                    // set-then-syncNode steps used for the row.
                    KeyHashHelpers.setKeyHash(boxKeyHash, view, NodeSetters.setCompositeKeyHash, view)
                    ComposeNodeUpdater.set(view, boxModifier, NodeSetters.setModifier)
                    // Placeholder line at 0.6 of the full width and 24 tall, clipped to the
                    // theme's rounded shape.
                    val lineModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(instanceModifierCompanion, 0.6f), 24f)
                    val shapesLocal = ThemeLocals.shapes
                    BorderSpec.placeholder(ClipModifiers.clip(lineModifier, view.consume(shapesLocal).rounded), 0L, view, 0, 2)
                    // This end closes the inner box, so the square placeholder after it is a
                    // sibling in the row, and the next end closes the row itself.
                    view.endReplaceableGroup(true)
                    BorderSpec.placeholder(ClipModifiers.clip(SizeModifiers.squareSize(instanceModifierCompanion, 24f), view.consume(shapesLocal).rounded), 0L, view, 0, 2)
                    view.endReplaceableGroup(true)
                } else {
                    view.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val scope = p1 as LayoutScope
                // As in case 1 the index is only type-checked, and skipping depends on bits 0x80
                // and 0x1 alone.
                p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                val view = composer as CompositionComposer
                if (view.shouldExecute(changed and 0x1, (changed and 0x81) != 0x80)) {
                    // Header skeleton: heightIn with 0 and 52, then 16 horizontal padding,
                    // wrapping a box that holds one rounded 150 by 20 placeholder.
                    val modifier = SizeModifiers.heightIn(instanceModifierCompanion, 0f, 52f, 1)
                    view.consume(ThemeLocals.spacing)
                    val modifier2 = PaddingFactory.symmetricPadding(modifier, 16f, 0f, 2)
                    val measurePolicy = BoxMeasure.measurePolicy(AlignmentDefaults.headerBoxAlignment, false)
                    val rememberCompositeKeyHash = view.compositeKeyHash.hashCode()
                    val currentCompositionLocalMap = view.currentCompositionLocalMap()
                    val materialize = ComposeNodeUtils.materialize(view, modifier2)
                    view.startReusableNode()
                    if (view.inserting) {
                        view.createNode(nodeFactory)
                    } else {
                        view.useNode()
                    }
                    ComposeNodeUpdater.set(view, measurePolicy, NodeSetters.setMeasurePolicy)
                    ComposeNodeUpdater.set(view, currentCompositionLocalMap, NodeSetters.setCompositionLocalMap)
                    ComposeNodeUpdater.set(view, rememberCompositeKeyHash, NodeSetters.setCompositeKeyHash)
                    ComposeNodeUpdater.syncNode(view)
                    ComposeNodeUpdater.set(view, materialize, NodeSetters.setModifier)
                    BorderSpec.placeholder(ClipModifiers.clip(SizeModifiers.size(instanceModifierCompanion, 150f, 20f), view.consume(ThemeLocals.shapes).rounded), 0L, view, 0, 2)
                    // One end suffices here because the box is the only node opened in this case.
                    view.endReplaceableGroup(true)
                } else {
                    view.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val scope = p1 as LayoutScope
                p2 as Int
                val composer = p3 as Composer
                val i7 = p4 as Int
                val view = composer as CompositionComposer
                if (view.shouldExecute(i7 and 0x1, (i7 and 0x81) != 0x80)) {
                    // Cases 3, 4, 7, 8 and 10 only delegate to another composable, passing the
                    // composer and 0 as flags; cases 4 and 8 make the same call.
                    IdGenerator2.render(null, view, 0)
                } else {
                    view.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val scope = p1 as LayoutScope
                p2 as Int
                val composer = p3 as Composer
                val i8 = p4 as Int
                val view = composer as CompositionComposer
                if (view.shouldExecute(i8 and 0x1, (i8 and 0x81) != 0x80)) {
                    ConditionCheck.render(null, view, 0)
                } else {
                    view.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val scope = p1 as LayoutScope
                p2 as Int
                val composer = p3 as Composer
                val i9 = p4 as Int
                val view = composer as CompositionComposer
                if (view.shouldExecute(i9 and 0x1, (i9 and 0x81) != 0x80)) {
                    // A single rounded 100 by 36 placeholder, emitted with no wrapping node.
                    BorderSpec.placeholder(ClipModifiers.clip(SizeModifiers.size(instanceModifierCompanion, 100f, 36f), view.consume(ThemeLocals.shapes).rounded), 0L, view, 0, 2)
                } else {
                    view.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val scope = p1 as LayoutScope
                p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                val view = composer as CompositionComposer
                if (view.shouldExecute(changed and 0x1, (changed and 0x81) != 0x80)) {
                    // Same row and box structure as case 1, but with 16 padding, a 150 by 20 line
                    // and a 20 circle in place of the rounded 24 square.
                    val modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(instanceModifierCompanion, 1f), 52f)
                    view.consume(ThemeLocals.spacing)
                    val modifier2 = PaddingFactory.symmetricPadding(modifier, 16f, 0f, 2)
                    val str = ImagePainters.rowMeasurePolicy(instance, AlignmentDefaults.rowVerticalAlignment, view, 48)
                    val rememberCompositeKeyHash = view.compositeKeyHash.hashCode()
                    val currentCompositionLocalMap = view.currentCompositionLocalMap()
                    val materialize = ComposeNodeUtils.materialize(view, modifier2)
                    view.startReusableNode()
                    if (view.inserting) {
                        view.createNode(nodeFactory)
                    } else {
                        view.useNode()
                    }
                    ComposeNodeUpdater.set(view, str, NodeSetters.setMeasurePolicy)
                    ComposeNodeUpdater.set(view, currentCompositionLocalMap, NodeSetters.setCompositionLocalMap)
                    ComposeNodeUpdater.set(view, rememberCompositeKeyHash, NodeSetters.setCompositeKeyHash)
                    ComposeNodeUpdater.syncNode(view)
                    val weightedModifier = RowNodeHelpers.weighted(view, materialize, NodeSetters.setModifier, 1f, true)
                    val boxPolicy = BoxMeasure.measurePolicy(AlignmentDefaults.placeholderBoxAlignment, false)
                    val boxKeyHash = view.compositeKeyHash.hashCode()
                    val boxLocalMap = view.currentCompositionLocalMap()
                    val boxModifier = ComposeNodeUtils.materialize(view, weightedModifier)
                    view.startReusableNode()
                    if (view.inserting) {
                        view.createNode(nodeFactory)
                    } else {
                        view.useNode()
                    }
                    ComposeNodeUpdater.set(view, boxPolicy, NodeSetters.setMeasurePolicy)
                    ComposeNodeUpdater.set(view, boxLocalMap, NodeSetters.setCompositionLocalMap)
                    KeyHashHelpers.setKeyHash(boxKeyHash, view, NodeSetters.setCompositeKeyHash, view)
                    ComposeNodeUpdater.set(view, boxModifier, NodeSetters.setModifier)
                    val modifier4 = SizeModifiers.size(instanceModifierCompanion, 150f, 20f)
                    val shapesLocal = ThemeLocals.shapes
                    BorderSpec.placeholder(ClipModifiers.clip(modifier4, view.consume(shapesLocal).rounded), 0L, view, 0, 2)
                    view.endReplaceableGroup(true)
                    BorderSpec.placeholder(ClipModifiers.clip(SizeModifiers.squareSize(instanceModifierCompanion, 20f), view.consume(shapesLocal).circle), 0L, view, 0, 2)
                    view.endReplaceableGroup(true)
                } else {
                    view.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val scope = p1 as LayoutScope
                p2 as Int
                val composer = p3 as Composer
                val i10 = p4 as Int
                val view = composer as CompositionComposer
                if (view.shouldExecute(i10 and 0x1, (i10 and 0x81) != 0x80)) {
                    ListItemRow.render(view, 0)
                } else {
                    view.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val scope = p1 as LayoutScope
                p2 as Int
                val composer = p3 as Composer
                val i11 = p4 as Int
                val view = composer as CompositionComposer
                if (view.shouldExecute(i11 and 0x1, (i11 and 0x81) != 0x80)) {
                    ConditionCheck.render(null, view, 0)
                } else {
                    view.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val scope = p1 as LayoutScope
                val index = p2 as Int
                val composer = p3 as Composer
                var i12 = p4 as Int
                val view = composer as CompositionComposer
                // Same index-change check as case 0, so a changed index forces the label to
                // recompose.
                if (i12 and 0x30 == 0) {
                    i12 = i12 or (if (view.changed(index)) 32 else 16)
                }
                if (view.shouldExecute(i12 and 0x1, (i12 and 0x91) != 0x90)) {
                    // Numbering is not shifted here: index 0 yields Sheet item 0, unlike the image
                    // rows of case 0.
                    val texto = StringFormatter.prefixed(index, "Sheet item ")
                    view.consume(ThemeLocals.spacing)
                    // Padding of 16 on all sides; colors, sizes and style are passed as 0L or
                    // null, leaving them to the callee.
                    TextLabel.render(texto, PaddingFactory.allPadding(instanceModifierCompanion, 16f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, view, 0, 0, 262140)
                } else {
                    view.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val i13 = p1 as LayoutScope
                p2 as Int
                val composer = p3 as Composer
                val i14 = p4 as Int
                val view = composer as CompositionComposer
                if (view.shouldExecute(i14 and 0x1, (i14 and 0x81) != 0x80)) {
                    KeyboardUtils.render(view, 0)
                } else {
                    view.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val p1 = p1 as kotlin.coroutines.i
                val p2 = p2 as Context
                val p3 = p3 as SelectedTextType
                val p4 = p4 as SelectableGroup
                // Casts the four arguments to the callee's parameter types and returns whatever it
                // returns.
                return androidx.compose.foundation.text.selection.a(p1, p2, p3, p4)
            }
            12 -> {
                val pair = p1 as Pair<*, *>
                val secondValue = p2 as UserProfile
                val intValue = p3 as Int
                val book = p4 as TransitionEventPublishingState
                // Reorders the inputs so the profile comes first, then the pair, then the int and
                // state in a second Pair: (pair, profile, 3, state) gives Triple(profile, pair,
                // Pair(3, state)).
                return Triple(secondValue, pair, Pair(intValue, book))
            }
            13 -> {
                val wm = p1 as View
                val windowInset = p2 as WindowInsetsCompat
                val windowInsets = p3 as InitialPadding
                val symbolArray = p4 as InitialMargin
                // Mask 647 is used by every inset case except case 17 and the else branch, which
                // pass 655.
                val col = windowInset.impl.getInsets(647)
                val o = wm.getLayoutParams()
                // A view without layout params reaches throwNpe; params that are not margin params
                // fail the cast with ClassCastException.
                if (o != null) {
                    val obj = o as ViewGroup.MarginLayoutParams
                    // Each margin is the inset plus the margin captured before any insets, not
                    // plus the current margin, so repeated dispatches give the same value: inset
                    // left 24 with initial 8 gives 32. The top margin is left alone.
                    obj.leftMargin = col.left + symbolArray.left
                    obj.rightMargin = col.right + symbolArray.right
                    obj.bottomMargin = col.bottom + symbolArray.bottom
                    // Writing the params back with setLayoutParams makes the view lay out again
                    // with the new margins.
                    wm.setLayoutParams(obj)
                    modifier1 = Unit
                } else {
                    ThrowHelper.throwNpe("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                return modifier1
            }
            14 -> {
                val wm = p1 as View
                val windowInset = p2 as WindowInsetsCompat
                val windowInsets = p3 as InitialPadding
                val symbolArray = p4 as InitialMargin
                val col = windowInset.impl.getInsets(647)
                val o = wm.getLayoutParams()
                if (o != null) {
                    val marginLayoutParams = o as ViewGroup.MarginLayoutParams
                    // As case 13 but only left and right margins change; top and bottom margins
                    // keep their current values.
                    marginLayoutParams.leftMargin = col.left + symbolArray.left
                    marginLayoutParams.rightMargin = col.right + symbolArray.right
                    wm.setLayoutParams(marginLayoutParams)
                    modifier1 = Unit
                } else {
                    ThrowHelper.throwNpe("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                return modifier1
            }
            15 -> {
                val wm = p1 as View
                val windowInset = p2 as WindowInsetsCompat
                val windowInsets = p3 as InitialPadding
                val symbolArray = p4 as InitialMargin
                val col = windowInset.impl.getInsets(647)
                // Only the top padding changes, to initial top plus inset top; left, right and
                // bottom are read back from the view so they keep their current values.
                val max = windowInsets.top + col.top
                val paddingLeft = wm.getPaddingLeft()
                val paddingRight = wm.getPaddingRight()
                val paddingBottom = wm.getPaddingBottom()
                wm.setPadding(paddingLeft, max, paddingRight, paddingBottom)
                return Unit
            }
            16 -> {
                val wm = p1 as View
                val windowInset = p2 as WindowInsetsCompat
                val windowInsets = p3 as InitialPadding
                val symbolArray = p4 as InitialMargin
                val col = windowInset.impl.getInsets(647)
                // All four sides are initial padding plus inset, so initial top 16 with inset top
                // 48 gives 64; starting from the initial value means the same insets never make
                // the padding grow.
                val left = windowInsets.left + col.left
                val right = windowInsets.right + col.right
                val top = windowInsets.top + col.top
                val bottom = windowInsets.bottom + col.bottom
                wm.setPadding(left, top, right, bottom)
                return Unit
            }
            17 -> {
                val wm = p1 as View
                val windowInset = p2 as WindowInsetsCompat
                val windowInsets = p3 as InitialPadding
                val symbolArray = p4 as InitialMargin
                // With mask 655, left, right and bottom follow the insets; the bottom sum is held
                // in the value named top and passed as the bottom argument, while the current top
                // padding is kept.
                val col = windowInset.impl.getInsets(655)
                val left = windowInsets.left + col.left
                val right = windowInsets.right + col.right
                val top = windowInsets.bottom + col.bottom
                val paddingTop = wm.getPaddingTop()
                wm.setPadding(left, paddingTop, right, top)
                return Unit
            }
            18 -> {
                val wm = p1 as View
                val windowInset = p2 as WindowInsetsCompat
                val windowInsets = p3 as InitialPadding
                val symbolArray = p4 as InitialMargin
                val col = windowInset.impl.getInsets(647)
                // Left, top and right follow the insets; the current bottom padding is kept.
                val left = windowInsets.left + col.left
                val right = windowInsets.right + col.right
                val top = windowInsets.top + col.top
                val paddingBottom = wm.getPaddingBottom()
                wm.setPadding(left, top, right, paddingBottom)
                return Unit
            }
            19 -> {
                val wm = p1 as View
                val windowInset = p2 as WindowInsetsCompat
                val windowInsets = p3 as InitialPadding
                val symbolArray = p4 as InitialMargin
                val col = windowInset.impl.getInsets(647)
                // Only the horizontal sides follow the insets; top and bottom keep their current
                // padding.
                val left = windowInsets.left + col.left
                val right = windowInsets.right + col.right
                val paddingTop = wm.getPaddingTop()
                val paddingBottom = wm.getPaddingBottom()
                wm.setPadding(left, paddingTop, right, paddingBottom)
                return Unit
            }
            20 -> {
                val wm = p1 as View
                val windowInset = p2 as WindowInsetsCompat
                val windowInsets = p3 as InitialPadding
                val symbolArray = p4 as InitialMargin
                val col = windowInset.impl.getInsets(647)
                // Left, right and bottom follow the insets; the current top padding is kept.
                val left = windowInsets.left + col.left
                val right = windowInsets.right + col.right
                val bottom = windowInsets.bottom + col.bottom
                val paddingTop = wm.getPaddingTop()
                wm.setPadding(left, paddingTop, right, bottom)
                return Unit
            }
            21 -> {
                val wm = p1 as View
                val windowInset = p2 as WindowInsetsCompat
                val windowInsets = p3 as InitialPadding
                val symbolArray = p4 as InitialMargin
                val col = windowInset.impl.getInsets(647)
                // Only the right padding follows the insets; the other three sides are read back
                // from the view.
                val right = windowInsets.right + col.right
                val paddingLeft = wm.getPaddingLeft()
                val paddingTop = wm.getPaddingTop()
                val paddingBottom = wm.getPaddingBottom()
                wm.setPadding(paddingLeft, paddingTop, right, paddingBottom)
                return Unit
            }
            22 -> {
                val wm = p1 as View
                val windowInset = p2 as WindowInsetsCompat
                val windowInsets = p3 as InitialPadding
                val symbolArray = p4 as InitialMargin
                val col = windowInset.impl.getInsets(647)
                // Only the left padding follows the insets; the other three sides are read back
                // from the view.
                val left = windowInsets.left + col.left
                val paddingTop = wm.getPaddingTop()
                val paddingRight = wm.getPaddingRight()
                val paddingBottom = wm.getPaddingBottom()
                wm.setPadding(left, paddingTop, paddingRight, paddingBottom)
                return Unit
            }
            else -> {
                val wm = p1 as View
                val windowInset = p2 as WindowInsetsCompat
                val windowInsets = p3 as InitialPadding
                val symbolArray = p4 as InitialMargin
                // Same margin update as case 13, on left, right and bottom, but using mask 655.
                val col = windowInset.impl.getInsets(655)
                val o = wm.getLayoutParams()
                if (o != null) {
                    val obj = o as ViewGroup.MarginLayoutParams
                    obj.leftMargin = col.left + symbolArray.left
                    obj.rightMargin = col.right + symbolArray.right
                    obj.bottomMargin = col.bottom + symbolArray.bottom
                    // As in case 13, the params must be set again for the new margins to take
                    // effect.
                    wm.setLayoutParams(obj)
                    modifier1 = Unit
                } else {
                    ThrowHelper.throwNpe("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                }
                return modifier1
            }
        }
    }
}
