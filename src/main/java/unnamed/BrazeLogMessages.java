/*
 * Supplies log message text lazily. Each instance keeps a message index and builds the matching
 * string only when invoke is called, so it can be passed wherever a Function0 message supplier is
 * expected. Indices 0 to 28 each map to a fixed message. Every other index, including negative
 * ones, yields the network-disabling message.
 */
package unnamed;

public final class BrazeLogMessages implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the message; it is fixed at construction and not checked against any range.
     */
    public final int messageIndex;

    public BrazeLogMessages(int logMessageIndex) {
        this.messageIndex = logMessageIndex;
    }

    @Override
    public final Object invoke() {
        // Each case returns a constant string except 16, which builds its text at call time.
        switch (this.messageIndex) {
            // Indices 0 and 1 both return lines framed by double asterisks.
            case 0: return "**  https://www.braze.com/docs/user_guide/administrative/access_braze/sdk_endpoints  **";
            case 1: return "**                                                                                   **";
            case 2: return "The ContentCardsUpdatedEvent was null. Returning null for the list of cached cards.";
            case 3: return "DUST is enabled and blocking Content Cards refreshes during active connections. Publishing cached Content Cards as MANUAL_SERVER_REFRESH.";
            case 4: return "Content Cards are disabled. Not requesting a Content Cards refresh.";
            case 5: return "Failed to subscribe to Content Cards updates.";
            case 6: return "Push token must not be null or blank. Not registering for push with Braze.";
            case 7: return "Failed to log push max campaign";
            case 8: return "Sending initial BrazeUserChangeEvent upon subscribeToChangeUserEvents";
            case 9: return "Failed to send initial BrazeUserChangeEvent upon subscribeToChangeUserEvents.";
            case 10: return "Failed to retrieve the cached ContentCardsUpdatedEvent.";
            case 11: return "Error handling test in-app message push";
            case 12: return "SDK is disabled. Not performing refresh.";
            case 13: return "The Braze SDK requires a non-empty API key. Check your braze.xml or BrazeConfig.";
            case 14: return "The Braze SDK is not integrated correctly. Please visit https://www.braze.com/docs/developer_guide/platform_integration_guides/android/initial_sdk_setup/android_sdk_integration/";
            case 15: return "Failed to send cached Content Cards updates upon subscription.";
            // Reads BrazeInstance.externalMessenger at the moment invoke runs, so the text
            // reflects its value then rather than at construction.
            case 16: return "Created external messenger " + BrazeInstance.externalMessenger;
            case 17: return "SDK enablement provider was null. Returning SDK as enabled.";
            case 18: return "API key not present. Actions will not be performed on the SDK.";
            case 19: return "SDK is disabled. Actions will not be performed on the SDK.";
            case 20: return "Caught exception while retrieving API key.";
            case 21: return "Braze.configure() cannot be called while the singleton is still live.";
            case 22: return "Failed to delete data from the internal storage cache.";
            case 23: return "Caught exception trying to get a Braze API endpoint from the BrazeEndpointProvider. Using the original URI";
            case 24: return "Setting SDK to enabled.";
            case 25: return "The instance is null. Allowing instance initialization";
            case 26: return "Enabling all network requests";
            case 27: return "Push contained key for fetching test triggers, fetching triggers.";
            case 28: return "Stopping the SDK instance.";
            // Reached for 29 and above and for negative indices alike.
            default: return "Disabling all network requests";
        }
    }
}
