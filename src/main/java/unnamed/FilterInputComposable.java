/*
 * Packs six composable bodies into one two-argument function object that a composer calls as
 * invoke(composer, changed). Each constructor stores its arguments into the same nine generic
 * fields and fixes switchIndex. invoke reads those fields back, casts them to the types its branch
 * expects and either emits a layout itself or hands off to another render function. The fields are
 * final and set once, so a given instance renders the same branch on every call. What keeps invoke
 * from throwing ClassCastException is that each constructor's field assignments match the casts in
 * its branch.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

import java.util.List;

/**
 * Implementing the two-argument function interface lets an instance stand wherever composable
 * content taking (composer, changed) is expected; the returned value is the same unit object in
 * every branch.
 */
public final class FilterInputComposable implements kotlin.jvm.functions.n {
    /**
     * Its meaning depends on the branch. In case 0 it picks the start padding (10 when true, 16
     * when false), and in case 2 it shows the extra text. Cases 3, 5 and default forward it as the
     * inputs' enabled flag, and cases 1 and 4 pass it on as is.
     */
    public final boolean enabled;
    /**
     * Despite its name, this holds a different type per branch: padding values in cases 3, 5 and
     * default, an image config in case 1, the onChange function in case 4, an icon in case 0 and
     * leading content in case 2.
     */
    public final Object modifier;
    /**
     * Holds the title string in cases 0, 1, 2 and 5, the filter state object in case 3 and
     * default, and a compose modifier in case 4.
     */
    public final Object first;
    /**
     * In case 0 it shows the trailing icon and drops the end padding, and in case 2 it shows
     * trailing content. In cases 3 and default it reaches only the first input, and in case 5 it
     * picks between two layouts.
     */
    public final boolean showContent;
    /**
     * Holds the item text in cases 0, 2 and 5, the label in case 1, the unit-selection callback in
     * case 3, the field state in case 4 and the first input's field state in default.
     */
    public final Object label;
    public final Object subtitle;
    /**
     * Not always a callback. It holds text colors in case 2, the second input's field state in
     * case 3, a list marker in case 4 and an item model in case 5; only cases 0, 1 and default
     * store a function here.
     */
    public final Object callback;
    /**
     * Holds the icon click handler in case 0, a modifier in case 1, trailing content in cases 2
     * and 5, the value-change handler in case 3 and default, and the body lambda in case 4.
     */
    public final Object content;
    /**
     * Selects the branch of invoke. Every constructor fixes it except the first, which takes it
     * from the caller.
     */
    public final int switchIndex;

    /**
     * Generic constructor whose caller chooses the branch; it is the only way to reach case 3 and
     * default. The declared parameter types are wider than the casts in invoke. For index 3, the
     * first argument must be a PaddingValuesImpl and the second an EnginePowerRangeFilterState,
     * labelArg carries the unit callback, textFieldState the first field's state, callbackArg the
     * second field's state and contentArg the value-change handler. For default, labelArg and
     * textFieldState carry the two field states and callbackArg carries the toggle handler.
     */
    public FilterInputComposable(PaddingValuesProvider paddingValuesProvider, IdentifiableParcelable identifiableParcelable, Object labelArg, TextFieldState textFieldState, Object callbackArg, kotlin.jvm.functions.n contentArg, boolean enabled, boolean showContent, int switchIndex) {
        this.switchIndex = switchIndex;
        this.modifier = paddingValuesProvider;
        this.first = identifiableParcelable;
        this.label = labelArg;
        this.subtitle = textFieldState;
        this.callback = callbackArg;
        this.content = contentArg;
        this.enabled = enabled;
        this.showContent = showContent;
    }

    /**
     * Builds case 1. The image config lands in modifier and the compose modifier in content, so
     * field names do not describe what they hold here; the casts in case 1 follow exactly this
     * mapping.
     */
    public FilterInputComposable(String title, ImageConfig imageConfig, kotlin.jvm.functions.a onClick, ComposeModifier composeModifier, boolean enabled, boolean showContent, String labelText, String subtitleText, int flags) {
        this.switchIndex = 1;
        this.first = title;
        this.modifier = imageConfig;
        this.callback = onClick;
        this.content = composeModifier;
        this.enabled = enabled;
        this.showContent = showContent;
        this.label = labelText;
        this.subtitle = subtitleText;
    }

    /**
     * Builds case 4. onChange is stored in modifier and the compose modifier in first; case 4
     * casts them back in that order before delegating.
     */
    public FilterInputComposable(boolean enabled, kotlin.jvm.functions.k onChange, ComposeModifier composeModifier, boolean showContent, FieldState fieldState, SubtitleConfig subtitleConfig, ListMarker listMarker, androidx.compose.runtime.internal.a contentLambda, int flags) {
        this.switchIndex = 4;
        this.enabled = enabled;
        this.modifier = onChange;
        this.first = composeModifier;
        this.showContent = showContent;
        this.label = fieldState;
        this.subtitle = subtitleConfig;
        this.callback = listMarker;
        this.content = contentLambda;
    }

    /**
     * Builds case 0. onClick is never invoked by this class; case 0 only tests it against null to
     * decide whether the list item is clickable.
     */
    public FilterInputComposable(boolean enabled, boolean showContent, Icon2 icon, String title, String text, kotlin.jvm.functions.a onClick, String iconDescription, kotlin.jvm.functions.a onIconClick) {
        this.switchIndex = 0;
        this.enabled = enabled;
        this.showContent = showContent;
        this.modifier = icon;
        this.first = title;
        this.label = text;
        this.callback = onClick;
        this.subtitle = iconDescription;
        this.content = onIconClick;
    }

