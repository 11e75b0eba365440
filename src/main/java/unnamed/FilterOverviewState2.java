package unnamed;

import android.os.Parcelable;
import kotlinx.serialization.Serializable;

@Serializable
public interface FilterOverviewState2 extends Parcelable {
    /**
     * Companion is the shared FilterOverviewStateSerializer instance.
     */
    FilterOverviewStateSerializer Companion = FilterOverviewStateSerializer.INSTANCE;
}
