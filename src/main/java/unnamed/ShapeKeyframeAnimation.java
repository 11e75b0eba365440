/*
 * Turns a keyframe segment between two ShapeData values into an Android Path for a given progress.
 * getValue blends the origin and every curve's handles and vertex into one reused ShapeData. It
 * then runs each modifier from last to first; a modifier with a nonzero offset rebuilds the shape,
 * with corners rounded, into its own cached ShapeData, and that result feeds the next modifier.
 * The final shape is traced into one reused Path, so each call overwrites the Path returned by the
 * call before.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends SizeAnimation {
    /**
     * Optional; null or empty means no post-processing, as hasModifiers reports.
     */
    public ArrayList modifiers;
    /**
     * Scratch shape reused by every getValue call; its curve list is resized to match the
     * keyframes.
     */
    public final ShapeData interpolatedShape = new ShapeData();
    /**
     * The single Path returned from getValue; a caller that keeps it sees it change on the next
     * call.
     */
    public final android.graphics.Path path = new android.graphics.Path();

    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(BezierSegment segment, float progress) {
        ShapeData startShape = (ShapeData) segment.startValue;
        ShapeData endShape = (ShapeData) segment.endValue;
        // A missing end value falls back to the start shape, so both ends of the blend are the
        // same shape.
        if (endShape == null) {
            endShape = startShape;
        }

        ShapeData container = this.interpolatedShape;
        ArrayList curves = container.curves;
        if (container.origin == null) {
            container.origin = new PointF();
        }
        // The result is closed if either keyframe is closed, at every progress value, not only at
        // the end.
        container.closed = startShape.closed || endShape.closed;
        ArrayList startCurves = startShape.curves;
        ArrayList endCurves = endShape.curves;
        // Mismatched counts are reported to KeyRegistry.addEntry but do not stop the blend. Only
        // the first minCount curves of each shape are used, so shapes with 4 and 6 curves give a
        // 4-curve result.
        if (startCurves.size() != endCurves.size()) {
            KeyRegistry.addEntry("Curves must have the same number of control points. Shape 1: " + startCurves.size() + "\tShape 2: " + endCurves.size());
        }
        int minCount = Math.min(startCurves.size(), endCurves.size());
        // Grows or shrinks the scratch list to exactly minCount, keeping the existing CubicCurve
        // objects, so no new curves are created once the size is stable.
        if (curves.size() < minCount) {
            for (int i = curves.size(); i < minCount; i++) {
                curves.add(new CubicCurve());
            }
        } else if (curves.size() > minCount) {
            for (int i = curves.size() - 1; i >= minCount; i--) {
                curves.remove(curves.size() - 1);
            }
        }
        PointF startOrigin = startShape.origin;
        PointF endOrigin = endShape.origin;
        float originX = MiscUtils.lerp(startOrigin.x, endOrigin.x, progress);
        float originY = MiscUtils.lerp(startOrigin.y, endOrigin.y, progress);
        PointF pointF = container.origin;
        if (pointF == null) {
            pointF = new PointF();
            container.origin = pointF;
        }
        pointF.set(originX, originY);
        // Each output curve mixes the handles and vertex of curve i from both keyframes by
        // progress through MiscUtils.lerp; each index is independent of the others, so the loop
        // direction does not matter.
        for (int i = curves.size() - 1; i >= 0; i--) {
            CubicCurve cubicCurve = (CubicCurve) startCurves.get(i);
            CubicCurve cubicCurve2 = (CubicCurve) endCurves.get(i);
            PointF cp1Start = cubicCurve.controlPoint1;
            PointF cp2Start = cubicCurve.controlPoint2;
            PointF vertexStart = cubicCurve.vertex;
            PointF cp1End = cubicCurve2.controlPoint1;
            PointF cp2End = cubicCurve2.controlPoint2;
            PointF vertexEnd = cubicCurve2.vertex;
            float cp1X = MiscUtils.lerp(cp1Start.x, cp1End.x, progress);
            float cp1Y = MiscUtils.lerp(cp1Start.y, cp1End.y, progress);
            ((CubicCurve) curves.get(i)).controlPoint1.set(cp1X, cp1Y);
            float cp2X = MiscUtils.lerp(cp2Start.x, cp2End.x, progress);
            float cp2Y = MiscUtils.lerp(cp2Start.y, cp2End.y, progress);
            ((CubicCurve) curves.get(i)).controlPoint2.set(cp2X, cp2Y);
            CubicCurve cubicCurve3 = (CubicCurve) curves.get(i);
            float vertexX = MiscUtils.lerp(vertexStart.x, vertexEnd.x, progress);
            float vertexY = MiscUtils.lerp(vertexStart.y, vertexEnd.y, progress);
            cubicCurve3.vertex.set(vertexX, vertexY);
        }
        List list = this.modifiers;
        if (list != null) {
            // Modifiers run from the last index to the first; container is read again on each
            // pass, so each modifier works on the previous one's output.
            int modCount = list.size() - 1;
            while (true) {
                ArrayList interpolatedCurves = container.curves;
                if (modCount < 0) {
                    break;
                }
                TrimPathModifier trimPathModifier = (TrimPathModifier) this.modifiers.get(modCount);
                trimPathModifier.getClass();
                // Shapes of two curves or fewer, and a zero offset, pass through this modifier
                // unchanged.
                if (interpolatedCurves.size() > 2) {
                    float offset = ((Float) trimPathModifier.animation.getValue()).floatValue();
                    if (offset != 0.0f) {
                        boolean closed = container.closed;
                        // Count the output curves: each rounded corner needs two.
                        int numVertices = 0;
                        // A point stays sharp and counts one output curve when it is an endpoint
                        // of an open shape, or when its incoming or outgoing handle differs from
                        // the vertex. A point whose two handles both sit on the vertex counts two.
                        // A closed square built from straight segments therefore needs 8 curves.
                        for (int i2 = interpolatedCurves.size() - 1; i2 >= 0; i2--) {
                            CubicCurve curve = (CubicCurve) interpolatedCurves.get(i2);
                            CubicCurve prevCurve = (CubicCurve) interpolatedCurves.get(TrimPathModifier.wrapIndex(i2 - 1, interpolatedCurves.size()));
                            // The first point of an open shape has no incoming curve, so the shape
                            // origin stands in for both the vertex and its handle.
                            PointF vertex = (i2 == 0 && !closed) ? container.origin : prevCurve.vertex;
                            PointF controlPoint2 = (i2 == 0 && !closed) ? vertex : prevCurve.controlPoint2;
                            PointF controlPoint1 = curve.controlPoint1;
                            boolean isCorner = (!container.closed && (i2 == 0 || i2 == interpolatedCurves.size() - 1)) || !(controlPoint2.equals(vertex) && controlPoint1.equals(vertex));
                            numVertices = isCorner ? numVertices + 1 : numVertices + 2;
                        }
                        // The cached output shape is rebuilt only when the needed curve count
                        // changes; otherwise its curves are overwritten in place.
                        if (trimPathModifier.cachedShape == null || trimPathModifier.cachedShape.curves.size() != numVertices) {
                            ArrayList cachedCurves = new ArrayList(numVertices);
                            for (int i3 = 0; i3 < numVertices; i3++) {
                                cachedCurves.add(new CubicCurve());
                            }
                            trimPathModifier.cachedShape = new ShapeData(new PointF(0.0f, 0.0f), false, cachedCurves);
                        }
                        ShapeData trimmedShape = trimPathModifier.cachedShape;
                        trimmedShape.closed = container.closed;
                        float originX2 = container.origin.x;
                        float originY2 = container.origin.y;
                        if (trimmedShape.origin == null) {
                            trimmedShape.origin = new PointF();
                        }
                        // Output starts at the input origin. When the first point of a closed
                        // shape is rounded, the origin moves further down to the start of that
                        // arc.
                        trimmedShape.origin.set(originX2, originY2);
                        ArrayList trimmedCurves = trimmedShape.curves;
                        boolean shapeClosed = container.closed;
                        int trimmedIndex = 0;
                        // trimmedIndex advances by one for a sharp point and by two for a rounded
                        // one, matching the count above, so it ends at numVertices.
                        for (int i4 = 0; i4 < interpolatedCurves.size(); i4++) {
                            CubicCurve curve2 = (CubicCurve) interpolatedCurves.get(i4);
                            CubicCurve prevCurve2 = (CubicCurve) interpolatedCurves.get(TrimPathModifier.wrapIndex(i4 - 1, interpolatedCurves.size()));
                            // nextCurve is the curve two places back; its vertex is the point
                            // before vertex2, which gives the direction of the incoming edge.
                            CubicCurve nextCurve = (CubicCurve) interpolatedCurves.get(TrimPathModifier.wrapIndex(i4 - 2, interpolatedCurves.size()));
                            PointF vertex2 = (i4 == 0 && !shapeClosed) ? container.origin : prevCurve2.vertex;
                            PointF prevControlPoint2 = (i4 == 0 && !shapeClosed) ? vertex2 : prevCurve2.controlPoint2;
                            PointF controlPoint12 = curve2.controlPoint1;
                            PointF prevPrevVertex = nextCurve.vertex;
                            PointF vertex3 = curve2.vertex;
                            boolean shouldCopyOnly = (!container.closed && (i4 == 0 || i4 == interpolatedCurves.size() - 1)) || !(prevControlPoint2.equals(vertex2) && controlPoint12.equals(vertex2));
                            if (shouldCopyOnly) {
                                // A sharp point copies the incoming handle and vertex into the
                                // previous output curve, chosen through wrapIndex, and the
                                // outgoing handle into the current one.
                                CubicCurve previous = (CubicCurve) trimmedCurves.get(TrimPathModifier.wrapIndex(trimmedIndex - 1, trimmedCurves.size()));
                                CubicCurve currentCurve = (CubicCurve) trimmedCurves.get(trimmedIndex);
                                previous.controlPoint2.set(prevCurve2.controlPoint2.x, prevCurve2.controlPoint2.y);
                                previous.vertex.set(prevCurve2.vertex.x, prevCurve2.vertex.y);
                                currentCurve.controlPoint1.set(curve2.controlPoint1.x, curve2.controlPoint1.y);
                                trimmedIndex++;
                            } else {
                                float startVx = vertex2.x;
                                float startVy = vertex2.y;
                                float dxStart = startVx - prevPrevVertex.x;
                                float dyStart = startVy - prevPrevVertex.y;
                                float distStart = (float) Math.hypot((double) dxStart, (double) dyStart);
                                float endVx = vertex3.x;
                                float endVy = vertex3.y;
                                float dxEnd = endVx - startVx;
                                float dyEnd = endVy - startVy;
                                float distEnd = (float) Math.hypot((double) dxEnd, (double) dyEnd);
                                // Each factor is the share of its edge the arc may take, capped at
                                // half so the arcs from the two ends of one edge cannot overlap.
                                // With offset 4 and an edge 20 long the factor is 0.2; with offset
                                // 15 it is capped at 0.5.
                                float startFactor = Math.min(offset / distStart, 0.5f);
                                float endFactor = Math.min(offset / distEnd, 0.5f);
                                // SharedUtils.scaleOffset computes the arc's two end points from
                                // the neighboring vertex, the corner vertex and the matching
                                // factor.
                                float xHandlePoint1 = SharedUtils.scaleOffset(prevPrevVertex.x, startVx, startFactor, startVx);
                                float yHandlePoint1 = SharedUtils.scaleOffset(prevPrevVertex.y, startVy, startFactor, startVy);
                                float xHandlePoint2 = SharedUtils.scaleOffset(endVx, startVx, endFactor, startVx);
                                float yHandlePoint2 = SharedUtils.scaleOffset(endVy, startVy, endFactor, startVy);
                                // 0.5519 approximates a circular arc with a cubic Bezier curve.
                                float endOffsetX1 = xHandlePoint1 - ((xHandlePoint1 - startVx) * 0.5519f);
                                // Each handle moves from its arc end point toward the corner by
                                // 0.5519 of the gap: an end point at 10 with the corner at 0 gives
                                // a handle at 10 - 10 * 0.5519 = 4.481.
                                float endOffsetY1 = yHandlePoint1 - ((yHandlePoint1 - startVy) * 0.5519f);
                                float endOffsetX2 = xHandlePoint2 - ((xHandlePoint2 - startVx) * 0.5519f);
                                float endOffsetY2 = yHandlePoint2 - ((yHandlePoint2 - startVy) * 0.5519f);
                                CubicCurve curve1 = (CubicCurve) trimmedCurves.get(TrimPathModifier.wrapIndex(trimmedIndex - 1, trimmedCurves.size()));
                                CubicCurve curve2New = (CubicCurve) trimmedCurves.get(trimmedIndex);
                                // The previous output curve now ends at the arc's start, with its
                                // second handle on that same point.
                                curve1.controlPoint2.set(xHandlePoint1, yHandlePoint1);
                                curve1.vertex.set(xHandlePoint1, yHandlePoint1);
                                if (i4 == 0) {
                                    if (trimmedShape.origin == null) {
                                        trimmedShape.origin = new PointF();
                                    }
                                    trimmedShape.origin.set(xHandlePoint1, yHandlePoint1);
                                }
                                // The current output curve is the arc itself, ending at the arc's
                                // far end, where the next output curve's first handle is placed.
                                curve2New.controlPoint1.set(endOffsetX1, endOffsetY1);
                                CubicCurve nextTrimmedCurve = (CubicCurve) trimmedCurves.get(trimmedIndex + 1);
                                curve2New.controlPoint2.set(endOffsetX2, endOffsetY2);
                                curve2New.vertex.set(xHandlePoint2, yHandlePoint2);
                                nextTrimmedCurve.controlPoint1.set(xHandlePoint2, yHandlePoint2);
                                trimmedIndex += 2;
                            }
                        }
                        // The rounded shape replaces container, so later modifiers and the path
                        // below use it; the blended scratch shape itself is not changed.
                        container = trimmedShape;
                    }
                }
                modCount--;
            }
        }
        android.graphics.Path path = this.path;
        path.reset();
        PointF origin = container.origin;
        ArrayList curvesList = container.curves;
        path.moveTo(origin.x, origin.y);
        // currentPos is the shared MiscUtils.tempPoint, which is overwritten here on every call.
        PointF currentPos = MiscUtils.tempPoint;
        currentPos.set(origin.x, origin.y);
        for (int i = 0; i < curvesList.size(); i++) {
            CubicCurve curve = (CubicCurve) curvesList.get(i);
            PointF cp1 = curve.controlPoint1;
            PointF cp2 = curve.controlPoint2;
            PointF vertex = curve.vertex;
            // A curve whose first handle sits on the current point and whose second handle sits on
            // its vertex is a straight segment, so it is drawn with lineTo instead of cubicTo.
            if (cp1.equals(currentPos) && cp2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
            }
            currentPos.set(vertex.x, vertex.y);
        }
        // Only closed shapes get the closing edge back to the start of the contour.
        if (container.closed) {
            path.close();
        }
        return path;
    }

    @Override
    public final boolean hasModifiers() {
        // True only for a non-null, non-empty modifier list.
        List list = this.modifiers;
        return list != null && !list.isEmpty();
    }
}
