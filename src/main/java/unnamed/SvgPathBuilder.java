/*
 * Builds an Android Path from SVG path data. The constructor has the data enumerate its commands
 * into this builder, which passes each one to the Path and records where it ended. lastX and lastY
 * are kept because an arc is given only by its end point, and the androidsvg helper receives the
 * current point along with this builder.
 */
package unnamed;

import android.graphics.Path;

public final class SvgPathBuilder implements PathBuilder{
    public final Path path;
    public float lastX;
    public float lastY;


    public SvgPathBuilder(SvgPathData pathData) {
        this.path = new Path();
        // Null data leaves the path empty.
        if (pathData == null) {
            return;
        }
        pathData.enumerate(this);
    }

    @Override
    public final void cubicTo(float c_x1, float c_y1, float c_x2, float c_y2, float endX, float endY) {
        this.path.cubicTo(c_x1, c_y1, c_x2, c_y2, endX, endY);
        this.lastX = endX;
        this.lastY = endY;
    }

    @Override
    public final void moveTo(float x, float y) {
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void arcTo(float rx, float ry, float rot, boolean largeArc, boolean sweep, float x, float y) {
        com.caverock.androidsvg.l.a(this.lastX, this.lastY, rx, ry, rot, largeArc, sweep, x, y, this);
        // Once the helper returns, the current point is set to the arc's end.
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public final void close() {
        // close does not update lastX or lastY, so they keep the last drawn point rather than the
        // start of the subpath.
        this.path.close();
    }

    @Override
    public final void quadTo(float c_x1, float c_y1, float endX, float endY) {
        this.path.quadTo(c_x1, c_y1, endX, endY);
        this.lastX = endX;
        this.lastY = endY;
    }

    @Override
    public final void lineTo(float x, float y) {
        this.path.lineTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }
}
