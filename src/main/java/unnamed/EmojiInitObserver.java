/*
 * Lifecycle observer that, on resume, posts a kind-0 MultiTaskRunnable to the main handler with a
 * 500 ms delay. It then removes itself from the source, so later resumes post nothing.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitObserver implements LifecycleCallbacks {
    public final SourceModel source;

    public EmojiInitObserver(EmojiCompatInitializer emojiCompatInitializer, SourceModel sourceModel) {
        this.source = sourceModel;
    }

    @Override
    public final void onResume(BackPressOwner backPressOwner) {
        ComposeHelpers.getMainHandler().postDelayed(new MultiTaskRunnable(0), 500L);
        this.source.removeObserver(this);
    }
}
