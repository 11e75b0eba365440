/*
 * Gesture listener that turns a fling into a one-step focus move on a compose view, and returns
 * true for down, scroll and single-tap events. A fling acts only while the shared registration's
 * isEnabled is false. Its baseIndex then selects which axis counts, and the fling must be faster
 * along that axis than along the other.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FocusFlingListener implements GestureDetector.OnGestureListener {
    public final ListenerRegistrationBuilder registration;

    public FocusFlingListener(ListenerRegistrationBuilder listenerRegistrationBuilder0) {
        this.registration = listenerRegistrationBuilder0;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent0) {
        // Returning true from onDown lets GestureDetector keep delivering the rest of the gesture,
        // which onFling depends on.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent0, MotionEvent motionEvent1, float velocityX, float velocityY) {
        ListenerRegistrationBuilder listenerRegistrationBuilder0 = this.registration;
        // This cast runs before the isEnabled check, so unregisterFunction must hold an
        // AndroidComposeViewFunction even when the fling is then ignored.
        AndroidComposeViewFunction target = (AndroidComposeViewFunction)listenerRegistrationBuilder0.unregisterFunction;
        if(!listenerRegistrationBuilder0.isEnabled) {
            int orientation = listenerRegistrationBuilder0.baseIndex;
            // direction starts at 2 and becomes 1 only for a positive velocity. For baseIndex 1
            // with velocityX 500 and velocityY -100, |500| > |-100| and focus moves with 1; with
            // velocityX -500 it moves with 2.
            int direction = 2;
            if(orientation == 1) {
                if(Math.abs(velocityX) > Math.abs(velocityY)) {
                    int horizontalDirection = velocityX > 0.0f ? 1 : 2;
                    ((FocusOwnerImpl)target.view.getFocusOwner()).moveFocus(horizontalDirection, false);
                }
            }
            else if(orientation == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
                // On the vertical branch the sign of velocityY picks the direction in the same
                // way.
                if(velocityY > 0.0f) {
                    direction = 1;
                }
                ((FocusOwnerImpl)target.view.getFocusOwner()).moveFocus(direction, false);
            }
        }
        // Returns true even when focus did not move, so the fling is always reported as consumed.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent0) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent0, MotionEvent motionEvent1, float f, float f1) {
        return true;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent0) {
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent0) {
        return true;
    }
}
