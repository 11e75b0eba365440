/*
 * Semantics key for a Long BackgroundColor; merging keeps the parent value unless null.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class BackgroundColorKey {
    public static final SemanticsPropertyKey<Long> BACKGROUND_COLOR =
            new SemanticsPropertyKey<>("BackgroundColor", (parent, child) -> parent != null ? parent : child);
}
