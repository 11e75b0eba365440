/*
 * Shows a picture tooltip anchored on the first fully visible item of the controller's picture
 * list, launched as a coroutine in the form screen's scope.
 */
package at.syrodor.aza.widget.picturelist;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.TooltipController;

public final class TooltipRunnable implements Runnable {
   public final TooltipController controller;

   public TooltipRunnable(TooltipController controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      TooltipController controller = this.controller;
      // The list is read through the controller on each run, so the layout at run time is used.
      RecyclerView recyclerView = controller.pictureList.recyclerView;
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      int position;
      if(layoutManager instanceof LinearLayoutManager) {
         // For a linear layout the first completely visible position is taken; other layout
         // managers fall back to position 0.
         position = ((LinearLayoutManager)layoutManager).findFirstCompletelyVisibleItemPosition();
      } else if(layoutManager instanceof GridLayoutManager) {
         position = ((GridLayoutManager)layoutManager).findFirstCompletelyVisibleItemPosition();
      } else {
         position = 0;
      }

      // If no holder is laid out at that position, itemView stays null and nothing is launched.
      RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
      View itemView;
      if(viewHolder != null) {
         itemView = viewHolder.itemView;
      } else {
         itemView = null;
      }

      if(itemView != null) {
         // Shown in the form screen's scope, the one that the tooltip manager runs in; the
         // tooltip is chosen from the current picture count.
         kotlinx.coroutines.BuildersKt.launch(controller.formScreen, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                 (scope, continuation) -> controller.tooltipManager.showTooltip(controller.pictures.size(), itemView, continuation));
      }

   }
}
