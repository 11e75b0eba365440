/*
 * Runs as a deferred action that refreshes a lookalike session and submits a new engine request.
 * It first stores the segment id and segment list, then resolves a query state for the profile's
 * user. Next it blocks for the first value from the state holder's updates to get the stored
 * segment set. That value is a pair of a user id and a set, and it counts only when its first
 * element matches the current user id; otherwise an empty set is used. The set, the ids, the
 * attributes, the lookalike data and the mapper's result for the user go into one EngineData
 * passed to submit.
 */
package unnamed;

import com.welredor.android.engine.model.LookalikeData;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

public final class LookalikeUpdateAction2 implements Function0 {
    public final LookalikeSession repository;
    public final String segmentId;
    public final List segments;
    public final SegmentIdMapper viewModel;
    public final UserProfile profile;
    public final ObservableRepository mapper;
    public final Map attributes;
    public final LookalikeData lookalikeData;

    public LookalikeUpdateAction2(LookalikeSession lookalikeSession, String segmentId, List list, SegmentIdMapper segmentIdMapper, UserProfile userProfile, ObservableRepository observableRepository, Map map, LookalikeData lookalikeData) {
        this.repository = lookalikeSession;
        this.segmentId = segmentId;
        this.segments = list;
        this.viewModel = segmentIdMapper;
        this.profile = userProfile;
        this.mapper = observableRepository;
        this.attributes = map;
        this.lookalikeData = lookalikeData;
    }

    @Override
    public final Object invoke() {
        LookalikeSession lookalikeSession = this.repository;
        lookalikeSession.setSegmentId(segmentId);
        lookalikeSession.setSegments(segments);
        SegmentIdMapper segmentIdMapper = viewModel;
        String userId = this.profile.userId;
        lookalikeSession.setQueryState(segmentIdMapper.resolver.resolveQuery(userId, this.mapper));
        String sessionId = this.profile.sessionId;
        Map map = this.attributes;
        // blockingFirst blocks the calling thread until the updates stream emits at least one
        // value.
        UserState userState = StateConversions.toUserState(segmentIdMapper.stateHolder.updates.hide().blockingFirst());
        if (!(userState instanceof EmptyUserState)) {
            if (!(userState instanceof PresentUserState)) {
                ErrorHelper.throwNoWhenBranch();
                return null;
            }
            Object pair = ((PresentUserState)userState).value;
            // keep the stored pair only when it belongs to the current user
            if (userId.equals(((Pair)pair).getFirst())) {
                userState = new PresentUserState(pair);
            } else {
                userState = EmptyUserState.INSTANCE;
            }
        }
        // Narrows a matching pair to its set. Example: a stored pair (u1, {a, b}) becomes {a, b}
        // for user u1, while for user u2 the step above already made it empty.
        if (!(userState instanceof EmptyUserState)) {
            if (!(userState instanceof PresentUserState)) {
                ErrorHelper.throwNoWhenBranch();
                return null;
            }
            Set segmentSet = (Set)((Pair)((PresentUserState)userState).value).getSecond();
            userState = new PresentUserState(segmentSet);
        }
        Object result;
        // Unwraps the result to a plain Set, using EmptySet when nothing matched.
        if (userState instanceof EmptyUserState) {
            result = EmptySet.INSTANCE;
        } else {
            if (!(userState instanceof PresentUserState)) {
                ErrorHelper.throwNoWhenBranch();
                return null;
            }
            result = ((PresentUserState)userState).value;
        }
        Set set = (Set)result;
        LookalikeData lookalikeData2 = this.lookalikeData;
        EngineData engineData = new EngineData(userId, sessionId, map, set, lookalikeData2, segmentIdMapper.map(userId));
        lookalikeSession.submit(engineData);
        return Unit.INSTANCE;
    }
}
