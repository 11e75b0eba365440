/*
 * Wraps an android.graphics.Path and turns operations given in the wrapper's own types into calls
 * on it. The rectangle, radii and translation matrix live in cache fields that are created on
 * first use and overwritten on each call, so their contents are valid only until the next call on
 * the same instance. Operations that take another path need its wrapped Path and throw when given
 * null.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.graphics.Path$Direction;

public final class PathShape {
    public RectF rectCache;
    public float[] radiiCache;
    public Matrix matrixCache;
    public final Path path;

    public PathShape(Path path) {
        this.path = path;
    }

    public static void addPath(PathShape $this, PathShape path) {
        Path target = $this.path;
        if (path instanceof PathShape) {
            // Adds the other path at zero offset; because the parameter is already PathShape, the
            // instanceof check fails only for null.
            target.addPath(path.path, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
            return;
        }
        SharedFunctions.throwUnsupported("Unable to obtain android.graphics.Path");
    }

    public static void addRect(PathShape $this, Rect2 rect) {
        // The direction is fixed to counter-clockwise, so the switch below always maps it to CCW.
        Path$Direction direction = Path$Direction.CounterClockwise;
        // Any NaN coordinate is rejected before the cached rectangle is touched.
        if (Float.isNaN(rect.left) || Float.isNaN(rect.top) || Float.isNaN(rect.right) || Float.isNaN(rect.bottom)) {
            PathUtils.throwIllegalState("Invalid rectangle, make sure no value is NaN");
        }
        RectF r = $this.rectCache;
        if (r == null) {
            r = new RectF();
            $this.rectCache = r;
        }
        // Writes into the shared cached RectF, which addRoundRect and getBounds also overwrite.
        r.set(rect.left, rect.top, rect.right, rect.bottom);
        Path path = $this.path;
        RectF rectF2 = $this.rectCache;
        Path.Direction androidDirection;
        switch (direction) {
            case CounterClockwise:
                androidDirection = Path.Direction.CCW;
                break;
            case Clockwise:
                androidDirection = Path.Direction.CW;
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return;
        }
        path.addRect(rectF2, androidDirection);
    }

    public static void addRoundRect(PathShape $this, RoundRect roundRect) {
        Path$Direction direction = Path$Direction.CounterClockwise;
        RectF r = $this.rectCache;
        if (r == null) {
            r = new RectF();
            $this.rectCache = r;
        }
        r.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        float[] radii = $this.radiiCache;
        if (radii == null) {
            radii = new float[8];
            $this.radiiCache = radii;
        }
        // Each corner radius packs x in the high and y in the low 32 bits
        radii[0] = Float.intBitsToFloat((int) (roundRect.topLeft >> 32));
        // The mask keeps the low 32 bits; e.g. a packed value 0x4120000041200000 gives an x and a
        // y radius of 10 each.
        radii[1] = Float.intBitsToFloat((int) (roundRect.topLeft & 4294967295L));
        radii[2] = Float.intBitsToFloat((int) (roundRect.topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (roundRect.topRight & 4294967295L));
        radii[4] = Float.intBitsToFloat((int) (roundRect.bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (roundRect.bottomRight & 4294967295L));
        radii[6] = Float.intBitsToFloat((int) (roundRect.bottomLeft >> 32));
        radii[7] = Float.intBitsToFloat((int) (roundRect.bottomLeft & 4294967295L));
        Path path = $this.path;
        RectF rectF2 = $this.rectCache;
        float[] radiiValues = $this.radiiCache;
        Path.Direction androidDirection;
        switch (direction) {
            case CounterClockwise:
                androidDirection = Path.Direction.CCW;
                break;
            case Clockwise:
                androidDirection = Path.Direction.CW;
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return;
        }
        path.addRoundRect(rectF2, radiiValues, androidDirection);
    }

    public final Rect2 getBounds() {
        RectF rectF2 = this.rectCache;
        if (rectF2 == null) {
            rectF2 = new RectF();
            this.rectCache = rectF2;
        }
        // Exact bounds go into the cached rect and are then copied into a new Rect2, so the
        // returned value is not changed by later reuse of the cache.
        this.path.computeBounds(rectF2, true);
        return new Rect2(rectF2.left, rectF2.top, rectF2.right, rectF2.bottom);
    }

    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
    }

    public final boolean combine(PathShape p1, PathShape p2, int operation) {
        // Maps operation codes as follows: 0 is difference, 1 is intersect, 2 is union and 4 is
        // reverse difference; every other value, including 3, becomes XOR.
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT : operation == 4 ? Path.Op.REVERSE_DIFFERENCE : operation == 2 ? Path.Op.UNION : Path.Op.XOR;
        if (p1 instanceof PathShape) {
            if (p2 instanceof PathShape) {
                // Writes the combination of p1 and p2 into this path and returns the boolean from
                // Path.op.
                return this.path.op(p1.path, p2.path, op);
            }
            SharedFunctions.throwUnsupported("Unable to obtain android.graphics.Path");
        } else {
            SharedFunctions.throwUnsupported("Unable to obtain android.graphics.Path");
        }
        return false;
    }

    public final void reset() {
        this.path.reset();
    }

    public final void rewind() {
        // Path.rewind clears the contours but keeps internal storage for reuse, unlike reset.
        this.path.rewind();
    }

    public final void setFillType(int fillType) {
        Path.FillType androidFillType;
        // Only 1 selects even-odd; every other value falls back to winding.
        if (fillType == 1) {
            androidFillType = Path.FillType.EVEN_ODD;
        } else {
            androidFillType = Path.FillType.WINDING;
        }
        this.path.setFillType(androidFillType);
    }

    public final void translate(long offset) {
        Matrix current = this.matrixCache;
        if (current == null) {
            current = new Matrix();
            this.matrixCache = current;
        } else {
            current.reset();
        }
        // The offset packs x in the high and y in the low 32 bits, the same layout as the corner
        // radii.
        current.setTranslate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        Matrix matrix2 = this.matrixCache;
        this.path.transform(matrix2);
    }
}
