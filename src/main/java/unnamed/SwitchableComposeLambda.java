/*
 * Runs one of five composable bodies chosen by kind, all using onClick and showDivider; the two
 * constructors differ only in parameter order. Kind 0 takes a modifier, a composer and an Integer,
 * and returns ViewUtils2.onPlacedModifier applied with a remembered ColorDrawLambda. The other
 * kinds take a scope, a composer and Integer flags, and return Unit. Kind 1 passes SwitchDefaults
 * colors and layout to androidx.compose.animation.a.b. Kind 2 and the default branch compose a
 * padded box holding a text button with the task_ended string. Kind 3 calls
 * DebugClickCounter.toggle.
 */
package unnamed;

// Composable lambdas sharing one class; kind selects the body.
public final class SwitchableComposeLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Any value other than 0 to 3 runs the default branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.a onClick;
    public final boolean showDivider;

    public SwitchableComposeLambda(kotlin.jvm.functions.a onClick, boolean showDivider, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.showDivider = showDivider;
    }

    public SwitchableComposeLambda(boolean showDivider, kotlin.jvm.functions.a onClick, int kind) {
        this.kind = kind;
        this.showDivider = showDivider;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object c, Object r, Object arg3) {
        switch (kind) {
            case 0: {
                ComposeModifier modifier = (ComposeModifier) c;
                // The third argument must be an Integer; its value is not used in this branch.
                Composer composer = (Composer) r;
                ((Integer) arg3).getClass();
                ComposerImpl composer1 = (ComposerImpl) composer;
                // The group opened here is closed by endReplaceableGroup(false) before the branch
                // returns.
                composer1.startReplaceableGroup(-196777734);
                long color = ((SelectionColors) composer1.consume(SelectionColorsLocal.INSTANCE)).selectionHandleColor;
                // The keys are the selection handle colour, onClick and showDivider; a change in
                // any of them, such as showDivider flipping, replaces the remembered
                // ColorDrawLambda.
                boolean changed = composer1.changed(color) | composer1.changed(onClick);
                boolean divider = this.showDivider;
                boolean changed2 = changed | composer1.changed(divider);
                Object rememberedValue = composer1.rememberedValue();
                if (changed2 || rememberedValue == ComposerConstantsMarker.EMPTY) {
                    rememberedValue = new ColorDrawLambda(color, onClick, divider);
                    composer1.updateRememberedValue(rememberedValue);
                }
                ComposeModifier result = ViewUtils2.onPlacedModifier(modifier, (kotlin.jvm.functions.k) rememberedValue);
                composer1.endReplaceableGroup(false);
                return result;
            }
            case 1: {
                BoxScope scope = (BoxScope) c;
                Composer composer = (Composer) r;
                int flags = (Integer) arg3;
                scope.getClass();
                // The test is false only when bit 4 is set and bit 0 is clear: flags 16 lets
                // shouldExecute skip, while flags 17 or 0 do not.
                boolean skip = (flags & 0x11) != 16;
                int flags1 = flags & 1;
                ComposerImpl composer1 = (ComposerImpl) composer;
                if (composer1.shouldExecute(flags1, skip)) {
                    ColorHolder colors = SwitchDefaults.colors(null, 13);
                    LayoutHolder layout = SwitchDefaults.layout(null, 13);
                    // Only the click content is remembered; colours and layout come from
                    // SwitchDefaults on each execution.
                    androidx.compose.runtime.internal.a click = ComposableLambdas.rememberComposableLambda(-1312661888, new ClickLambda(onClick, 4), composer1);
                    androidx.compose.animation.a.b(this.showDivider, null, colors, layout, null, click, composer1, 200064, 18);
                } else {
                    composer1.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                BoxScope scope = (BoxScope) c;
                Composer composer = (Composer) r;
                int flags = (Integer) arg3;
                scope.getClass();
                boolean skip = (flags & 0x11) != 16;
                int flags1 = flags & 1;
                ComposerImpl composer1 = (ComposerImpl) composer;
                if (composer1.shouldExecute(flags1, skip)) {
                    ComposeModifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    ((AppSpacing) composer1.consume(ThemeDefaults.labelStyle)).getClass();
                    // The AppSpacing read above is only cast and null-checked; the padding value
                    // is the literal 8.
                    ComposeModifier padded = DebugClickCounter.padding(fillWidth, 8.0F);
                    MeasurePolicy policy = HitTestDefaults.rememberBoxMeasurePolicy(LogUtil.VEC_CENTER, false);
                    int hash = Long.hashCode(composer1.currentCompositeKeyHash);
                    CompositionContext context = composer1.getCompositionContext();
                    ComposeModifier materialized = ComposeNodeUtils.materializeModifier(composer1, padded);
                    ComposeConstants.rootMarker.getClass();
                    composer1.startReusableNode();
                    // On first composition a node is created from androidx.compose.ui.node.b.S;
                    // later the existing node is reused and the setters below refresh it.
                    if (composer1.inserting) {
                        composer1.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composer1.useNode();
                    }
                    // The policy, context and key hash are set before endNode and the materialized
                    // modifier after it, the same order as in BottomSheetContent.
                    ComposeNodeUpdater.set(composer1, policy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(composer1, context, NodeSetters.SET_COMPOSITION_CONTEXT);
                    ComposeNodeUpdater.set(composer1, hash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                    ComposeNodeUpdater.endNode(composer1);
                    ComposeNodeUpdater.set(composer1, materialized, NodeSetters.SET_MODIFIER);
                    String label = UiHelpers.getStringResource(composer1, R.string.task_ended);
                    // The button gets the field values directly, not remembered copies.
                    SellerCardViews.drawTextButtonWithDefaults(0, 12, composer1, null, null, label, this.onClick, this.showDivider);
                    composer1.endReplaceableGroup(true);
                } else {
                    composer1.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ColumnScope scope = (ColumnScope) c;
                Composer composer = (Composer) r;
                int flags = (Integer) arg3;
                scope.getClass();
                boolean skip = (flags & 0x11) != 16;
                int flags1 = flags & 1;
                ComposerImpl composer1 = (ComposerImpl) composer;
                if (composer1.shouldExecute(flags1, skip)) {
                    kotlin.jvm.functions.a onClick = this.onClick;
                    // The adapter is rebuilt only when onClick changes; showDivider is not a key
                    // because it goes to toggle directly.
                    boolean changed = composer1.changed(onClick);
                    Object rememberedValue = composer1.rememberedValue();
                    if (changed || rememberedValue == ComposerConstantsMarker.EMPTY) {
                        rememberedValue = new CallbackAdapter(onClick, 10);
                        composer1.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.k adapted = (kotlin.jvm.functions.k) rememberedValue;
                    ((AppSpacing) composer1.consume(ThemeDefaults.labelStyle)).getClass();
                    // Of the four padding values only the third is nonzero, 8.
                    ComposeModifier padded = DebugClickCounter.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                    boolean divider = this.showDivider;
                    DebugClickCounter.toggle(divider, adapted, padded, false, false, composer1, 0, 24);
                } else {
                    composer1.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                BoxScope scope = (BoxScope) c;
                Composer composer = (Composer) r;
                int flags = (Integer) arg3;
                scope.getClass();
                // When the caller left the scope bits empty, the scope is compared here and adds 4
                // if it changed or 2 if not.
                if ((flags & 6) == 0) {
                    flags |= !((ComposerImpl) composer).changed(scope) ? 2 : 4;
                }
                // Unlike kinds 1 to 3, this test also checks bit 1: flags 16 with an unchanged
                // scope becomes 18 and may skip, while a changed scope gives 20 and runs.
                boolean skip = (flags & 0x13) != 18;
                int flags1 = flags & 1;
                ComposerImpl composer1 = (ComposerImpl) composer;
                if (composer1.shouldExecute(flags1, skip)) {
                    ComposeModifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    ((AppSpacing) composer1.consume(ThemeDefaults.labelStyle)).getClass();
                    ComposeModifier padded = DebugClickCounter.padding(fillWidth, 8.0F);
                    // Alignment within the BoxScope is the only layout difference from kind 2; it
                    // is applied after padding and before materializing.
                    ComposeModifier aligned = BoxScope.align(scope, padded, 7);
                    MeasurePolicy policy = HitTestDefaults.rememberBoxMeasurePolicy(LogUtil.VEC_CENTER, false);
                    int hash = Long.hashCode(composer1.currentCompositeKeyHash);
                    CompositionContext context = composer1.getCompositionContext();
                    ComposeModifier materialized = ComposeNodeUtils.materializeModifier(composer1, aligned);
                    ComposeConstants.rootMarker.getClass();
                    composer1.startReusableNode();
                    if (composer1.inserting) {
                        composer1.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composer1.useNode();
                    }
                    ComposeNodeUpdater.set(composer1, policy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(composer1, context, NodeSetters.SET_COMPOSITION_CONTEXT);
                    ComposeNodeUpdater.set(composer1, hash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                    ComposeNodeUpdater.endNode(composer1);
                    ComposeNodeUpdater.set(composer1, materialized, NodeSetters.SET_MODIFIER);
                    String label = UiHelpers.getStringResource(composer1, R.string.task_ended);
                    SellerCardViews.drawTextButtonWithDefaults(0, 12, composer1, null, null, label, this.onClick, this.showDivider);
                    composer1.endReplaceableGroup(true);
                } else {
                    composer1.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
