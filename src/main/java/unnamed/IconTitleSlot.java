/*
 * A Compose content lambda whose behaviour depends on which constructor built it. Kind 0 stores a
 * modifier, an IntCombiner, a spacing value and five further values, and passes them unchanged to
 * another composable. Kind 1 stores an icon, icon size, title, subtitle, their styles and an
 * optional badge, and lays them out itself. It draws a row holding the optional icon, a weighted
 * column with a title row (title plus optional badge) and an optional subtitle, and a trailing
 * fixed icon. invoke takes the composer and change bits, casts the shared Object fields back to
 * the active kind's types, and returns Unit.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

public final class IconTitleSlot implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 for the forwarding constructor, 1 for the icon/title
     * constructor. Each Object field holds a different type depending on this value.
     */
    public final int kind;
    /**
     * In kind 1 this value is passed as the column's padding. In kind 0 it is forwarded unchanged.
     */
    public final float spacing;
    public final Object primary;
    public final Object row;
    public final Object secondary;
    public final Object panel;
    public final Object labelText;
    public final Object tertiary;
    public final Object text;

    /**
     * The trailing flags argument is not stored. invoke computes its own flags for the forwarded
     * call.
     */
    public IconTitleSlot(ComposeModifier primary, IntCombiner row, float spacing, androidx.compose.runtime.internal.a panel, androidx.compose.runtime.internal.a secondary, androidx.compose.runtime.internal.a labelText, androidx.compose.runtime.internal.a tertiary, androidx.compose.runtime.internal.a text, int flags) {
        this.kind = 0;
        this.primary = primary;
        this.row = row;
        this.spacing = spacing;
        this.panel = panel;
        this.secondary = secondary;
        this.labelText = labelText;
        this.tertiary = tertiary;
        this.text = text;
    }

    /**
     * Field reuse for this kind: row holds the IconSize, panel the subtitle, secondary the
     * subtitle style, labelText the title, tertiary the title style and text the badge.
     */
    public IconTitleSlot(Icon2 primary, IconSize row, float spacing, String panel, ItemModel secondary, String labelText, ItemModel tertiary, BadgeModel2 text) {
        this.kind = 1;
        this.primary = primary;
        this.row = row;
        this.spacing = spacing;
        this.panel = panel;
        this.secondary = secondary;
        this.labelText = labelText;
        this.tertiary = tertiary;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object text = this.text;
        Object tertiary = this.tertiary;
        Object labelText = this.labelText;
        Object secondary = this.secondary;
        Object panel = this.panel;
        Object row = this.row;
        Object primary = this.primary;
        switch(kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Kind 0 ignores the incoming change bits and hands the forwarded composable a
                // flags value derived from a fixed constant.
                int flags = ComposeUtils.updateFlags(14380033);
                androidx.compose.material3.j.d(((ComposeModifier) primary), ((IntCombiner) row), this.spacing, ((androidx.compose.runtime.internal.a) panel), ((androidx.compose.runtime.internal.a) secondary), ((androidx.compose.runtime.internal.a) labelText), ((androidx.compose.runtime.internal.a) tertiary), ((androidx.compose.runtime.internal.a) text), composer, flags);
                return unit;
            }
            default: {
                Icon2 icon = (Icon2) primary;
                IconSize size = (IconSize) row;
                String subtitle = (String) panel;
                ItemModel subtitleStyle = (ItemModel) secondary;
                String title = (String) labelText;
                ItemModel titleStyle = (ItemModel) tertiary;
                BadgeModel2 badge = (BadgeModel2) text;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low two bits of changed decide whether the body must run. For example,
                // changed = 2 gives false, so skipping is allowed, while changed = 3 gives true.
                // shouldExecute combines this with bit 0. When it declines, the else branch skips
                // to the group end and nothing is re-emitted.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(forceFlag, shouldRender)) {
                    CompositionKey spacingKey = ThemeDefaults.labelStyle;
                    ((AppSpacing) impl.consume(spacingKey)).getClass();
                    BorderStroke rowArrangement = new BorderStroke(8f, true, new SharedFunctions(4));
                    RowAlignment rowAlignment = AlignmentDefaults.rowAlignment;
                    ((AppSpacing) impl.consume(spacingKey)).getClass();
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // The outer row node is set up in a fixed order: measure policy, composition
                    // locals, key hash, then the materialized modifier. The column and title row
                    // nodes below repeat this order.
                    ComposeModifier rowModifier = PaddingModifiers.padding(emptyModifier, 16f, 0f, 2);
                    RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(rowArrangement, rowAlignment, impl, 48);
                    int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionContext rowLocals = impl.currentLocals();
                    ComposeModifier rowMaterialized = ColumnPlacement.materialize(impl, rowModifier);
                    EmptyOptions.INSTANCE.getClass();
                    // After a reusable node starts, a new node is created only while the composer
                    // is inserting, on first composition. Otherwise the existing node at this
                    // position is reused and only updated.
                    impl.startReusableNode();
                    boolean inserting = impl.inserting;
                    NodeFactory nodeFactory = androidx.compose.ui.node.b.S;
                    if(inserting) {
                        impl.createNode(nodeFactory);
                    }
                    else {
                        impl.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ComposeNodeUpdater.update(impl, rowPolicy, setMeasurePolicy);
                    NodeSetter setLocals = NodeSetters.setCompositionLocals;
                    ComposeNodeUpdater.update(impl, rowLocals, setLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                    ComposeNodeUpdater.update(impl, rowKeyHashValue, setKeyHash);
                    ComposeNodeUpdater.markUpdated(impl);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    ComposeNodeUpdater.update(impl, rowMaterialized, setModifier);
                    // Both branches open and close a replace group, each with its own key, even
                    // when nothing is drawn. This keeps the group structure stable when the icon
                    // appears or disappears.
                    if(icon != null) {
                        impl.startReplaceGroup(1379673337);
                        // The icon's drawable resource and tint come from the Icon2 model. Its
                        // size is the dp value of the given IconSize.
                        ComposeLayouts.icon(ColorFactory.painter(icon.iconRes, 6, impl), null, SemanticsTags.size(emptyModifier, size.getDp_D9Ej5fM()), icon.tint, impl, 0x30, 0);
                        impl.endGroup(false);
                    }
                    else {
                        impl.startReplaceGroup(1379947222);
                        impl.endGroup(false);
                    }
                    // The column gets padding from the stored spacing value, and then a weight
                    // element.
                    ComposeModifier columnPadding = PaddingModifiers.padding(emptyModifier, 0f, this.spacing, 1);
                    float weight = 1f;
                    if(!(1f > 0.0)) {
                        PreconditionChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The weight is capped at Float.MAX_VALUE and must be positive. With the
                    // literal 1 the check passes, and the column takes the row's remaining space
                    // after the leading and trailing icons.
                    ComposeModifier columnModifier = columnPadding.then(new FloatFlagElement(1f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                    MeasurePolicyNode columnPolicy = OptionPanelKt.columnPolicy(Arrangements.defaultVertical, AlignmentDefaults.columnAlignment, impl, 0);
                    int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionContext columnLocals = impl.currentLocals();
                    ComposeModifier columnMaterialized = ColumnPlacement.materialize(impl, columnModifier);
                    impl.startReusableNode();
                    if(impl.inserting) {
                        impl.createNode(nodeFactory);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeNodeUpdater.update(impl, columnPolicy, setMeasurePolicy);
                    ComposeNodeUpdater.update(impl, columnLocals, setLocals);
                    ShapeUtilsKt.updateKeyHash(columnKeyHash, impl, setKeyHash, impl);
                    ComposeNodeUpdater.update(impl, columnMaterialized, setModifier);
                    ((AppSpacing) impl.consume(spacingKey)).getClass();
                    // The title row uses the same 8 spacing arrangement and row alignment as the
                    // outer row, with no extra modifier.
                    RowMeasurePolicy titleRowPolicy = RowLayouts.measurePolicy(new BorderStroke(8f, true, new SharedFunctions(4)), rowAlignment, impl, 48);
                    int titleRowKeyHash = Long.hashCode(impl.compoundKeyHash);
                    CompositionContext titleRowLocals = impl.currentLocals();
                    ComposeModifier titleRowMaterialized = ColumnPlacement.materialize(impl, emptyModifier);
                    impl.startReusableNode();
                    if(impl.inserting) {
                        impl.createNode(nodeFactory);
                    }
                    else {
                        impl.useNode();
                    }
                    ComposeNodeUpdater.update(impl, titleRowPolicy, setMeasurePolicy);
                    ComposeNodeUpdater.update(impl, titleRowLocals, setLocals);
                    ShapeUtilsKt.updateKeyHash(titleRowKeyHash, impl, setKeyHash, impl);
                    ComposeNodeUpdater.update(impl, titleRowMaterialized, setModifier);
                    if(!(1f > 0.0)) {
                        PreconditionChecks.fail("invalid weight; must be greater than zero");
                    }
                    // The title gets weight 1 without fill, so it shares the title row with the
                    // badge that follows. It is styled with titleStyle.
                    TextLabel.text(title, new FloatFlagElement(1f > Float.MAX_VALUE ? Float.MAX_VALUE : 1f, false), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, impl, 0, 24960, 110588);
                    if(badge != null) {
                        impl.startReplaceGroup(-2071969494);
                        long badgeColor = ThemeColors.resolve(badge.colorToken, impl);
                        String badgeLabel = badge.label;
                        ImageConfig badgeIcon = badge.icon;
                        // A badge without an ImageConfig passes a null drawable id, so the badge
                        // is drawn without an icon.
                        Integer badgeIconRes = badgeIcon != null ? badgeIcon.drawableId : null;
                        // The click action is remembered across recompositions. It is rebuilt only
                        // when the badge object changed or nothing has been stored yet (the EMPTY
                        // sentinel). An unchanged badge therefore keeps the same action instance.
                        boolean badgeChanged = impl.changed(badge);
                        Object onClick = impl.rememberedValue();
                        if(badgeChanged || onClick == DefaultsHolder2.EMPTY) {
                            onClick = new IndexedAction(badge, 5);
                            impl.updateRememberedValue(onClick);
                        }
                        BadgeLayouts.badge(badgeColor, CollectionPredicate.clickable(emptyModifier, false, (kotlin.jvm.functions.k) onClick), badgeLabel, badgeIconRes, false, impl, 0, 16);
                        impl.endGroup(false);
                    }
                    else {
                        impl.startReplaceGroup(-2071561348);
                        impl.endGroup(false);
                    }
                    // Closes the title row node. The subtitle below goes into the column, under
                    // the title row.
                    impl.endGroup(true);
                    if(subtitle != null) {
                        impl.startReplaceGroup(-18881705);
                        // The subtitle takes its colour from the theme palette's textColor and its
                        // style from subtitleStyle.
                        TextLabel.text(subtitle, null, ((AppTheme2) impl.consume(LoadingOverlayKt.localTheme)).palette.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, impl, 0, 0, 131066);
                        impl.endGroup(false);
                    }
                    else {
                        impl.startReplaceGroup(-18657792);
                        impl.endGroup(false);
                    }
                    // Closes the column. The next icon becomes the last child of the outer row.
                    impl.endGroup(true);
                    // A trailing icon from a fixed drawable resource, at medium size, is drawn on
                    // every render of this kind regardless of the inputs.
                    ComposeLayouts.icon(ColorFactory.painter(2131230947, 6, impl), null, SemanticsTags.size(emptyModifier, IconSize.MEDIUM.getDp_D9Ej5fM()), 0L, impl, 0x30, 8);
                    // Closes the outer row node opened first. Node starts and ends must stay
                    // balanced in this order.
                    impl.endGroup(true);
                }
                else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
