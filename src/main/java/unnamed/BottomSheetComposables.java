/*
 * Provides two independent bottom sheet helpers. BottomSheetContent composes a full-width box node
 * centred on LogUtil.VEC_CENTER and calls BottomSheetDefaults.ModalSheetLayout inside it with
 * insets, a remembered lambda holding the filter_popup_title string, a state from
 * BottomSheetDefaults.rememberSheetState, and the caller's modifier and content.
 * rememberSheetState builds an androidx.compose.material3.u from an initial SheetValue, an
 * allowed-value set, an always-true confirm callback and two density providers, and keeps its
 * factory until an input changes.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import java.util.Set;

public abstract class BottomSheetComposables {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // The built spec is not kept.
        AnimationSpecs.tween(300, 2, Easings.DEFAULT);
    }

    public static final void BottomSheetContent(ComposeModifier modifier, androidx.compose.runtime.internal.a content, Composer composer, int flags) {
        ComposerImpl composer1 = (ComposerImpl) composer;
        composer1.startRestartGroup(1361920385);
        // Bits 1-3 record whether modifier changed (4) or not (2), bits 4-6 the same for content
        // (32 or 16); with flags 0 and nothing changed, group is 2 | 16 = 18.
        int group = flags | (composer1.changed(modifier) ? 4 : 2) | (composer1.changedInstance(content) ? 32 : 16);
        // The second test is false only when bit 0 is clear and bits 1 and 4 are set, as with 18,
        // which lets shouldExecute skip the body.
        if (composer1.shouldExecute((group & 1) != 0 ? 1 : 0, (group & 0x13) != 18)) {
            String title = ComposeUtils3.getStringResource(composer1, R.string.filter_popup_title);
            ComposeModifier fillWidth = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            MeasurePolicy policy = HitTestDefaults.rememberBoxMeasurePolicy(LogUtil.VEC_CENTER, false);
            int hash = Long.hashCode(composer1.currentCompositeKeyHash);
            CompositionContext context = composer1.getCompositionContext();
            ComposeModifier materialized = ComposeNodeUtils.materializeModifier(composer1, fillWidth);
            ComposeConstants.rootMarker.getClass();
            composer1.startReusableNode();
            // On first composition a node is created from androidx.compose.ui.node.b.S; later the
            // existing node is reused and the setters below update it.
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
            InsetPadding inset = InsetDefaults.rememberInsetPadding(composer1);
            androidx.compose.material3.d0 sheetState = BottomSheetDefaults.rememberSheetState(composer1);
            androidx.compose.runtime.internal.a rememberedTitle = ComposableLambdas.rememberComposableLambda(1497042086, new ScreenComposableLambda(title, 11), composer1);
            // Modifier bits move into 0x1c00 and content bits into 0xe000000; for group 18 this
            // gives 0x400 | 0x30 | 0x2000000 = 0x2000430.
            BottomSheetDefaults.ModalSheetLayout(inset, rememberedTitle, sheetState, modifier, false, content, composer1, (group << 9 & 0x1c00) | 0x30 | (group << 21 & 0xe000000), 240);
            composer1.endReplaceableGroup(true);
        } else {
            composer1.skipToGroupEnd();
        }
        InvalidationScope scope = composer1.endRestartGroup();
        // The restart block reruns this method with the caller's original flags, not the merged
        // group value.
        if (scope != null) {
            scope.recomposeBlock = new ComposeContentLambda(modifier, content, flags, 3);
        }
    }

    public static final androidx.compose.material3.u rememberSheetState(SheetValue state, Set confirmValueChange, Composer composer, int flags, int positionalThreshold) {
        // With the 2 bit of positionalThreshold set, the passed set is replaced by O0 applied to
        // all three SheetValue entries.
        if ((positionalThreshold & 2) != 0) {
            confirmValueChange = kotlin.collections.o.O0(new SheetValue[]{SheetValue.Hidden, SheetValue.PartiallyExpanded, SheetValue.Expanded});
        }
        ComposerImpl composer1 = (ComposerImpl) composer;
        // The four rememberedValue reads here are positional slots, so their order and count must
        // stay the same between compositions.
        Object rememberedValue = composer1.rememberedValue();
        EmptyMarker2 marker = ComposerConstantsMarker.EMPTY;
        if (rememberedValue == marker) {
            rememberedValue = (kotlin.jvm.functions.Function1<Object, Boolean>) sheetValue -> Boolean.TRUE;
            composer1.updateRememberedValue(rememberedValue);
        }
        kotlin.jvm.functions.k confirm = (kotlin.jvm.functions.k) rememberedValue;
        // Moves flags bits 4-9 to bits 1-6 and bits 1-3 to bits 7-9: flags 0x6 gives 0x180, flags
        // 0x20 gives 0x4.
        int shiftedFlags = flags >> 3 & 0x7e | flags << 6 & 0x380;
        CompositionLocalKey densityKey = CompositionLocals.LOCAL_DENSITY;
        DensityConverter density = (DensityConverter) composer1.consume(densityKey);
        boolean changed = composer1.changed(density) | composer1.changed(56.0f);
        Object rememberedValue2 = composer1.rememberedValue();
        if (changed || rememberedValue2 == marker) {
            rememberedValue2 = new DensityDpProvider(density, 1);
            composer1.updateRememberedValue(rememberedValue2);
        }
        kotlin.jvm.functions.a top = (kotlin.jvm.functions.a) rememberedValue2;
        boolean changed2 = composer1.changed(density) | composer1.changed(125.0f);
        Object rememberedValue3 = composer1.rememberedValue();
        if (changed2 || rememberedValue3 == marker) {
            rememberedValue3 = new DensityDpProvider(density, 2);
            composer1.updateRememberedValue(rememberedValue3);
        }
        kotlin.jvm.functions.a half = (kotlin.jvm.functions.a) rememberedValue3;
        Object[] inputs = {confirmValueChange, confirm, Boolean.TRUE};
        Set savedAllowedValues = confirmValueChange;
        // Restores from a saved SheetValue with the same set, top provider and confirm callback;
        // half is not passed and only serves as a change key below.
        TaggedDelegate saver = new TaggedDelegate(12, new SaverFactory(23, (byte) 0), (kotlin.jvm.functions.Function1<Object, Object>) savedValue -> new androidx.compose.material3.u(savedAllowedValues, top, (androidx.compose.material3.SheetValue) savedValue, confirm));
        boolean setChanged = ((shiftedFlags & 0xe ^ 6) > 4 && composer1.changedInstance(confirmValueChange) || (shiftedFlags & 6) == 4) | composer1.changed(top) | composer1.changed(half);
        // For state, shiftedFlags 0 gives 0x180 > 256, so the ordinal is compared; 0x100 marks it
        // changed; 0x180, from flags 0x6, does neither and leaves it unchanged.
        boolean changed3 = ((shiftedFlags & 0x380 ^ 0x180) > 256 && composer1.changed(state.ordinal()) || (shiftedFlags & 0x180) == 256) | setChanged | composer1.changed(confirm) | composer1.changed(true);
        Object rememberedValue4 = composer1.rememberedValue();
        if (changed3 || rememberedValue4 == marker) {
            Set allowedValues = confirmValueChange;
            kotlin.jvm.functions.Function0 factory = () -> new androidx.compose.material3.u(allowedValues, top, state, confirm);
            composer1.updateRememberedValue(factory);
            rememberedValue4 = factory;
        }
        return (androidx.compose.material3.u) BlockingRunner.run(inputs, saver, (kotlin.jvm.functions.a) rememberedValue4, composer1, 0);
    }
}
