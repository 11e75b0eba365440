/*
 * Hosts the ad detail screen in Compose. render collects the view model's uiState and keeps a
 * sheet state and two remembered callbacks in the composer's slots. It runs a flow effect that
 * passes navigationEvents to a block built from onEvent, then draws
 * ComposeUiUtils.BottomSheetContainer with the current AdDetailScreenState. Each remembered
 * callback is rebuilt only when its parameter's bits in dirty say so or its slot still holds
 * DefaultsHolder2.DEFAULT_VALUE. The restart group lets the whole call rerun later with the same
 * arguments.
 */
package at.syrodor.ad_detail_new.entries.detail;

import androidx.compose.material3.a0;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.flow.c0;

import unnamed.AdDetailScreenState;
import unnamed.ComposeUiUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.InvalidationScope;
import unnamed.SheetStateFactory;
import unnamed.ValueProvider;

public abstract class AdDetailComposeHost {
    public static final void render(AdDetailViewModel adDetailViewModel, Function0 onEvent, Composer composer, int changed) {
        adDetailViewModel.getClass();
        onEvent.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(155987524);
        // The model contributes 4 or 2 (mask 14) and onEvent contributes 32 or 16 (mask 0x70),
        // each chosen by composerImpl.h, and both are ORed with the caller's changed flags.
        int dirty = (composerImpl.h(adDetailViewModel) ? 4 : 2) | changed | (composerImpl.h(onEvent) ? 32 : 16);
        // (dirty & 19) equals 18 only when the model gave 2, onEvent gave 16 and the bit of value
        // 1 in changed is clear; in every other case the second argument is true. When R returns
        // false, the group is skipped.
        if (composerImpl.R(dirty & 1, (dirty & 19) != 18)) {
            ValueProvider uiState = androidx.lifecycle.compose.a.b(adDetailViewModel.uiState, composerImpl);
            Object rememberedSheetState = composerImpl.rememberedValue();
            EmptyMarker2 empty = DefaultsHolder2.DEFAULT_VALUE;
            a0 sheetState = (a0) (rememberedSheetState == empty ? SheetStateFactory.rememberSheetState(composerImpl) : rememberedSheetState);
            c0 navigationEvents = adDetailViewModel.navigationEvents;
            // Example: if onEvent gave 16, then dirty & 0x70 is 16, so the stored effect is reused
            // unless its slot is empty.
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object navigationEffect = composerImpl.rememberedValue();
            if (callbackChanged || navigationEffect == empty) {
                navigationEffect = new AdDetailComposeScreenHostKt$AdDetailComposeScreenHost$1$1(onEvent, null);
                composerImpl.updateRememberedValue(navigationEffect);
            }
            FragmentFlowEffectKt.FlowEffect(navigationEvents, null, null, (Function2) navigationEffect, composerImpl, 0, 6);
            AdDetailScreenState adDetailScreenState = (AdDetailScreenState) uiState.getValue();
            // The handler is rebuilt when the model bits equal 4 or when composerImpl.h returns
            // true for the model.
            boolean modelChanged = (dirty & 14) == 4 || composerImpl.h(adDetailViewModel);
            Object stateHandler = composerImpl.rememberedValue();
            if (modelChanged || stateHandler == empty) {
                stateHandler = new AdDetailComposeScreenHostKt$AdDetailComposeScreenHost$2$1(adDetailViewModel);
                composerImpl.updateRememberedValue(stateHandler);
            }
            ComposeUiUtils.BottomSheetContainer(adDetailScreenState, (Function1) ((KFunction) stateHandler), sheetState, null, composerImpl, 392);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The stored block reruns render with the same view model and callback, passing
            // changed with its bit of value 1 set through updateChangedFlags.
            scope.recomposeBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (recomposer, forced) -> { render(adDetailViewModel, onEvent, recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; };
        }
    }
}
