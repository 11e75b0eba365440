/*
 * Renders one of several small pieces of Compose UI from one stored string, with the layout chosen
 * by an integer variant fixed at construction. Compose calls invoke with the current Composer and
 * a changed bitmask. Each branch either emits its content or calls skipToGroupEnd when the bitmask
 * and the composer's skipping state show nothing needs redrawing. Branches that need a container
 * build a Box or Row layout node by hand: start a reusable node, set its measure policy, locals,
 * key hash and modifier, emit the children, then end the node. The text appears as a label in most
 * branches, goes to a remote-image composable in one, and is replaced by a string resource in the
 * fallback branch when null.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.illustration.IllustrationSize;

/**
 * A two-argument function object with no mutable state, so one instance can be invoked on every
 * recomposition; both fields are final and read only inside invoke.
 */
public final class StatusContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the switch branch in invoke; any value other than 4, 5, 7, 13, 14, 19 or 20 falls
     * through to the default branch.
     */
    public final int variant;
    /**
     * May be null: the variant 7 branch then omits its label and the default branch loads a string
     * resource instead, but the other branches pass it on unchecked.
     */
    public final String text;

    /**
     * The middle int is not stored, so this constructor builds the same object as the two-argument
     * one.
     */
    public StatusContentLambda(String text, int ignored, int variant) {
        this.variant = variant;
        this.text = text;
    }

    public StatusContentLambda(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * Casts the first argument to Composer and the second to an Integer bitmask, then runs the
     * branch for the stored variant and always returns Unit. A wrong argument type fails with a
     * ClassCastException at the cast, and a null bitmask fails when it is unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // These values are computed once before the switch so that several branches can share
        // them: the start arrangement in variants 19 and 20, the node factory in every Box or Row
        // branch, and the bare Modifier as the base for every modifier chain.
        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
        String text = this.text;
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier emptyModifier = Modifier.Companion;
        boolean falseValue = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each variant renders the text in a different composable layout.
        switch (variant) {
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body is skipped only when the low two bits of the bitmask equal 2 and the
                // composer is also skipping. For example, changed = 2 gives 2 & 3 = 2, so the
                // branch draws only if getSkipping is false; changed = 3 gives 3, so it always
                // draws.
                boolean shouldDraw = (changed & 3) != 2 ? true : falseValue;
                int forced = 1 & changed;
                Composer impl = composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // Colours the text with the theme's primary colour and uses the
                    // titleMediumProminent style read from the typography composition local.
                    long primaryColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable));
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).titleMediumProminent;
                    LabelComponent.text(this.text, null, primaryColor, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, textStyle, impl, 0, 0);
                } else {
                    // Lets the composer keep the output from the last composition for this group
                    // instead of emitting it again.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // The Box's modifier makes it scroll horizontally. The scroll state is
                    // remembered, so the offset survives recomposition, and it starts at 0.
                    Modifier boxModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(emptyModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false);
                    // A top-start, non-propagating Box policy; the returned policy is compared by
                    // value below, so if the same instance comes back the setter is not run again.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // Folds the 64-bit compound key into an int with Long.hashCode, which XORs the
                    // high and low halves; for example 0x1_00000002L becomes 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap context = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    // A new node is created only while the composer is inserting, meaning the
                    // first composition of this spot; afterwards the existing node is reused.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    // Each of these four checks reads the next remembered slot in order. It
                    // applies its setter on insertion, or when the value differs from the one
                    // stored last time, so unchanged properties cost no node update. Changing
                    // their order would compare each value against another property's slot.
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), measurePolicy)) { impl.updateRememberedValue(measurePolicy); impl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), context)) { impl.updateRememberedValue(context); impl.apply(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) { impl.updateRememberedValue(Integer.valueOf(keyHash)); impl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), materialized)) { impl.updateRememberedValue(materialized); impl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    ((SyrodorSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
                    // The text gets an 8 dp padding on all sides inside the scrolling Box, in the
                    // bodySmall style and the theme's onSurfaceVariant colour.
                    Modifier textModifier = DebugClickCounter.padding(emptyModifier, 8.0F);
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).bodySmall;
                    LabelComponent.text(this.text, textModifier, AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)), 0L, null, 0L, null, 0L, 0, true, 0, 0, null, textStyle, impl, 0, 0);
                    // Closes the Box node. The label emitted before this call becomes its only
                    // child.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    androidx.compose.runtime.CompositionLocal spacingKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) impl.consume(spacingKey)).getClass();
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // Items in the Row are 4 dp apart, and the group is centred horizontally
                    // within the Row's width.
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = SpacedArrangement.spacedBy(4.0F, centerHorizontally);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    ((SyrodorSpacing) impl.consume(spacingKey)).getClass();
                    ((SyrodorSpacing) impl.consume(spacingKey)).getClass();
                    // Two padding values, 8 and 4, are given around the Row, then the Row's
                    // content is aligned to the vertical centre.
                    Modifier rowModifier = DebugClickCounter.padding(emptyModifier, 8.0F, 4.0F);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, centerVertically, impl, 48);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap context = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowPolicy)) { impl.updateRememberedValue(rowPolicy); impl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), context)) { impl.updateRememberedValue(context); impl.apply(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) { impl.updateRememberedValue(Integer.valueOf(keyHash)); impl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), materialized)) { impl.updateRememberedValue(materialized); impl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The first child is an icon drawn from a drawable resource and sized to the
                    // extra-large icon size; it appears whether or not the text is null.
                    ComposeLayouts.IconLabel(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231183, impl, 6), null, SemanticsTags.size(emptyModifier, IconSize.XLARGE.getDp_D9Ej5fM()), 0L, impl, 48, 8);
                    String label = this.text;
                    // The two branches open replaceable groups with different keys. When the text
                    // switches between null and non-null, the composer sees a different group and
                    // replaces the label instead of reusing it.
                    if (label != null) {
                        impl.startReplaceableGroup(-1930780200);
                        // Unlike the other label calls, this one and those in variants 19 and 20
                        // pass 2 and 1 in the ninth and eleventh arguments, and they use the
                        // labelSmallProminent style.
                        LabelComponent.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).labelSmallProminent,
                                impl, 0, 0);
                        impl.endReplaceGroup();
                    } else {
                        // The null-text branch emits an empty group, so only the icon is shown.
                        impl.startReplaceableGroup(-1930531704);
                        impl.endReplaceGroup();
                    }
                    // Ends the Row, so the icon and the optional label become its children.
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2 ? true : falseValue;
                int forced = 1 & changed;
                Composer impl = composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // Sizes the image to the large illustration size and passes the stored text as
                    // the first argument of RemoteImageContent, with a fit content scale.
                    Modifier imageModifier = SemanticsTags.size(emptyModifier, IllustrationSize.LARGE.getDp_D9Ej5fM());
                    CommonUtils.RemoteImageContent(this.text, null, imageModifier, ContentScales.fit, null, null, false, null, impl, 3120, 496);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2 ? true : falseValue;
                int forced = 1 & changed;
                Composer impl = composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // Plain label: the stored text with no modifier, colour or style arguments
                    // set.
                    LabelComponent.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, impl, 0, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // Row with start arrangement and top alignment and a bare modifier. Variants
                    // 19 and 20 differ only in whether the label or the divider comes first.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), impl, 0);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap context = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowPolicy)) { impl.updateRememberedValue(rowPolicy); impl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), context)) { impl.updateRememberedValue(context); impl.apply(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) { impl.updateRememberedValue(Integer.valueOf(keyHash)); impl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), materialized)) { impl.updateRememberedValue(materialized); impl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).labelMediumProminent;
                    LabelComponent.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, textStyle, impl, 0, 0);
                    // The divider is emitted after the label, so it lies to the label's right
                    // within the start-arranged Row.
                    Dividers.divider(null, impl, 0);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), impl, 0);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap context = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, emptyModifier);
                    ComposeUiNode.Companion.getClass();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowPolicy)) { impl.updateRememberedValue(rowPolicy); impl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), context)) { impl.updateRememberedValue(context); impl.apply(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) { impl.updateRememberedValue(Integer.valueOf(keyHash)); impl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), materialized)) { impl.updateRememberedValue(materialized); impl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The divider is emitted before the label here, so it sits to the label's
                    // left.
                    Dividers.divider(null, impl, 0);
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).labelMediumProminent;
                    LabelComponent.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, textStyle, impl, 0, 0);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // Only a null text triggers the resource lookup. An empty string is shown as
                    // it is.
                    if (text == null) {
                        // Fall back to a string resource when no text was given
                        text = SharedUtils.resolveStringInGroup(impl, -1410886352, 2131953380, impl, false);
                    } else {
                        // Opens and closes an empty group under its own key when text is given, so
                        // that case gets a keyed group distinct from the key passed to the
                        // resource lookup branch.
                        impl.startReplaceableGroup(-1410886631);
                        impl.endReplaceGroup();
                    }
                    // By this point text holds either the constructor's value or the resolved
                    // resource string. It is a local copy, so the stored field is not changed.
                    LabelComponent.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, impl, 0, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                // Every branch returns the shared Unit instance, as the Function2 contract for a
                // composable lambda expects.
                return unit;
            }
        }
    }
}
