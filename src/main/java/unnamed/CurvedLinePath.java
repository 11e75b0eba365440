/*
 * Lottie keyframe segment between two points that precomputes an Android Path for them. The
 * constructor copies the given segment's values into the superclass, keeps the segment for its
 * control points and builds the path once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class CurvedLinePath extends BezierSegment {
    public Path path;
    public final BezierSegment segment;

    public CurvedLinePath(LottieComposition lottieComposition, BezierSegment bezierSegment) {
        super(lottieComposition, (PointF) bezierSegment.startValue, (PointF) bezierSegment.endValue, bezierSegment.interpolator, bezierSegment.startFrame, bezierSegment.endFrame, bezierSegment.startProgress, bezierSegment.endProgress);
        this.segment = bezierSegment;
        // Runs only at construction. path stays null whenever buildPath returns early.
        buildPath();
    }

    public final void buildPath() {
        PointF start = (PointF) this.startValue;
        PointF end = (PointF) this.endValue;
        // No path is built when either point is null or both points are equal.
        boolean samePoint = start != null && end != null && start.equals(end.x, end.y);
        if (start == null || end == null || samePoint) {
            return;
        }
        PointF controlPoint1 = this.segment.controlPoint1;
        PointF controlPoint2 = this.segment.controlPoint2;
        Matrix matrix = GraphicsUtils.MATRIX;
        Path newPath = new Path();
        newPath.moveTo(start.x, start.y);
        // Missing control points, or both at the origin (length zero), produce a straight line.
        if (controlPoint1 == null || controlPoint2 == null || (controlPoint1.length() == 0.0f && controlPoint2.length() == 0.0f)) {
            newPath.lineTo(end.x, end.y);
        } else {
            float cp1x = controlPoint1.x;
            float cp1y = controlPoint1.y;
            float cp2x = controlPoint2.x;
            float cp2y = controlPoint2.y;
            float endX = end.x;
            float endY = end.y;
            // Control points are relative to their anchors: the first to start and the second to
            // end. For example, end (10,0) with controlPoint2 (-3,2) gives an absolute control
            // point of (7,2).
            newPath.cubicTo(cp1x + start.x, start.y + cp1y, cp2x + endX, cp2y + endY, endX, endY);
        }
        this.path = newPath;
    }
}
