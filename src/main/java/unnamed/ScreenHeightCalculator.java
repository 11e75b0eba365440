/*
 * Returns a pixel height derived from the default display height and the window's visible frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class ScreenHeightCalculator {
    public static final ScreenHeightCalculator INSTANCE = new ScreenHeightCalculator();

    public final int getKeyboardHeight(Window window) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        int bottom = rect.bottom;
        // Subtracts the frame top, plus any amount by which the frame bottom exceeds the display
        // height. For example, height 2000, top 100 and bottom 1900 give 1900, while bottom 2100
        // adds 100 more and gives 1800.
        return heightPixels - (top + (bottom > heightPixels ? bottom - heightPixels : 0));
    }
}
