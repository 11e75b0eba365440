/*
 * A two-argument composable lambda draws one text. Its variant picks among several layouts: plain
 * styled text, text in a box, row or column, text with an icon, a close icon, or a call to another
 * screen's text composable. Every case casts the first argument to Composer and the second to
 * Integer change flags. The drawing cases then either draw or skip the group depending on those
 * flags and the composer's skipping state. Cases that need a layout build the layout node by hand:
 * they open a reusable node, create or reuse it, and then set its measure policy, composition
 * locals, key hash and modifier only when these differ from the remembered values. A variant with
 * no case throws IllegalStateException.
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
import at.syrodor.aza_new.search.AdInsertionSearchAustriaLocationScreens;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.illustration.IllustrationSize;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

/*
 * StatusContentLambda's kinds that no file builds (the callers build 4, 5, 7, 13, 14, 19, 20 and 22, the default;
 * kinds 6 and 16 only in ScreenComposableLambdaUnused): kinds 0-3, 6, 8-12, 15-18 and 21, the text layouts
 * of other screens. The file stays out of the build (see README).
 */
public final class StatusContentLambdaUnused implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the switch case in invoke. Any value without a case, such as 4, 5 or 7, makes invoke
     * throw.
     */
    public final int variant;
    public final String text;

    public StatusContentLambdaUnused(String text, int ignored, int variant) {
        this.variant = variant;
        this.text = text;
    }

    public StatusContentLambdaUnused(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer. Otherwise the cast in the chosen
     * case throws ClassCastException, and case 0 and case 18 also throw NullPointerException on a
     * null changedArg.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
        String text = this.text;
        // This node factory is the ComposeUiNode constructor. Every case that emits a box, row or
        // column passes it to createNode when the node is first inserted.
        kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier emptyModifier = Modifier.Companion;
        boolean falseValue = false;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each variant renders the text in a different composable layout.
        switch (variant) {
            // The text goes straight to SubtitleText with changed flags of updateChangedFlags(1),
            // so this case itself never checks whether it can skip.
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AdInsertionSearchAustriaLocationScreens.SubtitleText(text, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The group can be skipped only when the low two bits are exactly 2 and the
                // composer is skipping. For example, changed 2 while skipping reaches
                // skipCurrentGroup, while changed 0 or 3 always draws.
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // No layout node is built here; the text is handed to textWithDefaults with
                    // fixed arguments 0 and 2.
                    BitmapTransformUtils.textWithDefaults(0, 2, impl, null, text);
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    ((SyrodorSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
                    // The modifier is padded through DebugClickCounter.padding with 16 and 0, and
                    // then given full width with fraction 1.
                    Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(DebugClickCounter.padding(emptyModifier, 16.0F, 0.0F), 1.0F);
                    // The box aligns its child to the centre start and does not pass its minimum
                    // constraints on (false).
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                    // The composer's long compound key hash is folded into an int before it is
                    // stored on the node.
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap context = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    // On first composition the node is created. On recomposition the existing node
                    // is reused, so the property updates below act on the same node.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    // Each of the four node properties is applied only while inserting or when it
                    // differs from the value remembered in the slot, so a recomposition with equal
                    // values leaves the node untouched. The four checks must keep this order,
                    // because each reads the next remembered slot.
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), measurePolicy)) { impl.updateRememberedValue(measurePolicy); impl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), context)) { impl.updateRememberedValue(context); impl.apply(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) { impl.updateRememberedValue(Integer.valueOf(keyHash)); impl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), materialized)) { impl.updateRememberedValue(materialized); impl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The text is drawn inside the box with the theme's labelMedium, and endNode
                    // then closes the box node opened above.
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).labelMedium;
                    LabelComponent.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, textStyle, impl, 0, 0);
                    impl.endNode();
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    ((SyrodorSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
                    ((SyrodorSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
                    // The row is padded through DebugClickCounter.padding with 16 and 8.
                    Modifier rowModifier = DebugClickCounter.padding(emptyModifier, 16.0F, 8.0F);
                    ((SyrodorSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // The children are spaced 4 apart and grouped in the horizontal centre, and
                    // each is centred vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(4.0F, centerHorizontally), Alignment.Companion.getCenterVertically(), impl, 48);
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
                    impl.startReplaceableGroup(-1273839970);
                    impl.endReplaceGroup();
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).labelMedium;
                    LabelComponent.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, textStyle, impl, 0, 0);
                    impl.startReplaceableGroup(-1273430274);
                    impl.endReplaceGroup();
                    // An icon from a drawable resource follows the text in the same row, at
                    // IconSize.LARGE and tinted with the colour scheme's onSurfaceVariant.
                    ComposeLayouts.IconLabel(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131231042, impl, 6), null, SemanticsTags.size(emptyModifier, IconSize.LARGE.getDp_D9Ej5fM()), AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)),
                            impl, 48, 0);
                    // Closes the row node, so both the text and the icon are children of the row.
                    impl.endNode();
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The ternary gives the same result as the plain comparison in the other cases:
                // true unless the low two bits are 2.
                boolean shouldDraw = (changed & 3) != 2 ? true : falseValue;
                int forced = 1 & changed;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // This case has no layout node; it draws only the text in labelSmallProminent.
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).labelSmallProminent;
                    LabelComponent.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, textStyle, impl, 0, 0);
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    androidx.compose.runtime.CompositionLocal spacingKey = ThemeDefaults.labelStyle;
                    ((SyrodorSpacing) impl.consume(spacingKey)).getClass();
                    ((SyrodorSpacing) impl.consume(spacingKey)).getClass();
                    Modifier rowModifier = DebugClickCounter.padding(emptyModifier, 16.0F, 8.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The row packs its children towards the end and centres them vertically, so
                    // the text, spacer and icon line up on the end side.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, impl, 54);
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
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).labelSmall;
                    LabelComponent.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, textStyle, impl, 0, 0);
                    // A spacer sits between the text and an icon of IconSize.MEDIUM tinted with
                    // onSurface.
                    Separators.Spacer(null, impl, 0, 1);
                    ComposeLayouts.IconLabel(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230950, impl, 6), null, SemanticsTags.size(emptyModifier, IconSize.MEDIUM.getDp_D9Ej5fM()),
                            AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)), impl, 48, 0);
                    impl.endNode();
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = 1 & changed;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    String label = this.text;
                    // A null text draws nothing, but an empty group is still opened under its own
                    // key, so both branches take up one group in the slot table.
                    if (label != null) {
                        impl.startReplaceableGroup(1930728086);
                        LabelComponent.text(label, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).titleMediumProminent,
                                impl, 0, 0);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceableGroup(1930971219);
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // An outer box centres an inner row. The row carries a surface background with
                    // the theme's medium shape and padding inside it, and holds the
                    // primary-coloured text and a small primary icon.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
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
                    // The setters are kept in locals so the inner row's updates reuse the same
                    // functions for composition locals and key hash.
                    kotlin.jvm.functions.Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), measurePolicy)) { impl.updateRememberedValue(measurePolicy); impl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    kotlin.jvm.functions.Function2 contextSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), context)) { impl.updateRememberedValue(context); impl.apply(context, contextSetter); }
                    Integer boxedKeyHash = keyHash;
                    kotlin.jvm.functions.Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), boxedKeyHash)) { impl.updateRememberedValue(boxedKeyHash); impl.apply(boxedKeyHash, keyHashSetter); }
                    kotlin.jvm.functions.Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), materialized)) { impl.updateRememberedValue(materialized); impl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The background is applied before the padding, so the coloured shape also
                    // covers the padded area around the text and icon.
                    Modifier backgroundModifier = BackgroundModifiers.background(emptyModifier, AppTheme2.surface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)), androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(impl, androidx.compose.material3.MaterialTheme.$stable).getMedium());
                    ((SyrodorSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
                    ((SyrodorSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
                    Modifier rowModifier = DebugClickCounter.padding(backgroundModifier, 8.0F, 2.0F);
                    ((SyrodorSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
                    // The row spaces its two children 2 apart and centres them vertically.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(SpacedArrangement.spacedBy(2.0F), Alignment.Companion.getCenterVertically(), impl, 48);
                    int rowKeyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap rowContext = impl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowPolicy)) { impl.updateRememberedValue(rowPolicy); impl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowContext)) { impl.updateRememberedValue(rowContext); impl.apply(rowContext, contextSetter); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        impl.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        impl.apply(Integer.valueOf(rowKeyHash), keyHashSetter);
                    }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), rowMaterialized)) { impl.updateRememberedValue(rowMaterialized); impl.apply(rowMaterialized, ComposeUiNode.Companion.getSetModifier()); }
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).labelSmall;
                    long primaryColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable));
                    // Both the text and the icon of IconSize.SMALL use the colour scheme's primary
                    // colour.
                    LabelComponent.text(this.text, null, primaryColor, 0L, null, 0L, null, 0L, 0, true, 1, 0, null, textStyle, impl, 0, 0);
                    ComposeLayouts.IconLabel(androidx.compose.ui.res.PainterResources_androidKt.painterResource(2131230947, impl, 6), null, SemanticsTags.size(emptyModifier, IconSize.SMALL.getDp_D9Ej5fM()), AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable)),
                            impl, 48, 0);
                    // The inner row node is closed first and the outer box second, the reverse of
                    // the order they were opened in.
                    impl.endNode();
                    impl.endNode();
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2 ? true : falseValue;
                int forced = 1 & changed;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // This case has no layout node; it draws only the text, in
                    // titleMediumProminent and the primary colour.
                    long primaryColor = AppTheme2.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(impl, androidx.compose.material3.MaterialTheme.$stable));
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).titleMediumProminent;
                    LabelComponent.text(this.text, null, primaryColor, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, textStyle, impl, 0, 0);
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2 ? true : falseValue;
                int forced = 1 & changed;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // This case has no layout node; it draws only the text in bodyLarge.
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).bodyLarge;
                    LabelComponent.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, textStyle, impl, 0, 0);
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    Alignment center = Alignment.Companion.getCenter();
                    ((SyrodorSpacing) impl.consume(ThemeDefaults.labelStyle)).getClass();
                    // The box is padded through DebugClickCounter.padding with a single value of
                    // 4, and its child is centred.
                    Modifier boxModifier = DebugClickCounter.padding(emptyModifier, 4.0F);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap context = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), measurePolicy)) { impl.updateRememberedValue(measurePolicy); impl.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), context)) { impl.updateRememberedValue(context); impl.apply(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) { impl.updateRememberedValue(Integer.valueOf(keyHash)); impl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), materialized)) { impl.updateRememberedValue(materialized); impl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).labelSmallProminent;
                    Integer textAlign = 3;
                    LabelComponent.text(this.text, null, 0L, 0L, null, 0L, textAlign, 0L, 2, true, 0, 0, null, textStyle, impl, 0, 0);
                    impl.endNode();
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2 ? true : falseValue;
                int forced = 1 & changed;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // This is the only case that passes no text style to LabelComponent.text.
                    LabelComponent.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, impl, 0, 0);
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2 ? true : falseValue;
                int forced = 1 & changed;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // The close icon is built on first use and kept in
                    // ChannelFactory.cachedCloseIcon, so later compositions reuse the same vector
                    // instead of building it again.
                    VectorIcon closeIcon = ChannelFactory.cachedCloseIcon;
                    if (closeIcon == null) {
                        // Build and cache the close icon on first use
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                        EmptyList emptyPath = PathDefaults.EMPTY;
                        ColorBrush fill = new ColorBrush(-72057594037927936L);
                        // The path opens with a move, follows eleven line segments and closes, and
                        // builder then adds it with a solid fill.
                        PathBuilder pathBuilder = new PathBuilder(3);
                        ArrayList nodes = pathBuilder.nodes;
                        nodes.add(new MoveToSegment(19.0F, 6.41F));
                        pathBuilder.lineTo(17.59F, 5.0F);
                        pathBuilder.lineTo(12.0F, 10.59F);
                        pathBuilder.lineTo(6.41F, 5.0F);
                        pathBuilder.lineTo(5.0F, 6.41F);
                        pathBuilder.lineTo(10.59F, 12.0F);
                        pathBuilder.lineTo(5.0F, 17.59F);
                        pathBuilder.lineTo(6.41F, 19.0F);
                        pathBuilder.lineTo(12.0F, 13.41F);
                        pathBuilder.lineTo(17.59F, 19.0F);
                        pathBuilder.lineTo(19.0F, 17.59F);
                        pathBuilder.lineTo(13.41F, 12.0F);
                        nodes.add(PathCommands.CLOSE);
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        closeIcon = builder.build();
                        ChannelFactory.cachedCloseIcon = closeIcon;
                    }
                    // The cached icon is drawn with this case's text passed as its second
                    // argument.
                    ComposeLayouts.IconLabel(closeIcon, this.text, null, 0L, impl, 0, 12);
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Like case 0, this case calls TitleText directly with updateChangedFlags(1) and
                // has no skip check of its own.
                EventSender.TitleText(text, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldDraw = (changed & 3) != 2;
                int forced = changed & 1;
                Composer impl = (Composer) composer;
                if ((shouldDraw || !impl.getSkipping())) {
                    // The semantics lambda is created once, while the slot is empty, and then
                    // stays in that slot. Every recomposition therefore passes the same instance,
                    // and the semantics modifier does not change.
                    Object clickAction = impl.rememberedValue();
                    if (clickAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        clickAction = new ClickLambda(28);
                        impl.updateRememberedValue(clickAction);
                    }
                    // true merges the semantics of the column's children into the column.
                    Modifier columnModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(emptyModifier, true, (kotlin.jvm.functions.Function1) clickAction);
                    // The column stacks its children from the top and aligns them to the start.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap context = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), columnPolicy)) { impl.updateRememberedValue(columnPolicy); impl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), context)) { impl.updateRememberedValue(context); impl.apply(context, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(keyHash))) { impl.updateRememberedValue(Integer.valueOf(keyHash)); impl.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), materialized)) { impl.updateRememberedValue(materialized); impl.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
                    // The text is drawn in titleMedium, followed by an empty group under a fixed
                    // key, before the column node is closed.
                    androidx.compose.ui.text.TextStyle textStyle = ((SyrodorTypography) impl.consume(ThemeDefaults.bodyStyle)).titleMedium;
                    LabelComponent.text(this.text, null, 0L, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, textStyle, impl, 0, 0);
                    impl.startReplaceableGroup(-1666674097);
                    impl.endReplaceGroup();
                    impl.endNode();
                } else {
                    impl.skipCurrentGroup();
                }
                return unit;
            }
            default:
                // Any variant without a case, for example 4, 5, 7 or 13, ends here.
                throw new IllegalStateException();
        }
    }
}
