/*
 * Integer point with destructuring accessors for x and y, and a minus that subtracts one amount
 * from both, so (10, 20).minus(3) gives (7, 17).
 */
package unnamed;

import android.graphics.Point;

public final class ViewPosition extends Point {
    public static final int $stable = 8;

    public ViewPosition(int x, int y) {
        super(x, y);
    }

    public final int component1() {
        return ((Point) this).x;
    }

    public final int component2() {
        return ((Point) this).y;
    }

    /**
     * Reads the first two array elements as x and y, so the array needs at least two.
     */
    public ViewPosition(int[] coordinates) {
        super(coordinates[0], coordinates[1]);
    }

    public final ViewPosition minus(int amount) {
        return new ViewPosition(((Point) this).x - amount, ((Point) this).y - amount);
    }
}
