/*
 * A stateless Parcelable login result backed by one shared INSTANCE. Every instance equals every
 * other, and parceling writes one int that unparceling skips before returning INSTANCE.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreateSearchAgentData implements LoginResult {
    public static final int $stable = 0;
    public static final CreateSearchAgentData INSTANCE = new CreateSearchAgentData();
    public static final Parcelable.Creator<CreateSearchAgentData> CREATOR = new Parcelable.Creator<CreateSearchAgentData>() {
        @Override
        public CreateSearchAgentData createFromParcel(Parcel parcel) {
            // The marker int is read and dropped, keeping the parcel position in step.
            parcel.readInt();
            // Every parcel yields the shared INSTANCE, so reference equality also holds after a
            // round trip.
            return INSTANCE;
        }

        @Override
        public CreateSearchAgentData[] newArray(int size) {
            return new CreateSearchAgentData[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateSearchAgentData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant, which stays consistent with equals treating all instances as equal.
        return 330665252;
    }

    @Override
    public String toString() {
        return "CreateSearchAgentData";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // This int is the one createFromParcel reads and discards.
        dest.writeInt(1);
    }
}
