/*
 * Renders a titled block of text as a two-argument composable function, with the variant, kind,
 * chosen by which constructor runs. Both variants pass the low bits of the int argument to
 * shouldRender and call skipToGroupEnd when it declines. Kind 0 builds a column node holding the
 * title and, when allowed, a full-width body text. Kind 1 hands the title, the text and compact to
 * ActionComposables.section. Every path returns kotlin.v.a.
 */
package unnamed;

public final class TitledTextComposable implements kotlin.jvm.functions.n {
    public final int kind;
    public final String title;
    public final String text;
    public final boolean compact;

    /**
     * The argument order (title, compact, text) selects kind 0, while the other constructor's
     * order (title, text, compact) selects kind 1, so swapping arguments changes the layout.
     */
    public TitledTextComposable(String str, boolean z, String str2) {
        this.kind = 0;
        this.title = str;
        this.compact = z;
        this.text = str2;
    }

    public TitledTextComposable(String str, String str2, boolean z) {
        this.kind = 1;
        this.title = str;
        this.text = str2;
        this.compact = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.v vVar = kotlin.v.a;
        boolean z = this.compact;
        switch (i) {
            case 0: {
                ComposeContext composer = (ComposeContext) obj;
                int iIntValue = (Integer) obj2;
                ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
                // Passes bit 0, and whether the low two bits differ from 2: flags 2 give false and
                // flags 3 give true.
                if (composerImpl.shouldRender(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ((AppSpacing) composerImpl.consume(ThemeDefaults.localSpacing)).getClass();
                    // Children are spaced 32 apart and aligned to the start.
                    ColumnPolicy columnPolicy = LayoutMeasurePolicy.column(new SpacedArrangement(32.0f, true, new LayoutLambda(4)), Alignments.start, composerImpl, 0);
                    int iL = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap localsMap = composerImpl.currentLocals();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    ComposeModifier composeModifierO = ComposeNodeUtils.materialize(composerImpl, modifierCompanion);
                    ComposeConstants.COMPANION.getClass();
                    composerImpl.startReusableNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused. The setters below then apply measure policy,
                    // locals, key hash and modifier to it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeNodeUpdater.set(composerImpl, columnPolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodeUpdater.set(composerImpl, localsMap, NodeSetters.setLocals);
                    ComposeNodeUpdater.set(composerImpl, Integer.valueOf(iL), NodeSetters.setKeyHash);
                    ComposeNodeUpdater.applyKeyHash(composerImpl);
                    ComposeNodeUpdater.set(composerImpl, composeModifierO, NodeSetters.setModifier);
                    TypographyStyle blockMedium = ((AppTypography) composerImpl.consume(ThemeDefaults.localTypography)).blockMedium;
                    // The title always renders, in the blockMedium style.
                    LabelComponent.text(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, blockMedium, composerImpl, 0, 0, 131070);
                    String str;
                    // Body text is skipped when compact is true, when text is null, or when
                    // kotlin.text.l.Z returns true for it; the null check runs before that call.
                    if (z || (str = this.text) == null || kotlin.text.l.Z(str)) {
                        // Each branch opens a replace group with its own key and closes it, so the
                        // composer can tell which branch ran between passes.
                        composerImpl.startReplaceGroup(-718453678);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-718615126);
                        ComposeHelpers.bodyText(str, SemanticsTags.fillWidth(modifierCompanion, 1.0f), composerImpl, 48);
                        composerImpl.end(false);
                    }
                    // Closes the node opened by startReusableNode, after the title and any body
                    // text.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return vVar;
            }
            default: {
                ComposeContext composer2 = (ComposeContext) obj;
                int iIntValue2 = (Integer) obj2;
                ComposeContextImpl composerImpl2 = (ComposeContextImpl) composer2;
                if (composerImpl2.shouldRender(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    String str2 = this.title;
                    // compact is captured in a FlagLambda inside a composable lambda with a fixed
                    // key, which section receives.
                    androidx.compose.runtime.internal.a composableLambdaU = ComposableLambdas.create(1730679451, new FlagLambda(4, z), composerImpl2);
                    ActionComposables.section(str2, true, null, this.text, composableLambdaU, composerImpl2, 24576);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return vVar;
            }
        }
    }
}
