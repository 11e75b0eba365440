/*
 * Carries one success URL through an Android Parcel. writeToParcel writes the URL as the only
 * string and CREATOR reads it back, so both sides must keep the same single-field layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApplicationResultParcelable implements Parcelable {

    public static final int $stable = 8;

    /** Reads the success URL that writeToParcel writes. */
    public static final Creator<ApplicationResultParcelable> CREATOR = new Creator<ApplicationResultParcelable>() {
        @Override
        public ApplicationResultParcelable createFromParcel(Parcel source) {
            return new ApplicationResultParcelable(source.readString());
        }

        @Override
        public ApplicationResultParcelable[] newArray(int size) {
            return new ApplicationResultParcelable[size];
        }
    };

    private final String applicationSuccessUrl;

    public ApplicationResultParcelable(String applicationSuccessUrl) {
        this.applicationSuccessUrl = applicationSuccessUrl;
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds only a string and no file descriptors.
        return 0;
    }

    public final String getApplicationSuccessUrl() {
        return this.applicationSuccessUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This must stay the only write, and any new field needs a matching read in
        // createFromParcel in the same order.
        parcel.writeString(this.applicationSuccessUrl);
    }
}
