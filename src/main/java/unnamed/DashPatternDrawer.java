/*
 * Draws a linear progress bar on a canvas. It reads the current progress and paints the indicator
 * from 0 to that fraction. It paints the track for the rest after a gap, then runs the overlay
 * callback on the same scope so the overlay lands on top.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DashPatternDrawer implements Function1 {

    public final float gap;

    public final Function0 progress;

    public final long trackColor;

    public final long indicatorColor;

    public final Function1 drawOverlay;

    public DashPatternDrawer(float gap, Function0 progress, long trackColor, long indicatorColor, Function1 drawOverlay) {
        this.gap = gap;
        this.progress = progress;
        this.trackColor = trackColor;
        this.indicatorColor = indicatorColor;
        this.drawOverlay = drawOverlay;
    }

    @Override
    public final Object invoke(Object object) {
        CanvasScope scope = (CanvasScope) object;
        // The packed size keeps the width in the high 32 bits and the height in the low 32. Both
        // height reads give the same value, which is also passed as the bar's thickness.
        float intBitsToFloat = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float gapSize = this.gap;
        // The gap as a fraction of the width; unless the bar is taller than it is wide, the height
        // in dp is added. For example, gap 4, height 4 and width 200 at density 1 give (4 + 4) /
        // 200 = 0.04.
        float dimension = (!(intBitsToFloat2 > intBitsToFloat3) ? gapSize + scope.toDp(intBitsToFloat) : gapSize) / scope.toDp(Float.intBitsToFloat((int) (scope.getSize() >> 32)));
        float floatValue = ((Number) this.progress.invoke()).floatValue();
        float min = Math.min(floatValue, dimension);
        // With progress 0.5 and that gap, the track spans 0.54 to 1. If progress plus gap exceeds
        // 1, the track is not drawn.
        if (floatValue + min <= 1.0f) {
            CircularIndicatorRenderer.drawLinearIndicator(scope, floatValue + min, 1.0f, this.trackColor, intBitsToFloat);
        }
        CircularIndicatorRenderer.drawLinearIndicator(scope, 0.0f, floatValue, this.indicatorColor, intBitsToFloat);
        this.drawOverlay.invoke(scope);
        return Unit.INSTANCE;
    }
}
