/*
 * Parcelable value holding a single long. Two instances are equal, and hash alike, exactly when
 * their longs are equal. toString labels the value as "SourceUserContext(n)", and writeToParcel
 * stores the long as SafeParcelable field id 1.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigItem extends ZeroContentsParcelable {
    public static final Parcelable.Creator<ConfigItem> CREATOR = new ConfigItemCreator(14);
    private final long userSerial;

    public ConfigItem(long userSerial) {
        this.userSerial = userSerial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigItem)) {
            return false;
        }
        return this.userSerial == ((ConfigItem) obj).userSerial;
    }

    public long getUserSerial() {
        return this.userSerial;
    }

    @Override
    public final int hashCode() {
        // Hashes the same long that equals compares, so equal instances always produce equal hash
        // codes.
        return Long.hashCode(this.userSerial);
    }

    @Override
    public final String toString() {
        long userSerial = this.userSerial;
        int length = String.valueOf(userSerial).length();
        // The capacity is the digit count plus 19, which covers the 18 characters of
        // "SourceUserContext(" and the closing parenthesis. For 42 this gives 2 + 19 = 21, exactly
        // the length of "SourceUserContext(42)". A negative value's minus sign is counted, because
        // String.valueOf includes it.
        return new StringBuilder(length + 19).append("SourceUserContext(").append(userSerial).append(")").toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        // The long is stored as field id 1, inside the header started just above.
        SafeParcelWriter.writeLong(dest, 1, getUserSerial());
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
