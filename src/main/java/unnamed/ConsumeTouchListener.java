/*
 * Touch listener that returns true for every mode, so each event is reported as consumed and the
 * view's own touch handling does not receive it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public final int mode;

    public ConsumeTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
