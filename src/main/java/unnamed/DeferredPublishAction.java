/*
 * Captures the arguments of one drawTitleSubtitle call so it can be replayed later as a
 * two-argument function that receives a Composer and an Integer.
 */
package unnamed;

public final class DeferredPublishAction implements kotlin.jvm.functions.Function2 {

    /**
     * Receiver whose drawTitleSubtitle is called on every invoke.
     */
    public final SharedInstances2 store;

    public final long timestamp;

    public final BadgeModel2 session;

    public final ComposeModifier config;

    public final String eventName;

    public final String source;

    public final int flags;

    public final int count;

    public DeferredPublishAction(SharedInstances2 pVar, long l, BadgeModel2 bVar, ComposeModifier hVar, String str, String str2, int i, int i2) {
        store = pVar;
        timestamp = l;
        session = bVar;
        config = hVar;
        eventName = str;
        source = str2;
        flags = i;
        count = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SharedInstances2 pVar = store;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        long l = timestamp;
        BadgeModel2 bVar = session;
        ComposeModifier hVar = config;
        String str = eventName;
        String str2 = source;
        // Bit 0 is forced on before the flags go through ComposeUtils.updateChangedFlags, so
        // stored flags 6 are passed on as 7.
        int i = flags | 1;
        pVar.drawTitleSubtitle(l, bVar, hVar, str, str2, composer, ComposeUtils.updateChangedFlags(i), count);
        // The function result is always Unit, since the call is made only for its effect.
        return kotlin.Unit.INSTANCE;
    }
}
