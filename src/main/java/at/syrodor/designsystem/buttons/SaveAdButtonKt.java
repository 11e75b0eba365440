package at.syrodor.designsystem.buttons;

import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;

import unnamed.AppTheme2;
import unnamed.ButtonColorDefaults;
import unnamed.ButtonColorSet;
import unnamed.ColorFactory;
import unnamed.ColorHelper;
import unnamed.ColorSpaceModel;
import unnamed.ComposeContentLambda10;
import unnamed.ComposeContext;
import unnamed.ComposeContextImpl;
import unnamed.ComposeModifier;
import unnamed.CompositionLocalKey;
import unnamed.ContentBlockAlt;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.HandlerRegistry;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.ListMarker;
import unnamed.LoadingOverlayKt;
import unnamed.MiscUiHelpers;
import unnamed.PaddingFactory;
import unnamed.RendererSpec;
import unnamed.SaveAdButtonLambda;
import unnamed.ShapeDefaults;
import unnamed.ShapeUtilsKt;

/**
 * Composable save button that switches between two icons on the saved flag and runs a scale
 * animation when the animated flag changes.
 */
public abstract class SaveAdButtonKt {
    public static final void SaveAdButton(int changed, ComposeContext composer, ComposeModifier modifier, String label, k onClick, boolean saved, boolean animated) {
        // Fails fast with a NullPointerException if the click handler or the label is null.
        onClick.getClass();
        label.getClass();
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(-1527553332);
        // Each parameter gets its own pair of change bits, set when the composer reports a change
        // and cleared otherwise; SaveAdButtonLambda replays the caller's changed flags on
        // recomposition.
        int dirty = changed | (composerImpl.changedBoolean(saved) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changedBoolean(animated) ? 256 : 128) | (composerImpl.changed(label) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        // Skips the body only when every parameter's bits say unchanged (9362 means all "same"
        // bits are set) and the composer allows skipping.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            CompositionLocalKey themeLocal = LoadingOverlayKt.LocalOverlayStyle;
            long surface = ((AppTheme2) composerImpl.readLocal(themeLocal)).colors.surfaceColor;
            long onSurface = ((AppTheme2) composerImpl.readLocal(themeLocal)).colors.onSurfaceColor;
            long accent = ((AppTheme2) composerImpl.readLocal(themeLocal)).colors.accentColor;
            ColorSpaceModel colorSpace = ShapeDefaults.defaultColorSpace;
            long transparent = ContentBlockAlt.createColor(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
            long transparent2 = ContentBlockAlt.createColor(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
            long onAccent = ColorHelper.contentColorFor(accent, composerImpl);
            ButtonColorSet defaults = ButtonColorDefaults.defaultColors(((AppTheme2) composerImpl.readLocal(themeLocal)).colors);
            // 16L marks an unspecified color, which falls back to the default colors
            long containerColor = surface == 16L ? defaults.containerColor : surface;
            long contentColor = onSurface == 16L ? defaults.contentColor : onSurface;
            // The unspecified check runs the other way round here but gives the same result: a
            // fully transparent color is never 16L, so disabled states stay transparent.
            long disabledContainerColor = transparent != 16L ? transparent : defaults.disabledContainerColor;
            long disabledContentColor = transparent2 != 16L ? transparent2 : defaults.disabledContentColor;
            long checkedContainerColor = accent == 16L ? defaults.checkedContainerColor : accent;
            long checkedContentColor = onAccent != 16L ? onAccent : defaults.checkedContentColor;
            ButtonColorSet buttonColors = new ButtonColorSet(containerColor, contentColor, disabledContainerColor, disabledContentColor, checkedContainerColor, checkedContentColor);
            // Picks the icon from the saved flag.
            int iconRes = saved ? 2131231405 : 2131231404;
            // The scale animatable starts at 1.0 and is created once per composition slot, so
            // recompositions keep its running value.
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
            if (remembered == empty) {
                remembered = PaddingFactory.animatableOf(1.0f);
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.animation.core.a scale = (androidx.compose.animation.core.a) remembered;
            RendererSpec animationSpec = ColorFactory.tween(800, 6, null);
            // The effect block is rebuilt when the animated flag changes (bits 896 equal 256) or
            // the animatable instance differs.
            boolean effectChanged = (dirty & 896) == 256 | composerImpl.changedInstance(scale);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SaveAdButtonKt$SaveAdButton$1$1(animated, scale, animationSpec, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Keying the effect on the animated flag restarts the 800 ms tween each time that flag
            // flips.
            KeyboardUtils.launchedEffect(composerImpl, Boolean.valueOf(animated), (n) effect);
            Object rememberedMarker = composerImpl.rememberedValue();
            // The marker is created and registered on first composition only and then reused from
            // the slot table.
            ListMarker listMarker = (ListMarker) (rememberedMarker == empty ? ShapeUtilsKt.createAndRegister(composerImpl) : rememberedMarker);
            // The label bits are shifted down from position 11 into the low slot expected by
            // labeledContainer, then merged with 3072.
            HandlerRegistry.labeledContainer(label, null, false, MiscUiHelpers.rememberComposableLambda(402061218, new ComposeContentLambda10(saved, onClick, modifier, label, listMarker, buttonColors, iconRes, scale), composerImpl), composerImpl, (dirty >> 9) & 14 | 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a recompose block that calls this function again with the same arguments.
            scope.updateBlock = new SaveAdButtonLambda(saved, onClick, animated, label, modifier, changed);
        }
    }
}
