/*
 * Appends a straight line to (x, y) given in local coordinates. The path is mapped into local
 * space with the inverse of matrix, the line is added, then the path is mapped back with matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathPoint extends PathOperation {

    public float x;

    public float y;

    @Override
    public final void applyToPath(Matrix matrix, Path path) {
        Matrix matrix2 = this.matrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        path.lineTo(this.x, this.y);
        path.transform(matrix);
    }
}
