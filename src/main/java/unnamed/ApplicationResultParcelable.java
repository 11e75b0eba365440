package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApplicationResultParcelable implements Parcelable {

    public static final int $stable = 8;

    public static final Creator<ApplicationResultParcelable> CREATOR = new ParcelCreator3(17);

    private final String applicationSuccessUrl;

    public ApplicationResultParcelable(String applicationSuccessUrl) {
        this.applicationSuccessUrl = applicationSuccessUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getApplicationSuccessUrl() {
        return this.applicationSuccessUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.applicationSuccessUrl);
    }
}
