/*
 * Element whose type is the constant "text" and which keeps the last Matrix passed to setMatrix,
 * null until then.
 */
package unnamed;

import android.graphics.Matrix;

public final class TextMatrixElement extends CollectionsBase implements MatrixAware {
    public Matrix matrix;

    @Override
    public final String getType() {
        return "text";
    }

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }
}
