/*
 * Composable slot lambda whose mode picks the layer it draws. The default mode pads a content
 * column with the incoming padding values and fills it with a mode-0 instance of this class that
 * shares the same state and content. Mode 0 draws a full-size surface whose body is a remembered
 * ComposeLambdaDispatcher2 built from that state and content. Each branch either emits its layout
 * or, when shouldExecute says no, skips to the end of the group.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotLambda implements Function3 {
    public ComposeSlotLambda(MyTransactionsDetailScreenState state, Function1 content, int mode) {
        this.mode = mode;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0: {
                LayoutModifier scope = (LayoutModifier) first;
                Composer currentComposer = (Composer) composer;
                int mask = (Integer) changed;
                scope.getClass();
                ComposerImpl impl = (ComposerImpl) currentComposer;
                // Runs when shouldExecute accepts bit 1 together with whether the bits in 17
                // differ from exactly 16; otherwise the group is skipped.
                if (impl.shouldExecute(mask & 1, (mask & 17) != 16)) {
                    BoxComposable.surface(SemanticsTags.fillMaxSize, null, 0L, 0L, 0.0f, 0.0f, null,
                            MiscUiHelpers.rememberComposableLambda(1900384194, new ComposeLambdaDispatcher2(23, this.state, this.content), impl),
                            impl, 12582918, 126);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            default: {
                PaddingValuesProvider paddingValues = (PaddingValuesProvider) first;
                Composer currentComposer = (Composer) composer;
                int mask = (Integer) changed;
                paddingValues.getClass();
                // When neither bit in 6 is set, the caller gave no change info for paddingValues,
                // so the composer is asked: 4 records a change, 2 records none.
                if ((mask & 6) == 0) {
                    mask |= ((ComposerImpl) currentComposer).changed(paddingValues) ? 4 : 2;
                }
                ComposerImpl impl = (ComposerImpl) currentComposer;
                // Example: mask 18 (paddingValues unchanged, bit 16 set, bit 1 clear) gives (18 &
                // 19) == 18, so the second argument is false.
                if (impl.shouldExecute(mask & 1, (mask & 19) != 18)) {
                    BuiltinSerializers.contentColumn(
                            DebugClickCounter.padding(ModifierCompanion.INSTANCE, paddingValues),
                            MiscUiHelpers.rememberComposableLambda(-1584452611, new ComposeSlotLambda(this.state, this.content, 0), impl),
                            impl, 48, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
        }
        return unit;
    }

    public final int mode;
    public final Function1 content;
    public final MyTransactionsDetailScreenState state;
}
