/*
 * A composable lambda that chooses its work by kind. Kind 0 shows an error-message dialog for the
 * captured state. Kind 5 draws an icon whose scale follows a captured Animatable. Any other kind
 * returns Unit without composing anything. The stored int is used as changed flags in kind 0 and
 * as the drawable resource id passed to painterResource in kind 5.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.job_application.application.JobApplicationComposeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper5 implements Function2 {
    public final int kind;
    public final Object target;
    public final int changedFlags;

    public ComposableLambdaWrapper5(Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    /**
     * This constructor fixes kind to 5, so its int argument ends up as the icon's resource id.
     */
    public ComposableLambdaWrapper5(int changedFlags, androidx.compose.animation.core.Animatable animatable) {
        this.kind = 5;
        this.changedFlags = changedFlags;
        this.target = animatable;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Object target = this.target;
        switch (i) {
            case 0: {
                ErrorDialog errorMessageState = (ErrorDialog) target;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORing in the lowest bit sets the force flag of Compose's changed-flags
                // convention before the flags are passed through updateChangedFlags.
                JobApplicationComposeScreenKt.ShowErrorMessageDialog(errorMessageState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            }
            case 5: {
                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) target;
                Composer composer6 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                // (changed & 3) == 2 means the caller reported neither a change nor a force. Only
                // then, and only if the composer is skipping, is the body skipped. For example, a
                // value of 2 can skip, while 0 or 3 always composes.
                boolean shouldCompose = (intValue3 & 3) != 2 ? true : z;
                int forceFlag = intValue3 & 1;
                Composer activeComposer = composer6;
                if ((shouldCompose || !activeComposer.getSkipping())) {
                    androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(changedFlags, activeComposer, 6);
                    float dp_D9Ej5fM = IconSize.XLARGE.getDp_D9Ej5fM();
                    Modifier modifier = SizeModifiers.size(Modifier.Companion, dp_D9Ej5fM);
                    // The layer lambda is remembered and rebuilt only when the Animatable instance
                    // changes or nothing has been stored yet, so recompositions reuse the same
                    // lambda.
                    boolean changed = activeComposer.changed(animatable);
                    Object rememberedValue = activeComposer.rememberedValue();
                    if (changed || rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
                        // The icon is drawn scaled by the animation's current value.
                        rememberedValue = (Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit>) layer -> {
                            // The value is read inside the layer block when it is applied, not
                            // during composition. Each animation frame therefore updates the scale
                            // without recomposing this function.
                            float scale = ((Number) animatable.getValue()).floatValue();
                            layer.setScaleX(scale);
                            layer.setScaleY(scale);
                            return Unit.INSTANCE;
                        };
                        activeComposer.updateRememberedValue(rememberedValue);
                    }
                    // The icon is drawn at the XLARGE icon size with a null content description.
                    IconComposables.icon(painter, null, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) rememberedValue), 0L, activeComposer, 0);
                } else {
                    // When skipping, the composer jumps to the group end, so the icon keeps what
                    // was last composed.
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
