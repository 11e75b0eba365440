/*
 * Parcelable wrapper that carries one Picture across Android parcels using Java serialization, so
 * Picture must be Serializable. writeToParcel and CREATOR must keep using the matching
 * serializable calls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import at.syrodor.models.aza.Picture;

public final class PictureParcelable implements Parcelable {
    public static final int $stable = 8;

    /**
     * Reads the picture back the way writeToParcel writes it.
     */
    public static final Parcelable.Creator<PictureParcelable> CREATOR = new Parcelable.Creator<PictureParcelable>() {
        @Override
        public PictureParcelable createFromParcel(Parcel parcel) {
            return new PictureParcelable((Picture) parcel.readSerializable());
        }

        @Override
        public PictureParcelable[] newArray(int size) {
            return new PictureParcelable[size];
        }
    };

    private final Picture picture;

    public PictureParcelable(Picture picture) {
        this.picture = picture;
    }

    @Override
    public final int describeContents() {
        // Nothing special such as a file descriptor is written, so no content flags are reported.
        return 0;
    }

    public final Picture getPicture() {
        return this.picture;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeSerializable(this.picture);
    }
}
