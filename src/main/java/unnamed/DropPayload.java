/*
 * Exposes a ClipData together with its ContentInfo and integer flags and source.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface DropPayload {
    ClipData getClip2();

    ContentInfo getContentInfo();

    int getFlags2();

    int getSource2();
}
