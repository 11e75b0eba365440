package at.syrodor.tracking.braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Receives the push token once tracking consent has started Braze, and hands it on to the user. */
public final class ConsentAcceptedHandler implements Function1 {
    public final WhBrazeImpl owner;

    public ConsentAcceptedHandler(WhBrazeImpl braze) {
        this.owner = braze;
    }

    public final void consentAccepted(String token) {
        // Returns at once, while the consent work continues in the Braze scope.
        owner.onTrackingConsentAccepted(token);
    }

    @Override
    public final Object invoke(Object p0) {
        consentAccepted((String) p0);
        return Unit.INSTANCE;
    }
}
