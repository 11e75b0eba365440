/*
 * Holds one path command letter with its numeric parameters. It also converts an elliptical arc,
 * given by endpoints, radii, rotation and the large-arc and sweep flags, into cubic segments on an
 * Android Path. The conversion finds the centre and angles in a rotated, radius-normalized space,
 * then maps back and emits one cubic per slice of at most 45 degrees.
 */
package unnamed;

import android.graphics.Path;

public final class PathNode {
    public char command;
    public final float[] params;

    public PathNode(char c, float[] params) {
        this.command = c;
        this.params = params;
    }

    public PathNode(PathNode pathNode) {
        this.command = pathNode.command;
        float[] fArr = pathNode.params;
        this.params = ComposeUtils.copyOf(fArr.length, fArr);
    }

    // Approximates an elliptical arc with cubic Bezier segments appended to the path.
    public static void arcToCubics(Path path, float x0, float y0, float x1, float y1, float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep) {
        double radians = Math.toRadians(rotation);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double currentX = x0;
        double currentY = y0;
        double rx = radiusX;
        // Both endpoints are rotated by -rotation and divided by the radii, so the ellipse becomes
        // a unit circle in this primed space.
        double startXPrime = (currentY * sin + currentX * cos) / rx;
        double ry = radiusY;
        double startYPrime = (currentY * cos + -x0 * sin) / ry;
        double targetY = y1;
        double endXPrime = (targetY * sin + x1 * cos) / rx;
        double endYPrime = (targetY * cos + -x1 * sin) / ry;
        double deltaX = startXPrime - endXPrime;
        double deltaY = startYPrime - endYPrime;
        double midX = (startXPrime + endXPrime) / 2.0d;
        double midY = (startYPrime + endYPrime) / 2.0d;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Equal endpoints give zero distance, and the arc appends nothing.
        if (distanceSquared == 0.0d) {
            return;
        }
        double discriminant = 1.0d / distanceSquared - 0.25d;
        // A negative value means the radii are too small to reach both points, so they are scaled
        // up and the call repeats. Example: distanceSquared 9 gives 1/9 - 0.25 < 0, so scale = 3 /
        // 1.99999 ≈ 1.5000075. That leaves the new chord just under 2 and the discriminant just
        // above 0.
        if (discriminant < 0.0d) {
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999d);
            arcToCubics(path, x0, y0, x1, y1, radiusX * scale, scale * radiusY, rotation, largeArc, sweep);
            return;
        }
        double root = Math.sqrt(discriminant);
        double scaledDeltaX = deltaX * root;
        double scaledDeltaY = root * deltaY;
        double centerX;
        double centerY;
        // The two flags choose which of the two possible centres, one on each side of the chord,
        // is used.
        if (largeArc == sweep) {
            centerX = midX - scaledDeltaY;
            centerY = midY + scaledDeltaX;
        } else {
            centerX = midX + scaledDeltaY;
            centerY = midY - scaledDeltaX;
        }
        double startAngle = Math.atan2(startYPrime - centerY, startXPrime - centerX);
        double sweepAngle = Math.atan2(endYPrime - centerY, endXPrime - centerX) - startAngle;
        // When the raw angle difference has the wrong sign for sweep, a full turn of 2π is added
        // or subtracted so the arc runs in the requested direction.
        if (sweep != sweepAngle >= 0.0d) {
            if (sweepAngle > 0.0d) {
                sweepAngle -= 6.283185307179586d;
            } else {
                sweepAngle += 6.283185307179586d;
            }
        }
        double scaledCenterX = centerX * rx;
        double scaledCenterY = centerY * ry;
        double arcCenterX = scaledCenterX * cos - scaledCenterY * sin;
        double arcCenterY = scaledCenterY * cos + scaledCenterX * sin;
        // Each segment spans at most π/4: a sweep of π gives ceil(4) = 4 segments, and a sweep of
        // 1.6 radians gives ceil(2.04) = 3.
        int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0d / 3.141592653589793d));
        double cosRotation = Math.cos(radians);
        double sinRotation = Math.sin(radians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negativeRx = -rx;
        double negativeRxCos = negativeRx * cosRotation;
        double rySin = ry * sinRotation;
        // derivativeX and derivativeY hold the ellipse's tangent at the current angle, which sets
        // the direction of each segment's first control point.
        double derivativeX = negativeRxCos * sinStart - rySin * cosStart;
        double negativeRxSin = negativeRx * sinRotation;
        double ryCos = ry * cosRotation;
        double segmentAngle = sweepAngle / segments;
        double derivativeY = cosStart * ryCos + sinStart * negativeRxSin;
        int i = 0;
        while (i < segments) {
            double angle = startAngle + segmentAngle;
            double sinAngle = Math.sin(angle);
            double cosAngle = Math.cos(angle);
            double endX = rx * cosRotation * cosAngle + arcCenterX - rySin * sinAngle;
            double endY = ryCos * sinAngle + (rx * sinRotation * cosAngle + arcCenterY);
            double endDerivativeX = negativeRxCos * sinAngle - rySin * cosAngle;
            double endDerivativeY = cosAngle * ryCos + sinAngle * negativeRxSin;
            double delta = angle - startAngle;
            double tan = Math.tan(delta / 2.0d);
            double sinDelta = Math.sin(delta);
            // Control-point length for a segment of angle delta: sin(delta)·(√(4 +
            // 3·tan²(delta/2)) − 1)/3.
            double alpha = (Math.sqrt(tan * 3.0d * tan + 4.0d) - 1.0d) * sinDelta / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            // The cubic starts from the path's current point, so the path must already be at (x0,
            // y0) when the method is called.
            path.cubicTo((float) (derivativeX * alpha + currentX), (float) (derivativeY * alpha + currentY), (float) (endX - alpha * endDerivativeX),
                    (float) (endY - alpha * endDerivativeY), (float) endX, (float) endY);
            i++;
            currentY = endY;
            startAngle = angle;
            derivativeY = endDerivativeY;
            derivativeX = endDerivativeX;
            currentX = endX;
        }
    }
}
