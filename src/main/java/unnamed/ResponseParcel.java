/*
 * Holds a flag, an optional name, a priority, an accuracy and an interval, and writes them to a
 * Parcel as SafeParcelable ids 1 to 5. Accuracy is kept as a zero-based code that its getter maps
 * back to 1, 2 or 3. Priority is stored as the normalized input minus one.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

public final class ResponseParcel extends ZeroContentsParcelable {

    public static final Parcelable.Creator<ResponseParcel> CREATOR = new ParcelCreator6(8);
    private final boolean enabled;
    @Nullable
    private final String name;
    private final long intervalMillis;
    private final int priority;
    private final int accuracy;

    public ResponseParcel(boolean enabled, String name, int priority, int accuracy, long intervalMillis) {
        this.enabled = enabled;
        this.name = name;
        // normalize is applied first and 1 is subtracted afterwards; this stored value is what
        // goes out under id 3.
        this.priority = TextUnitUtils.normalize(priority) - 1;
        // Finds the 1-based value whose code matches the accuracy, defaulting to 1.
        int resolved = 1;
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int code = value - 1;
            if (value == 0) {
                throw null;
            }
            if (code == accuracy) {
                resolved = value;
                break;
            }
        }
        // Turns the matched value back into a zero-based code: accuracy 2 matches value 3 and
        // stores 2, while an unmatched accuracy such as 7 leaves resolved at 1 and stores 0.
        resolved--;
        this.accuracy = resolved;
        this.intervalMillis = intervalMillis;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Priority and accuracy are written in their stored form, not as their getters return
        // them.
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.enabled);
        SafeParcelWriter.writeString(dest, 2, this.name, false);
        SafeParcelWriter.writeInt(dest, 3, this.priority);
        SafeParcelWriter.writeInt(dest, 4, this.accuracy);
        SafeParcelWriter.writeLong(dest, 5, this.intervalMillis);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final long getIntervalMillis() {
        return this.intervalMillis;
    }

    public final int getPriority() {
        // Applies normalize to the stored, already decremented value.
        return TextUnitUtils.normalize(this.priority);
    }

    /**
     * The constructor only ever stores 0, 1 or 2, which this returns as 1, 2 or 3; any other
     * stored value falls through to 1.
     */
    public final int getAccuracy() {
        int accuracy = this.accuracy;
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int code = value - 1;
            if (value == 0) {
                throw null;
            }
            if (code == accuracy) {
                return value;
            }
        }

        return 1;
    }
}
