/*
 * Renders one of three composable bodies, picked by the kind field that each constructor sets.
 * Each constructor stores different types in the shared title, onClick, icon and modifier fields,
 * so invoke casts them back according to kind. It receives the composer and a changed-flags
 * integer. Kind 0 draws an action item, kind 1 draws an icon button with custom colors, and kind 2
 * delegates drawing to the stored SlotContent.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

public final class ActionContentLambda2 implements kotlin.jvm.functions.n {
    /**
     * Holds 0, 1 or 2 as set by the constructors; any value other than 0 or 1 takes the default
     * branch in invoke, which expects the kind 2 field types.
     */
    public final int kind;
    public final Object title;
    public final long color;
    public final boolean enabled;
    public final Object onClick;
    public final Object icon;
    public final Object modifier;

    /**
     * Kind 2: title holds the SlotContent that does the drawing, and onClick, icon and modifier
     * hold its arguments; the trailing int is ignored.
     */
    public ActionContentLambda2(SlotContent title, SlotScope onClick, ComposeModifier icon, SlotStyle modifier, boolean enabled, long color, int unused) {
        this.kind = 2;
        this.title = title;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
    }

    /**
     * Kind 0: the title is a String, and icon and modifier are both ComposeModifier values passed
     * on to the action item.
     */
    public ActionContentLambda2(String title, long color, boolean enabled, kotlin.jvm.functions.a onClick, ComposeModifier icon, ComposeModifier modifier, int unused) {
        this.kind = 0;
        this.title = title;
        this.color = color;
        this.enabled = enabled;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
    }

    /**
     * Kind 1: icon holds a ShadowStyle drawn inside the button and modifier holds the IconSize
     * that sets the icon's size.
     */
    public ActionContentLambda2(kotlin.jvm.functions.a onClick, boolean enabled, long color, ShadowStyle icon, String title, IconSize modifier) {
        this.kind = 1;
        this.onClick = onClick;
        this.enabled = enabled;
        this.color = color;
        this.icon = icon;
        this.title = title;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composable, Object integer) {
        kotlin.v unit = kotlin.v.a;
        switch (this.kind) {
            case 0: {
                String title = (String) this.title;
                boolean enabled = this.enabled;
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) this.onClick;
                ComposeModifier icon = (ComposeModifier) this.icon;
                ComposeModifier modifier = (ComposeModifier) this.modifier;
                ComposerHandle composable2 = (ComposerHandle) composable;
                ((Integer) integer).getClass();
                ActionComposables.actionItem(title, this.color, enabled, onClick, icon, modifier, composable2, ComposeFlags.updateChanged(1572865));
                return unit;
            }
            case 1: {
                kotlin.jvm.functions.a onClick = (kotlin.jvm.functions.a) this.onClick;
                boolean enabled = this.enabled;
                long color = this.color;
                ShadowStyle icon = (ShadowStyle) this.icon;
                String title = (String) this.title;
                IconSize modifier = (IconSize) this.modifier;
                ComposerHandle composable3 = (ComposerHandle) composable;
                int intValue = ((Integer) integer).intValue();
                // Skipping is allowed only when the low two flag bits equal 2: flags 2 gives
                // changed false, while flags 3 or 0 gives changed true, and shouldExecute then
                // decides whether to draw or skip the group.
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                int i = intValue & 1;
                ComposerImpl composer = (ComposerImpl) composable3;
                if (composer.shouldExecute(i, changed)) {
                    ThemeToken themeToken = androidx.compose.material3.h.a;
                    // The button's modifier is the base modifier with a size of 40 applied through
                    // SemanticsTags.withSize.
                    ComposeModifier sizedModifier = SemanticsTags.withSize(BaseModifier.INSTANCE, 40.0f);
                    ButtonColors colors = BundleCompat.defaultColors(composer);
                    // The theme text color from LocalOverlayStyle at alpha 0.38 fills the copy's
                    // fourth color slot, beside the captured color in the second.
                    long stateColor = Badge.copyWithAlpha(0.38f, ((AppTheme2) composer.consume(LoadingOverlayKt.LocalOverlayStyle)).palette.textColor);
                    long containerColor = colors.containerColor;
                    long disabledContainerColor = colors.disabledContainerColor;
                    // The copy keeps the default container and disabled container colors and
                    // substitutes only the two content-related slots.
                    ButtonColors buttonComposeColors = colors.copy(containerColor, color, disabledContainerColor, stateColor);
                    androidx.compose.runtime.internal.a content = MiscUiHelpers.rememberComposableLambda(409585868, (kotlin.jvm.functions.Function2<Object, Object, Object>) (iconComposer, iconChanged) -> {
                        // The icon takes its size from the captured IconSize and uses the title as
                        // its content description.
                        ComposerImpl iconComposerImpl = (ComposerImpl) iconComposer;
                        // Applies the same skip rule as the outer body, using the flags passed to
                        // this inner lambda.
                        if (iconComposerImpl.shouldExecute(((Integer) iconChanged) & 1, (((Integer) iconChanged) & 3) != 2)) {
                            IconViews.Icon(icon, title, SizeModifiers.size(ModifierRoot.INSTANCE, modifier.getDp()), 0L, iconComposerImpl, 0, 8);
                        } else {
                            iconComposerImpl.skipToGroupEnd();
                        }
                        return kotlin.Unit.INSTANCE;
                    }, composer);
                    // The icon content lambda is passed as the button's content, so the icon is
                    // drawn only when the button composes it.
                    IconButtons.render(onClick, sizedModifier, enabled, buttonComposeColors, null, content, composer, 1572912, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SlotContent title = (SlotContent) this.title;
                SlotScope onClick = (SlotScope) this.onClick;
                ComposeModifier icon = (ComposeModifier) this.icon;
                SlotStyle modifier = (SlotStyle) this.modifier;
                ComposerHandle composable4 = (ComposerHandle) composable;
                ((Integer) integer).getClass();
                // Every stored value and the enabled and color fields go straight to the
                // SlotContent, with fixed flags rather than the incoming ones.
                title.render(onClick, icon, modifier, this.enabled, this.color, composable4, ComposeFlags.updateChanged(196609));
                return unit;
            }
        }
    }
}
