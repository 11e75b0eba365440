/*
 * Turns a presence update into a state. Online gives EmptyResult, offline with a last-seen time
 * gives PresenceOfflineModel, and offline without one gives NoDateResult.
 */
package unnamed;

import java.time.ZonedDateTime;

public final class ScheduleStateMapper implements Transformer {
    @Override
    public final Object transform(Object opt) {
        PresenceUpdateEventResponseDto it = (PresenceUpdateEventResponseDto)opt;
        if (it.isOnline) {
            return EmptyResult.INSTANCE;
        }
        ZonedDateTime lastSeen = it.lastSeen;
        if (lastSeen != null) {
            return new PresenceOfflineModel(lastSeen);
        }
        return NoDateResult.INSTANCE;
    }
}
