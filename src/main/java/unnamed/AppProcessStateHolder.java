/*
 * Holds a ProtoBackedDelegate session value together with a Firebase Performance
 * ApplicationProcessState; the constructor sets both and neither can change afterwards.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;

public final class AppProcessStateHolder {
    public final ApplicationProcessState processState;
    public final ProtoBackedDelegate sessionInfo;

    public AppProcessStateHolder(ProtoBackedDelegate sessionInfo2, ApplicationProcessState processState2) {
        this.sessionInfo = sessionInfo2;
        this.processState = processState2;
    }
}
