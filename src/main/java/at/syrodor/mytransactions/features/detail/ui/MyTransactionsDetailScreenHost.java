/*
 * Hosts the transactions detail screen in Compose. It collects the view model's UI state and keeps
 * a snackbar host state and a composition-bound coroutine scope across recompositions. Navigation
 * events go to a handler built from the four callbacks, and message events go to a collector
 * holding that scope and host state. The content receives a forwarder built around the view model,
 * and each of these three handlers is rebuilt only when something it captures changes.
 */
package at.syrodor.mytransactions.features.detail.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import unnamed.DefaultsHolder2;
import unnamed.MyTransactionsDetailScreenState;

/**
 * Holds only the static composable entry point; nothing here creates an instance.
 */
public abstract class MyTransactionsDetailScreenHost {
    /**
     * changed carries the caller's per-parameter change flags, which the dirty computation below
     * extends with this call's own checks.
     */
    public static final void composeScreen(MyTransactionsDetailViewModel myTransactionsDetailViewModel, kotlin.jvm.functions.Function0 onGoBack, kotlin.jvm.functions.Function2 onActionSuccessNavigation, kotlin.jvm.functions.Function1 onTeaserClicked, kotlin.jvm.functions.Function2 performReportComposeDialog, androidx.compose.runtime.Composer composer, int changed) {
        Composer composerImpl = composer;
        // Every path below reaches endRestartGroup, which closes the group opened here.
        composerImpl.startRestartGroup(-959093263);
        // Each parameter owns a three-bit slot of dirty, getting 4 << 3i when the composer sees a
        // new instance and 2 << 3i when it does not; for example, an unchanged view model and a
        // changed onGoBack add 2 and 32.
        int dirty = changed | (composerImpl.changedInstance(myTransactionsDetailViewModel) ? 4 : 2) | (composerImpl.changedInstance(onGoBack) ? 32 : 16) | (composerImpl.changedInstance(onActionSuccessNavigation) ? 256 : 128) | (composerImpl.changedInstance(onTeaserClicked) ? 2048 : 1024) | (composerImpl.changedInstance(performReportComposeDialog) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, the unchanged bit of all five slots with the low bit (value
        // 1) clear, so the body is skipped only when every argument is unchanged, no forced run is
        // flagged and the composer allows skipping.
        if ((dirty & 9363) != 9362 || !composerImpl.getSkipping()) {
            // The nulls and the final 7 leave the lifecycle owner, minimum active state and
            // context at their defaults.
            State uiState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(myTransactionsDetailViewModel.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
            // Each rememberedValue call reads the next remembered slot, so these reads and their
            // updateRememberedValue writes must stay in the same order on every pass.
            Object rememberedHostState = composerImpl.rememberedValue();
            Object emptyMarker2 = DefaultsHolder2.DEFAULT_VALUE;
            // The host state is remembered across recompositions and created only on the first
            // pass.
            if (rememberedHostState == emptyMarker2) {
                rememberedHostState = new SnackbarHostState();
                composerImpl.updateRememberedValue(rememberedHostState);
            }
            SnackbarHostState hostState = (SnackbarHostState) rememberedHostState;
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == emptyMarker2) {
                // The coroutine scope is remembered so message handling outlives a single
                // recomposition; it is created once and stored as remembered.
                rememberedScope = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(rememberedScope);
            }
            // The canceller is what gets remembered; the scope inside it is the one handed to the
            // message collector.
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
            Flow navigationEvents = myTransactionsDetailViewModel.getNavigationEvents();
            // Non-zero when any of the navigation callbacks changed
            int callbacksChanged = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0) | ((57344 & dirty) == 16384 ? 1 : 0);
            Object navigationHandler = composerImpl.rememberedValue();
            // Rebuilding whenever a callback changes keeps the remembered handler from calling
            // lambdas from an older composition.
            if (callbacksChanged != 0 || navigationHandler == emptyMarker2) {
                navigationHandler = new MyTransactionsDetailNavigationHandler(onGoBack, onActionSuccessNavigation, onTeaserClicked, performReportComposeDialog);
                composerImpl.updateRememberedValue(navigationHandler);
            }
            FragmentFlowEffectKt.FlowEffect(navigationEvents, null, null, (Function2) navigationHandler, composerImpl, 0, 4);
            Flow messageEvents = myTransactionsDetailViewModel.getSnackbarEvents();
            boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
            Object messageHandler = composerImpl.rememberedValue();
            // hostState is not a key here because its remembered instance is never replaced.
            if (scopeChanged || messageHandler == emptyMarker2) {
                messageHandler = new MyTransactionsDetailEffectCollector(coroutineScope, hostState);
                composerImpl.updateRememberedValue(messageHandler);
            }
            FragmentFlowEffectKt.FlowEffect(messageEvents, null, null, (Function2) messageHandler, composerImpl, 0, 4);
            // Reading the value inside composition makes this group recompose when the collected
            // state changes.
            MyTransactionsDetailScreenState myTransactionsDetailScreenState = (MyTransactionsDetailScreenState) uiState.getValue();
            // Mask 14 covers the view model's slot, and a value of 4 there means it was reported
            // changed.
            boolean viewModelChanged = (dirty & 14) == 4 || composerImpl.changedInstance(myTransactionsDetailViewModel);
            Object eventHandler = composerImpl.rememberedValue();
            if (viewModelChanged || eventHandler == emptyMarker2) {
                eventHandler = new MyTransactionsDetailActionForwarder(myTransactionsDetailViewModel);
                composerImpl.updateRememberedValue(eventHandler);
            }
            // The same hostState instance goes both to the content and to the message collector.
            MyTransactionsDetailContent.detailScreen(myTransactionsDetailScreenState, (Function1) eventHandler, hostState, null, composerImpl, 392);
        } else {
            // With nothing changed, the previous output of this group is kept.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this group can later be recomposed on its own.
        ScopeUpdateScope invalidationScope = composerImpl.endRestartGroup();
        if (invalidationScope != null) {
            invalidationScope.updateScope((Composer c, Integer ignored) -> {
                // The low bit (value 1) added here, once it reaches dirty, makes (dirty & 9363)
                // differ from 9362, so the restarted call runs its body with the same arguments
                // instead of skipping.
                composeScreen(myTransactionsDetailViewModel, onGoBack, onActionSuccessNavigation, onTeaserClicked, performReportComposeDialog, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
