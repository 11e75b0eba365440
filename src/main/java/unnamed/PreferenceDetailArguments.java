/*
 * Immutable Parcelable holding a URI, a screen title and a tag name, all three required at
 * construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreferenceDetailArguments implements Parcelable {

    /**
     * ParcelableCreator2 builds instances when they are read back from a parcel.
     */
    public static final Parcelable.Creator<PreferenceDetailArguments> CREATOR = new ParcelableCreator2(14);
    private final String saveTagName;
    private final String screenTitle;
    private final String uri;

    public PreferenceDetailArguments(String uri, String screenTitle, String saveTagName) {
        // All three values are checked together before any field is assigned.
        SharedUtils.requireNonNull(uri, screenTitle, saveTagName);
        this.uri = uri;
        this.screenTitle = screenTitle;
        this.saveTagName = saveTagName;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries only strings.
        return 0;
    }

    public final String getSaveTagName() {
        return this.saveTagName;
    }

    public final String getScreenTitle() {
        return this.screenTitle;
    }

    public final String getUri() {
        return this.uri;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Written in the order uri, screenTitle, saveTagName, and whatever reads the parcel must
        // read them in this order.
        parcel.writeString(this.uri);
        parcel.writeString(this.screenTitle);
        parcel.writeString(this.saveTagName);
    }
}
