/*
 * An immutable value holding an ad detail URL, a location, a marker string, an optional vertical
 * number and tagging data, made Parcelable so it can travel between Android components.
 * writeToParcel and CREATOR.createFromParcel have to agree on order: url, location, marker, a
 * presence flag with the vertical value, then tagging data. Reordering either side alone would
 * shift every later read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.addetail.dto.LocationDto;
import at.syrodor.models.tagging.TaggingData;

public final class AdDetailLink implements Parcelable {

    private final String marker;
    private final String url;
    private final LocationDto location;
    private final Integer vertical;
    private final TaggingData taggingData;

    public AdDetailLink(String url, LocationDto location, String marker,
                        Integer vertical, TaggingData taggingData) {
        this.url = url;
        this.location = location;
        this.marker = marker;
        this.vertical = vertical;
        this.taggingData = taggingData;
    }

    public String getMarker() {
        return marker;
    }

    public LocationDto getLocation() {
        return location;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVertical() {
        return vertical;
    }

    public TaggingData getTaggingData() {
        return taggingData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(url);
        dest.writeParcelable(location, flags);
        dest.writeString(marker);
        // writeInt cannot take a null Integer, so a leading 0 marks a null vertical and a leading
        // 1 is followed by the value. For example, vertical 5 writes 1 then 5, and null writes
        // only 0.
        if (vertical == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(vertical);
        }
        dest.writeSerializable(taggingData);
    }

    public static final Creator<AdDetailLink> CREATOR = new Creator<AdDetailLink>() {
        @Override
        public AdDetailLink createFromParcel(final Parcel source) {
            String url = source.readString();
            // LocationDto's own class loader is handed over so the parcel can rebuild that
            // Parcelable type.
            LocationDto location = source.readParcelable(LocationDto.class.getClassLoader());
            String marker = source.readString();
            // The flag is read first, and the second int is read only when the flag is non-zero,
            // mirroring the branch in writeToParcel.
            Integer vertical = source.readInt() == 0 ? null : source.readInt();
            return new AdDetailLink(url, location, marker, vertical, (TaggingData) source.readSerializable());
        }

        @Override
        public AdDetailLink[] newArray(final int size) {
            return new AdDetailLink[size];
        }
    };
}
