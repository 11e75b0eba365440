/*
 * Root content view of a dialog. It gives the delegate the first chance at key events and treats a
 * touch-down well outside its bounds as selecting the delegate's first item.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogRootView extends ContentFrameLayout {

    public final ReceiverContext delegate;

    public DialogRootView(ReceiverContext dialog, ThemedContext context) {
        super(context);
        this.delegate = dialog;
    }

    @Override
    public final void setBackgroundResource(int resId) {
        // Resolves the drawable through ActionComposables.getDrawable with this view's context.
        setBackgroundDrawable(ActionComposables.getDrawable(getContext(), resId));
    }
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return this.delegate.handleKeyEvent(event) || super.dispatchKeyEvent(event);
    }
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        int i = 5;
        // Action 0 is MotionEvent.ACTION_DOWN. The bounds get a 5-pixel margin, so with width 100
        // a down at x = 104 is inside, while x = 106 is outside and is consumed here.
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            if (x < (0 - i) || y < (0 - i) || x > getWidth() + i || y > getHeight() + i) {
                ReceiverContext dialog = this.delegate;
                dialog.setSelected(dialog.getItem(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
