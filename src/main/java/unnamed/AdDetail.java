/*
 * Parcelable value object that carries three strings, title, link and id, across Android parcels.
 * writeToParcel writes them in that order, and CREATOR reads them back in the same order through
 * the constructor, so the two sides must stay in step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdDetail implements Parcelable {
    public static final Parcelable.Creator<AdDetail> CREATOR = new Parcelable.Creator<AdDetail>() {
        @Override
        public AdDetail createFromParcel(Parcel parcel) {
            // Reads the three strings by position, and the constructor takes them as title, link,
            // id to match the write order below; reordering either side would silently swap
            // fields.
            return new AdDetail(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public AdDetail[] newArray(int size) {
            return new AdDetail[size];
        }
    };
    private final String adDetailTitle;
    private final String adDetailLink;
    private final String adDetailId;

    public AdDetail(String adDetailTitle, String adDetailLink, String adDetailId) {
        this.adDetailTitle = adDetailTitle;
        this.adDetailLink = adDetailLink;
        this.adDetailId = adDetailId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Calling getClass throws a NullPointerException on a null parcel before anything is
        // written.
        parcel.getClass();
        parcel.writeString(this.adDetailTitle);
        parcel.writeString(this.adDetailLink);
        parcel.writeString(this.adDetailId);
    }

    public final String getAdDetailId() {
        return this.adDetailId;
    }

    public final String getAdDetailLink() {
        return this.adDetailLink;
    }

    public final String getAdDetailTitle() {
        return this.adDetailTitle;
    }
}
