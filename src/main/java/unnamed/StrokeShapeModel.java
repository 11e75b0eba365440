/*
 * Lottie stroke description holding color, opacity, width, dash pattern and offset, cap and join
 * types, miter limit and a hidden flag. createContent always returns a new StrokeDrawer built from
 * the drawable, the animation target and this model, with no feature check and never null.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeStroke$LineCapType;
import com.airbnb.lottie.model.content.ShapeStroke$LineJoinType;

import java.util.ArrayList;

public final class StrokeShapeModel implements ContentFactory {

    public final RoundnessConfig dashPatternOffset;
    public final float miterLimit;
    public final ArrayList dashPattern;
    public final RoundnessConfig color;
    public final TypedListFactory opacity;
    public final boolean hidden;
    public final ShapeStroke$LineCapType capType;
    public final ShapeStroke$LineJoinType joinType;
    public final TypedListFactory width;

    public StrokeShapeModel(String str, RoundnessConfig color, ArrayList dashPattern, TypedListFactory opacity,
            TypedListFactory width, RoundnessConfig dashPatternOffset, ShapeStroke$LineCapType capType,
            ShapeStroke$LineJoinType joinType, float miterLimit, boolean hidden) {
        this.color = color;
        this.dashPattern = dashPattern;
        this.opacity = opacity;
        this.width = width;
        this.dashPatternOffset = dashPatternOffset;
        this.capType = capType;
        this.joinType = joinType;
        this.miterLimit = miterLimit;
        this.hidden = hidden;
    }

    @Override
    public final TrimPathListener createContent(com.airbnb.lottie.a drawable, LottieComposition lottieComposition,
                                    AnimationTarget animationTarget) {
        // Passes this model itself, so the drawer reads the stroke settings from these fields.
        return new StrokeDrawer(drawable, animationTarget, this);
    }
}
