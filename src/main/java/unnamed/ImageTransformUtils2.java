/*
 * Provides static geometry helpers for images. They build a matrix that maps one rectangle onto
 * another with rotation and mirroring, read the rotation and mirroring back out of a matrix,
 * compare sizes, crops and aspect ratios, and normalise angles to the range 0 to 359.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class ImageTransformUtils2 {
    public static final RectF UNIT_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    /**
     * The source is first mapped onto UNIT_RECT, which is centred on the origin, so the rotation
     * and the mirror flip happen about the image centre. The result is then mapped onto the target
     * rectangle.
     */
    public static Matrix getRectToRectMatrix(RectF sourceRect, RectF targetRect, int rotationDegrees, boolean isMirroring) {
        Matrix matrix = new Matrix();
        Matrix.ScaleToFit scaleToFit = Matrix.ScaleToFit.FILL;
        matrix.setRectToRect(sourceRect, UNIT_RECT, scaleToFit);
        matrix.postRotate(rotationDegrees);
        if (isMirroring) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(UNIT_RECT, targetRect, scaleToFit);
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static int getRotationDegrees(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scaleX = values[0];
        // The angle comes from atan2 of the skew-y and scale-x entries, converted to degrees. For
        // a 90° rotation, scale-x is 0 and skew-y is 1, so atan2(1, 0) gives π/2, which is 90.
        return normalizeDegrees((int) Math.round(Math.atan2(values[3], scaleX) * 57.29577951308232d));
    }

    public static boolean isCropped(Rect rect, Size size) {
        // A crop counts as present if the rectangle is offset from the origin or differs from the
        // full size in either dimension.
        return rect.left != 0 || rect.top != 0 || rect.width() != size.getWidth() || rect.height() != size.getHeight();
    }

    /**
     * Only 0, 90, 180 and 270 are handled. Values such as -90 or 360 go to throwIllegalArgument,
     * so callers normalise first, as getRotatedSize does.
     */
    public static boolean isRotated90Or270(int rotationDegrees) {
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return true;
        }
        if (rotationDegrees == 0 || rotationDegrees == 180) {
            return false;
        }
        ThrowHelper.throwIllegalArgument(StringFormatter.prefixed(rotationDegrees, "Invalid rotation degrees: "));
        return false;
    }

    // Without an exact match, one pixel of rounding is allowed in each dimension.
    public static boolean isAspectRatioMatch(Size size, boolean exactRatio, Size targetSize) {
        // Example with 640x480, a non-exact match and a 1280x960 target: the size range is
        // 639/481≈1.3285 to 641/479≈1.3382, and the target range is 1279/961≈1.3309 to
        // 1281/959≈1.3358. The ranges overlap, so the result is true.
        float maxRatio;
        float minRatio;
        if (exactRatio) {
            maxRatio = (float) size.getWidth() / size.getHeight();
            minRatio = maxRatio;
        } else {
            maxRatio = (size.getWidth() + 1.0f) / (size.getHeight() - 1.0f);
            minRatio = (size.getWidth() - 1.0f) / (size.getHeight() + 1.0f);
        }
        float targetMaxRatio = (targetSize.getWidth() + 1.0f) / (targetSize.getHeight() - 1.0f);
        return maxRatio >= (targetSize.getWidth() - 1.0f) / (targetSize.getHeight() + 1.0f) && targetMaxRatio >= minRatio;
    }

    public static boolean isMirrored(Matrix matrix) {
        // The array holds the two vectors (0,1) and (1,0). mapVectors ignores translation.
        float[] vectors = {0.0f, 1.0f, 1.0f, 0.0f};
        matrix.mapVectors(vectors);
        float x0 = vectors[0];
        float y0 = vectors[1];
        float x1 = vectors[2];
        float y1 = vectors[3];
        double lengths = Math.sqrt(y0 * y0 + x0 * x0) * Math.sqrt(y1 * y1 + x1 * x1);
        // The sign of the angle from the first mapped vector to the second decides the result.
        // Without mirroring, the cross product is -1, giving -90° and false. After a horizontal
        // flip, the second vector is (-1,0), the cross product is 1, giving 90° and true.
        return (float) Math.toDegrees(Math.atan2((x0 * y1 - y0 * x1) / lengths, (y0 * y1 + x0 * x1) / lengths)) > 0.0f;
    }

    public static Size getRectSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Size getRotatedSize(int rotationDegrees, Size size) {
        DebugClickCounter.checkArgument("Invalid rotation degrees: " + rotationDegrees, rotationDegrees % 90 == 0);
        // The angle is normalised before the check, so -90 becomes 270 and a 640x480 size comes
        // back as 480x640.
        return isRotated90Or270(normalizeDegrees(rotationDegrees)) ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static RectF sizeToRectF(Size size) {
        return new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight());
    }

    public static int normalizeDegrees(int degrees) {
        // Adding 360 before the second modulo keeps negative input in range: -90 gives -90, then
        // 270, then 270, while 450 gives 90.
        return ((degrees % 360) + 360) % 360;
    }
}
