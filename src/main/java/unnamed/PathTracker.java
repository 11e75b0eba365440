/*
 * Tracks a 2D position and a direction that start at the origin and along +x. The position can be
 * moved sideways to the direction, and both can be rotated about the origin with one reused
 * Matrix.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.Arrays;

public final class PathTracker {

    public final float[] position = new float[2];
    public final float[] direction = new float[2];
    public final Matrix matrix;

    public PathTracker() {
        float[] direction = this.direction;
        direction[0] = 1.0f;
        this.matrix = new Matrix();
    }

    // moves the position perpendicular to the current direction
    public final void advance(float distance) {
        float[] direction = this.direction;
        // Adds 90 degrees to the direction's angle. With direction (1,0) and distance 5, the
        // position moves by (0,5).
        float angle = (float) (Math.atan2(direction[1], direction[0]) + 1.5707963267948966d);
        float[] position = this.position;
        position[0] = (float) ((Math.cos(angle) * distance) + position[0]);
        position[1] = (float) ((Math.sin(angle) * distance) + position[1]);
    }

    public final void reset() {
        float[] position = this.position;
        Arrays.fill(position, 0.0f);
        float[] direction = this.direction;
        Arrays.fill(direction, 0.0f);
        direction[0] = 1.0f;
        this.matrix.reset();
    }

    public final void rotate(float degrees) {
        Matrix matrix = this.matrix;
        // Rotation is about the origin, not the current position. mapPoints overwrites both arrays
        // in place.
        matrix.reset();
        matrix.setRotate(degrees);
        matrix.mapPoints(this.position);
        matrix.mapPoints(this.direction);
    }
}
