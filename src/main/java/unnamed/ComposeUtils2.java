/*
 * Two composables place a layout node driven by a remembered ContentState. ComposableWithModifier
 * defaults the modifier when it is left out, remembers one ContentState and forwards its change
 * flags to ContentNode. ContentNode emits or reuses a UI node, pushes state, composition context,
 * measure policy, locals, modifier and key hash into it when each changes, and registers a side
 * effect built from the state. Per-argument bits in an int decide whether each body runs, and a
 * registered callback lets recomposition call them again.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUtils2 {
    public static final EdgeSource cachedSize = new EdgeSource(25);
    public static final Object lock = new Object();

    public static final void ComposableWithModifier(Modifier composeModifier, Function2 measurePolicy, Composer composer, int i, int defaultMask) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1298353104);
        // bit 0 of defaultMask is set when the modifier argument was left out
        int usesDefaultModifier = defaultMask & 1;
        int dirty;
        if (usesDefaultModifier != 0) {
            // Marks the modifier slot with 6 so the left-out argument is treated as unchanged and
            // never compared.
            dirty = i | 6;
        } else if ((i & 6) == 0) {
            // Each argument owns three bits: the modifier uses 2 to 8 and measurePolicy 16 to 64;
            // 4 or 32 means changed, 2 or 16 unchanged, and a caller that already knows sets them
            // itself.
            dirty = (composerImpl.changed(composeModifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(measurePolicy) ? 32 : 16;
        }
        // Mask 19 keeps the force bit 1 and the unchanged bits 2 and 16; only 18, both arguments
        // unchanged and nothing forced, lets the composer skip, so a new measurePolicy (32 instead
        // of 16) makes the body run.
        if (((dirty & 19) != 18 || !composerImpl.getSkipping())) {
            if (usesDefaultModifier != 0) {
                composeModifier = Modifier.Companion;
            }
            Object remembered = composerImpl.rememberedValue();
            // The ContentState is created once, when the slot still holds
            // DefaultsHolder2.DEFAULT_VALUE, and is then reused by every later recomposition.
            if (remembered == DefaultsHolder2.DEFAULT_VALUE) {
                remembered = new ContentState(StaticHelpers.sizeProvider);
                composerImpl.updateRememberedValue(remembered);
            }
            // Shifting by 3 moves the modifier and measurePolicy flags into ContentNode's second
            // and third slots; mask 1008 (16 to 512) clears the first slot, so ContentNode
            // compares contentState itself.
            ContentNode((ContentState) remembered, composeModifier, measurePolicy, composerImpl, (dirty << 3) & 1008);
        } else {
            composerImpl.skipToGroupEnd();
        }
        Modifier composeModifier2 = composeModifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // A non-null scope means the group can be invalidated; the callback reruns this
            // composable with the same arguments and masks.
            scope.updateScope(new ScopeUpdateLambda(composeModifier2, measurePolicy, i, defaultMask, 1));
        }
    }

    public static final void ContentNode(final ContentState contentState, final Modifier composeModifier, final Function2 measurePolicy, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-511989831);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(contentState) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(composeModifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changedInstance(measurePolicy) ? 256 : 128;
        }
        // Mask 147 is the force bit plus the unchanged bit of each of the three slots (2, 16,
        // 128); 146 means all three are unchanged and nothing is forced.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionContext compositionContext = androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composerImpl, 0);
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, composeModifier);
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Each setter runs on insertion or when the value differs from the one remembered in
            // this node group, so unchanged properties are not pushed again.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), contentState)) { composerImpl.updateRememberedValue(contentState); composerImpl.apply(contentState, contentState.setRoot); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositionContext)) { composerImpl.updateRememberedValue(compositionContext); composerImpl.apply(compositionContext, contentState.setCompositionContext); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), measurePolicy)) { composerImpl.updateRememberedValue(measurePolicy); composerImpl.apply(measurePolicy, contentState.setMeasurePolicy); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), localMap)) { composerImpl.updateRememberedValue(localMap); composerImpl.apply(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), materialized)) { composerImpl.updateRememberedValue(materialized); composerImpl.apply(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier()); }
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) { composerImpl.updateRememberedValue(compositeKeyHash); composerImpl.apply(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()); }
            composerImpl.endNode();
            // When skipping, an empty group with its own key keeps the group layout stable;
            // otherwise the SideEffect callback is rebuilt only if contentState changed or none is
            // remembered yet.
            if (composerImpl.getSkipping()) {
                composerImpl.startReplaceableGroup(-1259187287);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1259245908);
                boolean stateChanged = composerImpl.changedInstance(contentState);
                Object remembered = composerImpl.rememberedValue();
                if (stateChanged || remembered == DefaultsHolder2.DEFAULT_VALUE) {
                    remembered = new ContentLambda3(contentState, 14);
                    composerImpl.updateRememberedValue(remembered);
                }
                androidx.compose.runtime.EffectsKt.SideEffect((Function0) remembered, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                // Or-ing in 1 sets the force bit, so the recomposed call runs its body instead of
                // skipping.
                ContentNode(contentState, composeModifier, measurePolicy, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
