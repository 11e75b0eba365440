/*
 * Bridges the platform window-insets animation callbacks to an IndexedFormatter delegate. Each
 * platform animation gets one AnimationState in animationMap, from its first callback until onEnd
 * removes it. This lets the delegate see the same state object across prepare, start, progress and
 * end. onProgress refreshes the fraction of every running state and gives the delegate a reused
 * read-only list of those states.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Callback that adapts between IndexedFormatter and WindowInsetsAnimation.Callback.
 * Keeps one state object per running animation and delegates to the formatter.
 */
public final class InsetsAnimationCallback2 extends WindowInsetsAnimation.Callback {

    public final IndexedFormatter delegate;
    public final HashMap animationMap = new HashMap<>();
    public List animationsView;
    public ArrayList animations;

    public InsetsAnimationCallback2(final IndexedFormatter delegate) {
        // The delegate's index is passed to the platform Callback as its dispatch mode.
        super(delegate.index);
        this.delegate = delegate;
    }

    @Override
    public void onEnd(final WindowInsetsAnimation animation) {
        final AnimationState state = this.getOrCreateState(animation);
        // The delegate is notified before the entry is removed, so it still receives the existing
        // state; the removal keeps finished animations out of the map.
        this.delegate.onBefore(state);
        this.animationMap.remove(animation);
    }

    @Override
    public void onPrepare(final WindowInsetsAnimation animation) {
        this.delegate.onAfter(this.getOrCreateState(animation));
    }

    @Override
    public WindowInsets onProgress(final WindowInsets insets, final List list) {
        final ArrayList animations = this.animations;
        // The list and its unmodifiable view are created once, sized for the first batch, and
        // later cleared and refilled, so the delegate's view always shows the current batch.
        if (animations == null) {
            this.animations = new ArrayList<>(list.size());
            this.animationsView = Collections.unmodifiableList(this.animations);
        } else {
            animations.clear();
        }

        // The loop runs from last to first, so the states come out in reverse of the platform
        // order; for example, animations [a, b] give [stateB, stateA].
        for (int i = list.size() - 1; i >= 0; --i) {
            final WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(i);
            final AnimationState uiState = this.getOrCreateState(animation);
            final float fraction = animation.getFraction();
            uiState.impl.setFraction(fraction);
            this.animations.add(uiState);
        }

        final InsetsHolder insetsCompat = InsetsHolder.fromInsets(insets, null);
        final List view = this.animationsView;
        return this.delegate.transform(insetsCompat, view).toWindowInsets();
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(final WindowInsetsAnimation windowInsetsAnimation,
            final WindowInsetsAnimation.Bounds bounds) {
        final AnimationState state = this.getOrCreateState(windowInsetsAnimation);
        final DataHolder holder = new DataHolder(bounds);
        final DataHolder result = this.delegate.apply(state, holder);
        // A null result from the delegate throws NullPointerException here instead of building
        // bounds.
        result.getClass();
        AndroidApiCompat2.prepareBounds();
        // The bounds are rebuilt from the delegate's payload insets and source insets, passed in
        // that order.
        return AndroidApiCompat2.createInsetsBounds(
                ((MarginInsets) result.payload).toInsets(),
                ((MarginInsets) result.source).toInsets());
    }

    /**
     * Creates the state on first sight of an animation, with zeroed fields and a compat wrapper
     * around the platform object, and then returns that same instance on every later call.
     */
    public final AnimationState getOrCreateState(WindowInsetsAnimation animation) {
        AnimationState state = (AnimationState) animationMap.get(animation);
        if (state == null) {
            state = new AnimationState(0, null, 0L);
            state.impl = new WindowInsetsAnimationCompatImpl(animation);
            animationMap.put(animation, state);
        }
        return state;
    }
}
