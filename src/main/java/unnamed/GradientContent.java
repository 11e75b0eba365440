/*
 * Immutable description of a gradient fill. It stores the gradient type, path fill rule,
 * animatable start and end points, colors and opacity, plus a hidden flag. The first constructor
 * argument is not stored. create turns this description into a GradientRenderer for a given
 * drawable, composition and target, passing itself so the renderer reads these properties.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.GradientType;

public final class GradientContent implements ContentFactory {
    public final AnimatableProperty colors;
    public final AnimatableProperty endPoint;
    public final Path.FillType fillType;
    public final boolean hidden;
    public final GradientType gradientType;
    public final AnimatableProperty opacity;
    public final AnimatableProperty startPoint;

    public GradientContent(String str, GradientType gradientType, Path.FillType fillType, AnimatableProperty startPoint, AnimatableProperty endPoint, AnimatableProperty colors, AnimatableProperty opacity, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.colors = colors;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override // unnamed.ContentFactory
    public final TrimPathListener create(com.airbnb.lottie.a drawable, LottieComposition lottieComposition, AnimationTarget animationTarget) {
        return new GradientRenderer(drawable, lottieComposition, animationTarget, this);
    }
}