    /**
     * Builds case 2. The text colors object goes into callback, which case 2 reads for the primary
     * and secondary text colors.
     */
    public FilterInputComposable(boolean enabled, boolean showContent, androidx.compose.runtime.internal.a leading, TextStyles textStyles, String title, String subtitleText, String extraText, kotlin.jvm.functions.n trailing) {
        this.switchIndex = 2;
        this.enabled = enabled;
        this.showContent = showContent;
        this.modifier = leading;
        this.callback = textStyles;
        this.first = title;
        this.label = subtitleText;
        this.subtitle = extraText;
        this.content = trailing;
    }

    /**
     * Builds case 5. The item model goes into callback and is handed to the title block together
     * with title and text.
     */
    public FilterInputComposable(PaddingValuesProvider paddingValuesProvider, boolean enabled, boolean showContent, String title, ItemModel itemModel, String text, String extraText, kotlin.jvm.functions.n trailing) {
        this.switchIndex = 5;
        this.modifier = paddingValuesProvider;
        this.enabled = enabled;
        this.showContent = showContent;
        this.first = title;
        this.callback = itemModel;
        this.label = text;
        this.subtitle = extraText;
        this.content = trailing;
    }

    /**
     * Dispatches on switchIndex; any value outside 0–5 runs the default branch. Branches that draw
     * their own layout first derive shouldRender from the low two bits of changed. They pass it
     * with the lowest bit to shouldCompose, and call skipToGroupEnd when that returns false. Cases
     * 1 and 4 do no such check and always delegate.
     */
    @Override // kotlin.jvm.functions.n
    public final Object invoke(Object composerArg, Object changedArg) {
        int switchIndex = this.switchIndex;
        // Shared by the branches: the top arrangement for every column, the node factory for every
        // emitted node and the unit value every branch returns.
        ColumnArrangement topArrangement = FlexAlignment.topAlignment;
        NodeFactory nodeFactory = androidx.compose.ui.node.b.S;
        kotlin.v unit = kotlin.v.a;
        // Each field is read once into a local here; each branch then casts only the locals it
        // needs, in the mapping set by its constructor.
        final Object contentValue = this.content;
        final Object callbackValue = this.callback;
        final Object subtitleValue = this.subtitle;
        final Object labelValue = this.label;
        final Object firstValue = this.first;
        final Object modifierValue = this.modifier;
        // switchIndex selects which composable body this lambda renders
        switch (switchIndex) {
            // Renders an icon list item in a row with a trailing icon that appears only when
            // showContent is true.
            case 0: {
                Icon2 icon = (Icon2) modifierValue;
                String title = (String) firstValue;
                String text = (String) labelValue;
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) callbackValue;
                String iconDescription = (String) subtitleValue;
                kotlin.jvm.functions.a onIconClick = (kotlin.jvm.functions.a) contentValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // shouldRender is false only when the low two bits equal 2. For changed = 6, 6 & 3
                // = 2 gives false; for changed = 1, 1 & 3 = 1 gives true.
                boolean shouldRender = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldCompose(changed & 1, shouldRender)) {
                    float startPadding;
                    // Each side of the choice opens and closes its own keyed group, so the
                    // composer can match the branch taken on the next pass. A disabled item gets
                    // the wider start padding.
                    if (this.enabled) {
                        activeComposer.startGroup(1041139487);
                        activeComposer.endGroup(false);
                        startPadding = 10.0f;
                    } else {
                        activeComposer.startGroup(1041190668);
                        ((SyrodorSpacing) activeComposer.readLocal(ThemeDefaults.labelStyle)).getClass();
                        activeComposer.endGroup(false);
                        startPadding = 16.0f;
                    }
                    boolean showIcon = this.showContent;
                    float endPadding;
                    // Example: enabled = false and showContent = true give startPadding 16 and
                    // endPadding 0; enabled = true and showContent = false give 10 and 16.
                    if (showIcon) {
                        activeComposer.startGroup(1041297897);
                        ((SyrodorSpacing) activeComposer.readLocal(ThemeDefaults.labelStyle)).getClass();
                        activeComposer.endGroup(false);
                        endPadding = 0.0f;
                    } else {
                        activeComposer.startGroup(1041370220);
                        ((SyrodorSpacing) activeComposer.readLocal(ThemeDefaults.labelStyle)).getClass();
                        activeComposer.endGroup(false);
                        endPadding = 16.0f;
                    }
                    // Applies the two chosen values as start and end padding with zero vertical
                    // padding; the final argument is passed through unchanged.
                    ComposeModifier paddedModifier = DebugClickCounter.padding(ModifierCompanion.INSTANCE, startPadding, 0.0f, endPadding, 0.0f, 10);
                    VerticalBias verticalCenter = LogUtil.SCALAR_CENTER;
                    // Row policy with start arrangement and vertical centering; the row holds the
                    // list item and, optionally, the trailing icon.
                    RowMeasurePolicy rowPolicy = CachedStateProvider.rememberState(FlexAlignment.startAlignment, verticalCenter, activeComposer, 48);
                    // The composite key, the current locals and the materialized modifier are
                    // captured before startNode, because the setters below write them onto the
                    // node that startNode opens.
                    int hashCode = Long.hashCode(activeComposer.compoundKey);
                    PersistentHashMap2 locals = activeComposer.currentLocals();
                    ComposeModifier materialized = ComposeNodeUtils.materialize(activeComposer, paddedModifier);
                    ComposeConstants.COMPANION.getClass();
                    // A new node is created only while the composer is inserting; on later passes
                    // the existing node is reused. The setters then run in a fixed order: measure
                    // policy, locals, composite key, pending updates and finally the modifier.
                    // Every other branch keeps that same order.
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    ComposeNodeUpdater.set(activeComposer, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposeNodeUpdater.set(activeComposer, locals, NodeSetters.SET_LOCALS);
                    ComposeNodeUpdater.set(activeComposer, hashCode, NodeSetters.SET_COMPOSITE_KEY);
                    ComposeNodeUpdater.applyPending(activeComposer);
                    ComposeNodeUpdater.set(activeComposer, materialized, NodeSetters.SET_MODIFIER);
                    // Only nullness matters here: a null onClick makes the item non-clickable, and
                    // the function itself is not called in this class.
                    boolean clickable = onClick != null;
                    // The item receives a weight element of 1.0, so it takes the row space the
                    // trailing icon leaves free.
                    ComposeHelpers.ListItemContent(icon, title, text, clickable, new FloatFlagElement(1.0f, true), activeComposer, 0);
                    // The icon is drawn only in the showContent branch, with the description and
                    // click handler from the constructor. The other branch emits an empty keyed
                    // group so both outcomes keep the same group shape.
                    if (showIcon) {
                        activeComposer.startGroup(569504823);
                        // Icon color comes from the theme local read on this line, and the size is
                        // fixed to large.
                        LocationPicker.trailingIcon(2131230935, ((AppTheme2) activeComposer.readLocal(LoadingOverlayKt.LocalOverlayStyle)).colors.iconColor, iconDescription, onIconClick, IconSize.LARGE, null, false, activeComposer, 24576, 96);
                        activeComposer.endGroup(false);
                    } else {
                        activeComposer.startGroup(569867120);
                        activeComposer.endGroup(false);
                    }
                    // endGroup(true) closes the row node opened by startNode, while the
                    // endGroup(false) calls close plain groups.
                    activeComposer.endGroup(true);
                } else {
                    // Taken when shouldCompose returns false; the row and its children are left as
                    // they were.
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            // Delegates everything to another render function, passing the two boolean fields
            // through.
            case 1: {
                String title = (String) firstValue;
                ImageConfig imageConfig = (ImageConfig) modifierValue;
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) callbackValue;
                ComposeModifier composeModifier = (ComposeModifier) contentValue;
                String labelText = (String) labelValue;
                String subtitleText = (String) subtitleValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only unboxed and not forwarded; the delegate
                // receives a constant passed through updateChangedFlags.
                int changedFlags = ComposeUtils.updateChangedFlags(1);
                LocationPicker.render(title, imageConfig, onClick, composeModifier, this.enabled, this.showContent, labelText, subtitleText, composer, changedFlags);
                return unit;
            }
            // Builds an end-aligned column holding a row of leading content and two text lines,
            // optionally followed by a second row with extra text and trailing content.
            case 2: {
                androidx.compose.runtime.internal.a leading = (androidx.compose.runtime.internal.a) modifierValue;
                TextStyles textStyles = (TextStyles) callbackValue;
                String title = (String) firstValue;
                String subtitleText = (String) labelValue;
                String extraText = (String) subtitleValue;
                kotlin.jvm.functions.n trailing = (kotlin.jvm.functions.n) contentValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Child lambdas below are invoked with this boxed zero as their changed value.
                Integer zero = 0;
                boolean shouldRender = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldCompose(changed & 1, shouldRender)) {
                    HorizontalBias horizontalEnd = LogUtil.OFFSET_END;
                    LocalKey spacingKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) activeComposer.readLocal(spacingKey)).getClass();
                    ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                    // Eight units of padding on every side come first, then the result is
                    // stretched to full width.
                    ComposeModifier outerModifier = SizeModifiers.fillWidth(DebugClickCounter.paddingAll(emptyModifier, 8.0f), 1.0f);
                    // The column aligns children to the end horizontally, so a narrower optional
                    // second row sits at the end edge.
                    ColumnMeasurePolicy outerPolicy = LayoutMeasurePolicy.column(topArrangement, horizontalEnd, activeComposer, 48);
                    int hashCode = Long.hashCode(activeComposer.compoundKey);
                    PersistentHashMap2 locals = activeComposer.currentLocals();
                    ComposeModifier materialized = ComposeNodeUtils.materialize(activeComposer, outerModifier);
                    ComposeConstants.COMPANION.getClass();
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeUpdater.set(activeComposer, outerPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeNodeUpdater.set(activeComposer, locals, setLocals);
                    Integer compositeKey = hashCode;
                    NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
                    ComposeNodeUpdater.set(activeComposer, compositeKey, setCompositeKey);
                    ComposeNodeUpdater.applyPending(activeComposer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeNodeUpdater.set(activeComposer, materialized, setModifier);
                    VerticalBias verticalCenter = LogUtil.SCALAR_CENTER;
                    // The first inner row is start-aligned and vertically centered; it carries
                    // leading content, a spacer and the text column.
                    RowMeasurePolicy rowPolicy = CachedStateProvider.rememberState(FlexAlignment.startAlignment, verticalCenter, activeComposer, 48);
                    int rowHashCode = Long.hashCode(activeComposer.compoundKey);
                    PersistentHashMap2 rowLocals = activeComposer.currentLocals();
                    ComposeModifier rowModifier = ComposeNodeUtils.materialize(activeComposer, emptyModifier);
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    ComposeNodeUpdater.set(activeComposer, rowPolicy, setMeasurePolicy);
                    ComposeNodeUpdater.set(activeComposer, rowLocals, setLocals);
                    // Nested nodes set their composite key through this helper, instead of the
                    // separate key setter and applyPending calls used on the outer node.
                    CompositeKeyHelper.setCompositeKey(rowHashCode, activeComposer, setCompositeKey, activeComposer);
                    ComposeNodeUpdater.set(activeComposer, rowModifier, setModifier);
                    // Leading content is drawn before the spacer and the text, so it occupies the
                    // row's start.
                    leading.invoke(activeComposer, zero);
                    SerialKind.itemSpacer(null, activeComposer, 0, 1);
                    // The text column fills the remaining width and stacks its children from the
                    // top, start-aligned.
                    ComposeModifier textColumnModifier = SizeModifiers.fillWidth(emptyModifier, 1.0f);
                    ColumnMeasurePolicy textColumnPolicy = LayoutMeasurePolicy.column(topArrangement, LogUtil.OFFSET_START, activeComposer, 0);
                    int textColumnHashCode = Long.hashCode(activeComposer.compoundKey);
                    PersistentHashMap2 textColumnLocals = activeComposer.currentLocals();
                    ComposeModifier textColumnMaterialized = ComposeNodeUtils.materialize(activeComposer, textColumnModifier);
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    ComposeNodeUpdater.set(activeComposer, textColumnPolicy, setMeasurePolicy);
                    ComposeNodeUpdater.set(activeComposer, textColumnLocals, setLocals);
                    CompositeKeyHelper.setCompositeKey(textColumnHashCode, activeComposer, setCompositeKey, activeComposer);
                    ComposeNodeUpdater.set(activeComposer, textColumnMaterialized, setModifier);
                    LocalKey typographyKey = ThemeDefaults.bodyStyle;
                    ItemModel bodyMedium = ((SyrodorTypography) activeComposer.readLocal(typographyKey)).bodyMedium;
                    // The title uses the primary color and medium body style; the subtitle below
                    // uses the secondary color and small body style. Both share the same integer
                    // flags.
                    LabelComponent.text(title, null, textStyles.primaryColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodyMedium, activeComposer, 0, 24960, 110586);
                    ItemModel bodySmall = ((SyrodorTypography) activeComposer.readLocal(typographyKey)).bodySmall;
                    LabelComponent.text(subtitleText, null, textStyles.secondaryColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, bodySmall, activeComposer, 0, 24960, 110586);
                    // The first call closes the text column node, and the second closes the row
                    // that contains it.
                    activeComposer.endGroup(true);
                    activeComposer.endGroup(true);
                    // enabled gates the extra text and showContent gates the trailing content. The
                    // whole second row is emitted only when at least one is true, so enabled =
                    // false with showContent = false produces no second row.
                    boolean showExtra = this.enabled;
                    boolean showTrailing = this.showContent;
                    if (showExtra || showTrailing) {
                        activeComposer.startGroup(-364385650);
                        ((SyrodorSpacing) activeComposer.readLocal(spacingKey)).getClass();
                        // Children in this row are spaced 4 units apart and vertically centered.
                        RowMeasurePolicy extraRowPolicy = CachedStateProvider.rememberState(new SpacedArrangement(4.0f, true, new SharedFunctions(4)), verticalCenter, activeComposer, 48);
                        int extraRowHashCode = Long.hashCode(activeComposer.compoundKey);
                        PersistentHashMap2 extraRowLocals = activeComposer.currentLocals();
                        ComposeModifier extraRowModifier = ComposeNodeUtils.materialize(activeComposer, emptyModifier);
                        activeComposer.startNode();
                        if (activeComposer.inserting) {
                            activeComposer.createNode(nodeFactory);
                        } else {
                            activeComposer.useNode();
                        }
                        ComposeNodeUpdater.set(activeComposer, extraRowPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(activeComposer, extraRowLocals, setLocals);
                        CompositeKeyHelper.setCompositeKey(extraRowHashCode, activeComposer, setCompositeKey, activeComposer);
                        ComposeNodeUpdater.set(activeComposer, extraRowModifier, setModifier);
                        // The extra text uses the secondary color and small body style; when
                        // hidden, an empty keyed group stands in its place.
                        if (showExtra) {
                            activeComposer.startGroup(-914600161);
                            ItemModel extraStyle = ((SyrodorTypography) activeComposer.readLocal(typographyKey)).bodySmall;
                            LabelComponent.text(extraText, null, textStyles.secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, extraStyle, activeComposer, 0, 0, 131066);
                            activeComposer.endGroup(false);
                        } else {
                            activeComposer.startGroup(-914378449);
                            activeComposer.endGroup(false);
                        }
                        if (showTrailing) {
                            activeComposer.startGroup(-2107703557);
                            // With a null trailing lambda an inner group is opened and nothing is
                            // drawn. Either way, two endGroup calls close the inner and outer
                            // groups.
                            if (trailing == null) {
                                activeComposer.startGroup(-914300826);
                            } else {
                                activeComposer.startGroup(-2107703557);
                                trailing.invoke(activeComposer, zero);
                            }
                            activeComposer.endGroup(false);
                            activeComposer.endGroup(false);
                        } else {
                            activeComposer.startGroup(-914271313);
                            activeComposer.endGroup(false);
                        }
                        // Closes the second row node, then the group opened before it.
                        activeComposer.endGroup(true);
                        activeComposer.endGroup(false);
                    } else {
                        activeComposer.startGroup(-363787474);
                        activeComposer.endGroup(false);
                    }
                    // Closes the outer column opened at the start of this branch.
                    activeComposer.endGroup(true);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            // Builds the engine-power range filter: a padded column with a unit option row, a
            // spacer and a row of two numeric inputs.
            case 3: {
                PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) modifierValue;
                EnginePowerRangeFilterState enginePowerRangeFilterState = (EnginePowerRangeFilterState) firstValue;
                kotlin.jvm.functions.o onUnitSelected = (kotlin.jvm.functions.o) labelValue;
                TextFieldState fromFieldState = (TextFieldState) subtitleValue;
                TextFieldState toFieldState = (TextFieldState) callbackValue;
                kotlin.jvm.functions.n onValueChange = (kotlin.jvm.functions.n) contentValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldCompose(changed & 1, shouldRender)) {
                    LocalKey spacingKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) activeComposer.readLocal(spacingKey)).getClass();
                    ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                    // Top padding of 16 is applied first, then horizontal padding of 16, then the
                    // caller's padding values, in that order.
                    ComposeModifier topPadded = DebugClickCounter.padding(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    ((SyrodorSpacing) activeComposer.readLocal(spacingKey)).getClass();
                    ComposeModifier columnModifier = DebugClickCounter.paddingValues(DebugClickCounter.paddingSymmetric(topPadded, 16.0f, 0.0f, 2), paddingValuesImpl);
                    ColumnMeasurePolicy columnPolicy = LayoutMeasurePolicy.column(topArrangement, LogUtil.OFFSET_START, activeComposer, 0);
                    int hashCode = Long.hashCode(activeComposer.compoundKey);
                    PersistentHashMap2 locals = activeComposer.currentLocals();
                    ComposeModifier materialized = ComposeNodeUtils.materialize(activeComposer, columnModifier);
                    ComposeConstants.COMPANION.getClass();
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeUpdater.set(activeComposer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeNodeUpdater.set(activeComposer, locals, setLocals);
                    Integer compositeKey = hashCode;
                    NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
                    ComposeNodeUpdater.set(activeComposer, compositeKey, setCompositeKey);
                    ComposeNodeUpdater.applyPending(activeComposer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeNodeUpdater.set(activeComposer, materialized, setModifier);
                    // The unit options and the selected index are read from the filter state on
                    // each pass, so the option row follows the state's current values.
                    List<String> displayedUnits = enginePowerRangeFilterState.getDisplayedUnits();
                    int selectedUnitIndex = enginePowerRangeFilterState.getSelectedUnitIndex();
                    // The non-short-circuit | makes every changed check run on each pass, whatever
                    // the earlier results, so the sequence of checks stays the same from one pass
                    // to the next.
                    boolean unitCallbackChanged = activeComposer.changed(onUnitSelected) | activeComposer.changedInstance(enginePowerRangeFilterState) | activeComposer.changed(fromFieldState) | activeComposer.changed(toFieldState);
                    Object unitCallback = activeComposer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    // The unit callback is rebuilt when any of its four inputs changed or when
                    // nothing is stored yet. Otherwise the remembered instance is reused, so the
                    // option row gets the same callback object across passes.
                    if (unitCallbackChanged || unitCallback == empty) {
                        unitCallback = new SwitchLambda2(onUnitSelected, enginePowerRangeFilterState, fromFieldState, toFieldState, 11);
                        activeComposer.updateRememberedValue(unitCallback);
                    }
                    // The option row receives the remembered unit callback along with the
                    // displayed units and the selected index.
                    ViewVisibility.OptionRow(displayedUnits, selectedUnitIndex, (kotlin.jvm.functions.k) unitCallback, null, null, false, activeComposer, 0, 56);
                    // Separates the unit options from the input row.
                    SerialKind.sectionSpacer(null, activeComposer, 0);
                    VerticalBias verticalCenter = LogUtil.SCALAR_CENTER;
                    ((SyrodorSpacing) activeComposer.readLocal(spacingKey)).getClass();
                    // Input row: children spaced 4 apart and vertically centered.
                    RowMeasurePolicy rowPolicy = CachedStateProvider.rememberState(new SpacedArrangement(4.0f, true, new SharedFunctions(4)), verticalCenter, activeComposer, 48);
                    int rowHashCode = Long.hashCode(activeComposer.compoundKey);
                    PersistentHashMap2 rowLocals = activeComposer.currentLocals();
                    ComposeModifier rowModifier = ComposeNodeUtils.materialize(activeComposer, emptyModifier);
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    ComposeNodeUpdater.set(activeComposer, rowPolicy, setMeasurePolicy);
                    ComposeNodeUpdater.set(activeComposer, rowLocals, setLocals);
                    CompositeKeyHelper.setCompositeKey(rowHashCode, activeComposer, setCompositeKey, activeComposer);
                    ComposeNodeUpdater.set(activeComposer, rowModifier, setModifier);
                    String displayedFromValue = enginePowerRangeFilterState.getDisplayedFromValue();
                    String placeholder = enginePowerRangeFilterState.getFromInput().getPlaceholder();
                    String label = enginePowerRangeFilterState.getLabel();
                    // With the constant weight 1.0 this check passes and the clamp to
                    // Float.MAX_VALUE leaves 1.0, so both inputs get the same weight.
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    FloatFlagElement fromWeight = new FloatFlagElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    // Both inputs take their unit label from the currently selected unit, so
                    // switching units updates both.
                    String fromUnitLabel = enginePowerRangeFilterState.getSelectedUnit().getLabel();
                    LeadingZeroFilter leadingZeroFilter = LeadingZeroFilter.DIGITS_ONLY;
                    // Each input gets its own remembered callback, keyed on the value-change
                    // handler and the filter state. The trailing argument (0 here, 1 for the
                    // second field) is what gives the two fields separate callbacks.
                    boolean fromCallbackChanged = activeComposer.changed(onValueChange) | activeComposer.changedInstance(enginePowerRangeFilterState);
                    Object fromCallback = activeComposer.rememberedValue();
                    if (fromCallbackChanged || fromCallback == empty) {
                        fromCallback = new EnginePowerLambda(onValueChange, enginePowerRangeFilterState, 0);
                        activeComposer.updateRememberedValue(fromCallback);
                    }
                    kotlin.jvm.functions.k onFromChange = (kotlin.jvm.functions.k) fromCallback;
                    boolean enabled = this.enabled;
                    // Only the first input receives the label and showContent; both share enabled,
                    // the digits-only leading-zero filter and their own field state.
                    at.syrodor.search_list_new.entries.filteroverview.ui.input.InputFilterUi.InputFilter(displayedFromValue, placeholder, onFromChange, 3, leadingZeroFilter, fromWeight, label, null, fromUnitLabel, false, enabled, this.showContent, fromFieldState, activeComposer, 27648, 640);
                    String displayedToValue = enginePowerRangeFilterState.getDisplayedToValue();
                    String toPlaceholder = enginePowerRangeFilterState.getToInput().getPlaceholder();
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    FloatFlagElement toWeight = new FloatFlagElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    String toUnitLabel = enginePowerRangeFilterState.getSelectedUnit().getLabel();
                    boolean toCallbackChanged = activeComposer.changed(onValueChange) | activeComposer.changedInstance(enginePowerRangeFilterState);
                    Object toCallback = activeComposer.rememberedValue();
                    if (toCallbackChanged || toCallback == empty) {
                        toCallback = new EnginePowerLambda(onValueChange, enginePowerRangeFilterState, 1);
                        activeComposer.updateRememberedValue(toCallback);
                    }
                    // The second input passes null for the label and false where the first input
                    // passes showContent.
                    at.syrodor.search_list_new.entries.filteroverview.ui.input.InputFilterUi.InputFilter(displayedToValue, toPlaceholder, (kotlin.jvm.functions.k) toCallback, 3, leadingZeroFilter, toWeight, null, null, toUnitLabel, false, enabled, false, toFieldState, activeComposer, 27648, 2752);
                    // Closes the input row, then the outer column.
                    activeComposer.endGroup(true);
                    activeComposer.endGroup(true);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            // Delegates to another render function with the fields in their constructor order.
            case 4: {
                kotlin.jvm.functions.k onChange = (kotlin.jvm.functions.k) modifierValue;
                ComposeModifier composeModifier = (ComposeModifier) firstValue;
                FieldState fieldState = (FieldState) labelValue;
                SubtitleConfig subtitleConfig = (SubtitleConfig) subtitleValue;
                ListMarker listMarker = (ListMarker) callbackValue;
                androidx.compose.runtime.internal.a contentLambda = (androidx.compose.runtime.internal.a) contentValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in case 1, the incoming changed value is ignored and a constant passed
                // through updateChangedFlags is sent instead.
                int changedFlags = ComposeUtils.updateChangedFlags(14155777);
                FailureReason.render(this.enabled, onChange, composeModifier, this.showContent, fieldState, subtitleConfig, listMarker, contentLambda, composer, changedFlags);
                return unit;
            }
            // Builds a row of a title block, optional extra text and optional trailing content,
            // padded by the caller's padding values.
            case 5: {
                PaddingValuesProvider paddingValuesProvider = (PaddingValuesProvider) modifierValue;
                String title = (String) firstValue;
                ItemModel itemModel = (ItemModel) callbackValue;
                String text = (String) labelValue;
                String extraText = (String) subtitleValue;
                kotlin.jvm.functions.n trailing = (kotlin.jvm.functions.n) contentValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldCompose(changed & 1, shouldRender)) {
                    ComposeModifier rowModifier = DebugClickCounter.paddingValues(ModifierCompanion.INSTANCE, paddingValuesProvider);
                    VerticalBias verticalCenter = LogUtil.SCALAR_CENTER;
                    RowMeasurePolicy rowPolicy = CachedStateProvider.rememberState(FlexAlignment.startAlignment, verticalCenter, activeComposer, 48);
                    int hashCode = Long.hashCode(activeComposer.compoundKey);
                    PersistentHashMap2 locals = activeComposer.currentLocals();
                    ComposeModifier materialized = ComposeNodeUtils.materialize(activeComposer, rowModifier);
                    ComposeConstants.COMPANION.getClass();
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeUpdater.set(activeComposer, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeNodeUpdater.set(activeComposer, locals, setLocals);
                    Integer compositeKey = hashCode;
                    NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
                    ComposeNodeUpdater.set(activeComposer, compositeKey, setCompositeKey);
                    ComposeNodeUpdater.applyPending(activeComposer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeNodeUpdater.set(activeComposer, materialized, setModifier);
                    // An empty keyed group is always emitted at this point, before the showContent
                    // choice.
                    activeComposer.startGroup(-959758306);
                    activeComposer.endGroup(false);
                    boolean enabled = this.enabled;
                    boolean showContent = this.showContent;
                    // showContent true wraps the title block and the extra text in a column
                    // weighted 1.0, stacking them vertically. When false, the title block itself
                    // takes the weight and the extra text sits beside it in the row.
                    if (showContent) {
                        activeComposer.startGroup(-959677768);
                        if (!(1.0f > 0.0)) {
                            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        FloatFlagElement weight = new FloatFlagElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                        ColumnMeasurePolicy columnPolicy = LayoutMeasurePolicy.column(topArrangement, LogUtil.OFFSET_START, activeComposer, 0);
                        int columnHashCode = Long.hashCode(activeComposer.compoundKey);
                        PersistentHashMap2 columnLocals = activeComposer.currentLocals();
                        ComposeModifier columnModifier = ComposeNodeUtils.materialize(activeComposer, weight);
                        activeComposer.startNode();
                        if (activeComposer.inserting) {
                            activeComposer.createNode(nodeFactory);
                        } else {
                            activeComposer.useNode();
                        }
                        ComposeNodeUpdater.set(activeComposer, columnPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.set(activeComposer, columnLocals, setLocals);
                        CompositeKeyHelper.setCompositeKey(columnHashCode, activeComposer, setCompositeKey, activeComposer);
                        ComposeNodeUpdater.set(activeComposer, columnModifier, setModifier);
                        ComposeHelpers5.titleBlock(title, itemModel, text, enabled, null, activeComposer, 0, 16);
                        // Without extra text, only an empty keyed group is emitted; no spacer and
                        // no text.
                        if (extraText != null) {
                            activeComposer.startGroup(-1561504088);
                            SerialKind.compactSpacer(null, activeComposer, 0, 1);
                            // Text style is chosen from enabled and showContent together; the
                            // compact spacer separates it vertically from the title block.
                            LabelComponent.text(extraText, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, NodeSetters.textStyleFor(enabled, showContent, activeComposer), activeComposer, 0, 24960, 110590);
                            activeComposer.endGroup(false);
                        } else {
                            activeComposer.startGroup(-1561127376);
                            activeComposer.endGroup(false);
                        }
                        // Closes the weighted column node, then the group opened for the
                        // showContent branch.
                        activeComposer.endGroup(true);
                        activeComposer.endGroup(false);
                    } else {
                        activeComposer.startGroup(-958856144);
                        if (!(1.0f > 0.0)) {
                            ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The weight goes directly onto the title block here because there is no
                        // wrapping column.
                        ComposeHelpers5.titleBlock(title, itemModel, text, enabled, new FloatFlagElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), activeComposer, 0, 0);
                        if (extraText != null) {
                            activeComposer.startGroup(-958529001);
                            // Inside the row this spacer separates the extra text horizontally
                            // from the title block.
                            SerialKind.itemSpacer(null, activeComposer, 0, 1);
                            LabelComponent.text(extraText, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, NodeSetters.textStyleFor(enabled, showContent, activeComposer), activeComposer, 0, 24960, 110590);
                            activeComposer.endGroup(false);
                        } else {
                            activeComposer.startGroup(-958184002);
                            activeComposer.endGroup(false);
                        }
                        activeComposer.endGroup(false);
                    }
                    // Trailing content is drawn after a spacer only when present; a null lambda
                    // leaves an empty keyed group.
                    if (trailing == null) {
                        activeComposer.startGroup(-958122437);
                        activeComposer.endGroup(false);
                    } else {
                        activeComposer.startGroup(-958122436);
                        SerialKind.itemSpacer(null, activeComposer, 0, 1);
                        // The trailing content is invoked with changed = 0.
                        trailing.invoke(activeComposer, 0);
                        activeComposer.endGroup(false);
                    }
                    // Closes the row node opened at the start of this branch.
                    activeComposer.endGroup(true);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            // Builds a range filter with a toggle: a padded column holding a row of two numeric
            // inputs and a toggle row below it.
            default: {
                PaddingValuesProvider paddingValuesProvider = (PaddingValuesProvider) modifierValue;
                RangeFilterWithToggleState rangeFilterWithToggleState = (RangeFilterWithToggleState) firstValue;
                TextFieldState fromFieldState = (TextFieldState) labelValue;
                TextFieldState toFieldState = (TextFieldState) subtitleValue;
                kotlin.jvm.functions.k onToggle = (kotlin.jvm.functions.k) callbackValue;
                kotlin.jvm.functions.n onValueChange = (kotlin.jvm.functions.n) contentValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRender = (changed & 3) != 2;
                int skipBit = changed & 1;
                ActiveComposer activeComposer = (ActiveComposer) composer;
                if (activeComposer.shouldCompose(skipBit, shouldRender)) {
                    LocalKey spacingKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) activeComposer.readLocal(spacingKey)).getClass();
                    ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                    // Top padding of 16, then the caller's padding values.
                    ComposeModifier columnModifier = DebugClickCounter.paddingValues(DebugClickCounter.padding(emptyModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13), paddingValuesProvider);
                    ColumnMeasurePolicy columnPolicy = LayoutMeasurePolicy.column(topArrangement, LogUtil.OFFSET_START, activeComposer, 0);
                    int hashCode = Long.hashCode(activeComposer.compoundKey);
                    PersistentHashMap2 locals = activeComposer.currentLocals();
                    ComposeModifier materialized = ComposeNodeUtils.materialize(activeComposer, columnModifier);
                    ComposeConstants.COMPANION.getClass();
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    ComposeNodeUpdater.set(activeComposer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposeNodeUpdater.set(activeComposer, locals, setLocals);
                    Integer compositeKey = hashCode;
                    NodeSetter setCompositeKey = NodeSetters.SET_COMPOSITE_KEY;
                    ComposeNodeUpdater.set(activeComposer, compositeKey, setCompositeKey);
                    ComposeNodeUpdater.applyPending(activeComposer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposeNodeUpdater.set(activeComposer, materialized, setModifier);
                    ((SyrodorSpacing) activeComposer.readLocal(spacingKey)).getClass();
                    // The input row has horizontal padding of 16 and spaces its children 4 apart.
                    ComposeModifier rowModifier = DebugClickCounter.paddingSymmetric(emptyModifier, 16.0f, 0.0f, 2);
                    VerticalBias verticalCenter = LogUtil.SCALAR_CENTER;
                    ((SyrodorSpacing) activeComposer.readLocal(spacingKey)).getClass();
                    RowMeasurePolicy rowPolicy = CachedStateProvider.rememberState(new SpacedArrangement(4.0f, true, new SharedFunctions(4)), verticalCenter, activeComposer, 48);
                    int rowHashCode = Long.hashCode(activeComposer.compoundKey);
                    PersistentHashMap2 rowLocals = activeComposer.currentLocals();
                    ComposeModifier rowMaterialized = ComposeNodeUtils.materialize(activeComposer, rowModifier);
                    activeComposer.startNode();
                    if (activeComposer.inserting) {
                        activeComposer.createNode(nodeFactory);
                    } else {
                        activeComposer.useNode();
                    }
                    ComposeNodeUpdater.set(activeComposer, rowPolicy, setMeasurePolicy);
                    ComposeNodeUpdater.set(activeComposer, rowLocals, setLocals);
                    CompositeKeyHelper.setCompositeKey(rowHashCode, activeComposer, setCompositeKey, activeComposer);
                    ComposeNodeUpdater.set(activeComposer, rowMaterialized, setModifier);
                    // The displayed text comes from the selected value through toStringOrEmpty,
                    // and the placeholder from the same input.
                    String fromValue = GeneralUtils.toStringOrEmpty(rangeFilterWithToggleState.getFromInput().getSelectedValue());
                    String placeholder = rangeFilterWithToggleState.getFromInput().getPlaceholder();
                    String label = rangeFilterWithToggleState.getLabel();
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    FloatFlagElement fromWeight = new FloatFlagElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    // Prefix label, suffix label and the format flag come from the shared state
                    // and reach both inputs.
                    String prefixLabel = rangeFilterWithToggleState.getPrefixLabel();
                    String suffixLabel = rangeFilterWithToggleState.getSuffixLabel();
                    boolean shouldFormatValue = rangeFilterWithToggleState.getShouldFormatValue();
                    LeadingZeroFilter leadingZeroFilter = LeadingZeroFilter.DIGITS_ONLY;
                    // Keyed on the value-change handler and the state; the two inputs differ only
                    // by the trailing argument (0 and 1) of their callback.
                    boolean fromCallbackChanged = activeComposer.changed(onValueChange) | activeComposer.changedInstance(rangeFilterWithToggleState);
                    Object fromCallback = activeComposer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.EMPTY;
                    if (fromCallbackChanged || fromCallback == empty) {
                        fromCallback = new RangeFilterLambda(onValueChange, rangeFilterWithToggleState, 0);
                        activeComposer.updateRememberedValue(fromCallback);
                    }
                    kotlin.jvm.functions.k onFromChange = (kotlin.jvm.functions.k) fromCallback;
                    boolean enabled = this.enabled;
                    // Only the first input gets the label and showContent.
                    at.syrodor.search_list_new.entries.filteroverview.ui.input.InputFilterUi.InputFilter(fromValue, placeholder, onFromChange, 3, leadingZeroFilter, fromWeight, label, prefixLabel, suffixLabel, shouldFormatValue, enabled, this.showContent, fromFieldState, activeComposer, 27648, 0);
                    String toValue = GeneralUtils.toStringOrEmpty(rangeFilterWithToggleState.getToInput().getSelectedValue());
                    String toPlaceholder = rangeFilterWithToggleState.getToInput().getPlaceholder();
                    if (!(1.0f > 0.0)) {
                        ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    FloatFlagElement toWeight = new FloatFlagElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                    String toPrefixLabel = rangeFilterWithToggleState.getPrefixLabel();
                    String toSuffixLabel = rangeFilterWithToggleState.getSuffixLabel();
                    boolean toShouldFormatValue = rangeFilterWithToggleState.getShouldFormatValue();
                    boolean toCallbackChanged = activeComposer.changed(onValueChange) | activeComposer.changedInstance(rangeFilterWithToggleState);
                    Object toCallback = activeComposer.rememberedValue();
                    if (toCallbackChanged || toCallback == empty) {
                        toCallback = new RangeFilterLambda(onValueChange, rangeFilterWithToggleState, 1);
                        activeComposer.updateRememberedValue(toCallback);
                    }
                    // The second input passes null for the label and false where the first passes
                    // showContent.
                    at.syrodor.search_list_new.entries.filteroverview.ui.input.InputFilterUi.InputFilter(toValue, toPlaceholder, (kotlin.jvm.functions.k) toCallback, 3, leadingZeroFilter, toWeight, null, toPrefixLabel, toSuffixLabel, toShouldFormatValue, enabled, false, toFieldState, activeComposer, 27648, 2112);
                    // Closes the input row; the toggle row that follows is a direct child of the
                    // column.
                    activeComposer.endGroup(true);
                    ((SyrodorSpacing) activeComposer.readLocal(spacingKey)).getClass();
                    // The toggle row gets 8 units of vertical padding.
                    ComposeModifier toggleModifier = DebugClickCounter.paddingSymmetric(emptyModifier, 0.0f, 8.0f, 1);
                    String toggleLabel = rangeFilterWithToggleState.getToggle().getLabel();
                    boolean selected = rangeFilterWithToggleState.getToggle().isSelected();
                    // The toggle callback depends only on the two field states and onToggle, which
                    // are exactly the values it captures.
                    boolean toggleCallbackChanged = activeComposer.changed(fromFieldState) | activeComposer.changed(toFieldState) | activeComposer.changed(onToggle);
                    Object toggleCallback = activeComposer.rememberedValue();
                    if (toggleCallbackChanged || toggleCallback == empty) {
                        // Resets both field states before forwarding the new toggle value, so text
                        // already typed in either input is cleared whenever the toggle changes.
                        toggleCallback = (kotlin.jvm.functions.k) toggled -> {
                            CollectionUtils.reset(fromFieldState);
                            CollectionUtils.reset(toFieldState);
                            onToggle.invoke(toggled);
                            return unit;
                        };
                        activeComposer.updateRememberedValue(toggleCallback);
                    }
                    // Shows the toggle label and its current selection, wired to the remembered
                    // callback.
                    CoroutineLauncher.toggleRow(toggleLabel, selected, (kotlin.jvm.functions.k) toggleCallback, toggleModifier, activeComposer, 0);
                    // Closes the outer column.
                    activeComposer.endGroup(true);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
