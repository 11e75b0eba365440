/*
 * Composes the info screen from a lazily created InfoViewModel and two action callbacks that are
 * remembered across recompositions. onScreenReturn sends a TagScreen action to the same view
 * model. InfoScreen sets the two InfoCallback fields when binding, and onDestroyView clears them.
 */
package at.syrodor.infohelp_new;

import at.syrodor.multistackscreenflow.fragment.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import unnamed.ActionCallback;
import unnamed.Composer;
import unnamed.ComposerDefaults;
import unnamed.ComposerImpl;
import unnamed.EmptyValue;
import unnamed.InfoCallback;
import unnamed.InfoCallbackLambda;
import unnamed.LazyInitializer;
import unnamed.OwnerProvider;
import unnamed.RecomposeLambda;
import unnamed.RestartScope;

public final class InfoFragment extends BaseFragment {
    public InfoCallback firstCallback;
    public InfoCallback secondCallback;

    /**
     * NONE means no locking: the view model is built, without thread safety, the first time
     * composeContent or onScreenReturn reads it.
     */
    public final Lazy viewModel = LazyKt
            .lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(27, this, new OwnerProvider(this, 15)));

    @Override
    public final void composeContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1265245872);
        int changed = (composerImpl.changed(this) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            InfoViewModel value = (InfoViewModel) this.viewModel.getValue();
            // Keeps the stored lambda unless this fragment changed or the slot still holds the
            // empty marker, so recomposition does not make a new callback each time.
            boolean firstChanged = composerImpl.changed(this);
            Object firstAction = composerImpl.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (firstChanged || firstAction == empty) {
                firstAction = new InfoCallbackLambda(this, 0);
                composerImpl.updateRememberedValue(firstAction);
            }
            ActionCallback onFirstAction = (ActionCallback) firstAction;
            // The second slot follows the same rule. Remembered values are read back in call
            // order, so the two blocks must keep this order.
            boolean secondChanged = composerImpl.changed(this);
            Object secondAction = composerImpl.rememberedValue();
            if (secondChanged || secondAction == empty) {
                secondAction = new InfoCallbackLambda(this, 1);
                composerImpl.updateRememberedValue(secondAction);
            }
            InfoComposables.InfoContent(value, onFirstAction, (ActionCallback) secondAction, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeLambda(this, i, 28);
        }
    }

    /**
     * Each return to the screen sends TagScreen, and this creates the view model if nothing has
     * read it yet.
     */
    @Override
    public final void onScreenReturn() {
        ((InfoViewModel) this.viewModel.getValue()).sendAction(InfoViewModel.Action.TagScreen.INSTANCE);
    }

    @Override
    public final void onDestroyView() {
        // Clears both callbacks before the base teardown runs; a later bindFragment call assigns
        // new ones.
        this.firstCallback = null;
        this.secondCallback = null;
        super.onDestroyView();
    }
}
