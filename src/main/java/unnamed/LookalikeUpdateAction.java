/*
 * Action that fills a lookalike session when invoked. It sets the session id, converts each stored
 * EventEntity into an Event with its time formatted by DateAdapter, and sets consent. It then
 * builds a SessionState from the user profile, the attributes, the segment set from segmentPair,
 * the lookalike data and the mapped user id. All inputs are captured in the constructor, and
 * invoke returns Unit.
 */
package unnamed;

import com.welredor.android.common.moshi.DateAdapter;
import com.welredor.android.engine.model.Event;
import com.welredor.android.engine.model.LookalikeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LookalikeUpdateAction implements Function0 {
    public final List events;
    public final Map attributes;
    public final ObservableRepository target;
    public final String sessionId;
    public final ConsentState2 consent;
    public final UserProfile userProfile;
    public final Pair segmentPair;
    public final LookalikeData lookalikeData;
    public final SegmentIdMapper idMapper;

    public LookalikeUpdateAction(ObservableRepository lookalikeSession, String sessionId, List events, ConsentState2 consent, UserProfile userProfile, Map attributes, Pair segmentPair, LookalikeData lookalikeData, SegmentIdMapper idMapper) {
        super();
        this.target = lookalikeSession;
        this.sessionId = sessionId;
        this.events = events;
        this.consent = consent;
        this.userProfile = userProfile;
        this.attributes = attributes;
        this.segmentPair = segmentPair;
        this.lookalikeData = lookalikeData;
        this.idMapper = idMapper;
    }

    @Override
    public Object invoke() {
        LookalikeSession session = this.target;
        session.setSessionId(this.sessionId);
        List eventsEntity = this.events;
        // Presizes the list to the event count, and uses 10 when the source is not a Collection.
        ArrayList eventList = new ArrayList(CollectionsKt.collectionSizeOrDefault(eventsEntity, 10));
        for(Object item: eventsEntity) {
            EventEntity eventEntity = (EventEntity)item;
            eventEntity.getClass();
            String time = DateAdapter.INSTANCE.toDateString(eventEntity.time);
            eventList.add(new Event(eventEntity.name, eventEntity.properties, time, eventEntity.sessionId, eventEntity.visitId, null, 0x20, null));
        }
        session.setEvents(eventList);
        session.setConsent(this.consent);
        UserProfile profile = this.userProfile;
        // Only the second component of the pair is used, and the cast throws ClassCastException
        // unless it is a Set.
        Set segments = (Set)this.segmentPair.getSecond();
        // The user id is used twice, once directly and once after passing through idMapper.map.
        session.setState(new SessionState(profile.userId, profile.sessionId, this.attributes, segments, this.lookalikeData, this.idMapper.map(profile.userId)));
        return Unit.INSTANCE;
    }
}
