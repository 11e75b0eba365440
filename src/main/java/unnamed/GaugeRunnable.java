/*
 * Runnable that passes a session ID and application process state to one of two static
 * GaugeManager methods, chosen by a mode fixed at construction: 0 calls GaugeManager.d.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeRunnable implements Runnable {
    public final ApplicationProcessState appState;
    public final GaugeManager gaugeManager;
    public final int mode;
    public final String sessionId;

    public GaugeRunnable(GaugeManager gaugeManager, String sessionId, ApplicationProcessState applicationProcessState, int mode) {
        this.mode = mode;
        this.gaugeManager = gaugeManager;
        this.sessionId = sessionId;
        this.appState = applicationProcessState;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ApplicationProcessState applicationProcessState = this.appState;
        String sessionId = this.sessionId;
        GaugeManager gaugeManager = this.gaugeManager;
        switch (mode) {
            case 0:
                GaugeManager.d(gaugeManager, sessionId, applicationProcessState);
                return;
            // Any non-zero mode, not only 1, takes this branch and calls GaugeManager.a.
            default:
                GaugeManager.a(gaugeManager, sessionId, applicationProcessState);
                return;
        }
    }
}
