/*
 * Built when a text view opens an input connection. The constructor lets AccessibilityFeature
 * adjust the EditorInfo, and both delete overrides route to the same ByteCodec helper, differing
 * only in the last flag (false for characters, true for code points).
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

/** An {@link InputConnectionWrapper} that lets a helper handle surrounding-text deletions on the text view before the default handling. */
public final class DeleteAwareInputConnection extends InputConnectionWrapper {
    public final TextView editText;

    public DeleteAwareInputConnection(EditorInfo outAttrs, InputConnection target, TextView editText) {
        // Passing false makes the wrapper immutable, so setTarget cannot later swap the wrapped
        // connection.
        super(target, false);
        this.editText = editText;

        // AccessibilityFeature.get() is reached only when the feature reports it is configured.
        if (AccessibilityFeature.isConfigured()) {
            AccessibilityFeature.get().updateEditorInfo(outAttrs);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Short-circuit evaluation means the default deletion runs only when the helper returns
        // false, so a single request is never applied twice.
        return ByteCodec.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, false) ||
                super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return ByteCodec.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, true) ||
                super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
