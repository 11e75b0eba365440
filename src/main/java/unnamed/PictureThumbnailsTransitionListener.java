/*
 * Watches layout transitions on a thumbnails view. Each time one ends, it posts a DispatchRunnable
 * built with that view and 10 to the view's queue. Transition starts are ignored.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import at.syrodor.camera.PictureThumbnailsView;

public final class PictureThumbnailsTransitionListener implements LayoutTransition.TransitionListener {
    public final PictureThumbnailsView thumbnailsView;

    public PictureThumbnailsTransitionListener(PictureThumbnailsView thumbnailsView) {
        this.thumbnailsView = thumbnailsView;
    }

    @Override
    public final void endTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int transitionType) {
        PictureThumbnailsView pictureThumbnailsView = this.thumbnailsView;
        // post defers the work to a later turn of the view's UI thread, so it runs after the
        // transition callback has returned rather than inside it.
        pictureThumbnailsView.post(new DispatchRunnable(pictureThumbnailsView, 10));
    }

    @Override
    public final void startTransition(LayoutTransition layoutTransition, ViewGroup viewGroup, View view, int transitionType) {
    }
}
