/*
 * Supplies a fixed log message chosen by the kind given at construction, so the text is built only
 * when the Function0 is invoked. Most kinds return a constant string, while kinds 6, 21 and 27
 * compose their message through helper calls. Kind 27 includes the device model from Build.MODEL.
 * Kinds 15 and 26 return the same text, and any kind of 29 or more returns the content-card
 * subscription failure text.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class MessageSupplier implements Function0 {
    /**
     * Index into the switch in invoke; negative values also fall into the default case.
     */
    public final int kind;

    public MessageSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invocation recomputes the helper-built messages, and kind 27
        // reads Build.MODEL again.
        switch (this.kind) {
            case 0:
                return "No campaign Id associated with this notification (this is expected for test sends). Not logging push notification action clicked.";
            case 1:
                return "No campaign Id associated with this notification (this is expected for test sends). Not logging push click.";
            case 2:
                return "logout() flushing pending data before unregistering push.";
            case 3:
                return "logout() unregisterPush succeeded. Wiping data and disabling SDK.";
            case 4:
                return "Ephemeral events enabled";
            case 5:
                return "Error handling banner push refresh";
            case 6:
                return bo.app.h1.a("Skipping events handshake because the Braze instance isn't fully initialized. ", "Failed to send cached content cards upon subscribeToContentCardsEvents.");
            case 7:
                return "Failed to send cached content cards upon subscribeToContentCardsEvents.";
            case 8:
                return "Failed to refresh feature flags.";
            case 9:
                return "Failed to open session.";
            case 10:
                return "Error scheduling push delivery";
            case 11:
                return "Log purchase input was invalid. Not logging in-app purchase to Braze.";
            case 12:
                return "Purchase logged with invalid properties. Not logging custom event to Braze.";
            case 13:
                return "Feature flags not enabled. Not refreshing feature flags.";
            case 14:
                return "Failed to unregister push.";
            case 15:
                return "Failed to retrieve the current user.";
            case 16:
                return "Failed to request geofence refresh with rate limit ignore: false";
            case 17:
                return "unregisterPush() called";
            case 18:
                return "unregisterPush() completed because no push token is registered locally.";
            case 19:
                return "Failed to start push unregistration.";
            case 20:
                return "unregisterPush() succeeded. Clearing locally stored push token.";
            case 21:
                return StringFormatter.withClassName(SubscriberEvent.class, "Failed to add synchronous subscriber for class: ");
            case 22:
                return "Failed to request Content Cards refresh from Braze servers.";
            case 23:
                return "Braze SDK Initializing";
            case 24:
                return "Failed to request Content Cards refresh from the cache.";
            case 25:
                return "Failed to flush push delivery events";
            // Same text as kind 15, so two kinds map to one message.
            case 26:
                return "Failed to retrieve the current user.";
            case 27:
                return bo.app.h1.a("Device build model matches a known crawler. Enabling mock network request mode. Device it: ", Build.MODEL);
            case 28:
                return "Failed to add subscriber to new in-app messages.";
            default:
                return "Failed to subscribe to Content Cards events.";
        }
    }
}
