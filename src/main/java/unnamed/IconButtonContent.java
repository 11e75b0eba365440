/*
 * A composable lambda. For variant 3 it draws a toolbar's extra-large icon button from its
 * navigation item when both the item and the click handler are present, and otherwise emits an
 * empty group; other variants draw nothing. The composer and the changed flags arrive as the two
 * untyped invoke arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import at.syrodor.designsystem.icon.IconSize;

import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    public final int variant;
    public final ToolbarNavigation label;
    public final kotlin.jvm.functions.Function0 onClick;

    public IconButtonContent(ToolbarNavigation toolbarNavigation, kotlin.jvm.functions.Function0 onClick, int i) {
        this.variant = i;
        this.label = toolbarNavigation;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean shouldCompose = true;
        ToolbarNavigation toolbarNavigation = this.label;
        switch (i) {
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Low bits equal to 2 mean the caller reported no changed inputs, so the body may
                // be skipped when the composer is also skipping.
                if ((changed & 3) == 2) {
                    shouldCompose = false;
                }
                Composer composerImpl = composer;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    if (toolbarNavigation != null) {
                        kotlin.jvm.functions.Function0 onClick = this.onClick;
                        if (onClick != null) {
                            // The two branches use different replace-group keys, so the composer
                            // can tell the button from the empty group across recompositions.
                            composerImpl.startReplaceGroup(12954936);
                            // The toolbar's action icon button (the made-up LocationPicker.ActionIcon is IconButtons.iconButton's
                            // shape); its tint is the theme's content colour, the defaulted
                            // modifier and enabled (mask 96) are none and true.
                            IconButtons.iconButton(toolbarNavigation.getIcon(), AppTheme2.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable)), UiHelpers.getStringResource(composerImpl, toolbarNavigation.getContentDescription()), onClick, IconSize.XLARGE, null, true, composerImpl, 24576);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                    }
                    composerImpl.startReplaceGroup(13312428);
                    composerImpl.endReplaceGroup();
                } else {
                    // Skipping reuses the previous output for this group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Variants other than 3 do nothing and return Unit; the arguments are never read.
                return unit;
        }
    }
}
