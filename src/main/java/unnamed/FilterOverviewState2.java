/*
 * Parcelable state type whose Companion is the FilterOverviewStateSerializer singleton.
 */
package unnamed;

import android.os.Parcelable;

@SerializeWith
public interface FilterOverviewState2 extends Parcelable {
    FilterOverviewStateSerializer Companion = FilterOverviewStateSerializer.INSTANCE;
}
