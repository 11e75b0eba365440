package unnamed;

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
    public final kotlin.jvm.functions.a onIconClick;
    public final boolean compact;

    public ItemContentLambda(boolean compact, String imageUrl, Integer placeholderResId, String title, String subtitle, Badge badge, String info, String extraInfo, String trailingText, boolean omitSpacer, String iconContentDescription, kotlin.jvm.functions.a onIconClick) {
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
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits equal 2 nothing changed and the composer may skip this whole body.
        boolean shouldRender = (changed & 3) != 2;
        if (!composer.R((changed & 1), shouldRender)) {
            // Skipped pass: the group must still be closed before returning.
            composer.U();
            return kotlin.Unit.INSTANCE;
        }
        float startPadding;
        // Every branch opens a keyed group and closes it, so the group structure stays stable
        // whichever branch runs.
        if (this.compact) {
            composer.a0(-1478041057);
            composer.q(false);
            // Compact rows get a 10dp start inset, regular rows 16dp.
            startPadding = 10.0F;
        } else {
            composer.a0(-1477989876);
            composer.j(ThemeDefaults.labelStyle);
            composer.q(false);
            startPadding = 16.0F;
        }

        ComposeModifier rowModifier = DebugClickCounter.padding(ModifierCompanion.INSTANCE, startPadding, 0.0F, 0.0F, 0.0F, 14);
        VerticalBias verticalAlignment = LogUtil.SCALAR_CENTER;
        MeasurePolicy measurePolicy = CachedStateProvider.rememberState(FlexAlignment.startAlignment, verticalAlignment, composer, 48);
        int keyHash = Long.hashCode(composer.U);
        PersistentHashMap2 locals = composer.l();
        rowModifier = ComposeNodeUtils.materializeModifier(composer, rowModifier);
        composer.e0();
        // While inserting, the row node is created; otherwise the existing node is reused and only
        // its properties are updated below.
        if (composer.T) {
            composer.k(androidx.compose.ui.node.b.S);
        } else {
            composer.n0();
        }

        ComposeNodeUpdater.set(composer, measurePolicy, AppLifecycle.setMeasurePolicy);
        ComposeNodeUpdater.set(composer, locals, AppLifecycle.setLocalMap);
        ComposeNodeUpdater.set(composer, keyHash, AppLifecycle.setKeyHash);
        // Runs right after the key hash is set and before the modifier, matching the node setup
        // order.
        ComposeNodeUpdater.applyKeyHash(composer);
        ComposeNodeUpdater.set(composer, rowModifier, AppLifecycle.setModifier);
        String imageUrl = this.imageUrl;
        Integer placeholderResId = this.placeholderResId;
        // The image slot appears when either a URL or a placeholder is given; with only a
        // placeholder the URL stays null.
        if (imageUrl == null && placeholderResId == null) {
            composer.a0(176781616);
            composer.q(false);
        } else {
            composer.a0(176315531);
            ComposeModifier clipped = BitmapUtils.clip(ModifierCompanion.INSTANCE, ((ThemeColors) composer.j(ThemeDefaults.subtitleStyle)).imageShape);
            // Image is clipped to the theme's image shape and fixed at 24dp.
            ComposeModifier imageModifier = SizeModifiers.size(clipped, 24.0F);
            OptionalContent placeholder = null;
            if (placeholderResId != null) {
                placeholder = new OptionalContent(placeholderResId.intValue(), null, null, 14);
            }

            ImageTransition transition = ImageTransition.CROSS_FADE;
            CommonUtils.remoteImage(imageUrl, null, imageModifier, null, transition, placeholder, false, null, composer, 24624, 456);
            Spacers.gap(null, composer, 0, 1);
            composer.q(false);
        }

        // Weight 1 with fill lets the text column take all space left after the image and trailing
        // parts.
        FloatFlagElement weight = new FloatFlagElement(1.0F, true);
        composer.j(ThemeDefaults.labelStyle);
        ComposeModifier textsModifier = DebugClickCounter.paddingSymmetric(weight, 0.0F, 4.0F, 1);
        ItemTexts.render(this.title, this.subtitle, this.badge, this.info, this.extraInfo, textsModifier, composer, 0);
        String trailingText = this.trailingText;
        if (trailingText != null) {
            composer.a0(177226156);
            Spacers.gap(null, composer, 0, 1);
            long textColor = ((AppTheme) composer.j(LoadingOverlayKt.LocalOverlayStyle)).colors.text;
            SyrodorTypography typography = (SyrodorTypography) composer.j(ThemeDefaults.bodyStyle);
            LabelComponent.text(trailingText, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, typography.labelSmallProminent, composer, 0, 24960, 110586);
            composer.q(false);
        } else {
            composer.a0(177568272);
            composer.q(false);
        }

        // Without the flexible gap, the trailing icon sits right after the texts instead of at the
        // end.
        if (!this.omitSpacer) {
            composer.a0(177604263);
            Spacers.flexibleGap(null, composer, 0);
            composer.q(false);
        } else {
            composer.a0(177643664);
            composer.q(false);
        }

        String iconContentDescription = this.iconContentDescription;
        kotlin.jvm.functions.a onIconClick = this.onIconClick;
        // The icon button needs both a description and a click handler; if either is null nothing
        // is drawn.
        if (iconContentDescription != null && onIconClick != null) {
            composer.a0(177740508);
            Spacers.iconGap(null, composer, 0, 1);
            LocationPicker.iconButton(2131230935, ((AppTheme) composer.j(LoadingOverlayKt.LocalOverlayStyle)).colors.icon, iconContentDescription, onIconClick, IconSize.LARGE, null, false, composer, 24576, 96);
            composer.q(false);
        } else {
            composer.a0(178128752);
            composer.q(false);
        }

        // Closes the row node opened above.
        composer.q(true);
        return kotlin.Unit.INSTANCE;
    }
}
