/*
 * Composes a row holding a text label and, when an icon is set, an icon after it. It works as a
 * Compose content lambda that takes a Composer and an int of changed flags. The row's layout node
 * is built inline: a row measure policy, the current composition locals, the compound key hash and
 * a padded modifier are set on a reusable node, then the label and optional icon are emitted as
 * its children before the node is closed. Both switch branches give the same output and differ
 * only in the integer keys of their icon groups.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import at.syrodor.designsystem.icon.IconSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdCountLabelLambda implements Function2 {
    /**
     * Picks the switch branch in invoke: 0 takes the first, any other value the default; both emit
     * the same row, each with its own replace-group keys.
     */
    public final int variant;
    /**
     * May be null; then no icon is drawn, but an empty replace group is still opened and closed so
     * the group structure keeps the same shape.
     */
    public final Icon2 icon;
    /**
     * Text shown by LabelComponent.render, which carries the test tag "ad_count_test_tag".
     */
    public final String label;

    public AdCountLabelLambda(String text, Icon2 icon, int variant) {
        this.variant = variant;
        this.label = text;
        this.icon = icon;
    }

    /**
     * Called with the Composer as obj and the changed flags as obj2; always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = LayoutNode.S;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Icon2 icon = this.icon;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Uses the low two bits of the flags: 2 gives changed false and skipBit 0, 3 gives
                // changed true and skipBit 1, and 0 gives changed true and skipBit 0.
                // shouldExecute decides from these whether to compose or to call skipToGroupEnd.
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    CompositionLocalKey dimensionsLocal = ThemeDefaults.LOCAL_DIMENSIONS;
                    ((SyrodorDimensions) composerImpl.consume(dimensionsLocal)).getClass();
                    ArrangementSpacedArrangement arrangement = new ArrangementSpacedArrangement(2.0F, true, new AlignmentFunction(4));
                    VerticalBias verticalAlignment = LogUtil.SCALAR_CENTER;
                    ((SyrodorDimensions) composerImpl.consume(dimensionsLocal)).getClass();
                    ComposeModifier paddedModifier = PaddingModifiers.padding(modifierCompanion, 0.0F, 4.0F, 1);
                    // The measure policy, key hash, local map and materialized modifier are all
                    // computed before startReusableNode, because the setters below apply them to
                    // the node opened there.
                    RowMeasurePolicy measurePolicy = CachedStateProvider.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 48);
                    int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentHashMap2 currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    ComposeModifier materializedModifier = ComposeNodeUtils.materializeModifier(composerImpl, paddedModifier);
                    ComposeConstants.Companion.getClass();
                    // Opens the row's node: while the composer is inserting, a new node is created
                    // from LayoutNode.S; otherwise the node already in this slot is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(composerImpl, currentCompositionLocalMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP);
                    ComposeNodeUpdater.set(composerImpl, currentCompositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                    ComposeNodeUpdater.applyPending(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, materializedModifier, NodeSetters.SET_MODIFIER);
                    // The label style is the theme typography's labelSmallProminent, read from the
                    // LOCAL_TYPOGRAPHY composition local.
                    TextStyleSpec labelStyle = ((SyrodorTypography) composerImpl.consume(ThemeDefaults.LOCAL_TYPOGRAPHY)).labelSmallProminent;
                    ComposeModifier taggedModifier = SemanticsTags.testTag(modifierCompanion, "ad_count_test_tag");
                    // Emitted while the row node is open, so the label becomes the row's first
                    // child and the icon, if any, follows it.
                    LabelComponent.render(label, taggedModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 48, 24960, 110588);
                    // The icon sits in a replace group whose key differs from the empty branch's
                    // key. When icon switches between null and non-null, that group is then
                    // replaced instead of its slots being mismatched.
                    if (icon != null) {
                        composerImpl.startReplaceGroup(48673953);
                        // The painter comes from icon.resId; it is sized to IconSize.MEDIUM and
                        // tinted with icon.tint.
                        IconComponent.icon(MaterialTheme.painterFor(icon.resId, 6, composerImpl), null, SizeModifiers.size(modifierCompanion, IconSize.MEDIUM.getDp_D9Ej5fM()), icon.tint, composerImpl, 48, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(48954565);
                        composerImpl.end(false);
                    }
                    // Closes the row node opened by startReusableNode; it must pair with that
                    // call, or the composer's groups stay unbalanced.
                    composerImpl.end(true);
                } else {
                    // Skips to the end of the current group and keeps what was composed there
                    // before.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Same steps as branch 0, with different icon replace-group keys, so the two variants
            // keep separate group identities.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    CompositionLocalKey dimensionsLocal = ThemeDefaults.LOCAL_DIMENSIONS;
                    ((SyrodorDimensions) composerImpl.consume(dimensionsLocal)).getClass();
                    ArrangementSpacedArrangement arrangement = new ArrangementSpacedArrangement(2.0F, true, new AlignmentFunction(4));
                    VerticalBias verticalAlignment = LogUtil.SCALAR_CENTER;
                    ((SyrodorDimensions) composerImpl.consume(dimensionsLocal)).getClass();
                    ComposeModifier paddedModifier = PaddingModifiers.padding(modifierCompanion, 0.0F, 4.0F, 1);
                    RowMeasurePolicy measurePolicy = CachedStateProvider.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 48);
                    int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentHashMap2 currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    ComposeModifier materializedModifier = ComposeNodeUtils.materializeModifier(composerImpl, paddedModifier);
                    ComposeConstants.Companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(composerImpl, currentCompositionLocalMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP);
                    ComposeNodeUpdater.set(composerImpl, currentCompositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                    ComposeNodeUpdater.applyPending(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, materializedModifier, NodeSetters.SET_MODIFIER);
                    TextStyleSpec labelStyle = ((SyrodorTypography) composerImpl.consume(ThemeDefaults.LOCAL_TYPOGRAPHY)).labelSmallProminent;
                    ComposeModifier taggedModifier = SemanticsTags.testTag(modifierCompanion, "ad_count_test_tag");
                    LabelComponent.render(label, taggedModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 48, 24960, 110588);
                    if (icon != null) {
                        composerImpl.startReplaceGroup(-477657965);
                        IconComponent.icon(MaterialTheme.painterFor(icon.resId, 6, composerImpl), null, SizeModifiers.size(modifierCompanion, IconSize.MEDIUM.getDp_D9Ej5fM()), icon.tint, composerImpl, 48, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-477377353);
                        composerImpl.end(false);
                    }
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }
}
