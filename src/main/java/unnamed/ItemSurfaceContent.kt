/*
 * Builds the card content of an item surface by driving the Compose composer directly. An outer
 * column holds a header row and an optional full-width text button. The header row holds the
 * optional illustration and a text column, and the text column holds a title row (title plus
 * optional tag) and the optional subtitle. Each layout node is opened with startReusableNode,
 * given its measure policy, locals, key hash and modifier, and later closed by endNode, so the
 * opening and closing calls must stay nested in the same order. Each optional part opens a replace
 * group in both branches so the group structure stays the same whether or not the part is present.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import at.syrodor.designsystem.color.ColorType
import at.syrodor.designsystem.illustration.IllustrationSize

/**
 * The card content of an item surface: the header with its optional illustration, title, tag and
 * subtitle, and an optional text button that sends the item's action to onEvent.
 */
fun itemSurfaceContent(config: TextLabelConfig, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) {
    val topArrangement = Arrangements.top
    val empty = ComposerSlots.empty
    val nodeFactory = androidx.compose.ui.node.b.S
    val modifierRoot = EmptyModifier.instance
    val illustration = config.illustration
    // Bit pattern 2 in the low two bits of changed means the arguments are unchanged; in that
    // case, when the composer is also skipping, the whole body is skipped and the previous output
    // is kept.
    if (((changed and 3) != 2 || !composer.skipping)) {
        Theme.spacing(composer)
        val paddedModifier = Paddings.symmetric(modifierRoot, 16.0f, 0.0f, 2)
        Theme.spacing(composer)
        Theme.spacing(composer)
        val contentModifier = Paddings.edgesWithDefaults(paddedModifier, 0.0f, 16.0f, 0.0f, 8.0f, 5)
        Theme.spacing(composer)
        val columnArrangement = SpacedArrangement(16.0f, true, SpacingAlignment(4))
        val start = Alignments.start
        val columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, start, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val columnModifier = Modifiers.materialize(composer, contentModifier)
        // On first composition a new layout node is created from the factory; on recomposition the
        // existing node is reused and only the setters below update it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.measurePolicy
        Updaters.set(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.localMap
        Updaters.set(composer, localMap, setLocalMap)
        val setKeyHash = NodeSetters.compositeKeyHash
        Updaters.set(composer, keyHash, setKeyHash)
        // The key hash must be finished before the modifier is set, so the modifier can see this
        // node's composite key.
        Updaters.finishKeyHash(composer)
        val setModifier = NodeSetters.modifier
        Updaters.set(composer, columnModifier, setModifier)
        Theme.spacing(composer)
        val headerArrangement = SpacedArrangement(8.0f, true, SpacingAlignment(4))
        val centerVertically = Alignments.centerVertically
        val headerPolicy = RowPolicies.measurePolicy(headerArrangement, centerVertically, composer, 48)
        val headerKeyHash = composer.compoundKeyHash.hashCode()
        val headerLocalMap = composer.currentCompositionLocalMap
        val headerModifier = Modifiers.materialize(composer, modifierRoot)
        // Header row: its children are spaced 8 apart and centred vertically.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, headerPolicy, setMeasurePolicy)
        Updaters.set(composer, headerLocalMap, setLocalMap)
        NodeHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer)
        Updaters.set(composer, headerModifier, setModifier)
        val tag = config.tag
        // Without an illustration there is no resource id, and only an empty group is emitted.
        val resId: Int? = if (illustration != null) illustration.resId else null
        if (resId == null) {
            composer.startReplaceGroup(745248988)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(745248989)
            val painter = Painters.resource(resId, 6, composer)
            val iconModifier = Sizes.size(modifierRoot, IllustrationSize.MEDIUM.dp)
            // illustration is non-null here because resId was read from it.
            val tintType: ColorType? = illustration!!.tint
            val tint: BoxedColor?
            if (tintType == null) {
                composer.startReplaceGroup(-1040325345)
                composer.endReplaceGroup()
                tint = null
            } else {
                composer.startReplaceGroup(104988450)
                // Resolving the tint reads the theme, so it runs inside its own replace group.
                val color = ColorTypes.resolve(tintType, composer)
                composer.endReplaceGroup()
                tint = BoxedColor(color)
            }
            // When there is no tint, a colour built from four zero components is passed in its
            // place.
            IconImages.render(
                painter,
                null,
                iconModifier,
                if (tint != null) tint.value else Colors.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.srgb),
                composer,
                48,
                0
            )
            composer.endReplaceGroup()
        }
        // Text column: the title row on top, with the optional subtitle below it.
        val textColumnPolicy = ColumnPolicies.measurePolicy(topArrangement, start, composer, 0)
        val textColumnKeyHash = composer.compoundKeyHash.hashCode()
        val textColumnLocalMap = composer.currentCompositionLocalMap
        val textColumnModifier = Modifiers.materialize(composer, modifierRoot)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, textColumnPolicy, setMeasurePolicy)
        Updaters.set(composer, textColumnLocalMap, setLocalMap)
        NodeHelpers.setCompositeKeyHash(textColumnKeyHash, composer, setKeyHash, composer)
        Updaters.set(composer, textColumnModifier, setModifier)
        Theme.spacing(composer)
        // Title row: the title and the tag, spaced 8 apart and centred vertically.
        val titleRowPolicy = RowPolicies.measurePolicy(
            SpacedArrangement(8.0f, true, SpacingAlignment(4)),
            centerVertically,
            composer,
            48
        )
        val titleRowKeyHash = composer.compoundKeyHash.hashCode()
        val titleRowLocalMap = composer.currentCompositionLocalMap
        val titleRowModifier = Modifiers.materialize(composer, modifierRoot)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updaters.set(composer, titleRowPolicy, setMeasurePolicy)
        Updaters.set(composer, titleRowLocalMap, setLocalMap)
        NodeHelpers.setCompositeKeyHash(titleRowKeyHash, composer, setKeyHash, composer)
        Updaters.set(composer, titleRowModifier, setModifier)
        // The title uses the headline style.
        Texts.text(
            config.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
            Theme.typography(composer).headline, composer, 0, 24960, 110590
        )
        if (tag != null) {
            composer.startReplaceGroup(596096884)
            val tagColor = ColorTypes.resolve(tag.color, composer)
            val tagText = tag.text
            val tagIcon = tag.icon
            val tagIconRes = if (tagIcon != null) tagIcon.resId else null
            val configChanged = composer.changedInstance(config)
            // The semantics lambda is remembered in a slot. It is rebuilt only on first
            // composition (the slot still holds the empty marker) or when a different config
            // instance arrives.
            var semanticsBlock = composer.rememberedValue()
            if (configChanged || semanticsBlock === empty) {
                semanticsBlock = SemanticsPropertiesLambda(config, 4)
                composer.updateRememberedValue(semanticsBlock)
            }
            Tags.tag(
                tagColor,
                Semantics.semantics(modifierRoot, false, semanticsBlock as (Any?) -> Any?),
                tagText,
                tagIconRes,
                false,
                composer,
                0,
                16
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(596558970)
            composer.endReplaceGroup()
        }
        // Closes the title row; the subtitle that follows is placed in the text column beneath it.
        composer.endNode()
        val subtitle = config.subtitle
        if (subtitle != null) {
            composer.startReplaceGroup(-180817162)
            Texts.text(
                subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                Theme.typography(composer).body, composer, 0, 0, 131070
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-180624962)
            composer.endReplaceGroup()
        }
        // Closes the text column.
        composer.endNode()
        // Closes the header row, so the optional button below becomes the outer column's second
        // child.
        composer.endNode()
        val action = config.action
        if (action == null) {
            composer.startReplaceGroup(-1834140177)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1834140176)
            val actionText = action.text
            val actionIcon = action.icon
            val actionIconRes = if (actionIcon != null) actionIcon.resId else null
            // The button stretches to the full width of the column.
            val fullWidth = Sizes.fillWidth(modifierRoot, 1.0f)
            // Both checks are evaluated with or rather than ||, so each input's slot is recorded
            // on every pass. The click lambda is rebuilt whenever onEvent or the action changes.
            val inputsChanged = composer.changed(onEvent) or composer.changedInstance(action)
            var onClick = composer.rememberedValue()
            if (inputsChanged || onClick === empty) {
                // When tapped, the click lambda passes this action to onEvent.
                onClick = ClickLambda(4, onEvent, action)
                composer.updateRememberedValue(onClick)
            }
            Buttons.textButton(
                384, 8, composer, fullWidth, actionIconRes, actionText,
                onClick as () -> Any?, false
            )
            composer.endReplaceGroup()
        }
        // Closes the outer column opened at the top; every path through the non-skipped branch
        // must reach this call.
        composer.endNode()
    } else {
        // On a skipped pass, the composer jumps past this group and keeps the previously emitted
        // nodes.
        composer.skipToGroupEnd()
    }
}
