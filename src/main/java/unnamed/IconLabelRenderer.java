/*
 * Compose content lambda whose shape is fixed by renderMode at construction. Mode 0 draws a remote
 * image from the config URL at full width, clipped to the theme's shape, and also passes along the
 * config's local image resource. Any other mode draws an icon from the local resource at the
 * XXLARGE icon size, tinted or not according to the config. Both modes read the composer and
 * change flags from the two invoke arguments, and skip their work when the composer reports
 * nothing changed.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.painter.Painter;

import at.syrodor.designsystem.icon.IconSize;

public final class IconLabelRenderer implements kotlin.jvm.functions.Function2 {
    /**
     * The config may be null only for modes other than 0, because mode 0 dereferences it without a
     * check.
     */
    public final ImageConfig badge; public final int renderMode;
    public IconLabelRenderer(ImageConfig imageConfig, int mode) {
        this.renderMode = mode;
        this.badge = imageConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.renderMode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        ImageConfig imageConfig = this.badge;
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // The render flag is false only when the low two bits are exactly binary 10. For
                // example, flags 2 gives false and flags 0 or 3 give true. shouldExecute combines
                // that flag with the force bit to decide.
                boolean shouldRender = (changedFlags & 3) != 2;
                int forceBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceBit, shouldRender)) {
                    // The image fills the full width and is clipped to the shape taken from the
                    // theme colors, which are read from the composition local at draw time.
                    ComposeModifier imageModifier = BitmapUtils.clip(SemanticsTags.fillWidth(modifierCompanion, 1.0f), ((ThemeColors) composerImpl.consume(ThemeDefaults.themeColors)).shape);
                    FocusUtils.remoteImage(imageConfig.url, imageModifier, null, imageConfig.localImageResource, false, composerImpl, 0, 20);
                } else {
                    // Skipping leaves the content from the previous composition in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                boolean shouldRender2 = (changedFlags & 3) != 2;
                int forceBit2 = changedFlags & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(forceBit2, shouldRender2)) {
                    // With a null config or a null resource, an empty group is opened and closed,
                    // so nothing is drawn while the group structure stays consistent.
                    Number imageResource = imageConfig != null ? imageConfig.localImageResource : null;
                    if (imageResource == null) {
                        composerImpl2.startReplaceGroup(1947551731);
                        composerImpl2.end(false);
                    } else {
                        // Each outcome uses its own group key so the composer can tell the drawn
                        // branch from the empty one when the resource appears or disappears.
                        composerImpl2.startReplaceGroup(1947551732);
                        Painter painter = PainterResolver.painterResource(imageResource.intValue(), 6, composerImpl2);
                        String accessibilityText = imageConfig.accessibilityText;
                        ComposeModifier iconModifier = SemanticsTags.size(modifierCompanion, IconSize.XXLARGE.getDp_D9Ej5fM());
                        long tint;
                        // A tinted icon takes the config's color, resolved through the composer
                        // inside its own group.
                        if (imageConfig.shouldTint) {
                            composerImpl2.startReplaceGroup(579425008);
                            tint = ColorResolver.resolveColor(imageConfig.localImageColor, composerImpl2);
                            composerImpl2.end(false);
                        } else {
                            composerImpl2.startReplaceGroup(579425713);
                            composerImpl2.end(false);
                            // With tinting off, the unspecified color is passed, so the icon
                            // draws untinted.
                            tint = ContentBlockAlt.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified);
                        }
                        ComposeLayouts.icon(painter, accessibilityText, iconModifier, tint, composerImpl2, 0, 0);
                        // Closes the group opened for the drawn branch.
                        composerImpl2.end(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
