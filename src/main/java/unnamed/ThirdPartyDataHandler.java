/*
 * Callback whose behavior is chosen by kind. Kind 0 pushes the received Pair into the owner's
 * behavior subject. Any other kind treats the argument as a Throwable and logs it through the
 * owner's config as a failure to persist third party data.
 */
package unnamed;

import kotlin.Pair;

public final class ThirdPartyDataHandler implements kotlin.jvm.functions.k {
    public final int kind;
    public final SubjectContainer owner;

    public ThirdPartyDataHandler(SubjectContainer behaviorPair, int i) {
        this.kind = i;
        this.owner = behaviorPair;
    }

    @Override
    public final Object invoke(Object p1) {
        kotlin.v unit = kotlin.v.a;
        SubjectContainer behaviorPair = this.owner;
        switch (this.kind) {
            case 0:
                Pair it = (Pair) p1;
                behaviorPair.behaviorSubject.onNext(it);
                return unit;
            default:
                // Any other kind expects a Throwable; an argument of another type fails this cast.
                Throwable p0 = (Throwable) p1;
                kotlin.jvm.internal.g.g(p0, "p0");
                behaviorPair.config.log("Cannot persist third party data event", p0);
                return unit;
        }
    }
}
