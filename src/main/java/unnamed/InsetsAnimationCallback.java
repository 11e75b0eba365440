/*
 * Feeds window insets into a ViewCacheStore while an insets animation may be in progress, using
 * two flags. onApplyWindowInsets keeps the latest insets as pending and always updates the store's
 * r state. It pushes them to s and ViewCacheStore.b only when neither flag is set. onAfter sets
 * both flags; onBefore clears them and flushes the pending insets if the animation's a.b() is
 * positive. run, posted on SDK 30 while awaitingStart holds, flushes them the same way. When the
 * store's t is set, the insets handed back are InsetsHolder.b.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationCallback extends IndexedFormatter implements Runnable, ea9, View.OnAttachStateChangeListener {

    public final ViewCacheStore store;
    public InsetsHolder pendingInsets;

    public boolean awaitingStart;
    public boolean animationRunning;

    public InsetsAnimationCallback(ViewCacheStore viewCacheStore) {
        // The super argument is 1 when the store's t is false and 0 when it is true.
        super(!viewCacheStore.t ? 1 : 0);
        this.store = viewCacheStore;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Asking for insets on attach makes onApplyWindowInsets run for the newly attached view.
        view.requestApplyInsets();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override // unnamed.ea9
    public final InsetsHolder onApplyWindowInsets(View view, InsetsHolder insetsHolder) {
        this.pendingInsets = insetsHolder;
        ViewCacheStore viewCacheStore = this.store;
        c9e insetsState = viewCacheStore.r;
        qxe impl = insetsHolder.a;
        // r is updated on every insets pass, even during an animation; s waits for the flags to
        // clear.
        insetsState.f(j9b.r(impl.i(8)));
        if (this.awaitingStart) {
            // Only API level 30 posts run; on other levels the pending insets wait for onBefore.
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.animationRunning) {
            viewCacheStore.s.f(j9b.r(impl.i(8)));
            ViewCacheStore.b(viewCacheStore, insetsHolder);
        }
        return viewCacheStore.t ? InsetsHolder.b : insetsHolder;
    }

    @Override // unnamed.IndexedFormatter
    public final void onBefore(ywe animation) {
        this.awaitingStart = false;
        this.animationRunning = false;
        InsetsHolder insetsHolder = this.pendingInsets;
        if (animation.a.b() > 0 && insetsHolder != null) {
            qxe impl = insetsHolder.a;
            ViewCacheStore viewCacheStore = this.store;
            viewCacheStore.s.f(j9b.r(impl.i(8)));
            viewCacheStore.r.f(j9b.r(impl.i(8)));
            ViewCacheStore.b(viewCacheStore, insetsHolder);
        }
        // pendingInsets is dropped even when nothing was flushed, so stale insets are never
        // applied later.
        this.pendingInsets = null;
    }

    @Override // unnamed.IndexedFormatter
    public final void onAfter(ywe animation) {
        this.awaitingStart = true;
        this.animationRunning = true;
    }

    @Override // unnamed.IndexedFormatter
    public final InsetsHolder transform(InsetsHolder insetsHolder, List list) {
        ViewCacheStore viewCacheStore = this.store;
        ViewCacheStore.b(viewCacheStore, insetsHolder);
        return viewCacheStore.t ? InsetsHolder.b : insetsHolder;
    }

    @Override // unnamed.IndexedFormatter
    public final DataHolder apply(ywe animation, DataHolder dataHolder) {
        // Clears only awaitingStart, which stops a posted run from flushing while animationRunning
        // stays set.
        this.awaitingStart = false;
        return dataHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // run does nothing if onBefore or apply has already cleared awaitingStart.
        if (this.awaitingStart) {
            this.awaitingStart = false;
            this.animationRunning = false;
            InsetsHolder insetsHolder = this.pendingInsets;
            if (insetsHolder != null) {
                ViewCacheStore viewCacheStore = this.store;
                viewCacheStore.s.f(j9b.r(insetsHolder.a.i(8)));
                ViewCacheStore.b(viewCacheStore, insetsHolder);
                this.pendingInsets = null;
            }
        }
    }
}
