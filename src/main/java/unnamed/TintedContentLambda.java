/*
 * Runs a composable content lambda with a tint color and a width, as one Function2 chosen by kind.
 * Kind 1 emits a layout node with a box measure policy and a modifier sized from width, provides
 * the color and an item model as composition locals, and runs content inside them. Kind 0 calls
 * TintedContentKt.TintedContent again with the stored width, color and content, so recomposition
 * re-enters through that function.
 */
package unnamed;

import androidx.compose.material3.TintedContentKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.NodeFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedContentLambda implements Function2 {
    // Selects the body run by invoke: 0 recomposes the tinted content, 1 renders it.
    public final int kind;
    public final float width;
    public final long color;
    public final Function2 content;

    /**
     * Always builds kind 0, whatever the last argument holds; only the three-argument constructor
     * builds kind 1, which is what makes the ComposableLambda cast in invoke hold.
     */
    public TintedContentLambda(float f, long j, Function2 function2, int i) {
        this.kind = 0;
        this.width = f;
        this.color = j;
        this.content = function2;
    }

    public TintedContentLambda(float f, long j, ComposableLambda composableLambda) {
        this.kind = 1;
        this.width = f;
        this.color = j;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed flags passed on are built from a fixed value, while obj2 is only
                // type-checked.
                int iUpdateChangedFlags = ComposeUtils.updateChangedFlags(1);
                TintedContentKt.TintedContent(this.width, this.color, this.content, composer, iUpdateChangedFlags);
                break;
            default:
                ComposableLambda composableContent = (ComposableLambda) this.content;
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // When the low two bits of the changed flags equal 2, nothing changed, and
                // shouldExecute may then let the composer skip.
                boolean z = (iIntValue & 3) != 2;
                int i = iIntValue & 1;
                // This cast requires the caller's composer to be a ComposerImpl.
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(i, z)) {
                    float f = this.width;
                    ComposeModifier composeModifierCountClicks = DebugClickCounter.countClicks(SemanticsTags.sized(ModifierCompanion.INSTANCE, 40.0f, 24.0f, f, 8), ContentPadding.INSTANCE);
                    MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(LogUtil.VEC_TOP_LEFT, false);
                    int i2 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionContext compositionContext = composerImpl.getCompositionContext();
                    ComposeModifier modifierResolveModifier = ComposeNodeUtils.resolveModifier(composerImpl, composeModifierCountClicks);
                    ComposeUiNodes.COMPANION.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeFactory.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    // Node properties are set in this order, with reconcile between the key hash
                    // and the modifier; the modifier was resolved before the node was started.
                    ComposeNodeUpdater.set(composerImpl, measurePolicyRememberBoxMeasurePolicy, NodeSetters.SetMeasurePolicy);
                    ComposeNodeUpdater.set(composerImpl, compositionContext, NodeSetters.SetResolvedCompositionLocals);
                    ComposeNodeUpdater.set(composerImpl, Integer.valueOf(i2), NodeSetters.SetCompositeKeyHash);
                    ComposeNodeUpdater.reconcile(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, modifierResolveModifier, NodeSetters.SetModifier);
                    // Two values are provided together, the stored color under
                    // LocalDefaults.DEFAULT_KEY and an item model obtained from the composer, so
                    // content sees both.
                    ProvidedValue[] providedValueArr = new ProvidedValue[2];
                    ItemModel barMedium = ItemModelProvider.obtain(composerImpl, 2);
                    CompositionLocalKey iconTertiary = LocalDefaults.DEFAULT_KEY;
                    long j = this.color;
                    providedValueArr[0] = SharedUtils.requestWith(j, iconTertiary);
                    LabelComponent labelComponent = LabelComponent.INSTANCE;
                    providedValueArr[1] = labelComponent.provide(barMedium);
                    UseCaseEvent.provideValues(providedValueArr, composableContent, composerImpl, 0);
                    // Closes the node opened by startReusableNode, and only in the executed
                    // branch.
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
