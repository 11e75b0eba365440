/*
 * Shows the transactions overview for a view model. The model's screen state is collected as
 * lifecycle-aware Compose state, and two lazy-list states are remembered, one for the ads and one
 * for the transactions. Two flow effects run alongside: navigation events go to a handler built
 * from the four callbacks, and scroll events go to a handler built from both list states. The
 * current state, both list states and an item-click function bound to the model are then passed to
 * composeScreen.
 */
package at.syrodor.mytransactions.features.overview.ui;

import at.syrodor.multistackscreenflow.fragment.FragmentFlowEffectKt;
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import unnamed.DefaultsHolder2;
import unnamed.MyTransactionsOverviewState;

public abstract class MyTransactionsOverviewComposeScreenHostKt {
    public static final void composeScreenHost(MyTransactionsOverviewViewModel model, kotlin.jvm.functions.Function0 onBackClick,
            kotlin.jvm.functions.Function0 onRetryClick, kotlin.jvm.functions.Function3 onShowTransactionError, kotlin.jvm.functions.Function1 onNavigateToSellerAdDetail,
            Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1819985312);
        // Each argument has a three-bit slot above the force bit. 4, 32, 256, 2048 and 16384 mark
        // the model and the four callbacks as changed; 2, 16, 128, 1024 and 8192 mark them as
        // unchanged.
        int dirty = changed | (composerImpl.changedInstance(model) ? 4 : 2)
                | (composerImpl.changedInstance(onBackClick) ? 32 : 16)
                | (composerImpl.changedInstance(onRetryClick) ? 256 : 128)
                | (composerImpl.changedInstance(onShowTransactionError) ? 2048 : 1024)
                | (composerImpl.changedInstance(onNavigateToSellerAdDetail) ? 16384 : 8192);
        // The body is skipped only when all five slots read unchanged (2+16+128+1024+8192 = 9362),
        // the force bit is clear and the composer allows skipping.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            // The mask 7 leaves the three optional arguments (lifecycle owner and the two after
            // it) at the library's defaults.
            State screenState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(model.screenState, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
            LazyListState adListState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            LazyListState transactionsListState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Flow navigationEvents = model.navigationEvents;
            // The navigation handler is rebuilt when any callback slot reads changed, for example
            // (dirty & 0x70) == 32 for onBackClick; the model's slot takes no part in this test.
            int callbacksChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            // rememberedValue reads slots in call order, so the three remember blocks in this
            // method must keep their order between compositions; a slot equal to DEFAULT_VALUE is
            // filled for the first time.
            Object navigationHandler = composerImpl.rememberedValue();
            Object empty = DefaultsHolder2.DEFAULT_VALUE;
            if (callbacksChanged != 0 || navigationHandler == empty) {
                Function2 handler = NavigationEventHandlingKt.navigationEventCollector(onBackClick,
                        onRetryClick, onShowTransactionError, onNavigateToSellerAdDetail);
                composerImpl.updateRememberedValue(handler);
                navigationHandler = handler;
            }
            FragmentFlowEffectKt.FlowEffect(navigationEvents, null, null, (Function2) navigationHandler, composerImpl, 0, 4);
            Flow scrollEvents = model.scrollEvents;
            // The scroll handler captures only the two list states, so it is rebuilt only when the
            // composer reports either of them as changed.
            boolean listStatesChanged = composerImpl.changed(adListState) | composerImpl.changed(transactionsListState);
            Object scrollHandler = composerImpl.rememberedValue();
            if (listStatesChanged || scrollHandler == empty) {
                scrollHandler = ResetScrollPositionHandlingKt.scrollEventCollector(
                        adListState, transactionsListState);
                composerImpl.updateRememberedValue(scrollHandler);
            }
            FragmentFlowEffectKt.FlowEffect(scrollEvents, null, null, (Function2) scrollHandler, composerImpl, 0, 4);
            MyTransactionsOverviewState value = (MyTransactionsOverviewState) screenState.getValue();
            // The model counts as changed when its slot reads 4 or changedInstance sees a new
            // instance; the item-click function is then bound to the new model.
            int modelChanged = (dirty & 0xe) != 4 && !composerImpl.changedInstance(model) ? 0 : 1;
            Object onItemClick = composerImpl.rememberedValue();
            if (modelChanged != 0 || onItemClick == empty) {
                onItemClick = PerformActionReferenceKt.performActionReference(model);
                composerImpl.updateRememberedValue(onItemClick);
            }
            // The flags are 0, so composeScreen compares every argument itself, and null is passed
            // as the modifier.
            MyTransactionsOverviewComposeScreenKt.composeScreen(value, adListState, transactionsListState,
                    (Function1) onItemClick, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-invokes this composable with the same arguments on recomposition.
            scope.updateScope((Composer c, Integer ignored) -> {
                composeScreenHost(model, onBackClick, onRetryClick, onShowTransactionError, onNavigateToSellerAdDetail, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
