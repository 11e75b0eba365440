/*
 * Holds an SVG "image" element: its href, its x, y, width and height values, and a transform
 * matrix that is set through MatrixAware.
 */
package unnamed;

import android.graphics.Matrix;

public final class SvgImageNode extends ViewModelHolder implements MatrixAware {
    public String href;
    public com.caverock.androidsvg.i x;
    public com.caverock.androidsvg.i y;
    public com.caverock.androidsvg.i width;
    public com.caverock.androidsvg.i height;
    public Matrix transform;

    @Override
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }

    @Override
    public final String getTagName() {
        return "image";
    }
}
