/*
 * Animates window inset changes for a view: it remembers the last insets it saw, and when new
 * insets differ it works out which inset types grew or shrank, builds an InsetsAnimation with a
 * matching interpolator and duration, and drives it with a ValueAnimator started on the next
 * pre-draw. lastInsets is the only state carried between calls and is seeded from the view's root
 * insets at construction. Each handled call ends by handing the insets to the view's own
 * onApplyWindowInsets, except while the view carries the blocking tag.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompatListener implements View.OnApplyWindowInsetsListener {
    public final IndexedFormatter listener;
    /**
     * Insets last recorded or animated to; null until root insets are available, and left
     * unchanged when a callback has already dispatched the same target insets.
     */
    public InsetsHolder lastInsets;

    public WindowInsetsCompatListener(View view, IndexedFormatter callback) {
        this.listener = callback;
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        InsetsHolder rootInsets = WindowInsetsHelper2.applyRootInsets(view);
        InsetsHolder copiedInsets = null;
        if (rootInsets != null) {
            int i = Build.VERSION.SDK_INT;
            // Rebuilds the root insets through a builder chosen by SDK level (36, 35, 34, 31, 30,
            // 29, or older) and stores the build() result.
            copiedInsets = (i >= 36 ? new DefaultLogHandler(rootInsets) : i >= 35 ? new ImmutableList1(rootInsets) : i >= 34 ? new LoggingInterceptor(rootInsets) : i >= 31 ? new DiskSpaceInfo(rootInsets) : i >= 30 ? new DisplayContext(rootInsets) : i >= 29 ? new ImageView(rootInsets) : new ArtworkRepository(rootInsets)).build();
        }
        this.lastInsets = copiedInsets;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // While the tag is set, the insets are not forwarded to the view itself.
        if (!view.isLaidOut()) {
            // Before the first layout nothing is animated; the insets are only recorded as the
            // starting point for the next change.
            this.lastInsets = InsetsHolder.wrap(insets, view);
            if (view.getTag(2131364244) != null) {
                return insets;
            }
            return view.onApplyWindowInsets(insets);
        }
        InsetsHolder targetInsets = InsetsHolder.wrap(insets, view);
        InsetsImpl targetImpl = targetInsets.impl;
        InsetsHolder startInsets = this.lastInsets;
        // Falls back to the root insets when nothing is recorded yet; if those are missing too,
        // the new insets are taken as they are, with no animation.
        if (startInsets == null) {
            WeakHashMap weakHashMap = ViewCompat.viewMap;
            startInsets = WindowInsetsHelper2.applyRootInsets(view);
            this.lastInsets = startInsets;
        }
        if (startInsets == null) {
            this.lastInsets = targetInsets;
            if (view.getTag(2131364244) == null) {
                return view.onApplyWindowInsets(insets);
            }
        } else {
            IndexedFormatter callback = InsetsAnimationSupport.getCallback(view);
            // When the registered callback already holds these exact target insets, the change has
            // been dispatched, so no second animation is started.
            if (callback != null && Objects.equals((InsetsHolder) callback.dispatchedInsets, targetInsets)) {
                if (view.getTag(2131364244) == null) {
                    return view.onApplyWindowInsets(insets);
                }
            } else {
                int showingTypes = 0;
                int hidingTypes = 0;
                InsetsHolder previousInsets = this.lastInsets;
                // Sort every inset type bit into growing or shrinking.
                for (int type = 1; type <= 512; type <<= 1) {
                    InsetValues current = targetImpl.getInsets(type);
                    InsetValues previous = previousInsets.impl.getInsets(type);
                    // Covers the ten bits 1 through 512. A type counts as increased if any side
                    // grew and decreased if any side shrank; when both or neither hold, for
                    // example left growing while bottom shrinks, it joins neither mask. Bottom
                    // going from 0 to 300 for bit 8, other sides equal, sets showingTypes to 8.
                    boolean increased = !(current.left <= previous.left && current.top <= previous.top && current.right <= previous.right && current.bottom <= previous.bottom);
                    boolean decreased = !(current.left >= previous.left && current.top >= previous.top && current.right >= previous.right && current.bottom >= previous.bottom);
                    if (increased != decreased) {
                        if (increased) {
                            showingTypes |= type;
                        } else {
                            hidingTypes |= type;
                        }
                    }
                }
                int animationMask = showingTypes | hidingTypes;
                if (animationMask == 0) {
                    this.lastInsets = targetInsets;
                    if (view.getTag(2131364244) == null) {
                        return view.onApplyWindowInsets(insets);
                    }
                } else {
                    InsetsHolder fromInsets = this.lastInsets;
                    // Bit 8 picks the IME interpolators and mask 0x207 the bar ones, with showing
                    // checked before hiding; other types get a null interpolator.
                    Interpolator interpolator = (showingTypes & 8) != 0 ? InsetsAnimationSupport.imeShowInterpolator
                            : (hidingTypes & 8) != 0 ? InsetsAnimationSupport.imeHideInterpolator
                            : (showingTypes & 0x207) != 0 ? InsetsAnimationSupport.barsShowInterpolator
                            : (hidingTypes & 0x207) != 0 ? InsetsAnimationSupport.barsHideInterpolator : null;
                    // Animations that include bit 8 last 160 ms and all others 250 ms; the
                    // fraction starts at 0.
                    InsetsAnimation animation = new InsetsAnimation(animationMask, interpolator, (animationMask & 8) != 0 ? 160L : 250L);
                    animation.impl.setFraction(0.0F);
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F).setDuration(animation.impl.getDurationMillis());
                    InsetValues targetValues = targetImpl.getInsets(animationMask);
                    InsetValues fromValues = fromInsets.impl.getInsets(animationMask);
                    // Per-side minimum and maximum of the start and target values form the
                    // animation bounds, e.g. a bottom going from 0 to 300 gives bounds of 0 and
                    // 300.
                    InsetValues lowerBound = InsetValues.of(Math.min(targetValues.left, fromValues.left), Math.min(targetValues.top, fromValues.top), Math.min(targetValues.right, fromValues.right), Math.min(targetValues.bottom, fromValues.bottom));
                    InsetValues upperBound = InsetValues.of(Math.max(targetValues.left, fromValues.left), Math.max(targetValues.top, fromValues.top), Math.max(targetValues.right, fromValues.right), Math.max(targetValues.bottom, fromValues.bottom));
                    AnimationBounds bounds = new AnimationBounds(0, lowerBound, upperBound);
                    // Listeners are told to prepare before the animator is wired up, and the
                    // animator is started from a runnable deferred to the view's next pre-draw.
                    InsetsAnimationSupport.notifyPrepare(view, animation, targetInsets, false);
                    animator.addUpdateListener(new InsetsAnimationUpdateListener(animation, targetInsets, fromInsets, animationMask, view));
                    animator.addListener(new TaggedAnimatorListener(6, animation, view));
                    PreDrawHelper.runOnPreDraw(view, new DeferredStartRunnable(view, animation, bounds, animator, 2, false));
                    // Recording the target now means the next call compares against where this
                    // animation ends, not where it started.
                    this.lastInsets = targetInsets;
                    if (view.getTag(2131364244) == null) {
                        return view.onApplyWindowInsets(insets);
                    }
                }
            }
        }
        // Reached only when the blocking tag stopped forwarding; the insets are returned
        // untouched.
        return insets;
    }
}
