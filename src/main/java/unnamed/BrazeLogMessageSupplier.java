/*
 * Supplies one constant log text per index as a lazily invoked Function0, so the string is only
 * produced when invoke runs. Indexes 0 through 28 each have their own case, and any other index,
 * including a negative one, falls to the default text. Several indexes (9, 10, 20, 23, 24, 26, 27,
 * 28 and the default) return asterisk-framed lines that together read as a boxed warning about
 * using a REST API endpoint instead of an SDK endpoint.
 */
package unnamed;

public final class BrazeLogMessageSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed for the life of the instance, so each supplier always yields the same message.
     */
    public final int messageIndex;

    public BrazeLogMessageSupplier(int messageIndex) {
        this.messageIndex = messageIndex;
    }

    @Override
    public final Object invoke() {
        // Returns a String typed as Object, and nothing is formatted, so repeated calls return the
        // same constant.
        switch (this.messageIndex) {
            case 0:
                return "Failed to perform initial Braze singleton setup.";
            case 1:
                return "Applying any pending runtime configuration values";
            case 2:
                return "Clearing config values";
            case 3:
                return "Failed to subscribe to BrazeUserChangeEvent.";
            case 4:
                return "Failed to send initial BrazeUserChangeEvent upon subscribeToChangeUserEvents.";
            case 5:
                return "Sending cached update upon content card subscription";
            case 6:
                return "Failed to send cached content cards upon subscribeToContentCardsUpdates.";
            case 7:
                return "Content Cards is not enabled, skipping cache refresh";
            case 8:
                return "User dependency manager is uninitialized. Not publishing error.";
            // Indexes 9 and 10 return the same full-width asterisk rule, and 20 and 24 return the
            // same empty framed line, so one box edge can come from either index of its pair.
            case 9:
                return "***************************************************************************************";
            case 10:
                return "***************************************************************************************";
            case 11:
                return "Firebase Cloud Messaging found. Setting up Firebase Cloud Messaging.";
            case 12:
                return "Firebase Cloud Messaging requirements not met. Braze will not register for Firebase Cloud Messaging.";
            case 13:
                return "Automatic Firebase Cloud Messaging registration not enabled in configuration. Braze will not register for Firebase Cloud Messaging.";
            case 14:
                return "Amazon Device Messaging found. Setting up Amazon Device Messaging";
            case 15:
                return "ADM manifest requirements not met. Braze will not register for ADM.";
            case 16:
                return "Automatic ADM registration not enabled in configuration. Braze will not register for ADM.";
            case 17:
                return "Failed to setup pre SDK tasks";
            case 18:
                return "Starting up a new user dependency manager";
            case 19:
                return "Finished UserDependencyManager creation.";
            case 20:
                return "**                                                                                   **";
            case 21:
                return "Failed to startup user dependency manager.";
            case 22:
                return "Finished singleton setup.";
            case 23:
                return "**                                   !! WARNING !!                                   **";
            case 24:
                return "**                                                                                   **";
            case 25:
                return "ConfigurationProvider has not been initialized. Constructing a new one.";
            case 26:
                return "**                       You are using a Braze REST API endpoint                     **";
            case 27:
                return "**                             instead of an SDK endpoint                            **";
            case 28:
                return "**                Replace \"rest\" with \"sdk\" in your configuration                    **";
            // Every index outside 0 to 28 lands here, so an out-of-range index still yields a
            // banner line instead of throwing.
            default:
                return "**                                        See                                        **";
        }
    }
}
