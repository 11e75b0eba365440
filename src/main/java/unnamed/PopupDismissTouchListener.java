/*
 * Touch listener that posts the popup's delayed runnable on its handler when a press lands inside
 * the showing popup window, and cancels it on release. It never consumes the event.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {

   public final ListPopup popup;

   public PopupDismissTouchListener(ListPopup popup) {
      this.popup = popup;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      Runnable dismissRunnable = this.popup.dismissRunnable;
      Handler handler = this.popup.handler;
      PopupWindow popupWindow = this.popup.popupWindow;
      // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; any other action leaves the
      // handler untouched.
      int action = motionEvent.getAction();
      // Coordinates are truncated toward zero before the half-open bounds test. With a width of
      // 200, x = 199.7 becomes 199 and is inside, and x = -0.5 becomes 0 and also counts as
      // inside.
      int x = (int) motionEvent.getX();
      int y = (int) motionEvent.getY();
      // A press inside the showing popup schedules the runnable; a release cancels it.
      if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
         handler.postDelayed(dismissRunnable, 250L);
      } else if (action == 1) {
         handler.removeCallbacks(dismissRunnable);
      }
      // Returning false lets the view keep handling the touch.
      return false;
   }
}
