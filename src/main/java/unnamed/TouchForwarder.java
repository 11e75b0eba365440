/*
 * Lets a drag that starts on a source view carry on into a popup's DropDownListView. Subclasses
 * supply the popup and decide whether forwarding starts. While not forwarding, onTouch watches
 * down, move, up and cancel, posts two delayed runnables on down, and starts forwarding once a
 * move leaves the view by more than the touch slop. While forwarding, each event is copied, moved
 * from source coordinates into list coordinates, and handed to the list. The forwarding flag
 * carries over between calls and is reset when the view detaches.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class TouchForwarder implements View.OnTouchListener, View.OnAttachStateChangeListener {
   /**
    * True while touch events are being sent to the popup list; onTouch sets it at the end of every
    * call.
    */
   public boolean forwarding;
   public final float touchSlop;
   public final int tapTimeout;
   /**
    * The midpoint of the long-press and tap timeouts; for example, a tap timeout of 100 and a
    * long-press timeout of 400 give 250.
    */
   public final int longPressTimeout;
   public final View source;
   public int activePointerId;
   public final int[] tempLocation = new int[2];
   /**
    * Created with kind 0 on the first down and posted after tapTimeout on every down.
    */
   public TouchLongPressAction longPressRunnable;
   /**
    * Created with kind 1 on the first down and posted after longPressTimeout on every down.
    */
   public TouchLongPressAction tapRunnable;

   public TouchForwarder(View source) {
      this.source = source;
      source.setLongClickable(true);
      // The listener registers itself for attach-state changes so that a detach resets the
      // forwarding state.
      source.addOnAttachStateChangeListener(this);
      this.touchSlop = (float)ViewConfiguration.get(source.getContext()).getScaledTouchSlop();
      this.tapTimeout = ViewConfiguration.getTapTimeout();
      this.longPressTimeout = (ViewConfiguration.getLongPressTimeout() + this.tapTimeout) / 2;
   }

   /**
    * Removes both posted runnables from the source's queue; one that was never created is skipped.
    */
   public final void cancelPendingRunnables() {
      TouchLongPressAction runnable = this.tapRunnable;
      View source = this.source;
      if(runnable != null) {
         source.removeCallbacks(runnable);
      }

      runnable = this.longPressRunnable;
      if(runnable != null) {
         source.removeCallbacks(runnable);
      }

   }

   /**
    * By default this dismisses a showing popup and returns true, which ends forwarding. Subclasses
    * may override it to return false and keep forwarding.
    */
   public boolean dismissPopup() {
      ActivePopup popup = this.getPopup();
      if(popup != null && popup.isShowing()) {
         popup.dismiss();
      }

      return true;
   }

   public abstract ActivePopup getPopup();

   public abstract boolean onForwardingStarted();

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      boolean wasForwarding = this.forwarding;
      View source = this.source;
      boolean forwarding;
      forwardingCheck: {
         if(wasForwarding) {
            ActivePopup popup = this.getPopup();
            if(popup != null && popup.isShowing()) {
               DropDownListView listView = popup.getListView();
               if(listView != null && listView.isShown()) {
                  // The copy carries no historical samples. Its coordinates move from source-local
                  // to screen and then to list-local: with the source at screen (100,200) and the
                  // list at (80,300), a point at (10,5) becomes (30,-95).
                  MotionEvent forwardedEvent = MotionEvent.obtainNoHistory(event);
                  int[] location = this.tempLocation;
                  source.getLocationOnScreen(location);
                  forwardedEvent.offsetLocation((float)location[0], (float)location[1]);
                  listView.getLocationOnScreen(location);
                  forwardedEvent.offsetLocation(-((float)location[0]), -((float)location[1]));
                  boolean handled = listView.forwardTouchEvent(forwardedEvent, this.activePointerId);
                  // The copy is recycled after use; the original event belongs to the caller.
                  forwardedEvent.recycle();
                  int actionMasked = event.getActionMasked();
                  // Action 1 (up) and 3 (cancel) end forwarding even when the list handled them.
                  if(handled && actionMasked != 1 && actionMasked != 3) {
                     forwarding = true;
                     break forwardingCheck;
                  }
               }
            }

            // When the list could not take the event, forwarding continues only if dismissPopup
            // returns false.
            if(this.dismissPopup()) {
               forwarding = false;
            } else {
               forwarding = true;
            }
         } else {
            startCheck: {
               // A disabled source never starts forwarding and leaves the runnables untouched.
               if(source.isEnabled()) {
                  int actionMasked = event.getActionMasked();
                  // Masked actions 0, 1, 2 and 3 are down, up, move and cancel.
                  if(actionMasked != 0) {
                     if(actionMasked != 1) {
                        if(actionMasked == 2) {
                           int pointerIndex = event.findPointerIndex(this.activePointerId);
                           // findPointerIndex gives -1 when the tracked pointer is not in this
                           // event, so the move is ignored.
                           if(pointerIndex >= 0) {
                              float x = event.getX(pointerIndex);
                              float y = event.getY(pointerIndex);
                              float slop = this.touchSlop;
                              float minimum = -slop;
                              // Start forwarding once the pointer leaves the view plus the touch slop.
                              if(!(x >= minimum) || !(y >= minimum) || !(x < (float)(source.getRight() - source.getLeft()) + slop)
                                    || !(y < (float)(source.getBottom() - source.getTop()) + slop)) {
                                 this.cancelPendingRunnables();
                                 // The parent is asked not to intercept, so it keeps passing the
                                 // rest of the gesture to this view.
                                 source.getParent().requestDisallowInterceptTouchEvent(true);
                                 // Forwarding begins only when the subclass accepts it; otherwise
                                 // the state stays not forwarding.
                                 if(this.onForwardingStarted()) {
                                    forwarding = true;
                                    break startCheck;
                                 }
                              }
                           }
                        } else if(actionMasked == 3) {
                           this.cancelPendingRunnables();
                        }
                     } else {
                        this.cancelPendingRunnables();
                     }
                  } else {
                     // Only the pointer that went down first is tracked.
                     this.activePointerId = event.getPointerId(0);
                     TouchLongPressAction runnable = this.longPressRunnable;
                     if(runnable == null) {
                        runnable = new TouchLongPressAction(this, 0);
                        this.longPressRunnable = runnable;
                     }

                     // The runnables are created once and reused; every down posts them again.
                     source.postDelayed(runnable, (long)this.tapTimeout);
                     runnable = this.tapRunnable;
                     if(runnable == null) {
                        runnable = new TouchLongPressAction(this, 1);
                        this.tapRunnable = runnable;
                     }

                     source.postDelayed(runnable, (long)this.longPressTimeout);
                  }
               }

               forwarding = false;
            }

            if(forwarding) {
               long uptimeMillis = SystemClock.uptimeMillis();
               // A synthetic cancel (action 3) is sent to the source when forwarding starts, so
               // the source ends its own handling of the gesture.
               MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
               source.onTouchEvent(cancelEvent);
               cancelEvent.recycle();
            }
         }
      }

      this.forwarding = forwarding;
      // The return is true while forwarding and also on the event that ends it, so that final
      // event still counts as consumed.
      return forwarding || wasForwarding;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      // Detach clears the forwarding flag and the pointer id, and removes the pending
      // longPressRunnable.
      this.forwarding = false;
      this.activePointerId = -1;
      TouchLongPressAction runnable = this.longPressRunnable;
      if(runnable != null) {
         this.source.removeCallbacks(runnable);
      }

   }
}
