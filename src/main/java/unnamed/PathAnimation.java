/*
 * Animates a point along each keyframe's path by arc length. A keyframe without a path falls back
 * to its stored point.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathAnimation extends BaseKeyframeAnimation {

    /**
     * This point is reused for every result, so the next interpolation call overwrites a point
     * that was returned earlier.
     */
    public final PointF point = new PointF();
    public final float[] positionBuffer = new float[2];
    public final float[] tangentBuffer = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public CurvedLinePath lastPath;


    public PathAnimation(ArrayList keyframes) {
        super(keyframes);
    }

    @Override
    public final Object interpolateValue(BezierSegment keyframe, float keyframeProgress) {
        CurvedLinePath lineKeyframe = (CurvedLinePath)keyframe;
        Path path = ((CurvedLinePath)keyframe).path;
        if (path == null) {
            return (PointF)keyframe.value;
        }

        // The PathMeasure is rebuilt only when the keyframe changes, because setPath measures the
        // whole path.
        if (lastPath != lineKeyframe) {
            pathMeasure.setPath(path, false);
            lastPath = lineKeyframe;
        }

        float length = pathMeasure.getLength();
        float distance = keyframeProgress * length;
        float[] position = positionBuffer;
        float[] tangent = tangentBuffer;
        // getPosTan clamps the distance to 0..length, so the offsets below supply the part beyond
        // either end.
        pathMeasure.getPosTan(distance, position, tangent);

        float x = position[0];
        float y = position[1];

        PointF result = point;
        result.set(x, y);

        // Extrapolate along the tangent when the distance falls outside the path.
        if (distance < 0) {
            result.offset(tangent[0] * distance, tangent[1] * distance);
        } else if(distance > length) {
            // Example: length 100 and progress 1.2 give distance 120, so the end point moves 20
            // units along the end tangent.
            result.offset(tangent[0] * (distance - length), tangent[1] * (distance - length));
        }

        return result;
    }
}
