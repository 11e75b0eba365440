/*
 * Writes a list of parcelable items as a safe-parcel object whose only field, id 1, is the typed
 * list. CREATOR reads it back through a ParcelCreator6 built with 5.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class FilterItemListHolder extends ZeroContentsParcelable {
    public static final Parcelable.Creator<FilterItemListHolder> CREATOR = new ParcelCreator6(5);
    public final List items;

    public FilterItemListHolder(List items) {
        this.items = items;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The start position is kept so finishObjectHeader can go back and record the object's
        // size after the list is written.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // With false, a null list writes nothing for field 1 rather than a null marker.
        SafeParcelWriter.writeTypedList(out, 1, this.items, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
