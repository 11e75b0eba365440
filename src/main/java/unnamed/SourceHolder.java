/*
 * Immutable holder of a single Compose TextFieldState, fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;

public final class SourceHolder {
    public final TextFieldState source;

    public SourceHolder(TextFieldState source) {
        this.source = source;
    }
}
