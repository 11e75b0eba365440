/*
 * Stores the arguments of a composable call and replays them as a function of a composer and a
 * changed mask. kind is set by whichever constructor ran. Kinds 0 and 1 call SubtitleText.render
 * or ContentBlockAlt.render again with the stored flags and modifier. Kind 2 draws a padded column
 * holding a title, a details text chosen by flag, and a row of actions built from the two stored
 * Function0 values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda14 implements Function2 {

    /**
     * kind is 0, 1 or 2, fixed by the constructor, and decides how first and second are cast in
     * invoke.
     */
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final boolean secondFlag;

    /**
     * The changed argument is not kept; invoke builds its own mask with updateChangedFlags(1).
     */
    public ContentLambda14(String subtitle, boolean flag, boolean secondFlag, ComposeModifier modifier, int changed) {
        this.kind = 0;
        this.first = subtitle;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.second = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                String str = (String) first;
                ComposeModifier modifier = (ComposeModifier) second;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming mask is only unboxed here as a null check; the fixed mask below is
                // what gets passed on.
                int changed = ComposeUtils.updateChangedFlags(1);
                SubtitleText.render(str, this.flag, this.secondFlag, modifier, composer, changed);
                return unit;
            case 1:
                Function2 content = (Function2) first;
                ComposeModifier modifier2 = (ComposeModifier) second;
                UiComposer composer2 = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = ComposeUtils.updateChangedFlags(1);
                ContentBlockAlt.render(this.flag, this.secondFlag, content, modifier2, composer2, changed2);
                return unit;
            default:
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                UiComposer composer3 = (UiComposer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // For example, a mask of 2 gives paramsChanged false and skipFlag 0, so the
                // composer may skip. A mask of 3 gives paramsChanged true and skipFlag 1.
                boolean paramsChanged = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer3;
                if (composerImpl.shouldExecute(skipFlag, paramsChanged)) {
                    CompositionLocalKey spacingLocal = CompositionLocals.LocalSpacing;
                    ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    ComposeModifier padded = PaddingFactory.symmetricPadding(modifierCompanion, 16.0f, 0.0f, 2);
                    ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
                    ComposeModifier topPadded = PaddingFactory.sidePadding(padded, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    // column node holding the title, the details text and the action row
                    LayoutPolicy policy = BoxLayoutFactory.createPolicy(FlexAlignment.TOP, AlignmentDefaults.START, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap localMap = composerImpl.currentLocalMap();
                    ComposeModifier nodeModifier = ComposeNodeUtils.materializeModifier(composerImpl, topPadded);
                    ComposeConstants.Companion.getClass();
                    // While inserting, a new node is created; otherwise the existing one is
                    // reused. Either way, the setters below apply the measure policy, locals, key
                    // hash and modifier before any children are emitted, and end(true) closes the
                    // node.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, policy, NodeSetters.setMeasurePolicy);
                    ComposerSetters.set(composerImpl, localMap, NodeSetters.setLocalMap);
                    ComposerSetters.set(composerImpl, hashCode, NodeSetters.setKeyHash);
                    ComposerSetters.applyKeyHash(composerImpl);
                    ComposerSetters.set(composerImpl, nodeModifier, NodeSetters.setModifier);
                    String title = UiHelpers.getStringResource(composerImpl, 2131953516);
                    long titleColor = ((ThemeColors) composerImpl.consume(ColorSchemeLocalKey.KEY)).palette.secondaryText;
                    CompositionLocalKey typographyLocal = CompositionLocals.LocalTypography;
                    LabelComponent.render(title, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyScheme) composerImpl.consume(typographyLocal)).titleText, composerImpl, 0, 0, 131066);
                    SvgBitmapFactory.draw(null, composerImpl, 0, 1);
                    boolean flag = this.flag;
                    int groupKey;
                    int detailsRes;
                    // flag picks both the details string resource and the group key passed to
                    // formatWithFlags, so the two variants use distinct keys.
                    if (flag) {
                        groupKey = -765846023;
                        detailsRes = 2131953514;
                    } else {
                        groupKey = -765734330;
                        detailsRes = 2131953515;
                    }
                    LabelComponent.render(SharedUtils.formatWithFlags(composerImpl, groupKey, detailsRes, composerImpl, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyScheme) composerImpl.consume(typographyLocal)).bodyText, composerImpl, 0, 0, 131070);
                    ComposeModifier fullWidth = SemanticsTags.fillWidth(modifierCompanion, 1.0f);
                    ((SyrodorSpacing) composerImpl.consume(spacingLocal)).getClass();
                    HorizontalAlignment alignment = AlignmentDefaults.CENTER;
                    // The action row fills the width with 8 of spacing between items. Its content
                    // is remembered under a fixed key and receives both actions and both flags.
                    FailureReason.render(fullWidth, new SpacedArrangement(8.0f, true, new AlignmentWrapper(alignment, 10)), null, null, 0, 0, ComposableLambdas.rememberComposableLambda(-2071253414, new HintActionsContent(firstAction, secondAction, flag, this.secondFlag), composerImpl), composerImpl, 1572870, 60);
                    composerImpl.end(true);
                } else {
                    // When nothing changed and skipping is allowed, the whole column is skipped.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }

    public ContentLambda14(Function0 firstAction, Function0 secondAction, boolean flag, boolean secondFlag) {
        this.kind = 2;
        this.flag = flag;
        this.first = firstAction;
        this.secondFlag = secondFlag;
        this.second = secondAction;
    }

    /**
     * This kind 1 constructor likewise does not keep changed.
     */
    public ContentLambda14(boolean flag, boolean secondFlag, Function2 content, ComposeModifier modifier, int changed) {
        this.kind = 1;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.first = content;
        this.second = modifier;
    }
}
