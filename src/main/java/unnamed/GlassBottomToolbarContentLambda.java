/*
 * Composable content block for a bottom toolbar. It emits one full-width column layout node whose
 * measurement goes through an InsetsPaddingLayout built from the captured padding, then runs the
 * captured content inside that column. The remembered layout is rebuilt only when the padding
 * changes. The whole body is skipped when the change flags allow it and the composer reports
 * skipping. Node setup runs in the order start, create or reuse, apply properties, emit children,
 * end.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function3 {
    public final float $paddingDp;
    public final ComposableLambdaImpl $content;

    public ContentLambda(float paddingDp, ComposableLambdaImpl content) {
        this.$paddingDp = paddingDp;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object $this$GlassBottomToolbar, Object obj2, Object obj3) {
        Composer $composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        // Bits 0 and 4 of the change flags decide skipping: z is false only when bit 4 is set and
        // bit 0 is clear. For example, 16 & 17 = 16 gives false, while 0 or 17 give true.
        boolean z = ($changed & 17) != 16;
        int i = $changed & 1;
        Composer composerImpl = (Composer) $composer;
        if ((z || !composerImpl.getSkipping())) {
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float paddingDp = this.$paddingDp;
            // The remembered InsetsPaddingLayout is replaced when paddingDp differs from the last
            // composition or when the slot still holds the DefaultsHolder2 sentinel on the first
            // run. This way a padding change reaches the layout without rebuilding it on every
            // recomposition.
            boolean changed = composerImpl.changed(paddingDp);
            Object measure = composerImpl.rememberedValue();
            if (changed || measure == DefaultsHolder2.DEFAULT_VALUE) {
                measure = new InsetsPaddingLayout(paddingDp);
                composerImpl.updateRememberedValue(measure);
            }
            Modifier layoutModifier = KeyboardUtils.layout(modifier, (Function3) measure);
            // Children stack from the top and align to the start edge.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifiers.materialize(composerImpl, layoutModifier);
            // A fresh LayoutNode is created while inserting for the first time; on recomposition
            // the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidx.compose.ui.node.LayoutNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, local map and key hash are applied first; the modifier is set
            // afterwards.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), hashCode)) { composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materializedModifier)) { composerImpl.updateRememberedValue(materializedModifier); composerImpl.apply(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            // The content gets the column scope as its receiver and a fixed flag value of 6, not
            // the caller's flags.
            Integer integer = 6;
            this.$content.invoke(ColumnScopeInstance.INSTANCE, composerImpl, integer);
            // Closes the node opened by startReusableNode; this pair must stay balanced.
            composerImpl.endNode();
        } else {
            // Nothing relevant changed and the composer allows skipping, so the previous output is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
