/*
 * Turns a progress value between minX and maxX into motion from the start point to the end point,
 * along a straight line or along a quarter ellipse covered at constant speed. For curved paths the
 * constructor samples the arc into a static table in BitmapTransformUtils, which each curved
 * construction overwrites, and then inverts that table into lengthTable. setProgress sets sinAngle
 * and cosAngle, and nextX and nextY then read them.
 */
package unnamed;

import java.util.Arrays;

public final class ArcMotion {
    public final float minX;
    public final float maxX;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;

    /**
     * -1 for reversed arcs; it flips the tangent and makes setProgress count down from maxX.
     */
    public final float direction;
    public final float invRange;
    /**
     * Angle fraction of the 90-degree sweep for each arc-length fraction 0, 0.01 … 1; stays all
     * zero for lines.
     */
    public final float[] lengthTable;
    public final float scaleX;
    public final float scaleY;
    public final float originX;
    public final float originY;
    public final float totalLength;
    public final float scaledLength;
    public final boolean linear;

    public float sinAngle;
    public float cosAngle;

    public ArcMotion(final int path, final float minX, final float maxX, final float startX, final float startY, final float endX, final float endY) {
        this.minX = minX;
        this.maxX = maxX;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        final float rangeX = endX - startX;
        final float rangeY = endY - startY;

        final boolean isReverseDirection;

        switch (path) {
            case 4: {
                // Path 4 reverses when endY exceeds startY, path 5 when endY is smaller, path 1
                // always, and every other path runs forward.
                isReverseDirection = rangeY > 0;
                break;
            }
            case 5: {
                isReverseDirection = rangeY < 0;
                break;
            }
            case 1: {
                isReverseDirection = true;
                break;
            }
            default: {
                isReverseDirection = false;
                break;
            }
        }

        this.direction = isReverseDirection ? -1.0F : 1.0F;
        this.invRange = 1.0F / (maxX - minX);

        this.lengthTable = new float[101];

        // Path 3, or an extent under 0.001 on either axis, becomes a line, because a zero axis
        // would give a zero arc length to divide by.
        final boolean line = path == 3 || (Math.abs(rangeX) < 0.001F || Math.abs(rangeY) < 0.001F);
        this.linear = line;

        if (line) {
            // Lines leave both scales NaN and store the displacement per unit of progress in
            // originX and originY.
            this.scaleX = Float.NaN;
            this.scaleY = Float.NaN;
            this.totalLength = (float) Math.hypot(rangeX, rangeY);
            this.scaledLength = totalLength * invRange;
            this.originX = rangeX * invRange;
            this.originY = rangeY * invRange;
            return;
        }

        this.scaleX = rangeX * direction;
        this.scaleY = rangeY * -direction;

        this.originX = isReverseDirection ? endX : startX;
        this.originY = isReverseDirection ? startY : endY;

        final float dx = endX - startX;
        final float dy = startY - endY;

        // Sample the quarter ellipse in one-degree steps and accumulate the arc length
        final float[] table = BitmapTransformUtils.arcSamples;
        // The walk starts at angle 0, the point (0, dy), and each step adds the chord to (sin·dx,
        // cos·dy), so table[i] is the arc length up to i degrees.
        float prevX = 0.0F;
        float prevY = dy;
        float totalLen = 0.0F;
        for (int index = 1; index <= 90; index++) {
            final float theta = (float) (index * 90.0 / 90.0 * 0.017453292519943295);
            final float sin = (float) Math.sin(theta);
            final float cos = (float) Math.cos(theta);
            final float sx = sin * dx;
            final float sy = cos * dy;
            totalLen += (float) Math.hypot(sx - prevX, sy - prevY);
            table[index] = totalLen;
            prevX = sx;
            prevY = sy;
        }

        this.totalLength = totalLen;
        // After dividing by the total, table[90] is 1 and entries never decrease, as the binary
        // search needs.
        for (int index = 1; index <= 90; index++) {
            table[index] /= totalLen;
        }

        for (int index = 0, size = lengthTable.length; index < size; index++) {
            final float val = index / 100.0F;
            final int idx = Arrays.binarySearch(table, 0, 91, val);
            if (idx >= 0) {
                lengthTable[index] = idx / 90.0F;
                continue;
            }

            if (idx == -1) {
                lengthTable[index] = 0.0F;
                continue;
            }

            // -idx is the insertion point plus one. Example: val 0.5 with table[44]=0.49 and
            // table[45]=0.51 gives idx -46, fraction 0.5, and a stored value of 44.5/90 ≈ 0.494.
            final int insertionPoint = -idx;

            final float currentValue = table[insertionPoint - 2];
            final float nextValue = table[insertionPoint - 1];

            final float fraction = (val - currentValue) / (nextValue - currentValue);

            lengthTable[index] = (insertionPoint - 2 + fraction) / 90.0F;
        }

        this.scaledLength = totalLength * invRange;
    }

    public final float nextX() {
        final float dirX = this.scaleX * cosAngle;
        final float dirY = this.scaleY * -sinAngle;
        final float len = (float) Math.hypot(dirX, dirY);
        // Scaling the unit tangent by scaledLength gives the same speed at every angle.
        final float p = scaledLength / len;
        return dirX * direction * p;
    }

    public final float nextY() {
        final float dirX = this.scaleX * cosAngle;
        final float dirY = this.scaleY * -sinAngle;
        final float len = (float) Math.hypot(dirX, dirY);
        final float p = scaledLength / len;
        return dirY * direction * p;
    }

    public void setProgress(final float progress) {
        final float val;

        // With minX 0 and maxX 200, progress 50 gives 0.75 when reversed and 0.25 otherwise.
        if (direction == -1.0F) {
            val = (maxX - progress) * invRange;
        } else {
            val = (progress - minX) * invRange;
        }

        final float angle;
        // Clamping keeps lengthTable indices within 0 to 100.
        if (val <= 0.0F) {
            angle = 0.0F;
        } else if (val >= 1.0F) {
            angle = 1.0F;
        } else {
            // For example, val 0.257 blends entries 25 and 26 with a local fraction of 0.7.
            final float progressIndexF = val * 100.0F;
            final int progressIndex = (int) progressIndexF;

            final float progressStartVal = this.lengthTable[progressIndex];
            final float progressEndVal = this.lengthTable[progressIndex + 1];

            final float localProgress = progressIndexF - progressIndex;
            angle = SharedUtils.scaleOffset(progressEndVal, progressStartVal, localProgress, progressStartVal);
        }

        final double radAngle = angle * 1.5707964F;
        this.sinAngle = (float) Math.sin(radAngle);
        this.cosAngle = (float) Math.cos(radAngle);
    }
}
