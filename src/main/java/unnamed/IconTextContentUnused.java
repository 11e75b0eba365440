/*
 * Holds a Compose body that `invoke(composer, changed)` runs, choosing a branch by `kind`. The
 * same three final fields drive every branch. Kinds 0, 3 and 4 emit a layout node by hand: they
 * start a reusable node, set its measure policy, locals, key hash and modifier, then emit an icon
 * and, in 0 and 3, a text as its children. Kinds 1 and 5 hand the text to another composable. Kind
 * 2 emits text alone. Any other kind returns Unit and emits nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.designsystem.icon.IconSize;

/*
 * IconTextContent's kinds that no file builds: 0-5 (icon and text rows, a muted text, a centred icon, a BitmapUtils2 render,
 * a TextComposables forward), with the two constructors only they use; ComposeSqlHelpers builds kind 6,
 * the default plain body text. The file stays out of the build (see README).
 */
public final class IconTextContentUnused implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke. It is final, so an instance always draws the same branch, and
     * values outside 0 to 5 fall through to default.
     */
    public final int kind;
    /**
     * Shown as the label in kinds 0, 2 and 3, used as the icon's description in kind 4, and passed
     * on unchanged in kinds 1 and 5.
     */
    public final String text;
    public final int flags;

    /**
     * Two of the constructors differ only in argument order, so keep call sites matched to the
     * intended order.
     */
    public IconTextContentUnused(int flags, String text, int kind) {
        this.kind = kind;
        this.flags = flags;
        this.text = text;
    }

    /**
     * Stores the same fields as the first constructor with text and flags swapped in the parameter
     * list. For example, ("Hi", 3, 2) here and (3, "Hi", 2) above give equal fields.
     */
    public IconTextContentUnused(String text, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.flags = flags;
    }

    /**
     * Defaults kind to 1, the branch that hands text and flags to BitmapUtils2.render.
     */
    public IconTextContentUnused(String text, int flags) {
        this.kind = 1;
        this.text = text;
        this.flags = flags;
    }

    /**
     * Every branch returns Unit. Kinds 0 to 5 cast composerArg to Composer and changedArg to
     * Integer, so other argument types fail there with a ClassCastException. Default casts
     * nothing.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        String label = this.text;
        // Fetched once for all branches, but only the node-emitting kinds use it, and only while
        // the composer is inserting.
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifierCompanion = Modifier.Companion;
        // Used as a drawable resource id in kinds 0, 3 and 4, as a maxLines-style text argument in
        // kinds 2 and default, and as changed flags in kinds 1 and 5.
        int value = this.flags;
        // Always false. It is used only as the alternative in the shouldRun tests of kinds 0 and
        // 2, which keeps those tests equal to the plain comparisons in kinds 3 and 4.
        boolean z = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // A worked case: changed = 6 gives 6 & 3 = 2, so shouldRun is false and the body
                // runs only if the composer is not skipping. changed = 1 gives 1 & 3 = 1, so the
                // body always runs.
                int changed = ((Integer) changedArg).intValue();
                // Low two bits equal to 2 mean inputs are unchanged, so the body may be skipped
                // unless shouldExecute is forced by bit 0.
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                // When neither holds, skipToGroupEnd keeps the output of the last composition
                // instead of emitting again.
                if ((shouldRun || !composerImpl.getSkipping())) {
                    // The consumed spacing is discarded, so the 8 dp gap and 16 dp padding below
                    // are fixed and do not follow the theme value.
                    androidx.compose.runtime.CompositionLocal spacingLocal = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedArrangement = SpacedArrangement.spacedBy(8.0f);
                    Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                    ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
                    Modifier paddedModifier = DebugClickCounter.padding(modifierCompanion, 16.0f);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(spacedArrangement, verticalBias, composerImpl, 48);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its high
                    // and low halves, which is what the key-hash setter takes.
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against this composer here, so the value
                    // compared in the setter block below is the final modifier.
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    // The node is created when inserting and reused otherwise; both paths must be
                    // followed by the same setter sequence and end(true).
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Sets measure policy, locals, key hash and modifier in this order on the
                    // emitted layout node.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    // Each check reads the next remembered slot in turn. The four checks must keep
                    // this order and run on every pass, or a value would be compared with another
                    // setter's slot.
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) { composerImpl.updateRememberedValue(Integer.valueOf(keyHash)); composerImpl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    // flags is read as a drawable resource id. The icon emitted next becomes the
                    // row's first child because it is emitted inside the open node.
                    ShadowStyle painter = ResourceLoaders.loadPainter(value, 6, composerImpl);
                    // The tint comes from the onSurfaceVariant role of the current Material color
                    // scheme, so it follows theme changes.
                    long tint = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable));
                    // Icon has no content description here, so only the text label is announced.
                    ComposeLayouts.IconLabel(painter, null, SemanticsTags.size(modifierCompanion, IconSize.XLARGE.getDp_D9Ej5fM()), tint, composerImpl, 48, 0);
                    // The body-large style is read from the typography local, not from
                    // MaterialTheme.
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) composerImpl.consume(ThemeDefaults.bodyStyle)).bodyLarge;
                    // Label text in a row with an 8dp gap after a 16dp-padded XLARGE icon.
                    LabelComponent.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, textStyle, composerImpl, 0, 0);
                    // Closes the node opened by startReusableNode. The icon and text emitted in
                    // between are its children and are measured by the row policy with the 8 dp
                    // spacing.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                // The incoming changed value is discarded, and flags stands in its place. For
                // example, flags = 4 becomes 4 | 1 = 5 before updateChangedFlags.
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kind 1 forwards flags with bit 0 set so the callee recomputes on recomposition.
                BitmapUtils2.render(label, modifierCompanion, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                // The same skip test as kind 0. Kind 2 emits no node of its own, so its text lands
                // directly in the caller's layout.
                boolean shouldRun2 = (changed2 & 3) != 2 ? true : z;
                int forceFlag2 = changed2 & 1;
                Composer composerImpl2 = (Composer) composer3;
                if ((shouldRun2 || !composerImpl2.getSkipping())) {
                    // Only this branch passes a text colour. Kinds 0 and 3 pass 0L in that
                    // position.
                    long textColor = AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl2, androidx.compose.material3.MaterialTheme.$stable));
                    androidx.compose.ui.text.TextStyle textStyle2 = ((SyrodorTypography) composerImpl2.consume(ThemeDefaults.bodyStyle)).bodyLarge;
                    // Kind 2 renders muted text only, with flags as the line-limit argument.
                    LabelComponent.text(label, null, textColor, 0L, null, 0L, null, 0L, 2, true, value, 0, null, textStyle2, composerImpl2, 0, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                // The same test as in kind 0, written without the always-false alternative.
                boolean shouldRun3 = (changed3 & 3) != 2;
                int forceFlag3 = changed3 & 1;
                Composer composerImpl3 = (Composer) composer4;
                if ((shouldRun3 || !composerImpl3.getSkipping())) {
                    androidx.compose.runtime.CompositionLocal spacingLocal2 = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composerImpl3.consume(spacingLocal2)).getClass();
                    ((SyrodorSpacing) composerImpl3.consume(spacingLocal2)).getClass();
                    // Here padding takes two values, 16 and 8, unlike the single 16 in kind 0.
                    Modifier paddedModifier2 = DebugClickCounter.padding(modifierCompanion, 16.0f, 8.0f);
                    Alignment.Vertical verticalBias2 = Alignment.Companion.getCenterVertically();
                    // Row aligned to the end with vertically centred children, padded 16dp
                    // horizontally and 8dp vertically.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), verticalBias2, composerImpl3, 54);
                    int keyHash2 = Long.hashCode(composerImpl3.getCompoundKeyHash());
                    CompositionLocalMap localMap2 = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl3, paddedModifier2);
                    ComposeUiNode.Companion.getClass();
                    // Follows the same node sequence as kind 0. The only differences are the row
                    // policy, the modifier and the children emitted before endNode.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    if (composerImpl3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl3.rememberedValue(), measurePolicy2)) { composerImpl3.updateRememberedValue(measurePolicy2); composerImpl3.apply(measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl3.rememberedValue(), localMap2)) { composerImpl3.updateRememberedValue(localMap2); composerImpl3.apply(localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(keyHash2))) { composerImpl3.updateRememberedValue(Integer.valueOf(keyHash2)); composerImpl3.apply(Integer.valueOf(keyHash2), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl3.rememberedValue(), materializedModifier2)) { composerImpl3.updateRememberedValue(materializedModifier2); composerImpl3.apply(materializedModifier2, ComposeUiNode.Companion.getSetModifier()); }
                    ShadowStyle painter2 = ResourceLoaders.loadPainter(value, 6, composerImpl3);
                    // The MEDIUM icon gets no description and passes 0L as its tint, unlike the
                    // onSurfaceVariant tint in kind 0.
                    ComposeLayouts.IconLabel(painter2, null, SemanticsTags.size(modifierCompanion, IconSize.MEDIUM.getDp_D9Ej5fM()), 0L, composerImpl3, 48, 8);
                    // Spacer between the MEDIUM icon and the prominent label.
                    Spacers.spacer(null, composerImpl3, 0, 1);
                    // The label uses the labelMediumProminent style, where kinds 0 and 2 use
                    // bodyLarge.
                    androidx.compose.ui.text.TextStyle textStyle3 = ((SyrodorTypography) composerImpl3.consume(ThemeDefaults.bodyStyle)).labelMediumProminent;
                    LabelComponent.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, textStyle3, composerImpl3, 0, 0);
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                boolean shouldRun4 = (changed4 & 3) != 2;
                int forceFlag4 = changed4 & 1;
                Composer composerImpl4 = (Composer) composer5;
                if ((shouldRun4 || !composerImpl4.getSkipping())) {
                    // Kind 4 is a centred box holding only an XXLARGE accent-tinted icon, with
                    // text used as its description.
                    MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash3 = Long.hashCode(composerImpl4.getCompoundKeyHash());
                    CompositionLocalMap localMap3 = composerImpl4.getCurrentCompositionLocalMap();
                    // The plain Modifier companion is materialised with no padding, so the box
                    // takes the size its centred icon gives it.
                    Modifier materializedModifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl4, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    composerImpl4.startReusableNode();
                    if (composerImpl4.getInserting()) {
                        composerImpl4.createNode(nodeFactory);
                    } else {
                        composerImpl4.useNode();
                    }
                    // The same four guarded setters as the row kinds, here applied with the cached
                    // box policy.
                    if (composerImpl4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl4.rememberedValue(), boxPolicy)) { composerImpl4.updateRememberedValue(boxPolicy); composerImpl4.apply(boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composerImpl4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl4.rememberedValue(), localMap3)) { composerImpl4.updateRememberedValue(localMap3); composerImpl4.apply(localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composerImpl4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl4.rememberedValue(), Integer.valueOf(keyHash3))) { composerImpl4.updateRememberedValue(Integer.valueOf(keyHash3)); composerImpl4.apply(Integer.valueOf(keyHash3), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composerImpl4.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl4.rememberedValue(), materializedModifier3)) { composerImpl4.updateRememberedValue(materializedModifier3); composerImpl4.apply(materializedModifier3, ComposeUiNode.Companion.getSetModifier()); }
                    ShadowStyle painter3 = ResourceLoaders.loadPainter(value, 6, composerImpl4);
                    // The tint comes from the primary colour role, unlike the onSurfaceVariant
                    // tint of kind 0.
                    long tint2 = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl4, androidx.compose.material3.MaterialTheme.$stable));
                    // Here the text is passed as the icon's description, so the icon itself is
                    // announced. No text is drawn in this kind.
                    ComposeLayouts.IconLabel(painter3, label, SemanticsTags.size(modifierCompanion, IconSize.XXLARGE.getDp_D9Ej5fM()), tint2, composerImpl4, 0, 0);
                    composerImpl4.endNode();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Kind 5 forwards text to TextComposables.render with flags bit 0 set.
                TextComposables.render(label, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(value | 1));
                return unit;
            // Reached for any kind other than 0 to 5. Neither argument is cast or read, and no
            // composer call is made.
            default:
                return unit;
        }
    }
}
