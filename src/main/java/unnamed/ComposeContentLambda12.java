/*
 * One Function2 class carries five different composable call sites, chosen by stateIndex. Each
 * constructor stores a fixed tag and spreads its eight arguments over the capture fields, and
 * invoke reads the tag back to cast those fields to matching types. Tags 0, 1 and 3 and the
 * default branch (tag 4) forward the captures and the composer to another composable, passing
 * flags from ChangedFlags.update. Tag 2 instead lays out a card inline: a box holding a padded
 * column and a footer text at the bottom-right. Every branch returns Unit.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel;
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel;

import java.util.List;

/**
 * All fields are final, so every invocation reads the same captures set at construction and only
 * the composer and changed value vary per call.
 */
public final class ComposeContentLambda12 implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector read by invoke. 0 renders through ChannelFactory.render, 1 through
     * ContactDataFields, 2 builds the card inline, 3 calls TenantProfileScreen from view models,
     * and any other value runs ContentScaffold from screen state.
     */
    public final /* synthetic */ int stateIndex;
    /**
     * The capture slots are untyped, and what each holds depends on stateIndex. Constructors often
     * write a slot that differs from the argument's position, so each constructor and its invoke
     * branch must agree on the same slot-to-type mapping.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;
    public final Object fifthCapture;
    public final Object sixthCapture;
    public final Object seventhCapture;
    public final Object eighthCapture;

    /**
     * Tag 3 stores the exchanges-tab view model in the fourth slot, screenAction in the third and
     * eventHandler in the eighth, matching the casts in case 3.
     */
    public /* synthetic */ ComposeContentLambda12(TenantProfileViewModel tenantProfileViewModel, TenantProfileTabViewModel tenantProfileTabViewModel, TenantProfileExchangesTabViewModel tenantProfileExchangesTabViewModel, kotlin.jvm.functions.a screenAction, kotlin.jvm.functions.Function2 firstScreenHandler, kotlin.jvm.functions.k eventHandler, kotlin.jvm.functions.Function2 secondScreenHandler, kotlin.jvm.functions.Function2 thirdScreenHandler, int flags) {
        this.stateIndex = 3;
        this.firstCapture = tenantProfileViewModel;
        this.secondCapture = tenantProfileTabViewModel;
        this.fourthCapture = tenantProfileExchangesTabViewModel;
        this.thirdCapture = screenAction;
        this.fifthCapture = firstScreenHandler;
        this.eighthCapture = eventHandler;
        this.sixthCapture = secondScreenHandler;
        this.seventhCapture = thirdScreenHandler;
    }

    /**
     * Tag 2 holds the card texts and the action callback, and onAction is the only one that is not
     * a String. Case 2 tests subtitle, actionLink and iconUrl for non-blank text and actionLabel
     * for null before using them.
     */
    public /* synthetic */ ComposeContentLambda12(String footerText, String subtitle, String actionLink, String title, kotlin.jvm.functions.a onAction, String actionLabel, String iconUrl, String label) {
        this.stateIndex = 2;
        this.firstCapture = footerText;
        this.secondCapture = subtitle;
        this.fourthCapture = actionLink;
        this.fifthCapture = title;
        this.thirdCapture = onAction;
        this.sixthCapture = actionLabel;
        this.eighthCapture = iconUrl;
        this.seventhCapture = label;
    }

    /**
     * Tag 0 puts the two actions in the third and fourth slots and the content lambda in the
     * seventh, the order in which case 0 reads them back for ChannelFactory.render.
     */
    public /* synthetic */ ComposeContentLambda12(String firstText, kotlin.jvm.functions.a firstAction, String secondText, kotlin.jvm.functions.a secondAction, kotlin.jvm.functions.Function2 firstSlot, kotlin.jvm.functions.Function2 secondSlot, ComposeModifier modifier, androidx.compose.runtime.internal.a content, int flags) {
        this.stateIndex = 0;
        this.firstCapture = firstText;
        this.thirdCapture = firstAction;
        this.secondCapture = secondText;
        this.fourthCapture = secondAction;
        this.fifthCapture = firstSlot;
        this.sixthCapture = secondSlot;
        this.eighthCapture = modifier;
        this.seventhCapture = content;
    }

    /**
     * Tag 1 scatters the handlers over slots five, two, six, three and four, so case 1 can pass
     * them to ContactDataFields in this parameter order.
     */
    public /* synthetic */ ComposeContentLambda12(List items, kotlin.jvm.functions.Function2 firstHandler, kotlin.jvm.functions.k changeHandler, kotlin.jvm.functions.Function2 secondHandler, kotlin.jvm.functions.Function2 thirdHandler, kotlin.jvm.functions.Function2 fourthHandler, List otherItems, ComposeModifier modifier, int flags) {
        this.stateIndex = 1;
        this.firstCapture = items;
        this.fifthCapture = firstHandler;
        this.secondCapture = changeHandler;
        this.sixthCapture = secondHandler;
        this.thirdCapture = thirdHandler;
        this.fourthCapture = fourthHandler;
        this.seventhCapture = otherItems;
        this.eighthCapture = modifier;
    }

    /**
     * Tag 4 is the only constructor whose slots follow parameter order one to one, and the
     * switch's default branch handles it.
     */
    public /* synthetic */ ComposeContentLambda12(TenantProfileScreenState screenState, kotlin.jvm.functions.k onScreenEvent, TenantProfileTabState tabState, kotlin.jvm.functions.k onTabEvent, TenantProfileExchangesTabState exchangesState, kotlin.jvm.functions.k onExchangesEvent, androidx.compose.material3.a0 materialState, ComposeModifier modifier, int flags) {
        this.stateIndex = 4;
        this.firstCapture = screenState;
        this.secondCapture = onScreenEvent;
        this.thirdCapture = tabState;
        this.fourthCapture = onTabEvent;
        this.fifthCapture = exchangesState;
        this.sixthCapture = onExchangesEvent;
        this.seventhCapture = materialState;
        this.eighthCapture = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every capture is copied to a local up front, and each branch casts only the ones it
        // needs.
        int i = this.stateIndex;
        Object eighth = this.eighthCapture;
        Object seventh = this.seventhCapture;
        Object sixth = this.sixthCapture;
        Object fifth = this.fifthCapture;
        Object fourth = this.fourthCapture;
        Object third = this.thirdCapture;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (i) {
            case 0:
                // The changed value is only forced through an Integer cast, so a null or
                // non-Integer argument fails there. The callee receives ChangedFlags.update(1)
                // instead of that value.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChannelFactory.render((String) first, (kotlin.jvm.functions.a) third, (String) second, (kotlin.jvm.functions.a) fourth, (kotlin.jvm.functions.Function2) fifth, (kotlin.jvm.functions.Function2) sixth, (ComposeModifier) eighth, (androidx.compose.runtime.internal.a) seventh, composer, ChangedFlags.update(1));
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                at.syrodor.job_application_new.application.ui.contactdata.ContactDataScreenKt.ContactDataFields((List) first, (kotlin.jvm.functions.Function2) fifth, (kotlin.jvm.functions.k) second, (kotlin.jvm.functions.Function2) sixth, (kotlin.jvm.functions.Function2) third, (kotlin.jvm.functions.Function2) fourth, (List) seventh, (ComposeModifier) eighth, composer2, ChangedFlags.update(1));
                break;
            case 2:
                String footerText = (String) first;
                String subtitle = (String) second;
                String actionLink = (String) fourth;
                String title = (String) fifth;
                kotlin.jvm.functions.a onAction = (kotlin.jvm.functions.a) third;
                String actionLabel = (String) sixth;
                String iconUrl = (String) eighth;
                String label = (String) seventh;
                Composer composer3 = (Composer) composerArg;
                // Unlike the forwarding branches, this branch reads the changed bits itself to
                // decide whether to run its body.
                int intValue = ((Integer) changedArg).intValue();
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer3;
                // For example, a changed value of 2 gives shouldExecute a first argument of 0 and
                // a second of false, while 3 gives 1 and true. When shouldExecute returns false,
                // skipToGroupEnd skips the rest of this group.
                if (runtimeComposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // This is the outer box node, anchored top-left. The final end(true) closes
                    // it, so the footer text emitted after the column is still placed inside this
                    // box.
                    LayoutMeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(LogUtil.VEC_TOP_LEFT, false);
                    int boxKeyHash = Long.hashCode(runtimeComposer.compoundKeyHash);
                    LocalValuesMap boxLocals = runtimeComposer.currentLocalValues();
                    ComposeModifier boxModifier = ComposeNodeUtils.materialize(runtimeComposer, ModifierCompanion.INSTANCE);
                    ComposeConstants.nodeCompanion.getClass();
                    // The node is emitted in a fixed order. A reusable node is started, then
                    // created when the composer is inserting or reused otherwise, and then its
                    // measure policy, locals, key hash and modifier are pushed.
                    runtimeComposer.startReusableNode();
                    if (runtimeComposer.inserting) {
                        runtimeComposer.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        runtimeComposer.useNode();
                    }
                    ComposeNodeUpdater.set(runtimeComposer, boxPolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodeUpdater.set(runtimeComposer, boxLocals, NodeSetters.setLocalValues);
                    ComposeNodeUpdater.set(runtimeComposer, Integer.valueOf(boxKeyHash), NodeSetters.setKeyHash);
                    ComposeNodeUpdater.sync(runtimeComposer);
                    ComposeNodeUpdater.set(runtimeComposer, boxModifier, NodeSetters.setModifier);
                    EmptyMarker2.dimensions(runtimeComposer).getClass();
                    EmptyMarker2.dimensions(runtimeComposer).getClass();
                    EmptyMarker2.dimensions(runtimeComposer).getClass();
                    // The column is padded by 16 on three sides and 0 on the fourth.
                    ComposeModifier columnPadding = DebugClickCounter.padding(ModifierCompanion.INSTANCE, 16.0f, 16.0f, 16.0f, 0.0f, 8);
                    MeasurePolicyNode columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(FlexAlignment.topAlignment, LogUtil.OFFSET_START, runtimeComposer, 0);
                    int columnKeyHash = Long.hashCode(runtimeComposer.compoundKeyHash);
                    LocalValuesMap columnLocals = runtimeComposer.currentLocalValues();
                    ComposeModifier columnModifier = ComposeNodeUtils.materialize(runtimeComposer, columnPadding);
                    runtimeComposer.startReusableNode();
                    if (runtimeComposer.inserting) {
                        runtimeComposer.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        runtimeComposer.useNode();
                    }
                    ComposeNodeUpdater.set(runtimeComposer, columnPolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodeUpdater.set(runtimeComposer, columnLocals, NodeSetters.setLocalValues);
                    ShapeUtilsKt.configureAndRegister(columnKeyHash, runtimeComposer, NodeSetters.setKeyHash, runtimeComposer);
                    ComposeNodeUpdater.set(runtimeComposer, columnModifier, NodeSetters.setModifier);
                    // titleEndPadding is assigned on both branches below, while subtitleEndPadding
                    // keeps 0 unless the next check changes it.
                    float titleEndPadding;
                    float subtitleEndPadding = 0.0f;
                    // The title gets 32 of end padding only when a subtitle shows and actionLink
                    // is null. Any non-null actionLink, even a blank one, gives the title 0.
                    if (GeneralUtils.hasNonBlankText(subtitle) && actionLink == null) {
                        // Each branch opens an empty group under its own key, so the composer can
                        // tell which path ran.
                        GroupHelpers.emptyGroup(runtimeComposer, 28763328, runtimeComposer, false);
                        titleEndPadding = 32.0f;
                    } else {
                        GroupHelpers.emptyGroup(runtimeComposer, 28832861, runtimeComposer, false);
                        titleEndPadding = 0.0f;
                    }
                    // The subtitle's end padding is 32 whenever actionLink is null, regardless of
                    // whether a subtitle exists.
                    if (actionLink == null) {
                        GroupHelpers.emptyGroup(runtimeComposer, 28977600, runtimeComposer, false);
                        subtitleEndPadding = 32.0f;
                    } else {
                        GroupHelpers.emptyGroup(runtimeComposer, 29047133, runtimeComposer, false);
                    }
                    EmptyMarker2.dimensions(runtimeComposer).getClass();
                    VerticalBias verticalBias = LogUtil.SCALAR_CENTER;
                    // This row holds the optional icon and the label, centered vertically.
                    RowMeasurePolicyNode rowPolicy = RowMeasurePolicies.rowMeasurePolicy(FlexAlignment.startAlignment, verticalBias, runtimeComposer, 48);
                    int rowKeyHash = Long.hashCode(runtimeComposer.compoundKeyHash);
                    LocalValuesMap rowLocals = runtimeComposer.currentLocalValues();
                    ComposeModifier rowModifier = ComposeNodeUtils.materialize(runtimeComposer, ModifierCompanion.INSTANCE);
                    runtimeComposer.startReusableNode();
                    if (runtimeComposer.inserting) {
                        runtimeComposer.createNode(androidx.compose.ui.node.b.S);
                    } else {
                        runtimeComposer.useNode();
                    }
                    ComposeNodeUpdater.set(runtimeComposer, rowPolicy, NodeSetters.setMeasurePolicy);
                    ComposeNodeUpdater.set(runtimeComposer, rowLocals, NodeSetters.setLocalValues);
                    ShapeUtilsKt.configureAndRegister(rowKeyHash, runtimeComposer, NodeSetters.setKeyHash, runtimeComposer);
                    ComposeNodeUpdater.set(runtimeComposer, rowModifier, NodeSetters.setModifier);
                    // The icon and its trailing spacer appear only for a non-blank iconUrl. The
                    // image uses the medium icon size with the theme's icon background color and
                    // shape.
                    if (GeneralUtils.hasNonBlankText(iconUrl)) {
                        runtimeComposer.startReplaceGroup(1768722849);
                        OptionalContent optionalContent = new OptionalContent(2131231503, null, null, 14);
                        CommonUtils.RemoteImageContent(iconUrl, null, ImageSizeUtils.background(SemanticsTags.size(ModifierCompanion.INSTANCE, IconSize.MEDIUM.getDp_D9Ej5fM()), EmptyMarker2.colors(runtimeComposer).iconBackground, EmptyMarker2.shapes(runtimeComposer).iconShape), null, null, optionalContent, false, null, runtimeComposer, 48, 472);
                        SerialKind.spacer(null, runtimeComposer, 0, 1);
                        runtimeComposer.end(false);
                    } else {
                        // An empty replace group with a different key keeps this path distinct
                        // from the icon branch.
                        runtimeComposer.startReplaceGroup(1769371524);
                        runtimeComposer.end(false);
                    }
                    LabelComponent.text(label, null, EmptyMarker2.colors(runtimeComposer).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, EmptyMarker2.typography(runtimeComposer).labelStyle, runtimeComposer, 0, 0, 131066);
                    // This closes the row node, so the title and everything after it belong to the
                    // column.
                    runtimeComposer.end(true);
                    SerialKind.sectionSpacer(null, runtimeComposer, 0);
                    long primaryColor = EmptyMarker2.colors(runtimeComposer).primaryText;
                    TextAppearance titleStyle = EmptyMarker2.typography(runtimeComposer).headlineStyle;
                    // The title sits below a section spacer in headline style, with the end
                    // padding chosen above.
                    LabelComponent.text(title, DebugClickCounter.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, titleEndPadding, 0.0f, 11), primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, runtimeComposer, 0, 0, 131064);
                    // The subtitle is emitted only for non-blank text, after a spacer, in caption
                    // style and the secondary text color.
                    if (GeneralUtils.hasNonBlankText(subtitle)) {
                        runtimeComposer.startReplaceGroup(30618182);
                        SerialKind.spacer(null, runtimeComposer, 0, 1);
                        long secondaryColor = EmptyMarker2.colors(runtimeComposer).secondaryText;
                        TextAppearance subtitleStyle = EmptyMarker2.typography(runtimeComposer).captionStyle;
                        LabelComponent.text(subtitle, DebugClickCounter.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, subtitleEndPadding, 0.0f, 11), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, runtimeComposer, 0, 0, 131064);
                        runtimeComposer.end(false);
                    } else {
                        runtimeComposer.startReplaceGroup(30981440);
                        runtimeComposer.end(false);
                    }
                    // A null or blank actionLink drops the button and emits fallbackSpacer
                    // instead. The paddings above count any non-null link as present, so a blank
                    // link leaves both paddings at 0 and still shows no button.
                    if (GeneralUtils.hasNonBlankText(actionLink)) {
                        runtimeComposer.startReplaceGroup(31042107);
                        // A null actionLabel becomes an empty button label.
                        String buttonLabel = actionLabel == null ? "" : actionLabel;
                        SellerCardViews.drawTextButtonWithDefaults(0, 24, runtimeComposer, DebugClickCounter.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 32.0f, 0.0f, 11), null, buttonLabel, onAction, false);
                        runtimeComposer.end(false);
                    } else {
                        runtimeComposer.startReplaceGroup(31300399);
                        SerialKind.fallbackSpacer(null, runtimeComposer, 0);
                        runtimeComposer.end(false);
                    }
                    // This closes the column. The footer that follows is a direct child of the
                    // box.
                    runtimeComposer.end(true);
                    long footerColor = EmptyMarker2.colors(runtimeComposer).secondaryText;
                    TextAppearance footerStyle = EmptyMarker2.typography(runtimeComposer).captionStyle;
                    // The footer is aligned to the box's bottom-right corner and padded by 8 on
                    // all sides, in the secondary color and caption style.
                    ComposeModifier footerAlignment = CatchOperator.INSTANCE.apply(ModifierCompanion.INSTANCE, LogUtil.VEC_BOTTOM_RIGHT);
                    EmptyMarker2.dimensions(runtimeComposer).getClass();
                    LabelComponent.text(footerText, DebugClickCounter.paddingAll(footerAlignment, 8.0f), footerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, footerStyle, runtimeComposer, 0, 0, 131064);
                    // This closes the box opened at the start of the branch.
                    runtimeComposer.end(true);
                } else {
                    runtimeComposer.skipToGroupEnd();
                }
                break;
            case 3:
                TenantProfileViewModel tenantProfileViewModel = (TenantProfileViewModel) first;
                TenantProfileTabViewModel tenantProfileTabViewModel = (TenantProfileTabViewModel) second;
                TenantProfileExchangesTabViewModel tenantProfileExchangesTabViewModel = (TenantProfileExchangesTabViewModel) fourth;
                kotlin.jvm.functions.a screenAction = (kotlin.jvm.functions.a) third;
                kotlin.jvm.functions.Function2 firstScreenHandler = (kotlin.jvm.functions.Function2) fifth;
                kotlin.jvm.functions.k eventHandler = (kotlin.jvm.functions.k) eighth;
                kotlin.jvm.functions.Function2 secondScreenHandler = (kotlin.jvm.functions.Function2) sixth;
                kotlin.jvm.functions.Function2 thirdScreenHandler = (kotlin.jvm.functions.Function2) seventh;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The callee receives ChangedFlags.update(585) rather than the incoming changed
                // value.
                at.syrodor.tenant_profile_new.features.tenantprofile.ui.TenantProfileScreenKt.TenantProfileScreen(tenantProfileViewModel, tenantProfileTabViewModel, tenantProfileExchangesTabViewModel, screenAction, firstScreenHandler, eventHandler, secondScreenHandler, thirdScreenHandler, composer4, ChangedFlags.update(585));
                break;
            default:
                TenantProfileScreenState tenantProfileScreenState = (TenantProfileScreenState) first;
                kotlin.jvm.functions.k onScreenEvent = (kotlin.jvm.functions.k) second;
                TenantProfileTabState tenantProfileTabState = (TenantProfileTabState) third;
                kotlin.jvm.functions.k onTabEvent = (kotlin.jvm.functions.k) fourth;
                TenantProfileExchangesTabState tenantProfileExchangesTabState = (TenantProfileExchangesTabState) fifth;
                kotlin.jvm.functions.k onExchangesEvent = (kotlin.jvm.functions.k) sixth;
                androidx.compose.material3.a0 materialState = (androidx.compose.material3.a0) seventh;
                ComposeModifier composeModifier = (ComposeModifier) eighth;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The screen state, the tab states and their event callbacks, the Material state
                // and the modifier are forwarded unchanged, with flags from
                // ChangedFlags.update(1573377).
                ViewVisibilityUnused.ContentScaffold(tenantProfileScreenState, onScreenEvent, tenantProfileTabState, onTabEvent, tenantProfileExchangesTabState, onExchangesEvent, materialState, composeModifier, composer5, ChangedFlags.update(1573377));
                break;
        }
        return unit;
    }
}
