/*
 * TypeEvaluator over Matrix values. Both endpoints are cast to Matrix, so other types throw
 * ClassCastException.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix startMatrix = (Matrix) startValue;
        Matrix endMatrix = (Matrix) endValue;
        // no interpolation is performed
        return null;
    }
}
