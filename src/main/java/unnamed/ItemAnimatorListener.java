/*
 * Listens to a ViewPropertyAnimator for a RecyclerView item animator in one of two modes, fixed by
 * which constructor runs. Mode 0 (animator before view) finishes a change animation; mode 1 (view
 * before animator) finishes an add animation. At the end, each mode clears the listener, calls
 * dispatchFinished for the holder, removes the holder from changeAnimations or addAnimations, and
 * then calls dispatchFinishedIfIdle.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final int animationType;
    public final ViewPropertyAnimator animator;
    public final androidx.recyclerview.widget.l holder;
    public final View itemView;
    public final ItemAnimatorImpl adapter;

    public ItemAnimatorListener(ItemAnimatorImpl animatorAdapter, androidx.recyclerview.widget.l holder, ViewPropertyAnimator animator, View view) {
        super();
        // The argument order is the only thing that tells the two constructors apart; this one
        // sets mode 0.
        this.animationType = 0;
        this.adapter = animatorAdapter;
        this.holder = holder;
        this.animator = animator;
        this.itemView = view;
    }

    public ItemAnimatorListener(ItemAnimatorImpl animatorAdapter, androidx.recyclerview.widget.l holder, View view, ViewPropertyAnimator animator) {
        super();
        this.animationType = 1;
        this.adapter = animatorAdapter;
        this.holder = holder;
        this.itemView = view;
        this.animator = animator;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public void onAnimationCancel(Animator animator) {
        switch(this.animationType) {
            case 0: {
                // Mode 0 adds nothing on cancel; its alpha reset happens in onAnimationEnd.
                super.onAnimationCancel(animator);
                return;
            }
            default: {
                // Mode 1 restores full opacity on cancel, so an interrupted add does not leave the
                // view partly transparent.
                this.itemView.setAlpha(1.0f);
            }
        }
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        switch(this.animationType) {
            case 0: {
                // Clearing the listener first stops later uses of the same view animator from
                // calling back into this listener.
                this.animator.setListener(null);
                View view = this.itemView;
                view.setAlpha(1.0f);
                ItemAnimatorImpl itemAnimator = this.adapter;
                androidx.recyclerview.widget.l viewHolder = this.holder;
                itemAnimator.dispatchFinished(viewHolder);
                // Removal comes after dispatchFinished and before the idle check, so the check no
                // longer counts this holder.
                itemAnimator.changeAnimations.remove(viewHolder);
                itemAnimator.dispatchFinishedIfIdle();
                return;
            }
            default: {
                this.animator.setListener(null);
                ItemAnimatorImpl itemAnimator = this.adapter;
                androidx.recyclerview.widget.l viewHolder = this.holder;
                itemAnimator.dispatchFinished(viewHolder);
                itemAnimator.addAnimations.remove(viewHolder);
                itemAnimator.dispatchFinishedIfIdle();
            }
        }
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(Animator animator) {
        // Neither animation kind dispatches anything when it starts.
        switch(this.animationType) {
            case 0: {
                return;
            }
            default: {
            }
        }
    }
}
