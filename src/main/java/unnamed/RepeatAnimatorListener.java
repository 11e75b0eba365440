/*
 * Listener that keeps a CircularProgressDrawable spinning across animation repeats. On each repeat
 * it completes the cycle, stores the trims and rotation as the next cycle's starting values, and
 * moves to the next colour. When the drawable is finishing, it restarts the animator; otherwise it
 * counts the rotation.
 */
package unnamed;

import android.animation.Animator;

public final class RepeatAnimatorListener implements Animator.AnimatorListener {
   public final CircularProgressDrawable owner;
   public final Ring state;

   public RepeatAnimatorListener(CircularProgressDrawable owner, Ring state) {
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
      CircularProgressDrawable drawable = this.owner;
      Ring ring = this.state;
      // Applying progress 1.0 first puts the ring at the end of the cycle, so the values copied
      // below are the end values.
      drawable.applyTransformation(1.0F, ring, true);
      ring.mStartingStartTrim = ring.mStartTrim;
      ring.mStartingEndTrim = ring.mEndTrim;
      ring.mStartingRotation = ring.mRotation;
      // The colour index wraps around; with 3 colours, index 2 goes to 0.
      ring.setColorIndex((ring.mColorIndex + 1) % ring.mColors.length);
      // A finishing drawable has its flag cleared and the animator restarted with a 1332 ms
      // duration, and any arrow is hidden. The rotation count is not increased in that case.
      if (drawable.mFinishing) {
         drawable.mFinishing = false;
         animator.cancel();
         animator.setDuration(1332L);
         animator.start();
         if (ring.mShowArrow) {
            ring.mShowArrow = false;
         }

      } else {
         drawable.mRotationCount += 1.0F;
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      // The count is reset to 0 each time the animation starts.
      this.owner.mRotationCount = 0.0F;
   }
}
