/*
 * Maps values inside a reactive chain. The kind picks one of three steps, all tied to the same
 * ObservableRepository. Kind 0 takes a pair of (image list, internal data) and a user profile. It
 * waits for the first repository emission that passes a filter keyed by that profile and builds a
 * TrackingSnapshot from that emission. Kind 1 submits a SegmentsUpdate to the repository and
 * returns Unit. Any other kind packs the ResultTriple's parts with the repository into a
 * Quadruple.
 */
package unnamed;

import com.welredor.android.engine.model.LookalikeData;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class LookalikeMapper implements Function1 {
    public final int kind;
    /**
     * Shared by all kinds: it is observed in kind 0, receives submissions in kind 1, and is packed
     * into the result otherwise.
     */
    public final ObservableRepository owner;

    public LookalikeMapper(ObservableRepository observableRepository, int i) {
        this.kind = i;
        this.owner = observableRepository;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair) obj;
                pair.getClass();
                Pair pair2 = (Pair) pair.component1();
                UserProfile userProfile = (UserProfile) pair.component2();
                Object objComponent1 = pair2.component1();
                objComponent1.getClass();
                List list = (List) objComponent1;
                com.welredor.android.internal.b internalData = (com.welredor.android.internal.b) pair2.component2();
                ObservableRepository observableRepository = this.owner;
                // firstOrError makes the result fail if the stream ends with no matching emission.
                // The snapshot takes the list, the profile's user and session ids, the list in the
                // emission pair's second slot, and the internal data. The profile must also be a
                // SessionContext, or the cast fails when the snapshot is built.
                return new io.reactivex.internal.operators.single.g(observableRepository.observe().filter(new FunctionAdapter(new KeyedPairFunction(userProfile, 0), 25)).firstOrError(), new FunctionAdapter((kotlin.jvm.functions.Function1<Object, Object>) option -> new TrackingSnapshot(list, ((SessionContext) userProfile).userId, ((SessionContext) userProfile).sessionId, (List) ((kotlin.Pair) option).getSecond(), internalData), 26), 2);
            case 1:
                Triple triple = (Triple) obj;
                Map map = (Map) triple.component1();
                LookalikeData lookalikeData = (LookalikeData) triple.component2();
                Pair pair3 = (Pair) triple.component3();
                // The pair's first part is cast to the update's string key and its second part to
                // its set.
                this.owner.submit(new SegmentsUpdate((String) pair3.getFirst(), map, lookalikeData, (Set) pair3.getSecond()));
                return kotlin.Unit.INSTANCE;
            default:
                ResultTriple resultTriple = (ResultTriple) obj;
                resultTriple.getClass();
                Map map2 = (Map) resultTriple.first;
                LookalikeData lookalikeData2 = (LookalikeData) resultTriple.second;
                Pair pair4 = resultTriple.third;
                return new Quadruple(this.owner, map2, lookalikeData2, pair4);
        }
    }
}
