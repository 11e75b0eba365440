/*
 * No-argument callback that asks its consent plugin to update the consent payload, then returns
 * Unit.
 */
package unnamed;

import at.syrodor.tracking.segment.plugins.ConsentPlugin;

public final class SegmentFlushAction implements kotlin.jvm.functions.Function0 {
    public final int callbackId;
    public final ConsentPlugin plugin;

    public SegmentFlushAction(ConsentPlugin consentPlugin, int i) {
        this.callbackId = i;
        this.plugin = consentPlugin;
    }

    @Override
    public final Object invoke() {
        int callbackId = this.callbackId;
        kotlin.Unit vVar = kotlin.Unit.INSTANCE;
        ConsentPlugin consentPlugin = this.plugin;
        // Both branches make the same call, so callbackId does not change what invoke does.
        switch (callbackId) {
            case 0:
                consentPlugin.updateConsentPayload();
                return vVar;
            default:
                consentPlugin.updateConsentPayload();
                return vVar;
        }
    }
}
