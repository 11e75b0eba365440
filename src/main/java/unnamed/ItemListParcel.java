/*
 * Parcelable that holds a version number and a nullable list of items. It is written in the
 * SafeParcel layout with field id 1 for the version and 2 for the list. addItem creates the list
 * on first use.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ItemListParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new MultiTypeParcelableCreator(12);
    private final int version;

    @Nullable
    private List items;

    public ItemListParcel(int i, @Nullable List list) {
        this.version = i;
        this.items = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header and returns its position. finishObjectHeader must
        // get that same position after the last field so it can fill in the object's size.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.version);
        // With writeNull false, a null items list leaves field 2 out entirely instead of writing a
        // null entry.
        SafeParcelWriter.writeTypedList(parcel, 2, this.items, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * Returns the live list, not a copy, and null if no list was ever passed in or added to.
     */
    public final List getItems() {
        return this.items;
    }

    /**
     * Creates an ArrayList on the first add when items is null. A list passed to the constructor
     * is appended to directly, so it must support add.
     */
    public final void addItem(TrackingEventEntry item) {
        List list = this.items;
        if (list == null) {
            list = new ArrayList();
            this.items = list;
        }
        list.add(item);
    }
}
