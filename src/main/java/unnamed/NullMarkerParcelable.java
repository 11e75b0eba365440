/*
 * Parcelable subinterface whose only addition is the shared NULL string constant.
 */
package unnamed;

import android.os.Parcelable;

public interface NullMarkerParcelable extends Parcelable {
    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}
