/*
 * Applies an optional TransformationMethod first and then emoji processing. A null delegate is
 * allowed and makes both methods skip it, and focus changes reach only the delegate.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Delegates to a wrapped {@link TransformationMethod} and then runs the result
 * through emoji processing once it is loaded.
 */
public final class TransformationMethodWrapper implements TransformationMethod {
    public final TransformationMethod delegate;

    public TransformationMethodWrapper(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        // In edit mode the source is returned untouched, skipping both the delegate and emoji
        // processing.
        if (view.isInEditMode()) {
            return source;
        }
        TransformationMethod parent = delegate;
        CharSequence tMethod = parent != null ? parent.getTransformation(source, view) : source;
        // Emoji processing covers the whole sequence, from 0 to its length, and runs only when
        // getLoadState returns 1. In any other state, or when the delegate returns null, the
        // delegate's output is returned as is.
        return tMethod != null && EmojiSupport.get().getLoadState() == 1 ? EmojiSupport
                .get()
                .process(0, tMethod.length(), 0, tMethod) : tMethod;
    }

    @Override
    public final void onFocusChanged(View view,
                               CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod nextAction = delegate;
        if (nextAction != null) {
            nextAction.onFocusChanged(
                    view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
