package unnamed;

import android.graphics.Matrix;

/**
 * A container element representing an SVG group.
 */
public class GroupNode extends SvgConditionalContainer implements MatrixAware {
    /**
     * Null when the group has no transform.
     */
    public Matrix matrix; // Transform applied to this element.

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public String o() {
        return "group";
    }
}
