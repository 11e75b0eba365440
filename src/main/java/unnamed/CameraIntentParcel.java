/*
 * Parcelable pair of an Intent and a camera path string. writeToParcel writes the intent and then
 * the string, and CREATOR reads them back in that same order, so a change to either side must be
 * made to both.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class CameraIntentParcel implements Parcelable {
    public static final int $stable = 8;
    public static final Parcelable.Creator<CameraIntentParcel> CREATOR = new Parcelable.Creator<CameraIntentParcel>() {
        // In writeToParcel's order: the intent, then the camera path.
        @Override
        public CameraIntentParcel createFromParcel(Parcel parcel) {
            return new CameraIntentParcel((Intent) parcel.readParcelable(CameraIntentParcel.class.getClassLoader()), parcel.readString());
        }

        @Override
        public CameraIntentParcel[] newArray(int size) {
            return new CameraIntentParcel[size];
        }
    };
    private final Intent intent;
    private final String cameraPath;

    public CameraIntentParcel(Intent intent, String cameraPath) {
        this.intent = intent;
        this.cameraPath = cameraPath;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that no special objects, such as file descriptors, are in the
        // parcel.
        return 0;
    }

    public final String getCameraPath() {
        return this.cameraPath;
    }

    public final Intent getIntent() {
        return this.intent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The flags from the caller are passed on to the nested Intent's own write.
        dest.writeParcelable(this.intent, flags);
        dest.writeString(this.cameraPath);
    }
}
