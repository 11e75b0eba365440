/*
 * A composable lambda taking a Composer and change flags, with two behaviours picked by kind. Kind
 * 0 draws a spinner. With a specified offset, the spinner sits inside a box aligned top-centre,
 * whose modifier is padded by the offset's x and y. Without one, the spinner gets the modifier
 * directly. Kind 1 hands the offset, modifier and composer to TextUtils2.ComposeLayoutHelper with
 * flags for 7.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorLambda implements Function2 {
    public final int kind;
    public final long offset;
    public final ComposeModifier modifier;

    /**
     * Builds the kind 1 variant; the trailing int is not stored.
     */
    public LoadingIndicatorLambda(ComposeModifier composeModifier, long j, int i2) {
        this.kind = 1;
        this.modifier = composeModifier;
        this.offset = j;
    }

    public LoadingIndicatorLambda(long j, ComposeModifier composeModifier) {
        this.kind = 0;
        this.offset = j;
        this.modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        long j = this.offset;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (kind) {
            case 0: {
                int iIntValue = changed;
                // Low two flag bits equal to 2 mean no argument changed. shouldExecute combines
                // this hint with bit 0 to decide whether to compose. Otherwise skipToGroupEnd
                // keeps the previous output.
                boolean shouldRun = (iIntValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(iIntValue & 1, shouldRun)) {
                    ComposeModifier composeModifier = this.modifier;
                    // Two packed NaN floats mark an unspecified offset.
                    if (j != 9205357640488583168L) {
                        // Each branch opens its own replace group with a distinct key. Switching
                        // between the padded and plain layouts therefore replaces the content
                        // instead of reusing the other branch's slots.
                        composerImpl.startReplaceGroup(-1244013944);
                        ComposeModifier modifierPadded = Paddings.padding(composeModifier, DpOffsets.getX(j), DpOffsets.getY(j), 0.0F, 0.0F, 12);
                        MeasurePolicy measurePolicy = BoxMeasurePolicies.create(LogUtil.VEC_TOP_CENTER, false);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        PageContextAndroidView3 localMap = composerImpl.currentCompositionLocalMap();
                        ComposeModifier modifierResolved = ComposeNodeUtils.resolveModifier(composerImpl, modifierPadded);
                        // A new layout node is created only while inserting; on recomposition the
                        // existing node is reused. The setters below then update its measure
                        // policy, locals, key hash and modifier, and the spinner is emitted as its
                        // child.
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(androidx.compose.ui.node.b.S);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeUpdater.set(composerImpl, measurePolicy, NodeSetters.measurePolicy);
                        ComposeNodeUpdater.set(composerImpl, localMap, NodeSetters.localMap);
                        ComposeNodeUpdater.set(composerImpl, hashCode, NodeSetters.keyHash);
                        ComposeNodeUpdater.reuse(composerImpl);
                        ComposeNodeUpdater.set(composerImpl, modifierResolved, NodeSetters.modifier);
                        ProgressIndicators.Spinner(null, composerImpl, 0, 1);
                        // The first endGroup closes the node opened by startNode and the second
                        // closes the replace group; both are needed to keep the composer's groups
                        // balanced.
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1243644858);
                        ProgressIndicators.Spinner(composeModifier, composerImpl, 0, 0);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                TextUtils2.ComposeLayoutHelper(ComposeUtils.flagsFor(7), j, composer, this.modifier);
                return unit;
        }
    }
}
