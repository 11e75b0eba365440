/*
 * Builds the next session record from the previous one. It takes a fresh random UUID as the id,
 * carries over the first session id, raises the index by one and adds a timestamp from
 * TimestampFactory.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

public final class SessionFactory2 {
    public final TimestampFactory clock;
    public final IdGenerator idGenerator;

    public SessionFactory2(TimestampFactory timestampFactory, IdGenerator generator) {
        timestampFactory.getClass();
        generator.getClass();
         clock = timestampFactory;
        idGenerator = generator;
    }

    public final SessionDetails createSession(SessionDetails sessionDetails) {
        idGenerator.getClass();
        UUID uuid = UUID.randomUUID();
        String uuidString = uuid.toString();
        // UUID without dashes, lower case
        String iD = kotlin.text.s.I(uuidString, "-", "").toLowerCase(Locale.ROOT);
        String firstSessionID;
        // With no previous session, or one whose first id is null, the new id also serves as the
        // first id.
        if (sessionDetails == null || (firstSessionID = sessionDetails.firstSessionId) == null) {
            firstSessionID = iD;
        }
        // The index starts at 0 when there is no previous session; a previous index of 4 gives 5.
        int index = sessionDetails != null ? sessionDetails.sessionIndex + 1 : 0;
        TimestampFactory timestampFactory = clock;
        timestampFactory.getClass();
        // The timestamp is read from a new TimestampFactory.create() result; the clock field is
        // only null-checked.
        return new SessionDetails(iD, firstSessionID, index, TimestampFactory.create().timestamp);
    }
}
