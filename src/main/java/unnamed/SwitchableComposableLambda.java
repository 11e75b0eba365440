/*
 * Holds up to seven captured values in generic Object fields plus one boolean, and replays one of
 * nine composable bodies when invoked with a composer and an Integer change word. Each constructor
 * fixes kind and spreads its parameters over the shared fields. The matching branch of invoke
 * casts them back, so a constructor and its branch must agree on which field carries which value.
 * Branches 1, 2, 3, 7 and default only forward the values to another composable with a fresh
 * change word. Branches 0, 4, 5 and 6 emit layout nodes directly through UiComposerImpl, opening
 * and closing groups in a fixed nesting that must stay balanced on every path.
 */
package unnamed;

import at.syrodor.designsystem.color.ColorType;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.progress.CircularProgressIndicatorSize;

import java.util.ArrayList;
import java.util.List;

// One composable lambda class shared by several call sites; "kind" selects the content drawn in invoke.
public final class SwitchableComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 7 pick their own case; any other value, including
     * the 8 set by one constructor, falls to default.
     */
    public final int kind;
    /**
     * The seven Object fields are untyped slots whose meaning depends on kind. For example, title
     * holds a String for kind 0 but the onSelect callback for kind 7, and trailing holds a
     * callback for kind 0 but a Modifier2 for kind 7.
     */
    public final Object subject;
    public final Object extra;
    public final Object detail;
    public final Object title;
    /**
     * Boolean read by every branch. Kind 0 uses it to dim the image and to decide whether to draw
     * the shade, kind 4 to show the action button, kind 6 for the expand indicator; the others
     * forward it.
     */
    public final boolean flag;
    public final Object option;
    public final Object trailing;

    /**
     * Kind 0, the image tile. extra is the Failed status that controls dimming, detail is the
     * kotlin.coroutines.i value handed to the click lambda, option is the menu callback and
     * trailing is the retry callback.
     */
    public SwitchableComposableLambda(ImageItemState subject, String title, boolean flag, Failed extra,
            kotlin.coroutines.i detail, kotlin.jvm.functions.Function1 option,
            kotlin.jvm.functions.Function1 trailing) {
        kind = 0;
        this.subject = subject;
        this.title = title;
        this.flag = flag;
        this.extra = extra;
        this.detail = detail;
        this.option = option;
        this.trailing = trailing;
    }

    /**
     * Kind 7, the search history row. The four Function0 callbacks go into title, extra, detail
     * and option, and the modifier into trailing, which is the layout branch 7 reads back.
     */
    public SwitchableComposableLambda(SearchHistoryItemState subject, boolean flag,
            kotlin.jvm.functions.Function0 title, kotlin.jvm.functions.Function0 extra,
            kotlin.jvm.functions.Function0 detail, kotlin.jvm.functions.Function0 option, Modifier2 trailing,
            int changed) {
        kind = 7;
        this.subject = subject;
        this.flag = flag;
        this.title = title;
        this.extra = extra;
        this.detail = detail;
        this.option = option;
        this.trailing = trailing;
    }

    /**
     * Kind 4, the text field row. detail carries the hint, option the action button label and
     * trailing its click callback.
     */
    public SwitchableComposableLambda(TextFieldState subject, String title, ListItemListener extra, String detail,
            boolean flag, String option, kotlin.jvm.functions.Function0 trailing) {
        kind = 4;
        this.subject = subject;
        this.title = title;
        this.extra = extra;
        this.detail = detail;
        this.flag = flag;
        this.option = option;
        this.trailing = trailing;
    }

    /**
     * Stores kind exactly as given, so the caller picks the branch. The argument types must match
     * that branch's casts: kind 1 reads subject as a List and detail as a Function0, while kind 2
     * reads subject as a ColorType and detail as a Modifier2.
     */
    public SwitchableComposableLambda(String title, Object subject, boolean flag,
            kotlin.jvm.functions.Function0 extra, Object detail, Object option, Object trailing, int changed,
            int kind) {
        this.kind = kind;
        this.title = title;
        this.subject = subject;
        this.flag = flag;
        this.extra = extra;
        this.detail = detail;
        this.option = option;
        this.trailing = trailing;
    }

    /**
     * Kind 6, the expandable info card. subject is the body text, extra the list of InfoLine rows,
     * title the optional subtitle, option the heading and trailing the optional badge.
     */
    public SwitchableComposableLambda(AnnotatedText subject, ArrayList extra, VisibilityData detail, String title,
            boolean flag, String option, BadgeModel2 trailing) {
        kind = 6;
        this.subject = subject;
        this.extra = extra;
        this.detail = detail;
        this.title = title;
        this.flag = flag;
        this.option = option;
        this.trailing = trailing;
    }

    /**
     * Kind 3. subject is the click callback, detail a Boolean selection state, and option and
     * trailing two Integer values forwarded to KeyboardUtils.render.
     */
    public SwitchableComposableLambda(String title, kotlin.jvm.functions.Function0 subject, Modifier2 extra,
            Boolean detail, boolean flag, Integer option, Integer trailing, int changed) {
        kind = 3;
        this.title = title;
        this.subject = subject;
        this.extra = extra;
        this.detail = detail;
        this.flag = flag;
        this.option = option;
        this.trailing = trailing;
    }

    /**
     * Kind 5. trailing receives the selection String and option the selection callback, which is
     * the reverse of the parameter order; branch 5 reads them back the same way.
     */
    public SwitchableComposableLambda(String title, kotlin.jvm.functions.Function0 subject, String extra,
            ArrayList detail, String trailing, boolean flag, kotlin.jvm.functions.Function1 option) {
        kind = 5;
        this.title = title;
        this.subject = subject;
        this.extra = extra;
        this.detail = detail;
        this.trailing = trailing;
        this.flag = flag;
        this.option = option;
    }

    /**
     * Kind 8. Its field layout is the one the default branch of invoke casts, so this constructor
     * is the one that feeds that branch.
     */
    public SwitchableComposableLambda(String title, String subject, boolean flag,
            kotlin.jvm.functions.Function1 option, Modifier2 extra, ColorType detail, ImageConfig trailing,
            int changed) {
        kind = 8;
        this.title = title;
        this.subject = subject;
        this.flag = flag;
        this.option = option;
        this.extra = extra;
        this.detail = detail;
        this.trailing = trailing;
    }

    /**
     * Copies all fields into locals once, then switches on kind. o must be a UiComposer and o1 an
     * Integer, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        boolean flag = this.flag;
        // Sentinel that rememberedValue returns when no value is stored yet. Each remember step
        // below compares against it by identity before creating a new lambda.
        EmptyMarker2 empty = ComposeEmpty.EMPTY;
        // Node factory used by every createNode call in the layout branches; the Box, Row and
        // Column nodes all come from it.
        ComposeText nodeFactory = androidx.compose.ui.node.b.S;
        ModifierRoot root = ModifierRoot.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object trailing = this.trailing;
        Object detail = this.detail;
        Object extra = this.extra;
        Object option = this.option;
        Object subject = this.subject;
        Object title = this.title;
        switch (kind) {
            case 0:
                {
                    ImageItemState state = (ImageItemState) subject;
                    String description = (String) title;
                    Failed failed = (Failed) extra;
                    kotlin.coroutines.i context = (kotlin.coroutines.i) detail;
                    kotlin.jvm.functions.Function1 onMenuAction = (kotlin.jvm.functions.Function1) option;
                    kotlin.jvm.functions.Function1 onRetry = (kotlin.jvm.functions.Function1) trailing;
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    // Low two bits equal to 2 allow a skip. changed 2 or 6 gives needsRun false,
                    // while 0, 1 or 3 give true. The body runs only when shouldExecute returns
                    // true; otherwise skipToGroupEnd is called.
                    boolean needsRun = (changed & 3) != 2;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, needsRun)) {
                        SizeModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
                        BoxMeasurePolicy outerPolicy = BoxLayout.measurePolicy(LayoutElementBuilders.TOP_START, false);
                        int hashCode = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap locals = impl.currentLocals();
                        Modifier2 outerModifier = ModifierMaterializer.materialize(impl, fillModifier);
                        NodeConstructors.INSTANCE.getClass();
                        // On the first composition (inserting) a new node is created; on later
                        // passes the existing one is reused. Measure policy, locals, key hash and
                        // modifier are then written to it in that order. The node stays open until
                        // the last endGroup(true) of this branch.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeLambda7 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposeNodeUpdater.set(impl, outerPolicy, setMeasurePolicy);
                        ComposeLambda7 setLocals = NodeSetters.SET_LOCALS;
                        ComposeNodeUpdater.set(impl, locals, setLocals);
                        Integer keyHash = hashCode;
                        ComposeLambda7 setKeyHash = NodeSetters.SET_KEY_HASH;
                        ComposeNodeUpdater.set(impl, keyHash, setKeyHash);
                        ComposeNodeUpdater.validate(impl);
                        ComposeLambda7 setModifier = NodeSetters.SET_MODIFIER;
                        ComposeNodeUpdater.set(impl, outerModifier, setModifier);
                        // An UploadError failure changes both the description text and the
                        // semantics label state below.
                        boolean hasError = state.failure instanceof UploadError;
                        String semanticsLabel = UiHelpers.getStringResource(impl, 2131952548);
                        String url = state.url;
                        // With an upload error, the captured title is replaced by a string
                        // resource as the image description. The else path still opens and closes
                        // an empty replace group, so both paths leave a group at this position.
                        if (hasError) {
                            description = SharedUtils.resolveStringInGroup(impl, 2080500220, 2131952553, impl, false);
                        } else {
                            impl.startReplaceGroup(2080595421);
                            impl.endGroup(false);
                        }
                        ThemeLocal themeLocal = AppThemeLocals.THEME;
                        long iconTint = ((AppTheme2) impl.consume(themeLocal)).colors.iconTint;
                        float iconSize = IconSize.XXLARGE.getDp_D9Ej5fM();
                        OptionalContent placeholder = new OptionalContent(2131231362, new DpValue(iconSize),
                                new Color2(iconTint), 8);
                        ImageEditDataModel edit = state.edit;
                        ImageSource source = edit != null ? edit.source : null;
                        BoxContentScope boxScope = BoxContentScope.INSTANCE;
                        // Full opacity only when flag is false and there is no failure or it is
                        // retryable. Flag false with a non-retryable Failed gives 0.2, flag false
                        // with failed null gives 1.0, and flag true always gives 0.2.
                        Modifier2 fadedModifier = AlphaModifiers.alpha(boxScope.matchParentSize(root),
                                !flag && (failed == null || failed.retryable) ? 1.0F : 0.2F);
                        // Uses non-short-circuit | so all three change checks run on every pass
                        // and the composer sees the same sequence of calls. The semantics lambda
                        // is rebuilt when any input changed or when nothing is stored yet.
                        boolean labelChanged = impl.changedFlag(hasError) | impl.changedFlag(flag)
                                | impl.changed(semanticsLabel);
                        Object semanticsBlock = impl.rememberedValue();
                        if (labelChanged || semanticsBlock == empty) {
                            semanticsBlock = new SemanticsLambda(semanticsLabel, hasError, flag);
                            impl.updateRememberedValue(semanticsBlock);
                        }
                        Modifier2 imageModifier = SemanticsModifiers.semantics(fadedModifier, false,
                                (kotlin.jvm.functions.Function1) semanticsBlock);
                        // The click lambda is rebuilt only when the context or state instance
                        // changes, so the tile keeps the same handler object across passes with
                        // equal inputs.
                        boolean clickChanged = impl.changedInstance(context) | impl.changedInstance(state);
                        Object clickBlock = impl.rememberedValue();
                        if (clickChanged || clickBlock == empty) {
                            clickBlock = new ActionLambda(12, context, state);
                            impl.updateRememberedValue(clickBlock);
                        }
                        kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) clickBlock;
                        ImageTile.show(url, description, imageModifier, ContentScaling.DEFAULT, null, placeholder,
                                source, onClick, false, null, impl, 3072, 1808);
                        // When flag is false, a vertical gradient covers the image. It starts at
                        // the theme scrim with alpha 0.2 and ends at Color2(0L). The else path
                        // keeps a matching empty group.
                        if (!flag) {
                            impl.startReplaceGroup(2081889609);
                            Modifier2 shadeModifier = boxScope.matchParentSize(root);
                            Color2[] shadeColors = new Color2[2];
                            long shade = Color2.withAlpha(0.2F, ((AppTheme2) impl.consume(themeLocal)).colors.scrim);
                            shadeColors[0] = new Color2(shade);
                            shadeColors[1] = new Color2(0L);
                            BoxLayout.box(BackgroundModifiers.background(shadeModifier,
                                    Gradients.vertical(com.uber.rxdogtag.r.N(shadeColors), 0.0F, 14), null, 6), impl,
                                    0);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(2082272087);
                            impl.endGroup(false);
                        }
                        // The image menu is composed after the tile and the shade, so inside the
                        // Box it comes later in child order.
                        ComposeUtils.imageMenu(state, onMenuAction, impl, 8);
                        BoxAlignment center = LayoutElementBuilders.CENTER;
                        // Second Box, matched to the parent size and centered, for the
                        // upload-status overlay. It is closed by the first of the two
                        // endGroup(true) calls at the end of this branch.
                        Modifier2 overlayBase = boxScope.matchParentSize(root);
                        BoxMeasurePolicy overlayPolicy = BoxLayout.measurePolicy(center, false);
                        int overlayHash = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap overlayLocals = impl.currentLocals();
                        Modifier2 overlayModifier = ModifierMaterializer.materialize(impl, overlayBase);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.set(impl, overlayPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(impl, overlayLocals, setLocals);
                        NodeHashHelper.setKeyHash(overlayHash, impl, setKeyHash, impl);
                        ComposeNodeUpdater.set(impl, overlayModifier, setModifier);
                        UploadStatus status = state.status;
                        // Each status gets its own replace-group key, so a status change swaps the
                        // overlay content instead of reusing the previous branch's slots.
                        if (status.equals(Uploading.INSTANCE)) {
                            impl.startReplaceGroup(-1121622523);
                            ComposeUtils.progressIndicator(null, CircularProgressIndicatorSize.SMALL, impl, 48, 1);
                            impl.endGroup(false);
                        } else if (status instanceof Failed) {
                            impl.startReplaceGroup(-1121616907);
                            // Only a retryable failure shows the retry action; a non-retryable one
                            // opens an empty group, and the image stays dimmed through the alpha
                            // computed above.
                            if (((Failed) status).retryable) {
                                impl.startReplaceGroup(-410357878);
                                long surface = ((AppTheme2) impl.consume(themeLocal)).colors.surface;
                                long onSurface = ((AppTheme2) impl.consume(themeLocal)).colors.onSurface;
                                String retryLabel = UiHelpers.getStringResource(impl, 2131952560);
                                // The retry lambda captures state and onRetry and is rebuilt when
                                // either changes.
                                boolean retryChanged = impl.changed(onRetry) | impl.changedInstance(state);
                                Object retryBlock = impl.rememberedValue();
                                if (retryChanged || retryBlock == empty) {
                                    retryBlock = new ClickLambda(1, state, onRetry);
                                    impl.updateRememberedValue(retryBlock);
                                }
                                ActionButtons.iconAction(2131231385, surface, onSurface, retryLabel,
                                        (kotlin.jvm.functions.Function0) retryBlock, null, false, 0.0F, null, impl,
                                        0, 480);
                                impl.endGroup(false);
                            } else {
                                impl.startReplaceGroup(-409859119);
                                impl.endGroup(false);
                            }
                            impl.endGroup(false);
                        } else {
                            // Only NotStarted and UploadSuccessResult draw nothing. Any other
                            // status makes this branch throw the exception built by invalidGroup,
                            // so every status type must be matched by one of the branches here.
                            if (!status.equals(NotStarted.INSTANCE) && !(status instanceof UploadSuccessResult)) {
                                throw SharedUtils.invalidGroup(impl, -1121624557, false);
                            }
                            impl.startReplaceGroup(-1121596427);
                            impl.endGroup(false);
                        }
                        // Closes the overlay box first, then the outer full-size box, in reverse
                        // order of opening.
                        impl.endGroup(true);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String text = (String) title;
                    List items = (List) subject;
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) extra;
                    kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0) detail;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) option;
                    Modifier2 modifier = (Modifier2) trailing;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    int changed = ChangeFlags.update(1);
                    // Forwards title as the text, subject as the item list, extra and detail as
                    // confirm and cancel callbacks, and option as the selection callback.
                    HandlerRegistry.render(text, items, this.flag, onConfirm, onCancel, onSelect, modifier, composer,
                            changed);
                    return unit;
                }
            case 2:
                {
                    String text = (String) title;
                    ColorType colorType = (ColorType) subject;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) extra;
                    Modifier2 modifier = (Modifier2) detail;
                    String primaryLabel = (String) option;
                    String secondaryLabel = (String) trailing;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    int changed = ChangeFlags.update(1);
                    // Forwards title as the tag text, subject as its ColorType, and option and
                    // trailing as the two label strings, with the flag placed before the click
                    // callback.
                    ActionButtons.tag(text, colorType, this.flag, onClick, modifier, primaryLabel, secondaryLabel,
                            composer, changed);
                    return unit;
                }
            case 3:
                {
                    String text = (String) title;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) subject;
                    Modifier2 modifier = (Modifier2) extra;
                    Boolean selected = (Boolean) detail;
                    Integer leadingValue = (Integer) option;
                    Integer trailingValue = (Integer) trailing;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    int changed = ChangeFlags.update(1);
                    // selected is a nullable Boolean; leadingValue and trailingValue are boxed
                    // Integers passed through as they are.
                    KeyboardUtils.render(text, onClick, modifier, selected, this.flag, leadingValue, trailingValue,
                            composer, changed);
                    return unit;
                }
            case 4:
                {
                    TextFieldState field = (TextFieldState) subject;
                    String text = (String) title;
                    ListItemListener listener = (ListItemListener) extra;
                    String hint = (String) detail;
                    String actionLabel = (String) option;
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) trailing;
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    boolean needsRun = (changed & 3) != 2;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, needsRun)) {
                        VerticalBias centerVertically = LayoutElementBuilders.CENTER_VERTICALLY;
                        // Row with start arrangement and vertically centered children. Unlike
                        // cases 5 and 6, it sets no separate modifier before the card.
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, impl, 48);
                        int hashCode = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap locals = impl.currentLocals();
                        Modifier2 rowModifier = ModifierMaterializer.materialize(impl, root);
                        NodeConstructors.INSTANCE.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.set(impl, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposeNodeUpdater.set(impl, locals, NodeSetters.SET_LOCALS);
                        ComposeNodeUpdater.set(impl, hashCode, NodeSetters.SET_KEY_HASH);
                        ComposeNodeUpdater.validate(impl);
                        // The materialized row modifier goes to RowWeights.applyWeighted with 1.0F
                        // and true, together with the SET_MODIFIER setter that the other branches
                        // apply directly; its result becomes the card's modifier.
                        ListItemCard.render(field, text, listener, hint,
                                RowWeights.applyWeighted(impl, rowModifier, NodeSetters.SET_MODIFIER, 1.0F, true), impl,
                                0);
                        // The trailing icon button appears only when flag is true. It is tinted
                        // with the theme primary color and uses actionLabel and onAction.
                        if (flag) {
                            impl.startReplaceGroup(-1996406815);
                            ImageWithLabelHelper.iconButton(2131231393,
                                    ((AppTheme2) impl.consume(AppThemeLocals.THEME)).colors.primary, actionLabel,
                                    onAction, IconSize.XLARGE, null, false, impl, 24576, 96);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(-1996029142);
                            impl.endGroup(false);
                        }
                        // Closes the row node opened above.
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String heading = (String) title;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) subject;
                    String subtitle = (String) extra;
                    ArrayList options = (ArrayList) detail;
                    String selection = (String) trailing;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) option;
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    boolean needsRun = (changed & 3) != 2;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, needsRun)) {
                        // Column with top arrangement and start alignment, built from the plain
                        // root modifier.
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                LayoutElementBuilders.START, impl, 0);
                        int hashCode = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap locals = impl.currentLocals();
                        Modifier2 columnModifier = ModifierMaterializer.materialize(impl, root);
                        NodeConstructors.INSTANCE.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.set(impl, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposeNodeUpdater.set(impl, locals, NodeSetters.SET_LOCALS);
                        ComposeNodeUpdater.set(impl, hashCode, NodeSetters.SET_KEY_HASH);
                        ComposeNodeUpdater.validate(impl);
                        ComposeNodeUpdater.set(impl, columnModifier, NodeSetters.SET_MODIFIER);
                        // Title section first, then selection section, so they are placed in the
                        // column in that order. The column is closed right after them.
                        ComposeUtils.titleSection(heading, onClick, subtitle, options, null, impl, 0);
                        ComposeUtils.selectionSection(selection, this.flag, onSelect, null, impl, 0);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // The four node setters are read once up front because this branch emits
                    // several nested nodes that all use them.
                    ComposeLambda7 setModifier = NodeSetters.SET_MODIFIER;
                    ComposeLambda7 setKeyHash = NodeSetters.SET_KEY_HASH;
                    ComposeLambda7 setLocals = NodeSetters.SET_LOCALS;
                    ComposeLambda7 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    AnnotatedText body = (AnnotatedText) subject;
                    ArrayList lines = (ArrayList) extra;
                    VisibilityData visibility = (VisibilityData) detail;
                    String subtitle = (String) title;
                    String heading = (String) option;
                    BadgeModel2 badge = (BadgeModel2) trailing;
                    UiComposer composer = (UiComposer) o;
                    int changed = (Integer) o1;
                    VerticalBias top = LayoutElementBuilders.TOP;
                    boolean needsRun = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    UiComposerImpl impl = (UiComposerImpl) composer;
                    if (impl.shouldExecute(skipFlag, needsRun)) {
                        EmptyMarker2.spacing(impl).getClass();
                        // Outer column: children 8 apart and start-aligned, with 16 of padding on
                        // every side.
                        SpacedArrangement columnSpacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(4));
                        EmptyMarker2.spacing(impl).getClass();
                        Modifier2 paddedModifier = PaddingModifiers.padding(root, 16.0F);
                        HorizontalBias start = LayoutElementBuilders.START;
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, impl, 0);
                        int hashCode = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap locals = impl.currentLocals();
                        Modifier2 columnModifier = ModifierMaterializer.materialize(impl, paddedModifier);
                        NodeConstructors.INSTANCE.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.set(impl, columnPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(impl, locals, setLocals);
                        NodeHashHelper.setKeyHash(hashCode, impl, setKeyHash, impl);
                        ComposeNodeUpdater.set(impl, columnModifier, setModifier);
                        EmptyMarker2.spacing(impl).getClass();
                        // Header row: 8 apart and top-aligned. It holds the weighted heading row,
                        // the optional subtitle and the expand indicator.
                        RowPolicy headerPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(8.0F, true, new SpacingAlignment(4)), top, impl, 48);
                        int headerHash = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap headerLocals = impl.currentLocals();
                        Modifier2 headerModifier = ModifierMaterializer.materialize(impl, root);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.set(impl, headerPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(impl, headerLocals, setLocals);
                        NodeHashHelper.setKeyHash(headerHash, impl, setKeyHash, impl);
                        ComposeNodeUpdater.set(impl, headerModifier, setModifier);
                        EmptyMarker2.spacing(impl).getClass();
                        SpacedArrangement titleSpacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(4));
                        RowContentScope rowScope = RowContentScope.INSTANCE;
                        // Inner row weighted 1.0 with fill, holding the heading and the optional
                        // badge. The row weight keeps the badge next to the heading while the rest
                        // of the header stays at its own size.
                        Modifier2 weighted = rowScope.weight(root, 1.0F, true);
                        RowPolicy titlePolicy = RowLayout.measurePolicy(titleSpacing, top, impl, 48);
                        int titleHash = Long.hashCode(impl.compositeKeyHash);
                        LocalValueMap titleLocals = impl.currentLocals();
                        Modifier2 titleModifier = ModifierMaterializer.materialize(impl, weighted);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeNodeUpdater.set(impl, titlePolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(impl, titleLocals, setLocals);
                        NodeHashHelper.setKeyHash(titleHash, impl, setKeyHash, impl);
                        ComposeNodeUpdater.set(impl, titleModifier, setModifier);
                        TextStyleSpec headingStyle = EmptyMarker2.typography(impl).label;
                        TextLabel.plain(heading, rowScope.weight(rowScope.baseModifier(), 1.0F, false), 0L, 0L, null,
                                0L, null, 0L, 2, false, 2, 0, null, headingStyle, impl, 0, 24960, 110588);
                        // The badge is drawn only when present. Its semantics lambda is remembered
                        // and rebuilt only when the badge instance changes; its icon resource is
                        // null when the badge has no icon.
                        if (badge != null) {
                            impl.startReplaceGroup(1059166339);
                            long badgeColor = ColorTokens.resolve(badge.color, impl);
                            String badgeText = badge.text;
                            ImageConfig badgeIcon = badge.icon;
                            Integer badgeIconRes = badgeIcon != null ? badgeIcon.iconRes : null;
                            Modifier2 badgeBase = rowScope.baseModifier();
                            boolean badgeChanged = impl.changedInstance(badge);
                            Object badgeSemantics = impl.rememberedValue();
                            if (badgeChanged || badgeSemantics == empty) {
                                badgeSemantics = new BadgeLambda(badge, 6);
                                impl.updateRememberedValue(badgeSemantics);
                            }
                            BadgeView.show(badgeColor, SemanticsModifiers.semantics(badgeBase, false,
                                    (kotlin.jvm.functions.Function1) badgeSemantics), badgeText, badgeIconRes, false,
                                    impl, 0, 16);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(1059662897);
                            impl.endGroup(false);
                        }
                        // Closes the inner heading row, so the subtitle and expand indicator are
                        // placed directly in the header row.
                        impl.endGroup(true);
                        if (subtitle != null) {
                            impl.startReplaceGroup(970636061);
                            TextStyleSpec subtitleStyle = EmptyMarker2.typography(impl).label;
                            TextLabel.plain(subtitle, null, EmptyMarker2.colors(impl).text, 0L, null, 0L, null, 0L, 2,
                                    false, 1, 0, null, subtitleStyle, impl, 0, 24960, 110586);
                            impl.endGroup(false);
                        } else {
                            impl.startReplaceGroup(970953749);
                            impl.endGroup(false);
                        }
                        // The expand indicator shows the flag state; the following endGroup(true)
                        // closes the header row.
                        ExpandIndicator.render(this.flag, null, false, impl, 48, 12);
                        impl.endGroup(true);
                        // Body text goes below the header in the outer column, styled with the
                        // theme body typography.
                        TextLabel.annotated(body, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null,
                                EmptyMarker2.typography(impl).body, impl, 0, 0, 262142);
                        // With no lines, only an empty replace group is emitted and no column node
                        // is created.
                        if (!lines.isEmpty()) {
                            impl.startReplaceGroup(-834668806);
                            EmptyMarker2.spacing(impl).getClass();
                            ColumnPolicy linesPolicy = ColumnLayout.measurePolicy(
                                    new SpacedArrangement(4.0F, true, new SpacingAlignment(4)), start, impl, 0);
                            int linesHash = Long.hashCode(impl.compositeKeyHash);
                            LocalValueMap linesLocals = impl.currentLocals();
                            Modifier2 linesModifier = ModifierMaterializer.materialize(impl, root);
                            impl.startReusableNode();
                            if (impl.inserting) {
                                impl.createNode(nodeFactory);
                            } else {
                                impl.useNode();
                            }
                            ComposeNodeUpdater.set(impl, linesPolicy, setMeasurePolicy);
                            ComposeNodeUpdater.set(impl, linesLocals, setLocals);
                            NodeHashHelper.setKeyHash(linesHash, impl, setKeyHash, impl);
                            ComposeNodeUpdater.set(impl, linesModifier, setModifier);
                            impl.startReplaceGroup(-933060721);
                            // Each InfoLine becomes its own row, 4 apart and top-aligned: an
                            // optional icon followed by the line text. All rows share the replace
                            // group opened just before the loop.
                            for (InfoLine line : (ArrayList<InfoLine>) lines) {
                                ((SpacingTheme) impl.consume(ThemeLocals.SPACING)).getClass();
                                RowPolicy linePolicy = RowLayout.measurePolicy(
                                        new SpacedArrangement(4.0F, true, new SpacingAlignment(4)), top, impl, 0);
                                int lineHash = Long.hashCode(impl.compositeKeyHash);
                                LocalValueMap lineLocals = impl.currentLocals();
                                Modifier2 lineModifier = ModifierMaterializer.materialize(impl, root);
                                NodeConstructors.INSTANCE.getClass();
                                impl.startReusableNode();
                                if (impl.inserting) {
                                    impl.createNode(nodeFactory);
                                } else {
                                    impl.useNode();
                                }
                                ComposeNodeUpdater.set(impl, linePolicy, setMeasurePolicy);
                                ComposeNodeUpdater.set(impl, lineLocals, setLocals);
                                NodeHashHelper.setKeyHash(lineHash, impl, setKeyHash, impl);
                                ComposeNodeUpdater.set(impl, lineModifier, setModifier);
                                ImageConfig lineIcon = line.icon;
                                Number iconRes;
                                // The icon resource is null when the line has no icon or the icon
                                // has no resource. In that case only an empty group is written,
                                // under a key distinct from the icon path's.
                                if (lineIcon != null) {
                                    iconRes = lineIcon.iconRes;
                                } else {
                                    iconRes = null;
                                }
                                if (iconRes == null) {
                                    impl.startReplaceGroup(2043606490);
                                    impl.endGroup(false);
                                } else {
                                    impl.startReplaceGroup(2043606491);
                                    PainterHandle painter = PainterResolver.painter(iconRes.intValue(), 6, impl);
                                    // line.icon is read again here; it is non-null because iconRes
                                    // came from it.
                                    long tint = ColorTokens.resolve(line.icon.tint, impl);
                                    IconView.show(painter, null,
                                            SizeModifiers.size(root, IconSize.MEDIUM.getDp_D9Ej5fM()), tint, impl, 48,
                                            0);
                                    impl.endGroup(false);
                                }
                                AnnotatedText lineText = line.text;
                                TextStyleSpec lineStyle = ((TypographyTheme) impl.consume(ThemeLocals.TYPOGRAPHY)).body;
                                TextLabel.annotated(lineText, null, ColorTokens.resolve(line.color, impl), 0L, 0L, null,
                                        0L, 0, false, 0, 0, null, null, lineStyle, impl, 0, 0, 262138);
                                impl.endGroup(true);
                            }
                            // The three flags match the three groups still open: the loop's
                            // replace group, the lines column node and the branch's replace group,
                            // in that order.
                            GroupHelpers.endGroups(impl, false, true, false);
                        } else {
                            impl.startReplaceGroup(-833470439);
                            impl.endGroup(false);
                        }
                        // Tracks visibility inside the outer column after all lines, then the
                        // column node is closed.
                        VisibilityTracker.track(visibility, null, impl, 0);
                        impl.endGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    SearchHistoryItemState item = (SearchHistoryItemState) subject;
                    // Kind 7 keeps its callbacks in title, extra, detail and option and its
                    // modifier in trailing, as laid out by its constructor.
                    kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) title;
                    kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) extra;
                    kotlin.jvm.functions.Function0 onInsert = (kotlin.jvm.functions.Function0) detail;
                    kotlin.jvm.functions.Function0 onOpen = (kotlin.jvm.functions.Function0) option;
                    Modifier2 modifier = (Modifier2) trailing;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    int changed = ChangeFlags.update(1);
                    SearchHistoryRow.render(item, this.flag, onSelect, onRemove, onInsert, onOpen, modifier, composer,
                            changed);
                    return unit;
                }
            default:
                {
                    // Reached for kind 8 and for any kind outside 0 to 7. The casts expect the
                    // field layout of the kind 8 constructor: two strings, a Function1 in option,
                    // a Modifier2 in extra, a ColorType in detail and an ImageConfig in trailing.
                    String text = (String) title;
                    String subtitle = (String) subject;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) option;
                    Modifier2 modifier = (Modifier2) extra;
                    ColorType colorType = (ColorType) detail;
                    ImageConfig image = (ImageConfig) trailing;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    int changed = ChangeFlags.update(1);
                    ComposableContentRenderer.render(text, subtitle, this.flag, onChange, modifier, colorType, image,
                            composer, changed);
                    return unit;
                }
        }
    }
}
