/*
 * Lazily supplies one log message chosen by the index given at construction. Indexes 0, 1, 3 and
 * 16 through 28 return fixed strings, indexes 2 and 4 through 15 ask bo.app helpers for their
 * text, and any other index returns a fixed string about a Banners refresh. Because the text is
 * produced only inside invoke, a caller that never invokes the supplier never runs the helper
 * calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SdkLogMessageSupplier implements Function0 {
    /**
     * Fixed per instance, so each supplier always answers with the message for the same index.
     */
    public final int index;

    public SdkLogMessageSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return "Failed to get active network information. Ensure the permission android.permission.ACCESS_NETWORK_STATE is defined in your AndroidManifest.xml";
            case 1:
                return "Exception while logging request: ";
            case 2:
                // Helper-backed cases run their call again on every invoke instead of returning a
                // cached constant.
                return bo.app.b.b();
            case 3:
                return "Exception while logging result: ";
            case 4:
                return bo.app.b3.a();
            case 5:
                return bo.app.b3.b();
            case 6:
                return bo.app.b7.m();
            case 7:
                return bo.app.b9.a();
            case 8:
                return bo.app.b9.b();
            case 9:
                return bo.app.b9.d();
            case 10:
                return bo.app.bj.a();
            case 11:
                return bo.app.bj.b();
            case 12:
                return bo.app.bj.c();
            case 13:
                return bo.app.bj.d();
            case 14:
                return bo.app.bj.e();
            case 15:
                return bo.app.bj.f();
            case 16:
                // From here through the default branch, every case returns a fixed literal.
                return "Custom attribute key cannot be null.";
            case 17:
                return "Session start event for new session received.";
            case 18:
                return "Not automatically requesting Content Card refresh on session created event due to server configuration.";
            case 19:
                return "Not automatically requesting Feature Flags refresh on session created event due to server configuration.";
            case 20:
                return "Not automatically requesting Push Max on session created event due to server configuration.";
            case 21:
                return "Not automatically starting DUST subscription on session created event due to server configuration.";
            case 22:
                return "Not automatically requesting Banners refresh on session created event due to server configuration.";
            case 23:
                return "Not automatically starting SDK Debugger on session created event due to server configuration.";
            case 24:
                return "Requesting trigger refresh in next sync";
            case 25:
                return "Doing Debugger Handshake.";
            case 26:
                return "Debugger Initialization already attempted. Not doing Debugger initialization again.";
            case 27:
                return "Starting DUST subscription due to configuration.";
            case 28:
                return "DUST initial subscription already started. Not starting again.";
            // Negative indexes and any index above 28 reach this branch.
            default:
                return "Requesting Banners refresh on session created event due to configuration.";
        }
    }
}
