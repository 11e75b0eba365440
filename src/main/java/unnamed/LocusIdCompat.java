/*
 * Holds a non-empty id string and, from API 29 on, a platform LocusId made from it; equality and
 * hash use the id alone, and toString reveals only its length.
 */
package unnamed;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;

public final class LocusIdCompat {
    public final LocusId locusId;
    public final String id;

    public LocusIdCompat(String id) {
        // Null and empty ids both reach the throw below, so every constructed instance has a
        // non-empty id.
        if (!TextUtils.isEmpty(id)) {
            this.id = id;
            if (Build.VERSION.SDK_INT >= 29) {
                this.locusId = LocusIdFactory.create(id);
                return;
            } else {
                // The platform LocusId type starts at API 29, so below it locusId stays null.
                this.locusId = null;
                return;
            }
        }
        ThrowHelper.throwIllegalArgument("id cannot be empty");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LocusIdCompat.class != obj.getClass()) {
            return false;
        }
        LocusIdCompat locusIdCompat = (LocusIdCompat) obj;
        String otherId = locusIdCompat.id;
        String ownId = this.id;
        if (ownId == null) {
            return otherId == null;
        }
        return ownId.equals(otherId);
    }

    @Override
    public final int hashCode() {
        String ownId = this.id;
        return 31 + (ownId == null ? 0 : ownId.hashCode());
    }

    @Override
    public final String toString() {
        // An id "abcde" prints as LocusIdCompat[5_chars].
        return "LocusIdCompat[" + (this.id.length() + "_chars") + "]";
    }
}
