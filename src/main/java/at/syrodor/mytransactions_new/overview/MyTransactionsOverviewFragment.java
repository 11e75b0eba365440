/*
 * Fragment that renders the transactions overview through Content, passing its view model and a
 * remembered handler to OverviewContent.render. The view model is created lazily on the first
 * getValue without synchronization, so it should be read from a single thread. The listener field
 * is set by MyTransactionsOverviewScreen when the fragment attaches and is cleared when the view
 * is destroyed.
 */
package at.syrodor.mytransactions_new.overview;

import at.syrodor.multistackscreenflow.fragment.BaseFragment;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.ActionHandler;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerSentinels;
import unnamed.InitializerLambda;
import unnamed.Lazy;
import unnamed.Listener;
import unnamed.OwnerLambda;
import unnamed.RecomposeScope;
import unnamed.UpdateLambda;

public final class MyTransactionsOverviewFragment extends BaseFragment {
    public Listener listener;
    public final Lazy viewModel$delegate;

    public MyTransactionsOverviewFragment() {
        OwnerLambda ownerLambda = new OwnerLambda(this, 0);
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InitializerLambda(5, this, ownerLambda));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // Drops the handler before the view goes away, so the fragment keeps no listener past its
        // view; the screen installs a fresh one on each attach.
        this.listener = null;
        super.onDestroyView();
    }

    @Override // at.syrodor.multistackscreenflow.fragment.BaseFragment
    public final void Content(Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(457107945);
        // Bit 4 marks this fragment as changed and bit 2 as unchanged; for example, an unchanged
        // fragment with changedFlags 0 gives flags 2, so shouldExecute receives 0 and false.
        int flags = (composerImpl.changed(this) ? 4 : 2) | changedFlags;
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            MyTransactionsOverviewViewModel viewModel = (MyTransactionsOverviewViewModel) viewModel$delegate.getValue();
            boolean changed = composerImpl.changed(this);
            // Reuse the remembered action handler unless this fragment changed
            Object handler = composerImpl.rememberedValue();
            if (changed || handler == ComposerSentinels.EMPTY) {
                handler = new Listener(this, 16);
                composerImpl.updateRememberedValue(handler);
            }
            OverviewContent.render(viewModel, (ActionHandler) handler, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Hands the scope a lambda that holds this fragment and the caller's original
            // changedFlags, not the merged flags.
            endRestartGroup.block = new UpdateLambda(this, changedFlags, 20);
        }
    }

    @Override // at.syrodor.multistackscreenflow.fragment.BaseFragment
    public final void onInit() {
    }
}
