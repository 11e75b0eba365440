/*
 * Keeps the AnnotatedString it was built with as a fixed original, alongside a reassignable value
 * that starts equal to it.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class SnapshotHolder {
    public final AnnotatedString original;
    public AnnotatedString value;

    public SnapshotHolder(AnnotatedString original) {
        this.original = original;
        this.value = original;
    }
}
