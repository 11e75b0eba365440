/*
 * A fragment whose UI is a composable report screen. The constructor sets up a lazily created
 * holder for the report view model. Content reads that view model and passes it, together with two
 * remembered callbacks built from this fragment, into ReportScreenKt.ReportScreen. onDestroyView
 * drops the composeView and composeListener references before the base class tears the view down.
 */
package at.syrodor.report_new;

import at.syrodor.multistackscreenflow.fragment.BaseFragment;

import kotlin.LazyThreadSafetyMode;

import unnamed.ActionCallback;
import unnamed.ComposerApi;
import unnamed.ComposerDefaults;
import unnamed.ComposerRuntime;
import unnamed.EmptyMarker;
import unnamed.LazyHolder;
import unnamed.OwnerProducer;
import unnamed.RecomposeCallback;
import unnamed.RecomposeScopeHandle;
import unnamed.ReportCallback;
import unnamed.ReportCallbackFactory;
import unnamed.ReportFragmentFunction;
import unnamed.ScreenCallback;
import unnamed.ViewModelInitializer;

public final class ReportFragment extends BaseFragment {
    public String firstArgument;
    public String secondArgument;
    public String thirdArgument;
    public String fourthArgument;
    public ReportCallbackFactory composeView;
    public ReportCallback composeListener;
    /**
     * Content casts this holder's value to ReportViewModel; it is built with
     * LazyThreadSafetyMode.NONE, which does no synchronisation, so read it from a single thread.
     */
    public final LazyHolder viewModel;

    public ReportFragment() {
        final ReportFragmentFunction factory = new ReportFragmentFunction(this, 0);
        final OwnerProducer owner = new OwnerProducer(this, 22);
        this.viewModel = kotlin.a.b(
            LazyThreadSafetyMode.NONE,
            new ViewModelInitializer(this, owner, factory, 5)
        );
    }

    @Override
    public final void onDestroyView() {
        // The view-bound references are cleared before the base class destroys the view, so they
        // are not kept beyond it.
        composeView = null;
        composeListener = null;
        super.onDestroyView();
    }

    @Override
    public final void Content(ComposerApi composer, int changed) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        composerImpl.startRestartGroup(1533709119);
        // Value 4 marks this fragment as changed and value 2 as unchanged, OR-ed with the caller's
        // flags; e.g. changed = 0 and an unchanged instance give dirty = 2, so the second
        // shouldExecute argument, (2 & 3) != 2, is false.
        int dirty = (composerImpl.changedInstance(this) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ReportViewModel reportViewModel = (ReportViewModel) viewModel.getValue();

            // remembered callbacks are recreated only when this fragment instance changes
            boolean fragmentChanged = composerImpl.changedInstance(this);
            Object screenCallback = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (fragmentChanged || screenCallback == empty) {
                screenCallback = new ReportFragmentFunction(this, 1);
                composerImpl.updateRememberedValue(screenCallback);
            }

            boolean fragmentChangedAgain = composerImpl.changedInstance(this);
            Object actionCallback = composerImpl.rememberedValue();
            if (fragmentChangedAgain || actionCallback == empty) {
                // Like the screen callback above, this one is rebuilt only when the composer
                // reports a different fragment or the slot still holds the empty marker.
                actionCallback = new ReportCallback(this, 19);
                composerImpl.updateRememberedValue(actionCallback);
            }

            ReportScreenKt.ReportScreen(reportViewModel, (ScreenCallback) screenCallback, (ActionCallback) actionCallback, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A returned scope gets a RecomposeCallback built from this fragment and the caller's
        // original changed value, not dirty, as its updateBlock.
        RecomposeScopeHandle scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecomposeCallback(this, changed, 2);
        }
    }

    @Override
    public final void onViewStateReset() {
    }
}
