/*
 * Upload state with a title, subtitle, caption and composable content, all fixed at construction;
 * the overridden getters expose only the title and subtitle.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class TwoLineHeader extends UploadState {
    public final String title;
    public final String subtitle;
    public final String caption;
    public final ComposableLambda content;

    public TwoLineHeader(String title, String subtitle, String caption, ComposableLambda content) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.content = content;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
