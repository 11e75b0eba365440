/*
 * Maps a view's rectangle into the coordinate space of an ancestor ViewGroup.
 * computeMatrixToAncestor builds the matrix recursively, from the outermost parent below the
 * ancestor down to the view. It applies each parent's scroll offset and each view's position and
 * own matrix. transformRect runs that matrix over a float copy of the rectangle and rounds the
 * result back to integers. The scratch Matrix and RectF are cached per thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewTransformUtils {
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectFCache = new ThreadLocal<>();

    public static void getBoundsInGroup(ViewGroup sceneRoot, View view, Rect outRect) {
        // Starts from the view's own bounds in local coordinates.
        outRect.set(0, 0, view.getWidth(), view.getHeight());
        transformRect(sceneRoot, view, outRect);
    }
    /**
     * If the ancestor is not on the view's parent chain, recursion stops at the first parent that
     * is not a View.
     */
    public static void computeMatrixToAncestor(ViewParent ancestor, View view, Matrix outMatrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != ancestor) {
            View parentView = (View) parent;
            computeMatrixToAncestor(ancestor, parentView, outMatrix);
            // Applied after the recursion returns, so each parent's scroll offset is subtracted
            // inside that parent's transform.
            outMatrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        // Adds the view's position and then its own matrix, which maps view-local points outward.
        outMatrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            outMatrix.preConcat(view.getMatrix());
        }
    }
    public static void transformRect(ViewGroup sceneRoot, View view, Rect rect) {
        Matrix matrix = matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            // A reused matrix must be reset, because computeMatrixToAncestor only pre-multiplies
            // into it.
            matrix.reset();
        }
        computeMatrixToAncestor(sceneRoot, view, matrix);
        RectF rectF = rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Rounds each edge by adding 0.5 and truncating: 10.4 gives 10 and 10.6 gives 11.
        // Truncation goes toward zero, so -0.7 gives 0.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }
}
