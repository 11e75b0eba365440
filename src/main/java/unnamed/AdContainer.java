/*
 * Contract for a loaded ad, exposing its handler, media type, response, readiness, tracking holder
 * and teardown.
 */
package unnamed;

import com.appnexus.opensdk.MediaType;

public interface AdContainer {
    AdEventHandler getAdEventHandler();

    MediaType getMediaType();

    NativeRenderable getAdResponse();

    boolean isReady();

    void destroy();

    ViewLifecycleHolder getTrackingInfo();
}
