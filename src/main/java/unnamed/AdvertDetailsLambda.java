/*
 * A composable lambda that takes a receiver, a Composer and change flags, and acts according to
 * variant. Variant 0 places the content area inside the given inner padding and nests a variant 1
 * instance built from the same item and onAction. Every other variant draws a column padded by 16,
 * showing the item's optional hint title and description above a lazy list, and the list's item
 * content comes from a remembered ActionLambda. Each branch first checks the flags and skips its
 * body when the composer allows.
 */
package unnamed;

public final class AdvertDetailsLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke: 0 builds the padded content container, and any other value
     * draws the hint column and list.
     */
    public final int variant;
    public final AdvertItem item;
    public final kotlin.jvm.functions.k onAction;

    public AdvertDetailsLambda(AdvertItem advertItem, kotlin.jvm.functions.k kVar, int i) {
        this.variant = i;
        this.item = advertItem;
        this.onAction = kVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument holds Compose change flags; bit 0 and the masked bit groups below
        // decide whether the body runs.
        int intValue = ((Number) obj3).intValue();
        int i = this.variant;
        kotlin.v vVar = kotlin.v.a;
        int i3 = 4;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        kotlin.jvm.functions.k kVar = this.onAction;
        AdvertItem advertItem = this.item;
        switch (i) {
            case 0: {
                PaddingValues innerPadding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                innerPadding.getClass();
                // When the caller reported nothing about innerPadding (bits 1 and 2 clear), the
                // composer is asked: a changed value adds 4 and an unchanged one adds 2.
                if ((intValue & 6) == 0) {
                    intValue |= !((ComposerImpl) composer).changed(innerPadding) ? 2 : i3;
                }
                // False only when the flags masked by 19 equal 18. For example, 18 or 22 mask to
                // 18 and give false, while 20 masks to 16 and 0 masks to 0, and both give true.
                boolean shouldRun = (intValue & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    // The inner content is a variant 1 instance of this class over the same item
                    // and onAction, remembered under key 1041051816.
                    SharedHelpers.contentContainer(PaddingModifiers.padding(companion, innerPadding), ComposableLambdas.rememberLambda(1041051816, new AdvertDetailsLambda(advertItem, kVar, 1), composerImpl), composerImpl, 48, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return vVar;
            }
            default: {
                LayoutModifier columnScope = (LayoutModifier) obj;
                Composer composer2 = (Composer) obj2;
                columnScope.getClass();
                // Only bits 4 and 0 matter here: flags of 16 give false, while 17 or 0 give true.
                boolean shouldRun2 = (intValue & 17) != 16;
                ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                if (composerImpl3.shouldExecute(intValue & 1, shouldRun2)) {
                    CompositionLocalKey compositionLocalKey = ThemeDefaults.spacing;
                    ((AppSpacing) composerImpl3.consume(compositionLocalKey)).getClass();
                    Modifier modifierI = PaddingModifiers.paddingAll(companion, 16.0f);
                    MeasurePolicyNode measurePolicyNodeA = ColumnLayouts.columnMeasurePolicy(FlexAlignment.TOP, LogUtil.OFFSET_START, composerImpl3, 0);
                    int hashCode = Long.hashCode(composerImpl3.compoundKeyHash);
                    CompositionLocalsMap localsMap = composerImpl3.currentLocals();
                    Modifier modifierO = ModifierMaterializer.materialize(composerImpl3, modifierI);
                    ComposeConstants.INSTANCE.getClass();
                    // The first composition creates a new layout node, and later passes reuse the
                    // existing one before its measure policy, locals, key hash and modifier are
                    // set.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeNodeUpdater.set(composerImpl3, measurePolicyNodeA, NodeSetters.MEASURE_POLICY);
                    ComposeNodeUpdater.set(composerImpl3, localsMap, NodeSetters.LOCALS);
                    ComposeNodeUpdater.set(composerImpl3, hashCode, NodeSetters.COMPOSITE_KEY_HASH);
                    ComposeNodeUpdater.finishUpdate(composerImpl3);
                    ComposeNodeUpdater.set(composerImpl3, modifierO, NodeSetters.MODIFIER);
                    UserFilterPreferenceHintModel userFilterPreferenceHintModel = advertItem.hint;
                    // A null hint or a null title both leave out the title text.
                    String title = userFilterPreferenceHintModel != null ? userFilterPreferenceHintModel.getTitle() : null;
                    if (title == null) {
                        // Separate replace-group keys for the absent and present cases keep the
                        // two shapes apart when the title appears or disappears between
                        // compositions.
                        composerImpl3.startReplaceGroup(-321629677);
                        composerImpl3.endGroup(false);
                    } else {
                        composerImpl3.startReplaceGroup(-321629676);
                        TypeStyle titleM = ((AppTypography) composerImpl3.consume(ThemeDefaults.typography)).titleM;
                        LabelComponent.text(title, null, ((AppTheme2) composerImpl3.consume(LoadingOverlayKt.LocalOverlayStyle)).colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleM, composerImpl3, 0, 0, 131066);
                        Spacers.smallSpacer(null, composerImpl3, 0, 1);
                        composerImpl3.endGroup(false);
                    }
                    UserFilterPreferenceHintModel userFilterPreferenceHintModel2 = advertItem.hint;
                    // Nulls are handled as for the title, but a description is followed by a
                    // regular spacer instead of the small one.
                    String description = userFilterPreferenceHintModel2 != null ? userFilterPreferenceHintModel2.getDescription() : null;
                    if (description == null) {
                        composerImpl3.startReplaceGroup(-321279532);
                        composerImpl3.endGroup(false);
                    } else {
                        composerImpl3.startReplaceGroup(-321279531);
                        TypeStyle bodyM = ((AppTypography) composerImpl3.consume(ThemeDefaults.typography)).bodyM;
                        LabelComponent.text(description, null, ((AppTheme2) composerImpl3.consume(LoadingOverlayKt.LocalOverlayStyle)).colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyM, composerImpl3, 0, 0, 131066);
                        Spacers.spacer(null, composerImpl3, 0);
                        composerImpl3.endGroup(false);
                    }
                    FloatFlagElement weight = new FloatFlagElement(1.0f, true);
                    ((AppSpacing) composerImpl3.consume(compositionLocalKey)).getClass();
                    SpacedArrangement spacedArrangement = new SpacedArrangement(16.0f, true, new SharedFunctions(i3));
                    // The item-content lambda is rebuilt only when advertItem is a different
                    // instance, onAction has changed, or nothing was remembered yet. Otherwise the
                    // cached ActionLambda is reused, so the list does not receive a new lambda on
                    // every pass.
                    boolean zH = composerImpl3.changedInstance(advertItem) | composerImpl3.changed(kVar);
                    Object objM = composerImpl3.rememberedValue();
                    if (zH || objM == DefaultsHolder2.DEFAULT_VALUE) {
                        objM = new ActionLambda(10, advertItem, kVar);
                        composerImpl3.updateRememberedValue(objM);
                    }
                    ComposeHelpers3.LazyListWrapper(weight, null, null, false, spacedArrangement, null, null, false, null, (kotlin.jvm.functions.k) objM, composerImpl3, 0, 494);
                    // Closes the node group opened by startReusableNode.
                    composerImpl3.endGroup(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return vVar;
            }
        }
    }
}
