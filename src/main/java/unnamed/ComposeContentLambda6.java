/*
 * Composable content lambda whose kind, fixed at construction, picks one of ten screen fragments
 * to render when it is invoked with a composer and changed bits. Kinds 1 to 4, 6 and any kind not
 * handled explicitly forward model, flag and extra to a single section composable. Kinds 0, 5, 7
 * and 8 build their layout inline, emitting layout nodes, optional groups and remembered click
 * actions through the composer. The model and extra fields are untyped and each kind casts them to
 * the types it expects, so a constructor's arguments and the kind must agree on what those fields
 * hold.
 */
package unnamed;

import java.util.List;

public final class ComposeContentLambda6 implements kotlin.jvm.functions.Function2 {
    // selects which composable content this lambda renders
    public final int kind;
    /**
     * Cast per kind to a screen state, section config, label string, banner state or
     * SuccessResult.
     */
    public final Object model;
    /**
     * Meaning depends on kind: it turns on navigation in kind 0, suppresses the banner action in
     * kind 7 and is negated for the extra button in kind 8, while the section kinds receive it
     * unchanged.
     */
    public final boolean flag;
    /**
     * Holds a callback, a modifier or a click action, depending on kind.
     */
    public final Object extra;

    public ComposeContentLambda6(final int flags, final int kind, final Object model, final Object extra, final boolean flag) {
        this.kind = kind;
        this.model = model;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Same field mapping as the first constructor, with extra typed as kotlin.e.
     */
    public ComposeContentLambda6(final Object model, final boolean flag, final kotlin.e extra, final int kind) {
        this.kind = kind;
        this.model = model;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Always yields kind 8, so invoke renders the summary for this result with the given callback.
     */
    public ComposeContentLambda6(final SuccessResult model, final kotlin.jvm.functions.Function1 extra, final boolean flag) {
        this.kind = 8;
        this.model = model;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Values used by several branches are read once before the switch; weight is consumed only
        // by kind 7.
        int kind = this.kind;
        float weight = 1.0F;
        VerticalArrangement topArrangement = FlexAlignment.topAlignment;
        // Marker the composer returns for a slot that holds no remembered value yet; it is
        // compared by identity below.
        UiSupport empty = ComposerCompanion.EMPTY;
        // Node constructor passed to every inline createNode call.
        NodeConstructor nodeConstructor = androidx.compose.ui.node.b.S;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        boolean fallback = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.extra;
        boolean flag = this.flag;
        Object model = this.model;
        switch (kind) {
            case 0:
                {
                    // Kind 0 builds a column holding a top bar and, when the page state carries a
                    // progress value, a progress bar.
                    AdInsertionPageScreenState screenState = (AdInsertionPageScreenState) model;
                    // The same callback feeds both the navigation action and the item selection
                    // handler.
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Skipping is possible only when the low two bits equal 2: changed 6 gives 6 &
                    // 3 = 2, so shouldRun is false, while changed 3 gives 3, so shouldRun is true
                    // and forceFlag is 1.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    // When shouldExecute declines, the else branch skips to the end of the group
                    // and leaves the previously emitted content in place.
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        // The semantics block depends on no input, so it is created once and then
                        // read back from the composer slot on later passes.
                        Object semanticsBlock = impl.rememberedValue();
                        if (semanticsBlock == empty) {
                            semanticsBlock = new SemanticsConfigLambda(19);
                            impl.updateRememberedValue(semanticsBlock);
                        }
                        ComposeModifier semanticsModifier = SemanticsModifiers.semantics(modifierCompanion, false, (kotlin.jvm.functions.Function1) semanticsBlock);
                        // The measure policy, composition locals, key hash and materialized
                        // modifier are all gathered before the node is opened and are then applied
                        // to it in that order.
                        MeasurePolicyNode columnPolicy = LayoutMeasurePolicy.columnMeasurePolicy(topArrangement, LogUtil.OFFSET_START, impl, 0);
                        // The compound key hash is a long, and Long.hashCode folds it to the int
                        // the node setter receives.
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValuesMap localValues = impl.currentCompositionLocalMap();
                        ComposeModifier materialized = ComposeNodeUtils.materializeModifier(impl, semanticsModifier);
                        ComposeConstants.Companion.getClass();
                        // A new node is created only while the composer is inserting; on later
                        // passes the existing node is reused.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.set(impl, columnPolicy, NodeSetters.setMeasurePolicy);
                        ComposeNodeUpdater.set(impl, localValues, NodeSetters.setLocalValues);
                        ComposeNodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash);
                        ComposeNodeUpdater.commitKeyHash(impl);
                        ComposeNodeUpdater.set(impl, materialized, NodeSetters.setModifier);
                        AdInsertionPageState pageState = screenState.adInsertionPageState;
                        String title;
                        // Example: a null page state, or a header whose title is null, both fall
                        // back to screenState.fallbackTitle.
                        if (pageState == null || (title = pageState.header.title) == null) {
                            title = screenState.fallbackTitle;
                        }
                        // Navigation and its action exist only when flag is true; otherwise TopBar
                        // receives null for both.
                        ToolbarNavigation navigation = flag ? new ToolbarNavigation() : null;
                        kotlin.jvm.functions.Function0 onNavigate;
                        if (flag) {
                            // Each branch opens its own replace group, the false branch an empty
                            // one, so both outcomes occupy a group with a distinct key.
                            impl.startReplaceGroup(119111069);
                            boolean callbackChanged = impl.changed(callback);
                            Object navigateAction = impl.rememberedValue();
                            // The action is rebuilt whenever callback changes, so the stored
                            // lambda does not keep calling a replaced callback.
                            if (callbackChanged || navigateAction == empty) {
                                navigateAction = new CallbackAction(2, callback);
                                impl.updateRememberedValue(navigateAction);
                            }
                            onNavigate = (kotlin.jvm.functions.Function0) navigateAction;
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(119192102);
                            impl.endGroup(false);
                            onNavigate = null;
                        }
                        List items = screenState.items;
                        // The non-short-circuit OR runs both change checks on every pass, whatever
                        // the first one returns.
                        boolean selectionChanged = impl.changed(callback) | impl.changedInstance(screenState);
                        Object onSelect = impl.rememberedValue();
                        if (selectionChanged || onSelect == empty) {
                            onSelect = new ItemSelectionLambda(5, callback, screenState);
                            impl.updateRememberedValue(onSelect);
                        }
                        TopBarComposables.TopBar(title, null, navigation, onNavigate, items, (kotlin.jvm.functions.Function1) onSelect, null, impl, 0, 66);
                        // progress stays null when there is no page state or its header has no
                        // progress, and in that case only an empty replace group is opened.
                        AdInsertionPageState progressState = screenState.adInsertionPageState;
                        Number progress;
                        if (progressState != null) {
                            progress = progressState.header.progress;
                        } else {
                            progress = null;
                        }
                        if (progress == null) {
                            impl.startReplaceGroup(120640794);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(120640795);
                            // The bar spans the full width and receives padding arguments 16 and
                            // 8.
                            float progressValue = progress.floatValue();
                            ComposeModifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                            CompositionLocalKey spacingKey = ThemeDefaults.labelStyle;
                            ((ThemeSpacing) impl.consume(spacingKey)).getClass();
                            ((ThemeSpacing) impl.consume(spacingKey)).getClass();
                            ProgressComposables.ProgressBar(progressValue, DebugClickCounter.paddingHorizontalVertical(fullWidth, 16.0F, 8.0F), impl, 0);
                            impl.endGroup(false);
                        }
                        // Closes the column node after all its children have been emitted.
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kinds 1 to 4 and 6 only forward model, flag and extra (as a modifier) to one
                    // section composable each.
                    AdTextSectionConfig section = (AdTextSectionConfig) model;
                    ComposeModifier modifier = (ComposeModifier) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    UseCaseEvent.AdTextSection(section, flag, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1));
                    return unit;
                }
            case 2:
                {
                    AdRowTextSectionConfig section = (AdRowTextSectionConfig) model;
                    ComposeModifier modifier = (ComposeModifier) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    UseCaseEvent.AdRowTextSection(section, flag, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1));
                    return unit;
                }
            case 3:
                {
                    AdSliderTextSectionConfig section = (AdSliderTextSectionConfig) model;
                    ComposeModifier modifier = (ComposeModifier) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    ErrorDialogs.AdSliderTextSection(section, flag, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1));
                    return unit;
                }
            case 4:
                {
                    HomePeachTeaserSectionConfig section = (HomePeachTeaserSectionConfig) model;
                    ComposeModifier modifier = (ComposeModifier) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Unlike the other forwarding kinds, this one passes updateChangedFlags(49).
                    HandlerRegistry.HomePeachTeaserSection(section, flag, modifier, composer, ChangedFlagsUtils.updateChangedFlags(49));
                    return unit;
                }
            case 5:
                {
                    // Kind 5 renders a form section titled by the label string, whose body is a
                    // remembered composable lambda built from flag and callback.
                    String label = (String) model;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // fallback is false, so this is the same test used by the other inline kinds.
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        AdInsertionFormComposables.FormSection(24576, impl, null, MiscUiHelpers.rememberComposableLambda(-337815469, new ComposeLambda3(flag, callback, 2), impl), label);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    AppUtils config = (AppUtils) model;
                    ComposeModifier modifier = (ComposeModifier) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    AdsControlComposables.AdsControl(config, flag, modifier, composer, ChangedFlagsUtils.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                {
                    // Kind 7 renders a padded row holding a text column and the banner's action
                    // content.
                    NoticeBannerState banner = (NoticeBannerState) model;
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        UiSupport.spacing(impl).getClass();
                        ComposeModifier padded = DebugClickCounter.paddingAll(modifierCompanion, 16.0F);
                        VerticalAlignment centerVertically = LogUtil.CENTER_VERTICALLY;
                        // Children start at the row's start edge and are centered vertically.
                        RowPolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(FlexAlignment.startAlignment, centerVertically, impl, 48);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValuesMap localValues = impl.currentCompositionLocalMap();
                        ComposeModifier materialized = ComposeNodeUtils.materializeModifier(impl, padded);
                        ComposeConstants.Companion.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeLambda7 setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        ComposeNodeUpdater.set(impl, rowPolicy, setMeasurePolicy);
                        ComposeLambda7 setLocalValues = NodeSetters.setLocalValues;
                        ComposeNodeUpdater.set(impl, localValues, setLocalValues);
                        Integer boxedKeyHash = keyHash;
                        ComposeLambda7 setKeyHash = NodeSetters.setKeyHash;
                        ComposeNodeUpdater.set(impl, boxedKeyHash, setKeyHash);
                        ComposeNodeUpdater.commitKeyHash(impl);
                        ComposeLambda7 setModifier = NodeSetters.setModifier;
                        ComposeNodeUpdater.set(impl, materialized, setModifier);
                        if (!(1.0F > 0.0)) {
                            ErrorHelpers.illegalArgument("invalid weight; must be greater than zero");
                        }
                        LayoutWeightModifier weightModifier = new LayoutWeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        UiSupport.spacing(impl).getClass();
                        // The column spaces its texts 4 apart.
                        MeasurePolicyNode columnPolicy = LayoutMeasurePolicy.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda(4)), LogUtil.OFFSET_START, impl, 0);
                        int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValuesMap columnLocals = impl.currentCompositionLocalMap();
                        ComposeModifier columnModifier = ComposeNodeUtils.materializeModifier(impl, weightModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.set(impl, columnPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(impl, columnLocals, setLocalValues);
                        // KeyHashUpdater.update takes the place of the set and commitKeyHash pair
                        // used for the outer row.
                        KeyHashUpdater.update(columnKeyHash, impl, setKeyHash, impl);
                        ComposeNodeUpdater.set(impl, columnModifier, setModifier);
                        // Each of the three texts is optional; a null value leaves only an empty
                        // replace group, so every outcome keeps a distinct group key.
                        String settingText = banner.gotoSettingText;
                        if (settingText == null) {
                            impl.startReplaceGroup(-1146952602);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-1146952601);
                            // The settings text uses the title style and primary text color, while
                            // the two detail texts below use the body style and secondary color.
                            TextStyleSpec titleStyle = UiSupport.typography(impl).titleStyle;
                            LabelComponent.Label(settingText, null, UiSupport.colors(impl).textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, impl, 0, 24960,
                                    110586);
                            impl.endGroup(false);
                        }
                        String detailText = banner.detailTest;
                        if (detailText == null) {
                            impl.startReplaceGroup(-1146568822);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-1146568821);
                            TextStyleSpec bodyStyle = UiSupport.typography(impl).bodyStyle;
                            LabelComponent.Label(detailText, null, UiSupport.colors(impl).textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, impl, 0, 24960,
                                    110586);
                            impl.endGroup(false);
                        }
                        String detailSubtext = banner.detailSubtext;
                        if (detailSubtext == null) {
                            impl.startReplaceGroup(-1146186902);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-1146186901);
                            TextStyleSpec bodyStyle = UiSupport.typography(impl).bodyStyle;
                            LabelComponent.Label(detailSubtext, null, UiSupport.colors(impl).textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, impl, 0, 24960,
                                    110586);
                            impl.endGroup(false);
                        }
                        // Closes the column; the action content that follows is a sibling of the
                        // column inside the row.
                        impl.endGroup(true);
                        // The first argument is true only when the banner has a settingsAction and
                        // flag is false; the entering spec combines fade in with vertical
                        // expansion and the exiting spec combines fade out with vertical
                        // shrinking.
                        androidx.compose.animation.a.c(banner.settingsAction != null && !flag, null, TransitionSpecs.fadeIn(null, 0.0F, 3).plus(TransitionSpecs.expandVertically(13)),
                                TransitionSpecs.fadeOut(null, 0.0F, 3).plus(TransitionSpecs.shrinkVertically(13)), null, MiscUiHelpers.rememberComposableLambda(1177157878, new ActionButtonContent(onAction, 5), impl), impl,
                                1600518, 18);
                        // Closes the outer row.
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 renders a padded column that summarizes the result with labeled info
                    // rows, a divider, an optional footer line and one or two buttons.
                    SuccessResult result = (SuccessResult) model;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(forceFlag, shouldRun)) {
                        ((ThemeSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
                        ComposeModifier padded = DebugClickCounter.paddingAll(modifierCompanion, 16.0F);
                        MeasurePolicyNode columnPolicy = LayoutMeasurePolicy.columnMeasurePolicy(topArrangement, LogUtil.OFFSET_START, impl, 0);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        LocalValuesMap localValues = impl.currentCompositionLocalMap();
                        ComposeModifier materialized = ComposeNodeUtils.materializeModifier(impl, padded);
                        ComposeConstants.Companion.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.set(impl, columnPolicy, NodeSetters.setMeasurePolicy);
                        ComposeNodeUpdater.set(impl, localValues, NodeSetters.setLocalValues);
                        ComposeNodeUpdater.set(impl, keyHash, NodeSetters.setKeyHash);
                        ComposeNodeUpdater.commitKeyHash(impl);
                        ComposeNodeUpdater.set(impl, materialized, NodeSetters.setModifier);
                        SuccessComposables.Header(impl, 0);
                        Spacers.VerticalSpacer(null, impl, 0, 1);
                        String primaryLabel = UiHelpers.getStringResource(impl, 2131953802);
                        String primaryValue = result.primaryValue;
                        String footerLabel = result.footerLabel;
                        String footerValue = result.footerValue;
                        // A null primaryValue is shown as the empty string, so the row is still
                        // rendered.
                        SuccessComposables.InfoRow(primaryLabel, primaryValue == null ? "" : primaryValue, 2, impl, 384, 0);
                        Spacers.VerticalSpacer(null, impl, 0, 1);
                        String secondaryLabel = UiHelpers.getStringResource(impl, 2131953805);
                        String secondaryValue = result.secondaryValue;
                        // Two steps: a non-null secondaryValue is first formatted into a resource
                        // string, and a grouped fallback string supplies the text only when that
                        // step produced none.
                        String secondaryText;
                        if (secondaryValue == null) {
                            impl.startReplaceGroup(861982118);
                            impl.endGroup(false);
                            secondaryText = null;
                        } else {
                            impl.startReplaceGroup(861982119);
                            secondaryText = UiHelpers.getFormattedStringResource(2131953806, new Object[]{secondaryValue}, impl);
                            impl.endGroup(false);
                        }
                        // Example: a null secondaryValue leaves secondaryText null, so the
                        // fallback group supplies the text; otherwise an empty group is opened in
                        // its place.
                        if (secondaryText == null) {
                            secondaryText = GroupedResources.groupedString(impl, 304904140, 2131953808, impl, false);
                        } else {
                            impl.startReplaceGroup(304899273);
                            impl.endGroup(false);
                        }
                        SuccessComposables.InfoRow(secondaryLabel, secondaryText, 0, impl, 0, 4);
                        // The detail row and its spacer appear only when detailValue is non-null.
                        if (result.detailValue == null) {
                            impl.startReplaceGroup(862225685);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(862225686);
                            Spacers.VerticalSpacer(null, impl, 0, 1);
                            SuccessComposables.InfoRow(UiHelpers.getStringResource(impl, 2131953810), result.detailValue, 0, impl, 0, 4);
                            impl.endGroup(false);
                        }
                        Spacers.VerticalSpacer(null, impl, 0, 1);
                        UiHelpers.Divider(null, impl, 0, 1);
                        // The footer needs both footerLabel and footerValue; if either is null the
                        // footer is omitted entirely.
                        if (footerValue != null && footerLabel != null) {
                            impl.startReplaceGroup(862651905);
                            Spacers.VerticalSpacer(null, impl, 0, 1);
                            String footerText = UiHelpers.getFormattedStringResource(2131953807, new Object[]{footerLabel, footerValue}, impl);
                            TextStyleSpec bodyStyle = ((TextStyles) impl.consume(ThemeDefaults.textStyles)).body;
                            // Here the text style and color are read directly from composition
                            // locals, not through the typography and color helpers used elsewhere.
                            LabelComponent.Label(footerText, null, ((ColorSchemeHolder) impl.consume(ColorLocals.localColors)).colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                    impl, 0, 0, 131066);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(863112224);
                            impl.endGroup(false);
                        }
                        // The primary click action is remembered and rebuilt only when callback
                        // changes.
                        boolean callbackChanged = impl.changed(callback);
                        Object primaryAction = impl.rememberedValue();
                        if (callbackChanged || primaryAction == empty) {
                            primaryAction = new ButtonClickAction(11, callback);
                            impl.updateRememberedValue(primaryAction);
                        }
                        kotlin.jvm.functions.Function0 onPrimaryClick = (kotlin.jvm.functions.Function0) primaryAction;
                        ButtonComposables.Button(0, 28, impl, null, null, UiHelpers.getStringResource(impl, 2131953804), onPrimaryClick, false);
                        // The second button appears only when result.extraAction is non-null; it
                        // wraps the same callback with code 12 instead of 11, and its last
                        // argument is the negation of flag.
                        if (result.extraAction != null) {
                            impl.startReplaceGroup(863378421);
                            UiHelpers.Divider(null, impl, 0, 1);
                            boolean extraCallbackChanged = impl.changed(callback);
                            Object secondaryAction = impl.rememberedValue();
                            if (extraCallbackChanged || secondaryAction == empty) {
                                secondaryAction = new ButtonClickAction(12, callback);
                                impl.updateRememberedValue(secondaryAction);
                            }
                            kotlin.jvm.functions.Function0 onSecondaryClick = (kotlin.jvm.functions.Function0) secondaryAction;
                            String secondaryButtonText = UiHelpers.getStringResource(impl, 2131953809);
                            ButtonComposables.Button(0, 4, impl, null, 2131230999, secondaryButtonText, onSecondaryClick, !flag);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(863758016);
                            impl.endGroup(false);
                        }
                        // Closes the column node.
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind other than 0 to 8 lands here and renders a section item from model,
                    // flag and the callback.
                    SectionItemConfig section = (SectionItemConfig) model;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) extra;
                    UiComposer composer = (UiComposer) composerArg;
                    ((Integer) changedArg).getClass();
                    SectionComposables.SectionItem(section, flag, callback, composer, ChangedFlagsUtils.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
