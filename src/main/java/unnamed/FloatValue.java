/*
 * A snapshot-backed float state that can be parceled. It writes only its float to a parcel and
 * boxes it for the generic getValue.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatValue extends SnapshotFloatState implements Parcelable {

    public static final FloatValueCompanion Companion = new FloatValueCompanion();

    public static final Creator<FloatValue> CREATOR;

    static {
        // writeToParcel writes a single float, so the creator built here has to read back exactly
        // that one value.
        CREATOR = new ParcelableCreator2(6);
    }

    public FloatValue(float value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Float getValue() {
        return getFloatValue();
    }

    @Override
    public void setValue(float value) {
        setFloatValue(value);
    }

    @Override
    public void setValue(Object value) {
        // Any Number is narrowed, for example a Double 2.5 becomes 2.5f. A non-Number argument
        // throws ClassCastException.
        setValue(((Number) value).floatValue());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(getFloatValue());
    }
}
