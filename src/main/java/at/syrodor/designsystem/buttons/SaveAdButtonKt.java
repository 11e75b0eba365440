/*
 * Draws a save toggle from theme colors for a filled icon toggle, one of two icons chosen by
 * saved, and a scale Animatable that a LaunchedEffect drives whenever animated changes. These
 * values, together with onClick, the caller's modifier and a remembered interaction source, go
 * into the content lambda handed to labeledContainer under the label.
 */
package at.syrodor.designsystem.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AppTheme2;
import unnamed.ButtonColorDefaults;
import unnamed.ColorHelper;
import unnamed.ComposeContentLambda10;
import unnamed.DefaultsHolder2;
import unnamed.LabeledContainer;

public abstract class SaveAdButtonKt {
    public static final void SaveAdButton(int changed, Composer composer, Modifier modifier, String label, Function1 onClick, boolean saved, boolean animated) {
        // Both calls only null-check: a null onClick or label throws NullPointerException before
        // any group is started.
        onClick.getClass();
        label.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1527553332);
        // Slots are saved in bits 1-3, onClick in 4-6, animated in 7-9, label in 10-12 and
        // modifier in 13-15. In slot n, 4 << 3n marks the value as different and 2 << 3n as the
        // same. The caller's changed value is ORed in as given.
        int dirty = changed | (composerImpl.changed(saved) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | (composerImpl.changed(animated) ? 256 : 128) | (composerImpl.changed(label) ? 2048 : 1024) | (composerImpl.changed(modifier) ? 16384 : 8192);
        // Mask 9363 keeps the force bit plus the five 'same' bits, so the body is skipped only
        // when the result equals 9362 and the composer allows skipping.
        if ((dirty & 9363) != 9362 || !composerImpl.getSkipping()) {
            androidx.compose.material3.ColorScheme colorScheme = androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composerImpl, androidx.compose.material3.MaterialTheme.$stable);
            long surface = AppTheme2.surface(colorScheme);
            long onSurface = AppTheme2.onSurface(colorScheme);
            long accent = AppTheme2.primary(colorScheme);
            androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace = androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb();
            long transparent = androidx.compose.ui.graphics.ColorKt.Color(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
            long transparent2 = androidx.compose.ui.graphics.ColorKt.Color(0.0f, 0.0f, 0.0f, 0.0f, colorSpace);
            long onAccent = ColorHelper.contentColorFor(accent, composerImpl, 0);
            // An unspecified color (16L) falls back to the filled toggle button's default colors; a
            // fully transparent color is never 16L, so disabled states stay transparent.
            androidx.compose.material3.IconToggleButtonColors buttonColors = ButtonColorDefaults.filledIconToggleButtonColors(surface, onSurface, transparent, transparent2, accent, onAccent, composerImpl, 0);
            // One of two drawable resources, picked by saved.
            int iconRes = saved ? 2131231405 : 2131231404;
            Object remembered = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            // The scale Animatable is created once, starting at 1.0 with a visibility threshold of
            // 0.01, and is reused across recompositions.
            if (remembered == empty) {
                remembered = androidx.compose.animation.core.AnimatableKt.Animatable(1.0f, 0.01f);
                composerImpl.updateRememberedValue(remembered);
            }
            androidx.compose.animation.core.Animatable scale = (androidx.compose.animation.core.Animatable) remembered;
            androidx.compose.animation.core.TweenSpec animationSpec = androidx.compose.animation.core.AnimationSpecKt.tween(800, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
            // (dirty & 896) == 256 is true when the animated slot reports different, so the effect
            // lambda is rebuilt for a new flag or a new Animatable.
            boolean effectChanged = (dirty & 896) == 256 | composerImpl.changedInstance(scale);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = SaveAdButtonAnimation.saveAdButtonEffect(animated, scale, animationSpec);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on animated, the effect is cancelled and relaunched whenever the flag flips.
            // The scale and the 800 ms tween are captured in it.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Boolean.valueOf(animated), (Function2) effect, composerImpl, 0);
            Object rememberedMarker = composerImpl.rememberedValue();
            if (rememberedMarker == empty) {
                rememberedMarker = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                composerImpl.updateRememberedValue(rememberedMarker);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource listMarker = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedMarker;
            // The container gets an empty Modifier, and the caller's modifier goes into the
            // content lambda instead. (dirty >> 9) & 14 moves the label's bits 10-12 into the
            // container's first slot.
            LabeledContainer.labeledContainer(label, Modifier.Companion, false, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(402061218, true, new ComposeContentLambda10(saved, onClick, modifier, label, listMarker, buttonColors, iconRes, scale), composerImpl, 54), composerImpl, (dirty >> 9) & 14 | 3072);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope re-invokes the function with the same arguments and changed | 1, the
        // force bit, when it is invalidated.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Composer c, Integer ignored) -> {
                SaveAdButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, modifier, label, onClick, saved, animated);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
