/*
 * Draws toolbar icon content for Compose as a two-argument function of the Composer and its
 * changed flags, with the drawing picked by variant. Variants 0, 1 and 2 draw the label's icon
 * through LocationPicker.ActionIcon, and variant 4 wraps a nested instance in TooltipHost.Tooltip.
 * Every other variant passes onClick and a NavigationIconContent lambda to
 * FailureReason.IconButton. The fields are set once at construction and only read in invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import at.syrodor.designsystem.icon.IconSize;

import kotlin.jvm.functions.Function2;

/*
 * IconButtonContent's variants that no file builds: 0, 1 and 2 (the action icon under other group keys), 4
 * (the icon in a tooltip) and the default variant 5 (a plain IconButton, built only by variant 4, with the
 * constructor only it uses). ComposeSqlHelpers builds variant 3. The file stays out of the build (see README).
 */
public final class IconButtonContentUnused implements Function2 {
    /**
     * Chooses the branch of invoke: 0, 1, 2 and 4 have their own cases, and any other value falls
     * to the default.
     */
    public final int variant;
    public final ToolbarNavigation label;
    /**
     * Variants 0, 1, 2 and 4 draw nothing while this or label is null.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    public IconButtonContentUnused(ToolbarNavigation toolbarNavigation, kotlin.jvm.functions.Function0 onClick, int i) {
        this.variant = i;
        this.label = toolbarNavigation;
        this.onClick = onClick;
    }

    /**
     * Builds variant 5, which takes the default branch; variant 4 creates one of these for its
     * tooltip content, passing on its own onClick and label.
     */
    public IconButtonContentUnused(kotlin.jvm.functions.Function0 onClick, ToolbarNavigation toolbarNavigation) {
        this.variant = 5;
        this.onClick = onClick;
        this.label = toolbarNavigation;
    }

    /**
     * obj is the Composer and obj2 the boxed changed flags; each branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean z = true;
        ToolbarNavigation toolbarNavigation = this.label;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Low two bits equal to 2 mark the inputs as unchanged, and the body is skipped
                // only if the composer is also skipping. For example, changed 6 gives 6 & 3 = 2
                // and may skip, while changed 1 gives 1 and always draws.
                if ((changed & 3) == 2) {
                    z = false;
                }
                Composer composerImpl = (Composer) composer;
                if ((z || !composerImpl.getSkipping())) {
                    if (toolbarNavigation != null) {
                        kotlin.jvm.functions.Function0 onClick = this.onClick;
                        if (onClick != null) {
                            // The icon branch and the empty branch use different replace-group
                            // keys, so Compose keeps their slots apart when label or onClick turns
                            // null or back.
                            composerImpl.startReplaceGroup(1076230013);
                            // The tint comes from the Badge read from BadgeLocals.LOCAL_BADGE, and
                            // the content description resource is resolved through UiHelpers in
                            // this composition.
                            LocationPicker.ActionIcon(toolbarNavigation.getIcon(), ((Badge) composerImpl.consume(BadgeLocals.LOCAL_BADGE)).color, UiHelpers.getStringResource(composerImpl, toolbarNavigation.getContentDescription()), onClick, IconSize.XLARGE, null, false, composerImpl, 24576, 96);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                    }
                    composerImpl.startReplaceGroup(1076587505);
                    composerImpl.endReplaceGroup();
                } else {
                    // Skipping keeps what this group drew on the last composition.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Same drawing as variant 0, under its own group keys.
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if ((changed & 3) == 2) {
                    z = false;
                }
                Composer composerImpl = (Composer) composer;
                if ((z || !composerImpl.getSkipping())) {
                    if (toolbarNavigation != null) {
                        kotlin.jvm.functions.Function0 onClick = this.onClick;
                        if (onClick != null) {
                            composerImpl.startReplaceGroup(582982231);
                            LocationPicker.ActionIcon(toolbarNavigation.getIcon(), ((Badge) composerImpl.consume(BadgeLocals.LOCAL_BADGE)).color, UiHelpers.getStringResource(composerImpl, toolbarNavigation.getContentDescription()), onClick, IconSize.XLARGE, null, false, composerImpl, 24576, 96);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                    }
                    composerImpl.startReplaceGroup(583339723);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Same drawing as variant 0, under its own group keys.
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if ((changed & 3) == 2) {
                    z = false;
                }
                Composer composerImpl = (Composer) composer;
                if ((z || !composerImpl.getSkipping())) {
                    if (toolbarNavigation != null) {
                        kotlin.jvm.functions.Function0 onClick = this.onClick;
                        if (onClick != null) {
                            composerImpl.startReplaceGroup(-30130648);
                            LocationPicker.ActionIcon(toolbarNavigation.getIcon(), ((Badge) composerImpl.consume(BadgeLocals.LOCAL_BADGE)).color, UiHelpers.getStringResource(composerImpl, toolbarNavigation.getContentDescription()), onClick, IconSize.XLARGE, null, false, composerImpl, 24576, 96);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                    }
                    composerImpl.startReplaceGroup(-29773156);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Same null checks and skip rule as variant 0.
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if ((changed & 3) == 2) {
                    z = false;
                }
                Composer composerImpl = (Composer) composer;
                if ((z || !composerImpl.getSkipping())) {
                    if (toolbarNavigation != null) {
                        kotlin.jvm.functions.Function0 onClick = this.onClick;
                        if (onClick != null) {
                            composerImpl.startReplaceGroup(-665085516);
                            // The tooltip text is the content description. Its content is a
                            // remembered composable lambda around a new variant 5 instance, so the
                            // button inside gets the same onClick and label.
                            TooltipHost.Tooltip(UiHelpers.getStringResource(composerImpl, toolbarNavigation.getContentDescription()), null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(225166210, true, new IconButtonContentUnused(onClick, toolbarNavigation), composerImpl, 54), composerImpl, 3072, 6);
                            composerImpl.endReplaceGroup();
                            return unit;
                        }
                    }
                    composerImpl.startReplaceGroup(-664463749);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 5 and any variant without its own case, such as 3, end here. Unlike the
            // other branches, this one passes label and onClick on without checking them for null.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if ((changed & 3) == 2) {
                    z = false;
                }
                Composer composerImpl = (Composer) composer;
                if ((z || !composerImpl.getSkipping())) {
                    // The button's content is a remembered composable lambda built from
                    // NavigationIconContent with label and the argument 1.
                    androidx.compose.runtime.internal.ComposableLambda rememberComposableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2041798752, true, new NavigationIconContent(toolbarNavigation, 1), composerImpl, 54);
                    FailureReason.IconButton(this.onClick, null, false, null, null, rememberComposableLambda, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
