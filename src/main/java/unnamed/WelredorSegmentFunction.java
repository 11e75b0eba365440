/*
 * Function whose behaviour depends on kind. Kind 0 takes a kotlin.sequences.j and returns a
 * kotlin.sequences.o built from it and a kind-1 copy of this function. Any other kind turns a
 * (String, Number) pair into an unpublished EventEntity. That entity carries the source client's
 * user id, the stored date, the segments as decimal strings, and properties holding the pair's
 * number under "segment_number" and the client info under "client".
 */
package unnamed;

import com.welredor.android.event.api.model.ClientInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import kotlin.Pair;

public final class WelredorSegmentFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final WelredorSource source;
    public final ArrayList segments;
    public final Date date;

    public WelredorSegmentFunction(WelredorSource welredorSource, ArrayList arrayList, Date date, int i) {
        this.kind = i;
        this.source = welredorSource;
        this.segments = arrayList;
        this.date = date;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                kotlin.sequences.j sequence = (kotlin.sequences.j) obj;
                sequence.getClass();
                // The kind-1 instance shares the same source, segments list and date. Every pair
                // it handles therefore gets those same values.
                return new kotlin.sequences.o(sequence, new WelredorSegmentFunction(this.source, this.segments, this.date, 1));
            default:
                Pair pair = (Pair) obj;
                pair.getClass();
                String str = (String) pair.component1();
                // The second component may be any Number. intValue truncates it, so 3.9 becomes 3.
                int intValue = ((Number) pair.component2()).intValue();
                String userId = this.source.client.userId;
                Iterable segmentValues = kotlin.collections.u.v1(this.segments);
                ArrayList segmentIds = new ArrayList<>(kotlin.collections.v.r0(segmentValues, 10));
                for (Number number : (Iterable<Number>) segmentValues) {
                    // Each segment is narrowed with intValue and then formatted, so 12 becomes
                    // "12" and 7.5 becomes "7".
                    segmentIds.add(String.valueOf(number.intValue()));
                }
                Pair[] pairArr = new Pair[2];
                pairArr[0] = new Pair("segment_number", Integer.valueOf(intValue));
                ClientInfo clientInfo = this.source.client.getClientInfo();
                pairArr[1] = new Pair("client", clientInfo);
                Map properties = kotlin.collections.d0.c0(pairArr);
                return new EventEntity(str, this.date, userId, segmentIds, properties, "UNPUBLISHED");
        }
    }
}
