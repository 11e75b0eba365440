/*
 * Draws the shadow of one straight edge, from (startX, startY) to endPoint. It builds a
 * zero-height rectangle as long as the edge and grows it upward by the shadow size. The rectangle
 * is filled with the renderer's three-colour vertical gradient and drawn through the caller's
 * matrix, moved to the start point and turned to the edge angle. The inherited matrix field is
 * reused as scratch space on each call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class EdgeShadowOperation extends PathOperation {
    public final PathPoint endPoint;
    public final float startX;
    public final float startY;

    public EdgeShadowOperation(PathPoint pathPoint, float startX, float startY) {
        this.endPoint = pathPoint;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void drawEdge(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
        float dy = this.endPoint.y - this.startY;
        float dx = this.endPoint.x - this.startX;
        float originX = this.startX;
        float originY = this.startY;
        // Edge length, e.g. start (0,0) and end (3,4) give 5, so the strip runs from x=0 to x=5.
        float hypot = (float) Math.hypot((double) dy, (double) dx);
        RectF rectF = new RectF(0.0f, 0.0f, hypot, 0.0f);
        Matrix matrix2 = this.matrix;
        // The matrix is reset from the caller's first, then pre-translated and pre-rotated, so the
        // strip is rotated about the start point in edge-local space.
        matrix2.set(matrix);
        matrix2.preTranslate(originX, originY);
        matrix2.preRotate(getAngle());
        shadowRenderer.getClass();
        // Extend the rectangle upwards by the shadow size
        rectF.bottom += (float) i;
        // With i=4 the rectangle spans y from -4 to 0, so the shadow lies on one side of the edge
        // line.
        rectF.offset(0.0f, (float) (-i));
        // edgeColors is a shared static array refilled on each call, end colour first, so the
        // gradient runs from end colour at the top to start colour at the edge.
        int[] iArr = ShadowRenderer.edgeColors;
        iArr[0] = shadowRenderer.shadowEndColor;
        iArr[1] = shadowRenderer.shadowMiddleColor;
        iArr[2] = shadowRenderer.shadowStartColor;
        Paint paint = shadowRenderer.shadowPaint;
        float left = rectF.left;
        float top = rectF.top;
        paint.setShader(new LinearGradient(left, top, left, rectF.bottom, iArr, ShadowRenderer.edgePositions, Shader.TileMode.CLAMP));
        // save/restore keeps the concatenated matrix from affecting later drawing on the canvas.
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rectF, shadowRenderer.shadowPaint);
        canvas.restore();
    }

    /**
     * atan of the slope gives degrees in (-90, 90), e.g. dx=3, dy=4 gives about 53.13; a vertical
     * edge (dx=0, dy non-zero) divides to infinity and gives ±90.
     */
    public final float getAngle() {
        return (float) Math.toDegrees(Math.atan((double) ((this.endPoint.y - this.startY) / (this.endPoint.x - this.startX))));
    }
}
