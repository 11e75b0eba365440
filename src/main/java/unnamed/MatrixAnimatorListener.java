/*
 * Follows an ImageView matrix animation and controls which matrix the view shows around pauses. On
 * pause it stores the currently animated matrix in a view tag and shows the end matrix. On resume
 * or refresh it puts the stored matrix back and clears the tag. clearAll stores the start matrix
 * in the tag and shows the end matrix, but only while shouldRestoreMatrix is true; the show,
 * update and hide callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.Matrix;
import android.widget.ImageView;

public final class MatrixAnimatorListener extends AnimatorListenerAdapter implements ItemVisibilityController {
    /**
     * Starts true and is cleared when an animation starts or ends. Only an end whose boolean is
     * true sets it again, and while it is false clearAll changes nothing.
     */
    public boolean shouldRestoreMatrix;
    public final ImageView imageView;
    public final Matrix endMatrix;
    public final Matrix startMatrix;

    @Override
    public final void showItem(VisibilityItem item) {
    }

    @Override
    public final void updateItem(VisibilityItem item) {
    }

    @Override
    public final void hideItem(VisibilityItem item) {
    }

    @Override
    public final void clearAll() {
        if (this.shouldRestoreMatrix) {
            this.imageView.setTag(2131364551, this.startMatrix);
            ComposeUtils.applyImageMatrix(this.imageView, this.endMatrix);
        }
    }

    @Override
    public final void refresh() {
        ImageView imageView = this.imageView;
        Matrix savedMatrix = (Matrix) imageView.getTag(2131364551);
        if (savedMatrix != null) {
            ComposeUtils.applyImageMatrix(imageView, savedMatrix);
            imageView.setTag(2131364551, (Object) null);
        }
    }

    public MatrixAnimatorListener(ImageView imageView, Matrix matrix, Matrix matrix2) {
        this.shouldRestoreMatrix = true;
        this.imageView = imageView;
        this.startMatrix = matrix;
        this.endMatrix = matrix2;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.shouldRestoreMatrix = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.shouldRestoreMatrix = false;
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean z10) {
        this.shouldRestoreMatrix = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean z10) {
        // The boolean is the reverse flag Animator passes to this callback, so only an animation
        // that ended running backwards re-arms clearAll.
        this.shouldRestoreMatrix = z10;
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        // The cast requires an ObjectAnimator whose animated value is a Matrix; any other animator
        // fails here.
        Matrix matrix = (Matrix) ((ObjectAnimator) animator).getAnimatedValue();
        ImageView imageView = this.imageView;
        imageView.setTag(2131364551, matrix);
        ComposeUtils.applyImageMatrix(imageView, this.endMatrix);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        ImageView imageView = this.imageView;
        // A null tag means no paused matrix was saved, so the view keeps its current matrix.
        Matrix savedMatrix = (Matrix) imageView.getTag(2131364551);
        if (savedMatrix != null) {
            ComposeUtils.applyImageMatrix(imageView, savedMatrix);
            imageView.setTag(2131364551, (Object) null);
        }
    }
}
