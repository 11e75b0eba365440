/*
 * Parcelable wrapper around a map from string keys to lists, written as an entry count followed by
 * each key and its list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class MapParcelable implements Parcelable {
    public static final int $stable = 8;
    private final Map<String, List<Object>> map;
    public static final MapParcelableCompanion Companion = new MapParcelableCompanion();
    public static final Parcelable.Creator<MapParcelable> CREATOR = new MultiParcelCreator(2);

    public MapParcelable(Map<String, ? extends List<? extends Object>> map) {
        // The cast only drops the wildcard; the caller's map is kept, not copied.
        this.map = (Map<String, List<Object>>) (Map) map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Map<String, List<Object>> getMap() {
        return this.map;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.map.size());
        for (Map.Entry<String, List<Object>> entry : this.map.entrySet()) {
            String key = entry.getKey();
            List<Object> value = entry.getValue();
            parcel.writeString(key);
            // writeValue tags the list and each element by type, so elements must be types Parcel
            // can write.
            parcel.writeValue(value);
        }
    }
}
