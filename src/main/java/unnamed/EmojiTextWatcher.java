/*
 * Watches an EditText and, after each edit, runs the changed range through the
 * AccessibilityFeature singleton when it is loaded, or registers a callback for when loading
 * completes. onTextChanged records where the change began and how many characters were inserted,
 * and afterTextChanged reads those values, so it depends on the framework calling them in that
 * order. processEmojiSelection reprocesses a whole attached field and keeps its selection.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Re-processes changed text through {@link AccessibilityFeature} once it is loaded.
 */
public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    /**
     * Written by onTextChanged and read by afterTextChanged; a count of 0, as for a pure deletion,
     * skips processing.
     */
    public int changeStart;
    public int changeCount;
    /**
     * Created on the first edit that must wait for loading, then reused, so the same callback
     * object is registered each time.
     */
    public WeakEditTextPoster spanWatcher;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        enabled = true;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeCount = count;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        EditText view = this.editText;
        if (!view.isInEditMode() && this.enabled && AccessibilityFeature.isConfigured()) {
            int currentChangeStart = changeStart;
            int currentChangeCount = changeCount;
            if (currentChangeCount > 0) {
                // Load state 1 processes the range at once, states 0 and 3 fall through to
                // register the init callback, and any other state does nothing. Example: inserting
                // 2 characters at 5 in state 1 processes 5 to 7.
                int currentInstance = AccessibilityFeature.get().getLoadState();
                if (currentInstance != 0) {
                    if (currentInstance == 1) {
                        AccessibilityFeature instance = AccessibilityFeature.get();
                        instance.process(currentChangeStart, currentChangeStart + currentChangeCount, 0, s);
                        return;
                    } else if (currentInstance != 3) {
                        return;
                    }
                }

                AccessibilityFeature instance = AccessibilityFeature.get();
                WeakEditTextPoster watcher = spanWatcher;
                if (watcher == null) {
                    watcher = new WeakEditTextPoster(view);
                    spanWatcher = watcher;
                }
                instance.registerInitCallback(watcher);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Acts only for input type 1 and an attached view. It reprocesses the text from 0 to its
     * length, then restores the selection saved beforehand, using a single cursor when only one
     * end is valid.
     */
    public static void processEmojiSelection(EditText view, int emojiInputType) {
        if (emojiInputType == 1) {
            if (view != null) {
                if (view.isAttachedToWindow()) {
                    Editable editable = view.getEditableText();
                    int selectionStart = Selection.getSelectionStart(editable);
                    int selectionEnd = Selection.getSelectionEnd(editable);
                    AccessibilityFeature instance = AccessibilityFeature.get();
                    instance.process(0, editable == null ? 0 : editable.length(), 0, editable);

                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(editable, selectionStart, selectionEnd);
                    } else if (selectionStart >= 0) {
                        Selection.setSelection(editable, selectionStart);
                    } else if (selectionEnd >= 0) {
                        Selection.setSelection(editable, selectionEnd);
                    }
                }
            }
        }
    }
}
