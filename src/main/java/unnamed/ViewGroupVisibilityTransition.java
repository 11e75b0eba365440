/*
 * Suppresses layout of container during a transition. Suppression is lifted on pause, cancel or
 * end and applied again on resume, and the listener detaches itself when the transition ends.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewGroupVisibilityTransition extends TransitionCallbacks {
   /**
    * Set by onTransitionCancel, which has already lifted suppression, so onTransitionEnd skips a
    * second call.
    */
   public boolean transitionStarted = false;
   public final ViewGroup container;

   public ViewGroupVisibilityTransition(ViewGroup container) {
      this.container = container;
   }

   @Override
   public final void onTransitionEnd(ViewTransition transition) {
      if(!this.transitionStarted) {
         SideSheetHelper.setSuppressLayout(this.container, false);
      }

      // Removal happens on every end, whether or not the transition was cancelled.
      transition.removeListener(this);
   }

   @Override
   public final void onTransitionPause() {
      SideSheetHelper.setSuppressLayout(this.container, false);
   }

   @Override
   public final void onTransitionResume() {
      SideSheetHelper.setSuppressLayout(this.container, true);
   }

   @Override
   public final void onTransitionCancel(ViewTransition transition) {
      SideSheetHelper.setSuppressLayout(this.container, false);
      this.transitionStarted = true;
   }
}
