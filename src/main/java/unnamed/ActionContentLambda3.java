/*
 * Composable content that draws an action button from a captured size, enabled flag, modifier and
 * state holder. When invoked with a composer and flags, it either runs or skips to the end of its
 * group. If the size is specified, it builds a row layout node sized from that size, with an
 * arrangement picked by the enabled flag, and places the button inside that node. If the size is
 * unspecified, it places the button directly with the given modifier. In both branches the click
 * callback is remembered and rebuilt only when the state instance changes.
 */
package unnamed;

public final class ActionContentLambda3 implements kotlin.jvm.functions.Function2 {
    public final long size;
    public final boolean enabled;
    public final ComposeModifier modifier;
    public final StateHolder state;

    public ActionContentLambda3(long size, boolean enabled, ComposeModifier modifier, StateHolder state) {
        this.size = size;
        this.enabled = enabled;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerArg = (Composer) composer;
        int intValue = (Integer) flags;
        // shouldRun is false only when the two low flag bits equal binary 10; e.g. flags 2 gives
        // false, while flags 0 or 3 give true.
        boolean shouldRun = (intValue & 3) != 2;
        int skipBit = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        if (composerImpl.shouldExecute(skipBit, shouldRun)) {
            long size = this.size;
            boolean enabled = this.enabled;
            ComposeModifier modifier = this.modifier;
            StateHolder state = this.state;
            EmptyValue empty = DefaultsHolder2.DEFAULT_VALUE;
            // 9205357640488583168L marks an unspecified size
            if (size != 9205357640488583168L) {
                composerImpl.startReplaceGroup(3458246);
                // The enabled flag picks the row arrangement style, so the disabled button is laid
                // out with its own style.
                ColorGradingFilter arrangement = enabled ? DefaultExpressions.enabledStyle : DefaultExpressions.disabledStyle;
                // Width and height unpacked from the size feed sizeIn; the two later float
                // arguments are passed as 0.
                ComposeModifier sized = SizeModifiers.sizeIn(modifier, DpSizes.getWidth(size), DpSizes.getHeight(size), 0.0F, 0.0F, 12);
                MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(arrangement, Alignments.centerVertically, composerImpl, 0);
                int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
                CompositionContext localMap = composerImpl.currentCompositionLocalMap();
                ComposeModifier materialized = ComposeUtils.materializeModifier(composerImpl, sized);
                composerImpl.startNode();
                // A node is created only while inserting; on later compositions the existing node
                // is reused, then measure policy, composition locals, hash and modifier are
                // applied in that order.
                if (composerImpl.inserting) {
                    composerImpl.createNode(androidx.compose.ui.node.b.S);
                } else {
                    composerImpl.useNode();
                }
                ComposeNodeUtils2.startUnconfined(composerImpl, measurePolicy, NodeSetters.setMeasurePolicyBlock);
                ComposeNodeUtils2.startUnconfined(composerImpl, localMap, NodeSetters.setCompositionLocalMapBlock);
                ComposeNodeUtils2.startUnconfined(composerImpl, hashCode, NodeSetters.setHashCodeBlock);
                ComposeNodeUtils2.handleLongPressBlock(composerImpl);
                ComposeNodeUtils2.startUnconfined(composerImpl, materialized, NodeSetters.setModifierBlock);
                // The click callback is cached across recompositions and rebuilt only when state
                // is a different instance or nothing has been remembered yet.
                boolean changed = composerImpl.changedInstance(state);
                Object value = composerImpl.rememberedValue();
                if (changed || value == empty) {
                    value = new ActionButtonClick(state, 0);
                    composerImpl.updateRememberedValue(value);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) value;
                ActionButtonKt.ActionButton(ModifierCompanion.Companion, onClick, enabled, composerImpl, 6);
                // Closes the node group first, then the replace group opened for this branch.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(4389176);
                boolean changed2 = composerImpl.changedInstance(state);
                Object value2 = composerImpl.rememberedValue();
                if (changed2 || value2 == empty) {
                    // Same caching as the sized branch, but built with variant 1 instead of 0.
                    value2 = new ActionButtonClick(state, 1);
                    composerImpl.updateRememberedValue(value2);
                }
                ActionButtonKt.ActionButton(modifier, (kotlin.jvm.functions.Function0) value2, enabled, composerImpl, 0);
                composerImpl.endGroup(false);
            }
        } else {
            // Nothing is emitted when the composer decides to skip.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.v.a;
    }
}
