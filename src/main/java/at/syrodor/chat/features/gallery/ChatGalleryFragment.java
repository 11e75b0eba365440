/*
 * Shows a chat image gallery through a composable scaffold and changes the status bar look while
 * the gallery is on screen. onResume turns the light status-bar appearance off and onPause turns
 * it back on, so the change lasts only while the fragment is resumed. The images list, selected
 * index, title and subtitle are public fields that must be set before the content reads them. The
 * binding is dropped when the view is destroyed.
 */
package at.syrodor.chat.features.gallery;

import android.os.Build;
import android.view.View;
import android.view.Window;

import at.syrodor.multistackscreenflow.fragment.BaseFragment;

import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.ComposableLambdas;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.GalleryBinding;
import unnamed.GalleryComposable;
import unnamed.GalleryScaffold;
import unnamed.InsetsController30;
import unnamed.InsetsController35;
import unnamed.InsetsControllerBase;
import unnamed.RestartScope;
import unnamed.WindowInsetsHelper;

public final class ChatGalleryFragment extends BaseFragment {
    public GalleryBinding binding;

    /**
     * Starts as the shared empty list, so the gallery has no images until the field is assigned.
     */
    public List images = EmptyList.INSTANCE;
    public int selectedIndex;
    public String titleText;
    public String subtitleText;

    @Override
    public final void composeContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(536465187);
        ChatGalleryFragment chatGalleryFragment = this;
        // Adds 4 if this fragment changed and 2 if it did not, then ORs in the caller's bits. With
        // no change and i = 0, changed is 2, so (changed & 3) != 2 is false and the body may be
        // skipped.
        int changed = (composerImpl.changed(chatGalleryFragment) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            GalleryScaffold.Scaffold(false, ComposableLambdas.createLambda(210609708, new GalleryComposable(chatGalleryFragment), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block keeps the same i so the composer can run this method again later; when
        // endRestartGroup returns null, nothing is registered.
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GalleryComposable(chatGalleryFragment, i);
        }
    }

    @Override
    public final void onScreenReturn() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        Window window = requireActivity().getWindow();
        View decorView = window.getDecorView();
        WindowInsetsHelper helper = new WindowInsetsHelper(decorView);
        // Chooses the insets controller by API level: one for 35 and up, one for 30 to 34, and a
        // base one below 30. Each gets the same window and decor-view helper.
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new InsetsController35(window, helper) : sdkInt >= 30 ? new InsetsController30(window, helper) : new InsetsControllerBase(window, helper)).setLightStatusBars(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Window window = requireActivity().getWindow();
        View decorView = window.getDecorView();
        WindowInsetsHelper helper = new WindowInsetsHelper(decorView);
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 35 ? new InsetsController35(window, helper) : sdkInt >= 30 ? new InsetsController30(window, helper) : new InsetsControllerBase(window, helper)).setLightStatusBars(true);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so the fragment does not keep the destroyed view tree; anything that
        // reads binding after this gets null.
        this.binding = null;
    }
}
