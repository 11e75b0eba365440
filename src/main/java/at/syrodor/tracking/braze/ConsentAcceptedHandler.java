package at.syrodor.tracking.braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineLauncher;

public final class ConsentAcceptedHandler implements Function1 {
    public final WhBrazeImpl owner;

    public ConsentAcceptedHandler(WhBrazeImpl braze) {
        this.owner = braze;
    }

    @Override
    public final Object invoke(Object p0) {
        WhBrazeImpl braze = this.owner;
        // Returns at once, while the consent work continues in the Braze scope.
        CoroutineLauncher.launch(braze.scope, null, null, new WhBrazeImpl$onTrackingConsentAccepted$1$1(braze, (String) p0, null), 3);
        return Unit.INSTANCE;
    }
}
