/*
 * Animator listener that keeps a view's transform properties in step with a transition across
 * cancel, end, pause and resume. Pause copies the holder's current matrix into the view's
 * transition_transform tag and puts back the saved start properties. Resume sets those properties
 * to identity values. End always removes the animation matrix and puts back the start properties.
 * Unless the animation was canceled, end first either clears both tags or tags a copy of the end
 * matrix.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Matrix;
import android.view.View;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Set by onAnimationCancel; a later end then skips all tag updates.
     */
    public boolean canceled;
    public final Matrix endMatrix;
    public final boolean hasMatrix;
    public final MatrixHolder matrixHolder;
    public final boolean restoreMatrix;
    public final ViewTransformState startState;
    public final View targetView;
    /**
     * Reused scratch matrix; the tag stores this same instance, so a later pause or end overwrites
     * the tagged value in place.
     */
    public final Matrix tempMatrix = new Matrix();

    public TransitionAnimatorListener(View view, ViewTransformState viewTransformState, MatrixHolder matrixHolder, Matrix matrix, boolean z, boolean z2) {
        this.restoreMatrix = z;
        this.hasMatrix = z2;
        this.targetView = view;
        this.startState = viewTransformState;
        this.matrixHolder = matrixHolder;
        this.endMatrix = matrix;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            // Tags are cleared unless both restoreMatrix and hasMatrix are true; for example,
            // restoreMatrix true with hasMatrix false still clears them.
            if (!this.restoreMatrix || !this.hasMatrix) {
                this.targetView.setTag(R.id.transition_transform, null);
                this.targetView.setTag(R.id.parent_matrix, null);
            } else {
                Matrix matrix = this.tempMatrix;
                // The end matrix is copied into the scratch matrix rather than tagged itself.
                matrix.set(this.endMatrix);
                this.targetView.setTag(R.id.transition_transform, matrix);
                this.targetView.setTranslationX(this.startState.translationX);
                this.targetView.setTranslationY(this.startState.translationY);
                this.targetView.setTranslationZ(this.startState.translationZ);
                this.targetView.setScaleX(this.startState.scaleX);
                this.targetView.setScaleY(this.startState.scaleY);
                this.targetView.setRotationX(this.startState.rotationX);
                this.targetView.setRotationY(this.startState.rotationY);
                this.targetView.setRotation(this.startState.rotationZ);
            }
        }
        // Runs on every end, canceled or not, so the view finishes with no animation matrix and
        // its saved start properties.
        ViewMatrixUtils.impl.setAnimationMatrix(this.targetView, null);
        this.targetView.setTranslationX(this.startState.translationX);
        this.targetView.setTranslationY(this.startState.translationY);
        this.targetView.setTranslationZ(this.startState.translationZ);
        this.targetView.setScaleX(this.startState.scaleX);
        this.targetView.setScaleY(this.startState.scaleY);
        this.targetView.setRotationX(this.startState.rotationX);
        this.targetView.setRotationY(this.startState.rotationY);
        this.targetView.setRotation(this.startState.rotationZ);
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        // Copies the holder's matrix as it stands at pause time, so the paused transform can be
        // read back from the tag.
        Matrix matrix = this.matrixHolder.matrix;
        Matrix matrix2 = this.tempMatrix;
        matrix2.set(matrix);
        this.targetView.setTag(R.id.transition_transform, matrix2);
        this.targetView.setTranslationX(this.startState.translationX);
        this.targetView.setTranslationY(this.startState.translationY);
        this.targetView.setTranslationZ(this.startState.translationZ);
        this.targetView.setScaleX(this.startState.scaleX);
        this.targetView.setScaleY(this.startState.scaleY);
        this.targetView.setRotationX(this.startState.rotationX);
        this.targetView.setRotationY(this.startState.rotationY);
        this.targetView.setRotation(this.startState.rotationZ);
    }

    /**
     * Undoes what pause applied: translation and rotation return to 0 and scale to 1.
     */
    @Override
    public final void onAnimationResume(Animator animator) {
        // Reset the view to the identity transform
        View view = this.targetView;
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setTranslationZ(0.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setRotationX(0.0f);
        view.setRotationY(0.0f);
        view.setRotation(0.0f);
    }
}
