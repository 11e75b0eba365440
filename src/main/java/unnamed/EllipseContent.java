/*
 * Builds the Path of an animated ellipse for a Lottie drawable and caches it until an animation
 * changes. The constructor creates size and position keyframe animations from the EllipseShape,
 * adds them to the layer and listens to both. onValueChanged marks the cached path stale and
 * invalidates the drawable, and the next getPath rebuilds it. setContents collects the
 * simultaneous trim paths placed before this content, and getPath applies them to each path it
 * builds.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath$Type;

import java.util.List;

public final class EllipseContent implements PathProvider, AnimationListener, ContentPart {
    public final LottieDrawable lottieDrawable;
    public final EllipseShape ellipseShape;
    public final KeyframeValueInterpolator sizeAnimation;
    public final KeyframeAnimation positionAnimation;
    public final Path path;
    /**
     * Starts false, so the first getPath builds the path. onValueChanged clears it again.
     */
    public boolean isPathValid;
    public final TrimPathContents trimPathContents;

    public EllipseContent(LottieDrawable lottieDrawable, AnimationTarget layer, EllipseShape ellipseShape) {
        KeyframeAnimation sizeKeyframes = ellipseShape.size.createAnimation();
        this.path = new Path();
        this.trimPathContents = new TrimPathContents(0);
        this.lottieDrawable = lottieDrawable;
        this.sizeAnimation = (KeyframeValueInterpolator) sizeKeyframes;
        this.positionAnimation = ellipseShape.position.createAnimation();
        this.ellipseShape = ellipseShape;
        layer.addAnimation(sizeKeyframes);
        layer.addAnimation(this.positionAnimation);
        sizeKeyframes.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
    }

    @Override
    public final Path getPath() {
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        EllipseShape shape = this.ellipseShape;
        // A hidden shape yields an empty path. It is still marked valid, so it is not rebuilt
        // until an animation changes.
        if (shape.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        PointF size = (PointF) this.sizeAnimation.getValue();
        // The ellipse is built around the origin from its half extents. For a size of 100 by 40,
        // the curves pass through (0,-20), (50,0), (0,20) and (-50,0), with control offsets of
        // about 27.6 and 11.0.
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        // Bezier control point offsets that approximate a quarter ellipse
        float controlWidth = halfWidth * 0.55228f;
        float controlHeight = halfHeight * 0.55228f;
        this.path.reset();
        Path path = this.path;
        // Both branches start at the top point and draw four cubic quarter arcs. The reversed
        // branch goes top, left, bottom, right; the other goes top, right, bottom, left. This
        // choice only changes the direction of the path.
        if (shape.reversed) {
            path.moveTo(0.0f, -halfHeight);
            path.cubicTo(0.0f - controlWidth, -halfHeight, -halfWidth, 0.0f - controlHeight, -halfWidth, 0.0f);
            path.cubicTo(-halfWidth, controlHeight + 0.0f, 0.0f - controlWidth, halfHeight, 0.0f, halfHeight);
            path.cubicTo(controlWidth + 0.0f, halfHeight, halfWidth, controlHeight + 0.0f, halfWidth, 0.0f);
            path.cubicTo(halfWidth, 0.0f - controlHeight, controlWidth + 0.0f, -halfHeight, 0.0f, -halfHeight);
        } else {
            path.moveTo(0.0f, -halfHeight);
            path.cubicTo(controlWidth + 0.0f, -halfHeight, halfWidth, 0.0f - controlHeight, halfWidth, 0.0f);
            path.cubicTo(halfWidth, controlHeight + 0.0f, controlWidth + 0.0f, halfHeight, 0.0f, halfHeight);
            path.cubicTo(0.0f - controlWidth, halfHeight, -halfWidth, controlHeight + 0.0f, -halfWidth, 0.0f);
            path.cubicTo(-halfWidth, 0.0f - controlHeight, 0.0f - controlWidth, -halfHeight, 0.0f, -halfHeight);
        }
        // Offsetting after building moves the centre from the origin to the animated position.
        // With position (200,300), the top point of the 100 by 40 example lands at (200,280).
        PointF position = (PointF) this.positionAnimation.getValue();
        path.offset(position.x, position.y);
        path.close();
        // Trims are applied last, to the closed path at its final position.
        this.trimPathContents.apply(path);
        this.isPathValid = true;
        return this.path;
    }

    @Override
    public final void onValueChanged() {
        this.isPathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            ContentPart next = (ContentPart) contentsBefore.get(i);
            // Only earlier TrimPath contents of type SIMULTANEOUSLY are kept. Registering this
            // object as their listener means a change in a trim also clears the cached path and
            // redraws.
            if ((next instanceof TrimPath) && ((TrimPath) next).type == ShapeTrimPath$Type.SIMULTANEOUSLY) {
                TrimPath trimPath = (TrimPath) next;
                this.trimPathContents.contents.add(trimPath);
                trimPath.addListener(this);
            }
        }
    }
}
