/*
 * Holds segment, reaction, cohort and activation state backed by one storage object. Each of the
 * four ReadWriteProperty fields pairs a StorageAccessor, using ids 17 to 20, with a storage name.
 * The constructor calls storage.X() before creating these properties. The list and map fields
 * start out null until they are assigned.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class WelredorStateCache {
    public List segmentList;
    public Map segmentMap;
    public List reactionList;
    public Map reactionMap;
    public final com.welredor.android.internal.g storage;
    public final ReadWriteProperty currentSegments;
    public final ReadWriteProperty currentReactions;
    public final ReadWriteProperty cachedCohorts;
    public final ReadWriteProperty cachedActivations;

    public WelredorStateCache(com.welredor.android.internal.g storage) {
        this.storage = storage;
        storage.X();
        this.currentSegments = new ReadWriteProperty(new StorageAccessor(storage, 17), "CurrentSegments");
        this.currentReactions = new ReadWriteProperty(new StorageAccessor(storage, 18), "CurrentReactions");
        this.cachedCohorts = new ReadWriteProperty(new StorageAccessor(storage, 19), "CurrentCohorts");
        this.cachedActivations = new ReadWriteProperty(new StorageAccessor(storage, 20), "CurrentActivations");
    }
}
