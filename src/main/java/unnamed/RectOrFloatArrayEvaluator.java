/*
 * Animation evaluator that interpolates either float arrays (kind 0) or Rects (any other kind).
 * The kind is fixed at construction. Results are written into reusableResult when it is set, so
 * repeated frames can avoid allocating.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectOrFloatArrayEvaluator implements TypeEvaluator {
    public final int kind;
    /**
     * For kind 0 this must be a float array before evaluate runs. For Rects it may be null, and
     * then a new Rect is returned on each call.
     */
    public Object reusableResult;

    public RectOrFloatArrayEvaluator(int i) {
        this.kind = i;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        int kind = this.kind;
        Object reusable = this.reusableResult;
        switch (kind) {
            case 0:
                float[] start = (float[]) startValue;
                float[] end = (float[]) endValue;
                float[] result = (float[]) reusable;
                // The loop runs over the reusable array's length. A null array throws
                // NullPointerException, and start and end must be at least that long. The same
                // array comes back on each call, so callers must copy it to keep values.
                for (int index = 0; index < result.length; index++) {
                    float startComponent = start[index];
                    result[index] = SharedUtils.scaleOffset(end[index], startComponent, fraction, startComponent);
                }
                return result;
            default:
                Rect startRect = (Rect) startValue;
                Rect endRect = (Rect) endValue;
                int startLeft = startRect.left;
                // Each edge is start + (end - start) * fraction, truncated toward zero. Left 10 to
                // 30 at 0.25 gives 10 + 5 = 15, and 10 to 15 at 0.5 gives 10 + (int) 2.5 = 12.
                int left = startLeft + ((int) ((endRect.left - startLeft) * fraction));
                int startTop = startRect.top;
                int top = startTop + ((int) ((endRect.top - startTop) * fraction));
                int startRight = startRect.right;
                int right = startRight + ((int) ((endRect.right - startRight) * fraction));
                int startBottom = startRect.bottom;
                int bottom = startBottom + ((int) ((endRect.bottom - startBottom) * fraction));
                Rect reusableRect = (Rect) reusable;
                // Without a reusable Rect a fresh one is allocated. Otherwise the same instance is
                // changed and returned, so earlier results change along with it.
                if (reusableRect == null) {
                    return new Rect(left, top, right, bottom);
                }
                reusableRect.set(left, top, right, bottom);
                return reusableRect;
        }
    }
}
