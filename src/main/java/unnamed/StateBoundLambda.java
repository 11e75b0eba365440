/*
 * Compose lambdas that read their content or callback from a shared state holder each time they
 * run. Variant 0 composes boxContent with a semantics modifier and the state's content. Variant 1
 * handles a pointer position by passing it to the state's callback. Other variants build a box
 * layout node inline and compose the state's content inside it. The composable variants remember
 * their semantics function, so the same instance is kept across recompositions.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateBoundLambda implements Function2 {
    public final int variant;
    /**
     * Read through getValue on each invocation, so each call uses the value held at that moment.
     * Variant 0 and the default expect a two-argument content function, and variant 1 a
     * one-argument callback.
     */
    public final BlockState state;

    public StateBoundLambda(BlockState blockState, int variant) {
        this.variant = variant;
        this.state = blockState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        ValueHolder state = this.state;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    // rememberedValue returns the DEFAULT_VALUE sentinel while nothing is stored
                    // yet. Only then is the lambda created and stored; later passes reuse it.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        // Each semantics block this receives gets one onResult call with
                        // ComponentNames.unitMarker and Unit.
                        remembered = (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) semantics -> {
                            ((ResultCallback4) semantics).onResult(ComponentNames.unitMarker, kotlin.Unit.INSTANCE);
                            return kotlin.Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeHelpers2.boxContent(0, composerImpl, ClickableModifiers.semantics(modifierCompanion, false, (Function1) remembered), (Function2) state.getValue());
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                // Here obj is the pointer scope and obj2 the offset, not a composer; the offset is
                // forwarded unchanged.
                AwaitPointerEventScope2 awaitPointerEventScope2 = (AwaitPointerEventScope2) obj;
                Offset2 offset = (Offset2) obj2;
                awaitPointerEventScope2.getClass();
                ((Function1) state.getValue()).invoke(offset);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changed)) {
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        // TaskDispatcher(14) is the remembered semantics function, created once in
                        // the same way as the lambda in variant 0.
                        remembered = new TaskDispatcher(14);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeModifier semanticsModifier = ClickableModifiers.semantics(modifierCompanion, false, (Function1) remembered);
                    // Box measure policy built with LogUtil.VEC_TOP_LEFT and false, created before
                    // the node starts so that the setters below can apply it.
                    MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(LogUtil.VEC_TOP_LEFT, false);
                    int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentHashMap2 currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    ComposeModifier materializedModifier = ComposeNodeUtils.materializeModifier(composerImpl, semanticsModifier);
                    ComposeConstants.Companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNode.S);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(composerImpl, currentCompositionLocalMap, NodeSetters.SET_COMPOSITION_LOCAL_MAP);
                    ComposeNodeUpdater.set(composerImpl, currentCompositeKeyHash, NodeSetters.SET_COMPOSITE_KEY_HASH);
                    ComposeNodeUpdater.applyPending(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, materializedModifier, NodeSetters.SET_MODIFIER);
                    ((Function2) state.getValue()).invoke(composerImpl, 0);
                    // Closes the box node. The content was invoked just above with flags 0 while
                    // the node was open, so what it emits becomes the box's children.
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
