/*
 * A Runnable whose behaviour is chosen by the kind number given at construction. Kind 0 logs a
 * verbose message and asks the host's handler to process message 0. Any other kind stamps a fresh
 * random request id on the host ad's session, sends an ad-server-request telemetry event and
 * records the current time under "httpRequestTimestamp".
 */
package unnamed;

import android.os.Handler;

import com.appnexus.opensdk.telemetry.TelemetryEventType;

import java.util.HashMap;
import java.util.UUID;

public final class AdRequestTask implements Runnable {
    public final int kind;
    public final AdRequestHost adHolder;

    public AdRequestTask(AdRequestHost holder, int kind) {
        this.kind = kind;
        this.adHolder = holder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AdRequestHost holder = this.adHolder;
        switch (kind) {
            case 0: {
                SdkLog.verbose("OPENSDK", SdkLog.getString(2131952614));
                Handler handler = holder.handler;
                // The handler may be absent, in which case only the log line is written.
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }

                return;
            }
            default: {
                AdInstance adInstance = holder.adInstance;
                AdSessionInfo sessionInfo = adInstance.sessionInfo;
                // Without session info no id is set, but the telemetry event is still built and
                // sent with the null session.
                if (sessionInfo != null) {
                    sessionInfo.requestId = UUID.randomUUID().toString();
                }

                HashMap eventData = new HashMap<>();
                ViewHelper.createTelemetryEvent(TelemetryEventType.AD_SERVER_REQUEST, eventData, adInstance.sessionInfo).send();
                long millisecondsSinceEpoch = System.currentTimeMillis();
                adInstance.recordTimestamp(millisecondsSinceEpoch, "httpRequestTimestamp");
                return;
            }
        }
    }
}
