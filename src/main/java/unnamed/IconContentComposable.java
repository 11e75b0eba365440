/*
 * Compose lambda that draws a large icon whose tint depends on the enabled, tinted, selected and
 * useDefaultTint flags. When the icon is both enabled and tinted, it draws one drawable resource
 * through Icon.j with the click handler, content description and selected state. Otherwise it
 * draws a different resource through ComposeLayouts.IconLabel with null as the second argument and
 * no click handler. All colors come from the AppTheme2 read from
 * LoadingOverlayKt.LocalOverlayStyle.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

public final class IconContentComposable implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean tinted;
    public final boolean selected;
    public final String contentDescription;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean useDefaultTint;

    public IconContentComposable(boolean enabled, boolean tinted, boolean selected, String contentDescription, kotlin.jvm.functions.Function0 onClick, boolean useDefaultTint) {
        this.enabled = enabled;
        this.tinted = tinted;
        this.selected = selected;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.useDefaultTint = useDefaultTint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // changed is false only when the low two bits of flags equal 2. changed and bit 0 of flags
        // go to composer2.R, which decides whether the body runs or composer2.U is called instead.
        boolean changed = (flags & 3) != 2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.R(flags & 1, changed)) {
            boolean isEnabled = this.enabled;
            boolean isSelected = this.selected;
            // Only this branch passes onClick and contentDescription, so a disabled or untinted
            // icon cannot be clicked through this lambda.
            if (isEnabled && this.tinted) {
                composer2.a0(-1237864397);
                long iconTint;
                if (!isSelected) {
                    composer2.a0(230860225);
                    // An unselected icon uses the theme icon color at 38% alpha, while a selected
                    // one uses the active icon color unchanged.
                    iconTint = ThemeColors.withAlpha(0.38F, ((AppTheme2) composer2.j(LoadingOverlayKt.LocalOverlayStyle)).colors.iconColor);
                    composer2.q(false);
                } else {
                    composer2.a0(230862214);
                    iconTint = ((AppTheme2) composer2.j(LoadingOverlayKt.LocalOverlayStyle)).colors.activeIconColor;
                    composer2.q(false);
                }
                Icon.j(2131230935, iconTint, this.contentDescription, this.onClick, IconSize.LARGE, null, isSelected, composer2, 24576, 32);
                composer2.q(false);
            } else {
                composer2.a0(-1237412913);
                IconPainter painter = MaterialTheme.n(2131230947, 6, composer2);
                ComposeModifier modifier = SemanticsTags.size(ModifierCompanion.INSTANCE, IconSize.LARGE.getDp_D9Ej5fM());
                long tint;
                // useDefaultTint overrides selection: the highlight color is used whether or not
                // the icon is selected.
                if (this.useDefaultTint) {
                    composer2.a0(-1237121482);
                    tint = ((AppTheme2) composer2.j(LoadingOverlayKt.LocalOverlayStyle)).colors.highlightColor;
                    composer2.q(false);
                } else {
                    composer2.a0(-1237024979);
                    if (!isSelected) {
                        composer2.a0(230860225);
                        tint = ThemeColors.withAlpha(0.38F, ((AppTheme2) composer2.j(LoadingOverlayKt.LocalOverlayStyle)).colors.iconColor);
                        composer2.q(false);
                    } else {
                        composer2.a0(230862214);
                        tint = ((AppTheme2) composer2.j(LoadingOverlayKt.LocalOverlayStyle)).colors.activeIconColor;
                        composer2.q(false);
                    }
                    composer2.q(false);
                }
                ComposeLayouts.IconLabel(painter, null, modifier, tint, composer2, 48, 0);
                composer2.q(false);
            }
        } else {
            composer2.U();
        }

        // The lambda's result is Unit. It is called only for its drawing side effects.
        return kotlin.Unit.INSTANCE;
    }
}
