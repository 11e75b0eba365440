/*
 * Stores a rectangle's origin and height and computes its center once; integer division rounds odd
 * sizes down, so x = 10 with w = 5 gives a center x of 12.
 */
package unnamed;

public final class CenterRect {

    public final int x;

    public final int y;

    public final int height;

    public final ViewPosition center;

    public CenterRect(int x, int y, int w, int h) {
        super();
        this.x = x;
        this.y = y;
        this.height = h;
        this.center = new ViewPosition(x + w / 2, y + h / 2);
    }
}
