/*
 * Works out a target width or height for a view, trying the layout param first and then the view
 * size, each minus padding. When neither is positive and the view is laid out with a param of -2,
 * it falls back to the larger display dimension. A result of 0 means no size is known yet.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

public final class SizeDeterminer {
    /**
     * Filled the first time the display fallback runs, then reused by every instance.
     */
    public static Integer maxDisplayLength;
    public SizeDeterminerLayoutChangeListener callback;
    public final ArrayList pendingCallbacks;
    public final View view;

    public SizeDeterminer(View view) {
        this.pendingCallbacks = new ArrayList();
        this.view = view;
    }

    public final int getTargetDimension(int viewSize, int paramSize, int paddingSize) {
        // For example, a param of 300 with padding 20 gives 280. A param of -2 gives a negative
        // value, so the view size is tried next.
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        View view = this.view;
        // WRAP_CONTENT on a laid-out view falls back to the largest screen dimension
        if (!view.isLayoutRequested() && paramSize == -2) {
            Log.isLoggable("CustomViewTarget", 4);
            Context context = view.getContext();
            Integer maxLength = SizeDeterminer.maxDisplayLength;
            if (maxLength == null) {
                // Reads the display size through the window service and keeps the larger of its
                // width and height, so the result is the same in either orientation.
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                UseCaseEvent.requireNonNull(windowManager, "Argument must not be null");
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                maxLength = Math.max(point.x, point.y);
                SizeDeterminer.maxDisplayLength = maxLength;
            }
            return maxLength;
        }
        // A pending layout, or a param other than -2 with no positive size, returns 0.
        return 0;
    }
}
