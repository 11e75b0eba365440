/*
 * Waits for a view to have a measurable size: it listens for pre-draw passes and resumes a waiting
 * continuation with the first size the resolver computes. Until a size exists it keeps listening,
 * and it lets every draw proceed.
 */
package unnamed;

import android.view.ViewTreeObserver;

import kotlin.Result;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public boolean resumed;
    public final ContinuationHandle continuation;
    public final RealViewSizeResolver source;
    public final ViewTreeObserver observer;

    public PreDrawContinuation(RealViewSizeResolver realViewSizeResolver, ViewTreeObserver viewTreeObserver, ContinuationHandle continuationHandle) {
        this.source = realViewSizeResolver;
        this.observer = viewTreeObserver;
        this.continuation = continuationHandle;
    }

    @Override
    public final boolean onPreDraw() {
        RealViewSizeResolver realViewSizeResolver = this.source;
        Size2 computeSize = realViewSizeResolver.computeSize();
        if (computeSize != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            // A dead observer cannot remove listeners, so removal then goes through the view's
            // current observer.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                realViewSizeResolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // The resumed flag prevents a second resume if another pre-draw callback arrives
            // before removal takes effect.
            if (!this.resumed) {
                this.resumed = true;
                this.continuation.resumeWith(Result.constructor_impl(computeSize));
            }
        }
        return true;
    }
}
