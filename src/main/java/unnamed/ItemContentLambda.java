/*
 * Emits one list-item row in Compose. The row can hold an optional small clipped image, a weighted
 * block of texts, optional trailing text, an optional flexible gap and an optional icon button.
 * The whole body is skipped when the changed bits report nothing new and the composer is skipping.
 * The row node is created or reused by hand, and its measure policy, composition locals, key hash
 * and modifier are reapplied only when inserting or when a value differs from the remembered one.
 * Each optional part sits in a replace group with its own key. The else branch opens an empty
 * group, so both outcomes leave a group at that position.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.designsystem.utils.remoteimage.ImageTransition;

public final class ItemContentLambda implements kotlin.jvm.functions.Function2 {
    public final String imageUrl;
    public final Integer placeholderResId;
    public final String title;
    public final String subtitle;
    public final Badge badge;
    public final String info;
    public final String extraInfo;
    public final String trailingText;
    public final boolean omitSpacer;
    public final String iconContentDescription;
    public final kotlin.jvm.functions.Function0 onIconClick;
    public final boolean compact;

    public ItemContentLambda(boolean compact, String imageUrl, Integer placeholderResId, String title, String subtitle, Badge badge, String info, String extraInfo, String trailingText, boolean omitSpacer, String iconContentDescription, kotlin.jvm.functions.Function0 onIconClick) {
        super();
        this.imageUrl = imageUrl;
        this.placeholderResId = placeholderResId;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.info = info;
        this.extraInfo = extraInfo;
        this.trailingText = trailingText;
        this.omitSpacer = omitSpacer;
        this.iconContentDescription = iconContentDescription;
        this.onIconClick = onIconClick;
        this.compact = compact;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If the low two bits equal 2 and the composer is skipping, the body is skipped. For
        // example, changed = 6 gives 6 & 3 = 2, so the group is skipped. changed = 5 gives 1, so
        // the row renders.
        boolean shouldRender = (changed & 3) != 2;
        if (!(shouldRender || !composer.getSkipping())) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        float startPadding;
        // compact rows start with 10 of padding and others with 16. Each branch opens its own
        // replace group.
        if (this.compact) {
            composer.startReplaceGroup(-1478041057);
            composer.endReplaceGroup();
            startPadding = 10.0F;
        } else {
            composer.startReplaceGroup(-1477989876);
            composer.consume(ThemeDefaults.labelStyle);
            composer.endReplaceGroup();
            startPadding = 16.0F;
        }

        Modifier rowModifier = DebugClickCounter.padding(Modifier.Companion, startPadding, 0.0F, 0.0F, 0.0F);
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        // Composed modifiers are resolved against this composer before they are applied to the
        // node.
        rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
        // A new layout node is built only while inserting. Otherwise the existing node at this
        // position is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }

        // The same pattern runs in order for the measure policy, locals, key hash and modifier.
        // Each is remembered and applied to the node only when inserting or when the remembered
        // value differs, so unchanged properties cost no node update.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) { composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); }
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowModifier)) { composer.updateRememberedValue(rowModifier); composer.apply(rowModifier, ComposeUiNode.Companion.getSetModifier()); }
        String imageUrl = this.imageUrl;
        Integer placeholderResId = this.placeholderResId;
        // The image block appears when at least one of the URL and the placeholder exists. The URL
        // can still be null when only a placeholder id is given.
        if (imageUrl == null && placeholderResId == null) {
            composer.startReplaceGroup(176781616);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(176315531);
            // The image is clipped to the small shape from the consumed AppShapes and sized to 24.
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(Modifier.Companion, ((AppShapes) composer.consume(ThemeDefaults.subtitleStyle)).small);
            Modifier imageModifier = SizeModifiers.size(clipped, 24.0F);
            OptionalContent placeholder = null;
            // A placeholder is created only when a resource id was supplied. Otherwise remoteImage
            // receives null.
            if (placeholderResId != null) {
                placeholder = new OptionalContent(placeholderResId.intValue(), null, null, 14);
            }

            ImageTransition transition = ImageTransition.CROSS_FADE;
            // Loads with a cross-fade transition, followed by a gap before the texts.
            CommonUtils.remoteImage(imageUrl, null, imageModifier, null, transition, placeholder, false, null, composer, 24624, 456);
            Spacers.gap(null, composer, 0, 1);
            composer.endReplaceGroup();
        }

        // Weight 1 with fill true makes the text block take the horizontal space left over after
        // the other row children.
        Modifier weight = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
        composer.consume(ThemeDefaults.labelStyle);
        Modifier textsModifier = DebugClickCounter.padding(weight, 0.0F, 4.0F);
        // title, subtitle, badge, info and extraInfo are all drawn by ItemTexts.render inside the
        // weighted, padded slot.
        ItemTexts.render(this.title, this.subtitle, this.badge, this.info, this.extraInfo, textsModifier, composer, 0);
        String trailingText = this.trailingText;
        // Trailing text is preceded by a gap and drawn in the onSurface color from the Material
        // color scheme, using the labelSmallProminent typography style.
        if (trailingText != null) {
            composer.startReplaceGroup(177226156);
            Spacers.gap(null, composer, 0, 1);
            long textColor = AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable));
            SyrodorTypography typography = (SyrodorTypography) composer.consume(ThemeDefaults.bodyStyle);
            LabelComponent.text(trailingText, null, textColor, 0L, null, 0L, null, 0L, 2, true, 1, 0, null, typography.labelSmallProminent, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(177568272);
            composer.endReplaceGroup();
        }

        // The flexible gap is added unless omitSpacer is set.
        if (!this.omitSpacer) {
            composer.startReplaceGroup(177604263);
            Spacers.flexibleGap(null, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(177643664);
            composer.endReplaceGroup();
        }

        String iconContentDescription = this.iconContentDescription;
        kotlin.jvm.functions.Function0 onIconClick = this.onIconClick;
        // The icon button needs both a content description and a click handler. If either is null,
        // the button and its gap are dropped.
        if (iconContentDescription != null && onIconClick != null) {
            composer.startReplaceGroup(177740508);
            Spacers.iconGap(null, composer, 0, 1);
            LocationPicker.iconButton(2131230935, AppTheme2.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, androidx.compose.material3.MaterialTheme.$stable)), iconContentDescription, onIconClick, IconSize.LARGE, null, false, composer, 24576, 96);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(178128752);
            composer.endReplaceGroup();
        }

        // This closes the row node opened by startReusableNode, after all children are emitted.
        composer.endNode();
        return kotlin.Unit.INSTANCE;
    }
}
