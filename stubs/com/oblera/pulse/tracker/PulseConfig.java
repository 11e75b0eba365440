// Stand-in for the Pulse tracking SDK's client configuration (com.oblera.pulse.tracker), which the
// registry doesn't serve. It holds the provider (the app's client SDRN and product), the deploy stage
// and the dispatch settings that the app changes at start.
package com.oblera.pulse.tracker;

import com.google.gson.JsonObject;

public final class PulseConfig {
    /** How the event queue hands its events on. */
    public static final class Dispatch {
        /** Milliseconds to wait after a successful hand-on before the next one. */
        public volatile long delayAfterSuccessfulRequest;

        public Dispatch(long delayAfterSuccessfulRequest) {
            this.delayAfterSuccessfulRequest = delayAfterSuccessfulRequest;
        }
    }

    public final String clientId;
    public final String product;
    public final String deployStage;
    public final Dispatch dispatch;

    public PulseConfig(String clientId, String product, String deployStage, long delayAfterSuccessfulRequest) {
        this.clientId = clientId;
        this.product = product;
        this.deployStage = deployStage;
        this.dispatch = new Dispatch(delayAfterSuccessfulRequest);
    }

    /** The event's "provider" object; a null or empty productTag leaves the tag out. */
    public JsonObject provider(String productTag) {
        JsonObject provider = new JsonObject();
        provider.addProperty("@type", "Provider");
        provider.addProperty("@id", "sdrn:" + clientId);
        provider.addProperty("product", product);
        provider.addProperty("productType", "AndroidApp");
        if (productTag != null && !productTag.isEmpty()) {
            provider.addProperty("productTag", productTag);
        }
        return provider;
    }
}
