/*
 * Composable body that emits one column node, padded by 16 and 8 dp, with 4 dp spacing between
 * start-aligned children, and calls FormScreensKt.renderHeader for every TextAttribute in items.
 * It follows the Compose node protocol: start a reusable node, create or reuse it, push the
 * measure policy, locals, key hash and modifier only when they change, emit the children, then end
 * the node. When nothing changed and the composer may skip, the previous output is kept instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;

/**
 * Two-argument function chosen by kind: 0 renders one header per item (the contact data form's section
 * card). The kinds that no file builds are in ItemsContentUnused.
 */
public final class ItemsContent implements kotlin.jvm.functions.Function2 {
    public final ArrayList items;
    /**
     * The constructor always sets 0, and the switch has only a default branch, so every call takes
     * the same path.
     */
    public final int kind;

    public ItemsContent(ArrayList arrayList) {
        this.items = arrayList;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            default: {
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // The low two bits of the changed flags equal 2 when no input changed. For
                // example, flags of 2 while the composer is skipping go to skipToGroupEnd, and
                // flags of 0 or 1 render.
                boolean shouldRender = (flags & 3) != 2;
                if (shouldRender || !composer.getSkipping()) {
                    // The spacing values read here are only null-checked; the layout itself uses
                    // the literal dp numbers below.
                    androidx.compose.runtime.ProvidableCompositionLocal spacingLocal = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) composer.consume(spacingLocal)).getClass();
                    ((SyrodorSpacing) composer.consume(spacingLocal)).getClass();
                    Modifier modifier2 = PaddingModifiers.padding(Modifier.Companion, 16.0F, 8.0F);
                    ((SyrodorSpacing) composer.consume(spacingLocal)).getClass();
                    MeasurePolicy result = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangement.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 0);
                    int hash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap ctx = composer.getCurrentCompositionLocalMap();
                    Modifier mod2 = ComposedModifierKt.materializeModifier(composer, modifier2);
                    // Must be paired with endNode at the end of this branch, or the composer's
                    // node stack goes out of balance.
                    composer.startReusableNode();
                    // A new ComposeUiNode is created on first insertion; on recomposition the
                    // existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    // Each node property is applied only on insertion or when the remembered value
                    // differs, so an unchanged policy, local map, key hash or modifier causes no
                    // node update.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), result)) { composer.updateRememberedValue(result); composer.apply(result, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), ctx)) { composer.updateRememberedValue(ctx); composer.apply(ctx, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) { composer.updateRememberedValue(Integer.valueOf(hash)); composer.apply(Integer.valueOf(hash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), mod2)) { composer.updateRememberedValue(mod2); composer.apply(mod2, ComposeUiNode.Companion.getSetModifier()); }

                    // A replaceable group with a fixed key wraps the loop, so a change in the
                    // number of items replaces the group's contents.
                    composer.startReplaceGroup(-1384671658);
                    // Headers appear in list order; an empty list leaves an empty column.
                    for (TextAttribute attr : (ArrayList<TextAttribute>) items) {
                        FormScreensKt.renderHeader(attr, null, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
