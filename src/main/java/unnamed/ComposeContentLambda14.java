/*
 * One Function2 class stands for four composable bodies, chosen by kind, and each is fed the
 * single stored int value. Kinds 0 and 2 call another composable again with freshly computed
 * changed flags. Kind 1 and every other kind check the composer's int argument through
 * shouldExecute, then either run their content or skip to the group end. The default branch builds
 * a layout node with a box measure policy, 16 horizontal padding and full width, and puts inside
 * it the text of the string resource that value names.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda14 implements Function2 {
    public final int kind;
    public final int value;

    /**
     * The byte only sets this constructor apart from the others; kind is taken as given, so any
     * kind above 2 reaches the default branch.
     */
    public ComposeContentLambda14(byte marker, int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Fixes kind at 2, and the second int is not stored.
     */
    public ComposeContentLambda14(int value, int unused) {
        this.kind = 2;
        this.value = value;
    }

    /**
     * Fixes kind at 0.
     */
    public ComposeContentLambda14(int value) {
        this.kind = 0;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int value = this.value;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeHelpers4.content(composer, ComposeUtils.updateChangedFlags(value | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only the low two bits are tested. For example, intValue 6 (binary 110) has low
                // bits 2, so changed is false; intValue 7 gives changed true and forceFlag 1.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = 1 & intValue;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    ResourceComposables.resourceContent(value, 0, 2, composerImpl, null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags gets the fixed 7 here, not value; value goes on as the
                // resource argument.
                ComposeNodeUtils.resourceItem(value, ComposeUtils.updateChangedFlags(7), composer);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, changed)) {
                    ((Dimensions) composerImpl.consume(ThemeLocals.localDimensions)).getClass();
                    ComposeModifier modifier = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f, 0.0f, 2), 1.0f);
                    LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
                    // The key hash, the local map and the materialized modifier are captured
                    // before the node starts, then written into it below.
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentHashMap2 localMap = composerImpl.currentCompositionLocalMap();
                    ComposeModifier materialized = ComposeNodeUtils.materializeModifier(composerImpl, modifier);
                    UiNodeFactory.companion.getClass();
                    composerImpl.startReusableNode();
                    // Creates the layout node on first composition, reuses it afterwards.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
                    NodeUpdater.set(composerImpl, localMap, NodeSetters.setCompositionLocalMap);
                    NodeUpdater.set(composerImpl, hashCode, NodeSetters.setCompositeKeyHash);
                    // The modifier is set only after commit, following the measure policy, the
                    // local map and the key hash.
                    NodeUpdater.commit(composerImpl);
                    NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
                    // The text colour is the theme's primary colour, and the style is a copy of
                    // the body typography.
                    TextComposables.text(StringResources.get(composerImpl, value), null,
                            ((ColorTheme) composerImpl.consume(ColorLocals.localColors)).colors.primary, 0L, null, 0L, null,
                            0L, 2, false, 1, 0, null,
                            TextStyles.copy(((AppTypography) composerImpl.consume(ThemeLocals.localTypography)).body, 0L, 0L,
                                    null, null, 0L, 0L, null, 16773119),
                            composerImpl, 0, 24960, 110586);
                    // Closes the node opened by startReusableNode above.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
