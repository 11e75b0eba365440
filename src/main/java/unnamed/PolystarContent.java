/*
 * Builds and caches the outline of a Lottie star or polygon from animated parameters. The
 * constructor creates animations for point count, position, rotation, outer radius and outer
 * roundedness, plus inner radius and inner roundedness for STAR. It adds each to the layer and
 * listens to it. A change to any value clears dirty and invalidates the drawable. The next getPath
 * then rebuilds pathBuffer, applies the trim paths gathered by setContents, and sets dirty so
 * later calls return the cached path until the next change.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape$Type;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.ArrayList;
import java.util.List;

public final class PolystarContent implements PathProvider, AnimationListener, TrimPathListener {
    /**
     * When true, pathBuffer already holds the current outline; onValueChanged resets it to false
     * to force a rebuild.
     */
    public boolean dirty;
    public final boolean hasRoundedCorners;
    /**
     * Set only when starType is STAR; otherwise null along with innerRoundedness.
     */
    public final SizeAnimation innerRadius;
    public final SizeAnimation innerRoundedness;
    public final com.airbnb.lottie.a lottieDrawable;
    public final SizeAnimation outerRadius;
    public final SizeAnimation outerRoundedness;
    public final boolean reversed;
    public final SizeAnimation points;
    public final AnimatableValue position;
    /**
     * Reused and returned by every getPath call instead of a new Path being built, so callers
     * receive the same object each time.
     */
    public final Path pathBuffer = new Path();
    /**
     * Scratch objects used only for the polygon's closing rounded segment: trimPathBuffer holds
     * that segment alone, pathMeasure measures it, and pathPoints receives the point found along
     * it.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] pathPoints = new float[2];
    public final SizeAnimation rotation;
    public final PolystarShape$Type starType;
    public final Path trimPathBuffer = new Path();
    public final TrimPathContents trimPathContents = new TrimPathContents(0);

    public PolystarContent(com.airbnb.lottie.a lottieDrawable, AnimationTarget layer, PolystarShapeData polystarShapeData) {

        this.lottieDrawable = lottieDrawable;
        this.starType = polystarShapeData.starType;
        this.reversed = polystarShapeData.reversed;
        this.hasRoundedCorners = polystarShapeData.hasRoundedCorners;
        this.points = polystarShapeData.points.createAnimation();
        this.position = polystarShapeData.position.createAnimation();
        this.rotation = polystarShapeData.rotation.createAnimation();
        this.outerRadius = polystarShapeData.outerRadius.createAnimation();
        this.outerRoundedness = polystarShapeData.outerRoundedness.createAnimation();
        // The inner animations are kept in locals as well so the later STAR checks can register
        // them with the layer and add this as their listener.
        PolystarShape$Type star = PolystarShape$Type.STAR;
        SizeAnimation innerRadiusAnimation;
        SizeAnimation innerRoundednessAnimation;
        if (this.starType == star) {
            innerRadiusAnimation = polystarShapeData.innerRadius.createAnimation();
            this.innerRadius = innerRadiusAnimation;
            innerRoundednessAnimation = polystarShapeData.innerRoundedness.createAnimation();
            this.innerRoundedness = innerRoundednessAnimation;
        } else {
            innerRadiusAnimation = null;
            this.innerRadius = null;
            this.innerRoundedness = null;
            innerRoundednessAnimation = null;
        }
        // Adding the animations to the layer lets them advance with it; the update listeners below
        // route every change to onValueChanged.
        layer.addAnimation(this.points);
        layer.addAnimation(this.position);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.outerRadius);
        layer.addAnimation(this.outerRoundedness);
        if (this.starType == star) {
            layer.addAnimation(innerRadiusAnimation);
            layer.addAnimation(innerRoundednessAnimation);
        }
        this.points.addUpdateListener(this);
        this.position.addUpdateListener(this);
        this.rotation.addUpdateListener(this);
        this.outerRadius.addUpdateListener(this);
        this.outerRoundedness.addUpdateListener(this);
        if (this.starType == star) {
            innerRadiusAnimation.addUpdateListener(this);
            innerRoundednessAnimation.addUpdateListener(this);
        }
    }

    @Override
    public final Path getPath() {
        Path path = this.pathBuffer;
        // Once built, the path is returned as is until an animation change clears dirty.
        if (dirty) {
            return path;
        }
        path.reset();
        // When reversed is set the path stays empty but is still marked built, so nothing is drawn
        // until a value changes.
        if (reversed) {
            this.dirty = true;
            return path;
        }
        int ordinal = this.starType.ordinal();
        AnimatableValue position = this.position;
        AnimatableValue outerRadius = this.outerRadius;
        AnimatableValue outerRoundedness = this.outerRoundedness;
        AnimatableValue rotation = this.rotation;
        AnimatableValue points = this.points;
        // Ordinal 0 builds a star that alternates outer and inner radii, and ordinal 1 builds a
        // regular polygon; any other ordinal leaves the path empty apart from the close calls.
        switch (ordinal) {
            case 0:
                {
                    float numPoints = (Float) points.getValue();
                    // Rotation is in degrees and is shifted by -90 so the first vertex sits
                    // straight up. A null rotation counts as 0.
                    double currentAngle = Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : 0.0) - 90.0);
                    double numPointsDouble = numPoints;
                    // Example: 5 points give a step of 2π/5, about 72°, and a half step of 36°
                    // between an outer and an inner vertex.
                    float anglePerPoint = (float) (6.283185307179586 / numPointsDouble);
                    // When hasRoundedCorners is set, the angle step is negated, so the vertices
                    // are walked in the opposite direction.
                    float signedAnglePerPoint = hasRoundedCorners ? anglePerPoint * -1.0F : anglePerPoint;
                    float halfAnglePerPoint = signedAnglePerPoint / 2.0F;
                    // The fraction of a non-whole point count. For example, 5.5 gives 0.5, which
                    // moves the start angle forward by (1 - 0.5) × 36° = 18°.
                    float partialPointAmount = numPoints - (int) numPoints;
                    if (partialPointAmount != 0.0F) {
                        currentAngle += (double) ((1.0F - partialPointAmount) * halfAnglePerPoint);
                    }
                    float outerRadiusValue = (Float) outerRadius.getValue();
                    float innerRadiusValue = (Float) innerRadius.getValue();
                    AnimatableValue innerRoundedness = this.innerRoundedness;
                    float innerRoundednessValue;
                    if (innerRoundedness != null) {
                        // Roundedness values are percentages, so 50 becomes 0.5; a null animation
                        // counts as no rounding.
                        innerRoundednessValue = (Float) innerRoundedness.getValue() / 100.0F;
                    } else {
                        innerRoundednessValue = 0.0F;
                    }
                    float outerRoundednessValue;
                    if (outerRoundedness != null) {
                        outerRoundednessValue = (Float) outerRoundedness.getValue() / 100.0F;
                    } else {
                        outerRoundednessValue = 0.0F;
                    }
                    float partialPointRadius;
                    double angle;
                    float previousX;
                    float previousY;
                    // With a partial point, the path starts at a radius from
                    // PolystarMath.interpolate of the outer radius, the inner radius and the
                    // fraction, and the first step is scaled by the fraction.
                    if (partialPointAmount != 0.0F) {
                        partialPointRadius = PolystarMath.interpolate(outerRadiusValue, innerRadiusValue, partialPointAmount, innerRadiusValue);
                        double radius = partialPointRadius;
                        previousX = (float) (Math.cos(currentAngle) * radius);
                        previousY = (float) (Math.sin(currentAngle) * radius);
                        path.moveTo(previousX, previousY);
                        angle = currentAngle + signedAnglePerPoint * partialPointAmount / 2.0F;
                    } else {
                        double radius = outerRadiusValue;
                        previousX = (float) (Math.cos(currentAngle) * radius);
                        previousY = (float) (Math.sin(currentAngle) * radius);
                        path.moveTo(previousX, previousY);
                        angle = currentAngle + halfAnglePerPoint;
                        // A zero partialPointRadius tells the loop below that there is no partial
                        // point to finish.
                        partialPointRadius = 0.0F;
                    }
                    // Each point needs an inner and an outer vertex, so 5 points give 10 vertices
                    // and 5.5 give 12.
                    double totalPoints = Math.ceil(numPointsDouble) * 2.0;
                    int index = 0;
                    // The start vertex used the outer or partial radius, so the first vertex in
                    // the loop uses the inner radius and the two then alternate.
                    boolean outerPoint = false;
                    while (true) {
                        double indexDouble = index;
                        if (!(indexDouble < totalPoints)) {
                            break;
                        }
                        float radius = outerPoint ? outerRadiusValue : innerRadiusValue;
                        // For a partial point, the second-to-last step is shortened by the
                        // fraction and the last vertex takes the partial radius, so the outline
                        // meets its start again.
                        float angleStep = partialPointRadius != 0.0F && indexDouble == totalPoints - 2.0
                                ? signedAnglePerPoint * partialPointAmount / 2.0F
                                : halfAnglePerPoint;
                        if (partialPointRadius != 0.0F && indexDouble == totalPoints - 1.0) {
                            radius = partialPointRadius;
                        }
                        double radiusDouble = radius;
                        float x = (float) (Math.cos(angle) * radiusDouble);
                        float y = (float) (Math.sin(angle) * radiusDouble);
                        // With no rounding on either radius, vertices are joined by straight
                        // lines.
                        if (innerRoundednessValue == 0.0F && outerRoundednessValue == 0.0F) {
                            path.lineTo(x, y);
                        } else {
                            // Each tangent is perpendicular to its vertex's radius: the vertex's
                            // polar angle minus π/2.
                            double previousTheta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                            float previousDx = (float) Math.cos(previousTheta);
                            float previousDy = (float) Math.sin(previousTheta);
                            double theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                            float dx = (float) Math.cos(theta);
                            float dy = (float) Math.sin(theta);
                            // The previous vertex had the other radius type, so its handle uses
                            // that radius and roundedness. Example: outer radius 100 at
                            // roundedness 0.5 gives 100 × 0.5 × 0.47829 ≈ 23.9.
                            float previousLength = (outerPoint ? innerRadiusValue : outerRadiusValue)
                                    * (outerPoint ? innerRoundednessValue : outerRoundednessValue) * 0.47829F;
                            float cp1x = previousDx * previousLength;
                            float cp1y = previousLength * previousDy;
                            float length = (outerPoint ? outerRadiusValue : innerRadiusValue)
                                    * (outerPoint ? outerRoundednessValue : innerRoundednessValue) * 0.47829F;
                            float cp2x = dx * length;
                            float cp2y = length * dy;
                            // With a partial point, the first handle and the last handle are
                            // shortened by the fraction to match the shorter edges.
                            if (partialPointAmount != 0.0F) {
                                if (index == 0) {
                                    cp1x *= partialPointAmount;
                                    cp1y *= partialPointAmount;
                                } else if (indexDouble == totalPoints - 1.0) {
                                    cp2x *= partialPointAmount;
                                    cp2y *= partialPointAmount;
                                }
                            }
                            path.cubicTo(previousX - cp1x, previousY - cp1y, cp2x + x, y + cp2y, x, y);
                        }
                        angle += (double) angleStep;
                        outerPoint = !outerPoint;
                        index++;
                        previousX = x;
                        previousY = y;
                    }
                    // The shape is built around the origin and only then moved to the animated
                    // position.
                    PointF positionValue = (PointF) position.getValue();
                    path.offset(positionValue.x, positionValue.y);
                    path.close();
                    break;
                }
            case 1:
                {
                    // The polygon uses whole points only, so 5.7 becomes 5; since numPoints is
                    // already whole, the ceil below gives the same count.
                    int numPoints = (int) Math.floor(((Float) points.getValue()).floatValue());
                    double currentAngle = Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : 0.0) - 90.0);
                    double numPointsDouble = numPoints;
                    float roundedness = (Float) outerRoundedness.getValue() / 100.0F;
                    float radius = (Float) outerRadius.getValue();
                    double radiusDouble = radius;
                    float previousX = (float) (Math.cos(currentAngle) * radiusDouble);
                    float previousY = (float) (Math.sin(currentAngle) * radiusDouble);
                    path.moveTo(previousX, previousY);
                    // The first vertex is placed before the loop, so the loop's first vertex is
                    // one step further round and its last vertex lands back on the start.
                    double anglePerPoint = (float) (6.283185307179586 / numPointsDouble);
                    double pointCount = Math.ceil(numPointsDouble);
                    double angle = currentAngle + anglePerPoint;
                    int index = 0;
                    while (true) {
                        double indexDouble = index;
                        if (!(indexDouble < pointCount)) {
                            break;
                        }
                        float x = (float) (Math.cos(angle) * radiusDouble);
                        float y = (float) (Math.sin(angle) * radiusDouble);
                        if (roundedness != 0.0F) {
                            double previousTheta = (float) (Math.atan2(previousY, previousX) - 1.5707963267948966);
                            float previousDx = (float) Math.cos(previousTheta);
                            float previousDy = (float) Math.sin(previousTheta);
                            double theta = (float) (Math.atan2(y, x) - 1.5707963267948966);
                            float dx = (float) Math.cos(theta);
                            float dy = (float) Math.sin(theta);
                            // Polygon handles use a quarter of radius × roundedness. For example,
                            // radius 100 at roundedness 0.4 gives handles 10 long.
                            float controlLength = radius * roundedness * 0.25F;
                            float cp1x = controlLength * previousDx;
                            float cp1y = controlLength * previousDy;
                            float cp2x = dx * controlLength;
                            float cp2y = controlLength * dy;
                            if (indexDouble == pointCount - 1.0) {
                                // The closing segment is cut just short of its end point
                                Path segment = this.trimPathBuffer;
                                segment.reset();
                                segment.moveTo(previousX, previousY);
                                float c1x = previousX - cp1x;
                                float c1y = previousY - cp1y;
                                float c2x = x + cp2x;
                                float c2y = y + cp2y;
                                segment.cubicTo(c1x, c1y, c2x, c2y, x, y);
                                // The measure of the lone segment finds the point at 99.99% of its
                                // length, and the real path's last cubic ends there; the close
                                // call afterwards adds the tiny remaining gap back to the start.
                                PathMeasure measure = this.pathMeasure;
                                measure.setPath(segment, false);
                                float distance = measure.getLength() * 0.9999F;
                                float[] pos = this.pathPoints;
                                measure.getPosTan(distance, pos, null);
                                path.cubicTo(c1x, c1y, c2x, c2y, pos[0], pos[1]);
                                previousX = x;
                                previousY = y;
                            } else {
                                // The previous point's y is read into c1y before previousY is
                                // moved on to this vertex.
                                float c1y = previousY - cp1y;
                                previousY = y;
                                path.cubicTo(previousX - cp1x, c1y, x + cp2x, y + cp2y, x, previousY);
                                previousX = x;
                            }
                            angle += anglePerPoint;
                        } else {
                            previousX = x;
                            previousY = y;
                            // Without rounding, the last vertex coincides with the start, so no
                            // line is drawn to it and close joins the outline instead.
                            if (indexDouble != pointCount - 1.0) {
                                path.lineTo(previousX, previousY);
                                angle += anglePerPoint;
                            }
                        }
                        index++;
                    }
                    PointF positionValue = (PointF) position.getValue();
                    path.offset(positionValue.x, positionValue.y);
                    path.close();
                    break;
                }
            default:
                break;
        }
        path.close();
        // Simultaneous trim paths collected by setContents are applied to the finished outline
        // before it is cached.
        trimPathContents.apply(path);
        this.dirty = true;
        return path;
    }

    @Override
    public final void onValueChanged() {
        // Any parameter change marks the cached path stale and asks the drawable to redraw, which
        // triggers a rebuild on the next getPath.
        dirty = false;
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        int index = 0;
        while (index < ((ArrayList) list).size()) {
            TrimPathListener obj = (TrimPathListener) ((ArrayList) list).get(index);
            if ((obj instanceof TrimPath)) {
                TrimPath trimPath = (TrimPath)obj;
                // Only trims of type SIMULTANEOUSLY are collected, and this registers as their
                // listener; other contents are skipped.
                if (trimPath.type == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                    trimPathContents.trimPaths.add(trimPath);
                    trimPath.addListener(this);
                }
            }
            index++;
        }
    }
}
