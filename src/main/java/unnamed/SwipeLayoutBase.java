package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Base of the swipe rows: a foreground layout that follows the finger along its snapRunnable's
 * orientation, sliding over the view behind it, and snaps to the nearest of its offsets on release.
 * The subclass sets snapRunnable, which does the moving and the snapping.
 */
public class SwipeLayoutBase extends FrameLayout {
    public SwipeSnapRunnable snapRunnable;

    public SwipeLayoutBase(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final void setOnTranslateChangeListener(TranslateChangeListener listener) {
        this.snapRunnable.listener = listener;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        SwipeSnapRunnable helper = this.snapRunnable;
        int position = (int) (helper.orientation == 0 ? motionEvent.getX() : motionEvent.getY());
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                helper.lastPosition = position;
                helper.scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                helper.requestDisallowIntercept(true);
                int before = helper.getCurrentOffset();
                helper.moveToOffset(before + position - helper.lastPosition);
                // The event is in this view's coordinates, which moved with it.
                helper.lastPosition = position - (helper.getCurrentOffset() - before);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                helper.requestDisallowIntercept(false);
                helper.startSnapAnimation();
                return true;
            default:
                return super.onTouchEvent(motionEvent);
        }
    }
}
