/*
 * Holds a shape's fill settings and turns them into Lottie fill content tied to a drawable and an
 * animation target, passing itself along.
 */
package unnamed;

import android.graphics.Path;

public final class ShapeFill implements ContentFactory {
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final nc0 color;
    public final nc0 opacity;
    public final boolean hidden;

    /**
     * The first string argument is not stored.
     */
    public ShapeFill(String str, boolean z, Path.FillType fillType, nc0 colorValue, nc0 opacityValue, boolean z2) {
        this.fillEnabled = z;
        this.fillType = fillType;
        this.color = colorValue;
        this.opacity = opacityValue;
        this.hidden = z2;
    }

    @Override
    public final TrimPathListener createContent(com.airbnb.lottie.a drawable, LottieComposition lottieComposition, AnimationTarget animationTarget) {
        return new LottieFillContent(drawable, animationTarget, this);
    }

    public final String toString() {
        // Only fillEnabled is printed, giving for example ShapeFill{color=, fillEnabled=true}.
        return BooleanAppender.finish(new StringBuilder("ShapeFill{color=, fillEnabled="), this.fillEnabled, '}');
    }
}
