/*
 * Inserts the items of a received clip into an edit text's Editable and then returns null. A
 * payload whose source is 2 is returned unchanged and nothing is inserted. The first item that
 * yields text replaces the current selection, and each later one is added after a newline at the
 * selection end.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;

import java.util.Objects;

public final class ReceiveContentHelper {
    public static DelegatingStringWrapper receiveContent(BaseEditText baseEditText0, DelegatingStringWrapper delegatingStringWrapper0) {
        if(Log.isLoggable("ReceiveContent", 3)) {
            Objects.toString(delegatingStringWrapper0);
        }
        DropPayload dropPayload0 = delegatingStringWrapper0.delegate;
        if(dropPayload0.getSource2() == 2) {
            return delegatingStringWrapper0;
        }
        ClipData clipData0 = dropPayload0.getClip2();
        int flags = dropPayload0.getFlags2();
        Editable text = (Editable)baseEditText0.getText();
        Context context = baseEditText0.getContext();
        int inserted = 0;
        int index;
        for(index = 0; index < clipData0.getItemCount(); ++index) {
            ClipData.Item clipDataItem0 = clipData0.getItemAt(index);
            CharSequence charSequence0;
            // Flag bit 1 selects plain text: the item is coerced to text and any Spanned result is
            // turned into a String, which drops styling. Without that bit, styled text is kept.
            if((flags & 1) != 0) {
                charSequence0 = clipDataItem0.coerceToText(context);
                if(charSequence0 instanceof Spanned) {
                    charSequence0 = charSequence0.toString();
                }
            }
            else {
                charSequence0 = clipDataItem0.coerceToStyledText(context);
            }
            // Items that yield null are skipped and leave inserted at 0, so the next non-null item
            // still replaces the selection.
            if(charSequence0 != null) {
                if(inserted == 0) {
                    int selectionStart = Selection.getSelectionStart(text);
                    int selectionEnd = Selection.getSelectionEnd(text);
                    // start and end are put in order and clamped at 0, because the selection
                    // getters return -1 when no selection is set. A selection from 5 to 2 gives
                    // start 2 and end 5, and -1, -1 gives 0 for both.
                    int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                    int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                    // The cursor is collapsed to end before the replace; later items go in at
                    // whatever selection end the Editable holds afterwards.
                    Selection.setSelection(text, end);
                    text.replace(start, end, charSequence0);
                    inserted = 1;
                }
                else {
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), charSequence0);
                }
            }
        }
        return null;
    }
}
