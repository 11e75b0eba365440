/*
 * Finds the item that sits first and fully visible in the picture list's RecyclerView. When a view
 * holder is bound at that position, it launches a coroutine on the screen that shows the
 * picture-list tooltip. The coroutine receives the screen, the list and that item's view. Meant to
 * run as a posted Runnable, after the list has been laid out.
 */
package at.syrodor.aza;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;

import unnamed.CoroutineLauncher;
import unnamed.PictureListView;

public final class AzaTooltipRunnable implements Runnable {
    public final PictureListView holder;
    public final ImageUploadAzaScreen screen;

    public AzaTooltipRunnable(PictureListView pictureListView, ImageUploadAzaScreen imageUploadAzaScreen) {
        this.holder = pictureListView;
        this.screen = imageUploadAzaScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KProperty[] properties = ImageUploadAzaScreen.viewProperties;
        PictureListView pictureListView = this.holder;
        RecyclerView recyclerView = pictureListView.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Stays 0 when the layout manager is null or of another type, so the first adapter
        // position is tried.
        int position = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            // This returns RecyclerView.NO_POSITION (-1) when no item is fully visible. The holder
            // lookup below then finds nothing and no tooltip is shown.
            position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            position = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
        }
        // Null when no holder is bound at that position, for example when the list is empty or has
        // not been laid out yet.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForPosition(position, false);
        View view = viewHolder != null ? viewHolder.itemView : null;
        // A tooltip is launched only when there is an item view to pass along.
        if (view != null) {
            ImageUploadAzaScreen imageUploadAzaScreen = this.screen;
            CoroutineLauncher.launch(imageUploadAzaScreen, null, null, new ImageUploadAzaScreen$showAzaPictureListTooltip$showTooltipRunnable$1$1(imageUploadAzaScreen, pictureListView, view, null), 3);
        }
    }
}
