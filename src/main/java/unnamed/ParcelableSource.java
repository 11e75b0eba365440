/*
 * Marker type that adds no members to Parcelable.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableSource extends Parcelable {}
