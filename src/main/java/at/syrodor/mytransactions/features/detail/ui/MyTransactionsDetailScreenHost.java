package at.syrodor.mytransactions.features.detail.ui;

import androidx.compose.material3.a0;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;
import at.syrodor.mytransactions.features.detail.MyTransactionsDetailViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.a;
import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;
import kotlin.reflect.g;

import kotlinx.coroutines.flow.c0;

import unnamed.ComposeScreenLambda2;
import unnamed.DefaultsHolder2;
import unnamed.EmptyMarker2;
import unnamed.InvalidationScope;
import unnamed.KeyboardUtils;
import unnamed.MyTransactionsDetailScreenState;
import unnamed.StringBuilderFactory;
import unnamed.ValueProvider;
import unnamed.ao5;
import unnamed.w33;

public abstract class MyTransactionsDetailScreenHost {
    /**
     * Compose host for the transaction detail screen: collects the view model state, wires
     * navigation and message events, and renders the screen.
     */
    public static final void composeScreen(MyTransactionsDetailViewModel myTransactionsDetailViewModel, kotlin.jvm.functions.Function0 onGoBack, kotlin.jvm.functions.Function2 onActionSuccessNavigation, kotlin.jvm.functions.Function1 onTeaserClicked, kotlin.jvm.functions.Function2 performReportComposeDialog, androidx.compose.runtime.Composer composer, int changed) {
        ao5 composerImpl = (ao5) composer;
        composerImpl.c0(-959093263);
        // Each parameter takes three bits of the change mask: the "changed" bit (4, 32, 256, 2048,
        // 16384) if the instance differs, else the "same" bit (2, 16, 128, 1024, 8192).
        int dirty = changed | (composerImpl.h(myTransactionsDetailViewModel) ? 4 : 2) | (composerImpl.h(onGoBack) ? 32 : 16) | (composerImpl.h(onActionSuccessNavigation) ? 256 : 128) | (composerImpl.h(onTeaserClicked) ? 2048 : 1024) | (composerImpl.h(performReportComposeDialog) ? 16384 : 8192);
        // 9362 is the "same" bit of all five parameters; only when every one is unchanged and bit
        // 1 is clear may the whole body be skipped.
        if (composerImpl.R(dirty & 1, (dirty & 9363) != 9362)) {
            ValueProvider uiState = androidx.lifecycle.compose.a.b(myTransactionsDetailViewModel.uiState, composerImpl);
            Object rememberedHostState = composerImpl.M();
            EmptyMarker2 emptyMarker2 = DefaultsHolder2.EMPTY;
            // The host state is remembered across recompositions and created only on the first
            // pass; unlike the scope, nothing stores it here.
            a0 hostState = (a0) (rememberedHostState == emptyMarker2 ? StringBuilderFactory.createHostState(composerImpl) : rememberedHostState);
            Object rememberedScope = composerImpl.M();
            if (rememberedScope == emptyMarker2) {
                // The coroutine scope is remembered so message handling outlives a single
                // recomposition; it is created once and stored with k0.
                rememberedScope = KeyboardUtils.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.k0(rememberedScope);
            }
            w33 coroutineScope = (w33) rememberedScope;
            c0 navigationEvents = myTransactionsDetailViewModel.navigationEvents;
            // Non-zero when any of the navigation callbacks changed
            int callbacksChanged = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0) | ((57344 & dirty) == 16384 ? 1 : 0);
            Object navigationHandler = composerImpl.M();
            // A handler holding stale callbacks would navigate with old lambdas, so it is rebuilt
            // when any callback changed or on first composition.
            if (callbacksChanged != 0 || navigationHandler == emptyMarker2) {
                MyTransactionsDetailComposeScreenHostKt$MyTransactionsDetailComposeScreenHost$1$1 myTransactionsDetailComposeScreenHostKt$MyTransactionsDetailComposeScreenHost$1$1 = new MyTransactionsDetailComposeScreenHostKt$MyTransactionsDetailComposeScreenHost$1$1(onGoBack, onActionSuccessNavigation, onTeaserClicked, performReportComposeDialog, null);
                composerImpl.k0(myTransactionsDetailComposeScreenHostKt$MyTransactionsDetailComposeScreenHost$1$1);
                navigationHandler = myTransactionsDetailComposeScreenHostKt$MyTransactionsDetailComposeScreenHost$1$1;
            }
            FragmentFlowEffectKt.flowEffect(navigationEvents, null, null, (n) navigationHandler, composerImpl, 0, 6);
            c0 messageEvents = myTransactionsDetailViewModel.messageEvents;
            boolean scopeChanged = composerImpl.h(coroutineScope);
            Object messageHandler = composerImpl.M();
            // The message handler captures the scope and host state; it is rebuilt only if the
            // scope instance changed or nothing is remembered yet.
            if (scopeChanged || messageHandler == emptyMarker2) {
                messageHandler = new MyTransactionsDetailComposeScreenHostKt$MyTransactionsDetailComposeScreenHost$2$1(coroutineScope, hostState, null);
                composerImpl.k0(messageHandler);
            }
            FragmentFlowEffectKt.flowEffect(messageEvents, null, null, (n) messageHandler, composerImpl, 0, 6);
            MyTransactionsDetailScreenState myTransactionsDetailScreenState = (MyTransactionsDetailScreenState) uiState.getValue();
            // Mask 14 covers the view model's bits; value 4 means it changed, and the h call also
            // records it for the next comparison.
            boolean viewModelChanged = (dirty & 14) == 4 || composerImpl.h(myTransactionsDetailViewModel);
            Object eventHandler = composerImpl.M();
            // The event handler calls into the view model, so a new view model must replace the
            // remembered handler.
            if (viewModelChanged || eventHandler == emptyMarker2) {
                MyTransactionsDetailComposeScreenHostKt$MyTransactionsDetailComposeScreenHost$3$1 myTransactionsDetailComposeScreenHostKt$MyTransactionsDetailComposeScreenHost$3$1 = new MyTransactionsDetailComposeScreenHostKt$MyTransactionsDetailComposeScreenHost$3$1(myTransactionsDetailViewModel);
                composerImpl.k0(myTransactionsDetailComposeScreenHostKt$MyTransactionsDetailComposeScreenHost$3$1);
                eventHandler = myTransactionsDetailComposeScreenHostKt$MyTransactionsDetailComposeScreenHost$3$1;
            }
            KeyboardUtils.detailScreen(myTransactionsDetailScreenState, (k) ((g) eventHandler), hostState, null, composerImpl, 392);
        } else {
            // Skipped composition: nothing changed, so the previous output is kept as is.
            composerImpl.U();
        }
        InvalidationScope invalidationScope = composerImpl.s();
        if (invalidationScope != null) {
            // Registers a restart lambda so this scope can recompose alone with the same arguments
            // and the original change mask.
            invalidationScope.block = new ComposeScreenLambda2(changed, 10, myTransactionsDetailViewModel, onActionSuccessNavigation, onTeaserClicked, performReportComposeDialog, onGoBack);
        }
    }
}
