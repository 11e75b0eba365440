/*
 * Composable host that connects a SearchHistoryViewModel to the side sheet UI. It collects the
 * view model's uiState and keeps a host state from HashUtils.create and a coroutine scope across
 * recompositions. It starts two flow collectors: one passes eventChannel events to the refresh,
 * fill-input and navigate callbacks, and the other hands messageChannel messages to the host state
 * on that scope. It then gives the current state and a handler bound to the view model to
 * SideSheetHelper.SideSheetContent.
 */
package at.syrodor.search_history_new;

import unnamed.ComposeUtils;
import androidx.compose.material3.a0;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.k;
import kotlin.jvm.functions.n;
import kotlin.jvm.functions.q;
import kotlin.reflect.g;

import kotlinx.coroutines.flow.c0;

import unnamed.HashUtils;
import unnamed.SearchHistoryState;
import unnamed.SideSheetHelper;
import unnamed.ao5;
import unnamed.e29;
import unnamed.gpc;
import unnamed.ika;
import unnamed.jm2;
import unnamed.km2;
import unnamed.w33;

public abstract class SearchHistoryComposeScreenHostKt {
    public static final void SearchHistoryComposeScreenHost(final SearchHistoryViewModel searchHistoryViewModel, final kotlin.jvm.functions.a onRefresh, final n onFillInput, final q onNavigate, km2 composer, final int changed) {
        // The getClass calls throw a NullPointerException on a null argument before any
        // composition work starts.
        searchHistoryViewModel.getClass();
        onRefresh.getClass();
        onFillInput.getClass();
        onNavigate.getClass();
        ao5 composerImpl = (ao5) composer;
        composerImpl.c0(1812079290);
        // Each parameter gets a two-bit change flag. The higher bit (4, 32, 256, 2048) is set when
        // the composer reports the argument as changed, and the lower bit otherwise; later steps
        // read these bits to decide which remembered handlers to rebuild.
        int dirty = changed | (composerImpl.h(searchHistoryViewModel) ? 4 : 2) | (composerImpl.h(onRefresh) ? 32 : 16) | (composerImpl.h(onFillInput) ? 256 : 128) | (composerImpl.h(onNavigate) ? 2048 : 1024);
        // The mask 1171 covers bit 0 and the four low "unchanged" bits, and 1170 is those four
        // bits alone. Equality means all four parameters are unchanged, so the composer may skip
        // the body and the else branch calls U instead.
        if (composerImpl.R(dirty & 1, (dirty & 1171) != 1170)) {
            gpc uiState = androidx.lifecycle.compose.a.b(searchHistoryViewModel.uiState, composerImpl);
            Object hostStateSlot = composerImpl.M();
            // The slot holds jm2.a only on first composition, so the host state is created once
            // and reused after that; the scope below follows the same pattern.
            if (hostStateSlot == jm2.a) {
                hostStateSlot = HashUtils.create(composerImpl);
                composerImpl.k0(hostStateSlot);
            }
            final a0 hostState = (a0) hostStateSlot;
            Object scopeSlot = composerImpl.M();
            if (scopeSlot == jm2.a) {
                scopeSlot = e29.o0(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.k0(scopeSlot);
            }
            w33 scope = (w33) scopeSlot;
            c0 eventChannel = searchHistoryViewModel.eventChannel;
            // The event handler captures the three callbacks, so it is rebuilt whenever any of
            // their changed bits (32, 256, 2048) is set.
            boolean eventHandlerChanged = ((dirty & 112) == 32) | ((dirty & 896) == 256) | ((dirty & 7168) == 2048);
            Object eventHandler = composerImpl.M();
            if (eventHandlerChanged || eventHandler == jm2.a) {
                eventHandler = new SearchHistoryComposeScreenHostKt$SearchHistoryComposeScreenHost$1$1(onRefresh, onFillInput, onNavigate, null);
                composerImpl.k0(eventHandler);
            }
            FragmentFlowEffectKt.CollectFlowEffect(eventChannel, null, null, (n) eventHandler, composerImpl, 0, 6);
            c0 messageChannel = searchHistoryViewModel.messageChannel;
            boolean scopeChanged = composerImpl.h(scope);
            Object messageHandler = composerImpl.M();
            // The message handler captures the host state and the scope, so it is rebuilt when the
            // scope instance differs.
            if (scopeChanged || messageHandler == jm2.a) {
                messageHandler = new SearchHistoryComposeScreenHostKt$SearchHistoryComposeScreenHost$2$1(hostState, scope, null);
                composerImpl.k0(messageHandler);
            }
            FragmentFlowEffectKt.CollectFlowEffect(messageChannel, null, null, (n) messageHandler, composerImpl, 0, 6);
            SearchHistoryState state = (SearchHistoryState) uiState.getValue();
            // The action handler is bound to the view model instance, so a different view model
            // forces a new handler.
            boolean actionHandlerChanged = (dirty & 14) == 4 | composerImpl.h(searchHistoryViewModel);
            Object actionHandler = composerImpl.M();
            if (actionHandlerChanged || actionHandler == jm2.a) {
                actionHandler = new SearchHistoryComposeScreenHostKt$SearchHistoryComposeScreenHost$3$1(searchHistoryViewModel);
                composerImpl.k0(actionHandler);
            }
            SideSheetHelper.SideSheetContent(state, hostState, (k) ((g) actionHandler), null, composerImpl, 48);
        } else {
            composerImpl.U();
        }
        // The restart lambda replays the call with the same arguments and changed | 1, so bit 0 is
        // set when this scope recomposes on its own.
        ika recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (restartComposer, ignoredFlags) -> {
                SearchHistoryComposeScreenHost(searchHistoryViewModel, onRefresh, onFillInput, onNavigate, (km2) restartComposer, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
