/*
 * Renders an editable personal-message section: a header string, a spacer, then a full-width
 * column that shows an edit text button only while not editing and passes isEditing with a
 * remembered composable lambda to a.d. A TextFieldState seeded from message and a single
 * FocusRequester are shared by that lambda and two LaunchedEffect coroutines. One coroutine is
 * rebuilt with isEditing and the focus requester. The other is keyed on the text state and reaches
 * onMessageChanged through rememberUpdatedState.
 */
package at.syrodor.job_application_new.application.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import unnamed.LayoutNodeEmissionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ComposeLambdaWrapper;
import unnamed.ComposeHelpers5;
import androidx.compose.runtime.Composer;
import unnamed.DefaultsHolder2;
import unnamed.DimensionUtils;
import androidx.compose.ui.focus.FocusRequester;
import unnamed.SectionSpacers;
import unnamed.SellerCardViews;
import androidx.compose.foundation.text.input.TextFieldState;
import unnamed.UiHelpers;

public abstract class JobApplicationPersonalMessageKt {
    public static final void JobApplicationPersonalMessage(String message, boolean isEditing, boolean hasError, Function1 onMessageChanged, kotlin.jvm.functions.Function0 onEditClick, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2114022723);
        // Bit mask of the parameters that changed since the last composition
        int dirty = (changed & 6) == 0 ? (composerImpl.changed(message) ? 4 : 2) | changed : changed;
        // Each parameter owns three bits in dirty. When the caller has not already settled them,
        // the composer compares the argument and sets the higher bit (changed) or the lower one
        // (same); for isEditing that gives 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(isEditing) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(hasError) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onMessageChanged) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onEditClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // 74899 masks the force bit plus the 'same' bit of all six parameters. The masked value
        // equals 74898 only when every argument is unchanged and no forced run is asked for, so
        // only then, and only while the composer is skipping, is the body skipped.
        if (((74899 & dirty) != 74898 || !composerImpl.getSkipping())) {
            TextFieldState textFieldState = DimensionUtils.rememberTextFieldState(message, composerImpl, dirty & 14, 2);
            // Wrapping the callback in State lets the text coroutine call the latest
            // onMessageChanged without being restarted when the caller passes a new lambda.
            androidx.compose.runtime.State onMessageChangedState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onMessageChanged, composerImpl, 0);
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            Object focusRequesterValue = composerImpl.rememberedValue();
            // The slot holds the DEFAULT_VALUE marker only before anything was stored, so one
            // FocusRequester is created and then reused on every recomposition.
            if (focusRequesterValue == empty) {
                focusRequesterValue = new FocusRequester();
                composerImpl.updateRememberedValue(focusRequesterValue);
            }
            FocusRequester focusRequester = (FocusRequester) focusRequesterValue;
            int isEditingBits = dirty & 112;
            final int dirtyFinal = dirty;
            Object editingEffect = composerImpl.rememberedValue();
            // A value of 32 in the isEditing bits means the flag changed, so the block is rebuilt
            // to capture the new value; otherwise the cached block is reused.
            if (isEditingBits == 32 || editingEffect == empty) {
                editingEffect = new JobApplicationPersonalMessageKt$JobApplicationPersonalMessage$1$1(isEditing, focusRequester, null);
                composerImpl.updateRememberedValue(editingEffect);
            }
            // LaunchedEffect is keyed on isEditing, so its coroutine is cancelled and relaunched
            // each time editing is toggled.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(Boolean.valueOf(isEditing), (Function2) editingEffect, composerImpl, 0);
            boolean textEffectKeysChanged = composerImpl.changed(textFieldState) | composerImpl.changed(onMessageChangedState);
            Object textEffect = composerImpl.rememberedValue();
            if (textEffectKeysChanged || textEffect == empty) {
                textEffect = new JobApplicationPersonalMessageKt$JobApplicationPersonalMessage$2$1(textFieldState, onMessageChangedState, null);
                composerImpl.updateRememberedValue(textEffect);
            }
            // The key is only textFieldState, so a new onMessageChanged alone does not restart
            // this coroutine; the callback is read through the State wrapper instead.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(textFieldState, (Function2) textEffect, composerImpl, 0);
            // Outer layout node: header, spacer and the message row
            Alignment.Horizontal typographyKey = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), typographyKey, composerImpl, 0);
            LayoutNodeEmissionKt.emitLayoutNode(composerImpl, modifier, columnPolicy, nodeComposer1 -> {
                ComposeHelpers5.HeaderText(0, 2, composerImpl, null, UiHelpers.getStringResource(composerImpl, R.string.hint_personal_message));
                SectionSpacers.spacer(null, composerImpl, 0, 1);
                Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // Despite its name, this is a column measure policy that stacks children from the
                // top and centers them horizontally.
                MeasurePolicy rowPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
                LayoutNodeEmissionKt.emitLayoutNode(composerImpl, rowModifier, rowPolicy, nodeComposer2 -> {
                    if (!isEditing) {
                        composerImpl.startReplaceGroup(-1602648898);
                        // (dirtyFinal >> 12) & 14 moves onEditClick's change bits (8192 or 16384)
                        // down to 2 or 4, the slot of the callee's first flag field.
                        SellerCardViews.drawTextButtonWithDefaults((dirtyFinal >> 12) & 14, 28, composerImpl, null, null, UiHelpers.getStringResource(composerImpl, R.string.label_edit), onEditClick, false);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1602462991);
                        composerImpl.endReplaceGroup();
                    }
                    androidx.compose.animation.a.d(isEditing, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1154052231, true, new ComposeLambdaWrapper(hasError, focusRequester, textFieldState, 1), composerImpl, 54), composerImpl, 1572870 | isEditingBits, 30);
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            });
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope lets this composable recompose on its own by replaying the call with
        // the same arguments. changed | 1 sets the force bit, so the replay does not skip the
        // body.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((androidx.compose.runtime.Composer c, Integer ignored) -> {
                JobApplicationPersonalMessage(message, isEditing, hasError, onMessageChanged, onEditClick, modifier, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
