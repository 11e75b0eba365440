/*
 * Implements the ViewUtilsImpl operations by calling the public View methods directly, forwarding
 * each argument unchanged.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionProperties extends ViewUtilsImpl {
    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void setAnimationMatrix(View view, Matrix m) {
        view.setAnimationMatrix(m);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setViewFlags(View view, int flags) {
        // The flags value is applied as a transition visibility (VISIBLE, INVISIBLE or GONE) and
        // leaves the view's own visibility unchanged.
        view.setTransitionVisibility(flags);
    }

    @Override
    public final void setTransform(View view, Matrix m) {
        // Modifies m in place so that it maps this view's local coordinates to on-screen
        // coordinates.
        view.transformMatrixToGlobal(m);
    }

    @Override
    public final void setInverseTransform(View view, Matrix m) {
        // Modifies m in place so that it maps on-screen coordinates into this view's local
        // coordinates.
        view.transformMatrixToLocal(m);
    }
}
