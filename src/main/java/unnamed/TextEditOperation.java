/*
 * Records one text edit for undo: cursor position, text before and after, old and new packed
 * selections, a timestamp and a merge flag. The constructor rejects edits where both texts are
 * empty and classifies the rest as Insert, Delete or Replace; getDeleteType then uses the
 * selections to tell apart what kind of delete it was.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.undo.TextDeleteType;
import androidx.compose.foundation.text.input.internal.undo.TextEditType;

public final class TextEditOperation {

    public static final MultiSourceProvider Saver = new MultiSourceProvider(2);
    public final int cursor;
    public final String preText;
    public final String postText;
    public final long oldSelection;
    public final long selection;
    public final long timeMillis;
    public final boolean allowMerge;
    public final TextEditType type;

    public TextEditOperation(int cursorLocation, String preText, String postText, long oldSelection, long selection, long timeMillis, boolean allowMerge, int defaultsMask) {
        // Bits 0x20 and 0x40 of the mask select the defaults for the time and the merge flag
        long resolvedTimeMillis = (defaultsMask & 32) != 0 ? System.currentTimeMillis() : timeMillis;
        boolean resolvedAllowMerge = (defaultsMask & 64) != 0 ? true : allowMerge;
        this.cursor = cursorLocation;
        this.preText = preText;
        this.postText = postText;
        this.oldSelection = oldSelection;
        this.selection = selection;
        this.timeMillis = resolvedTimeMillis;
        this.allowMerge = resolvedAllowMerge;
        // An edit where both texts are empty is rejected with an illegal-argument error before
        // type is set.
        if (preText.length() == 0 && postText.length() == 0) {
            ThrowHelper.throwIllegalArgument("Either pre or post text must not be empty");
            throw null;
        }
        // Empty preText with non-empty postText is Insert, non-empty preText with empty postText
        // is Delete, and both non-empty is Replace; for example pre "" and post "a" gives Insert.
        this.type = (preText.length() != 0 || postText.length() <= 0) ? (preText.length() <= 0 || postText.length() != 0) ? TextEditType.Replace : TextEditType.Delete : TextEditType.Insert;
    }

    public final TextDeleteType getDeleteType() {
        if (this.type != TextEditType.Delete) {
            return TextDeleteType.NotByUser;
        }
        // A delete that left a non-collapsed selection is reported as NotByUser.
        if (!TextRangeUtils.isCollapsed(this.selection)) {
            return TextDeleteType.NotByUser;
        }
        if (TextRangeUtils.isCollapsed(this.oldSelection)) {
            // The high 32 bits of a packed selection hold its start; old 5 and new 4 gives Start,
            // while old 4 and new 4 gives End.
            return (int) (this.oldSelection >> 32) > ((int) (this.selection >> 32)) ? TextDeleteType.Start : TextDeleteType.End;
        }
        // A delete from a non-collapsed old selection is Inner only when the start did not move
        // and equals cursor; otherwise it is NotByUser.
        return ((int) (this.oldSelection >> 32)) == ((int) (this.selection >> 32)) && ((int) (this.oldSelection >> 32)) == this.cursor ? TextDeleteType.Inner : TextDeleteType.NotByUser;
    }
}
