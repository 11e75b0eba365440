/*
 * Writes a ClipEntry's ClipData to the host's ClipboardManager, or clears the clipboard when the
 * entry is null.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardHelper implements ClipboardWriter {
    public final ErrorHandler2 host;

    public ClipboardHelper(ErrorHandler2 host) {
        this.host = host;
    }

    public final void setClip(ClipEntry clipEntry) {
        ErrorHandler2 host = this.host;
        if (clipEntry == null) {
            // clearPrimaryClip needs API 28; earlier versions overwrite the clipboard with an
            // empty plain-text clip instead.
            if (Build.VERSION.SDK_INT >= 28) {
                host.getClipboardManager().clearPrimaryClip();
            } else {
                host.getClipboardManager().setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } else {
            host.getClipboardManager().setPrimaryClip(clipEntry.clipData);
        }
    }
}
