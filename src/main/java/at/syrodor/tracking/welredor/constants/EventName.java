package at.syrodor.tracking.welredor.constants;

/**
 * Each constant maps to the event type string sent to Welredor; JOBS_TAP_APPLY_NOW maps to
 * "TapApplyNow".
 */
public enum EventName {
    MESSAGE_SENT("MessageSent"),
    TAP_SEND_MESSAGE("TapSendMessage"),
    TAP_CALL_SELLER("TapCallSeller"),
    TAP_SAVE_AD("TapSaveAd"),
    TAP_ACTIVATE_SEARCH_AGENT("TapActivateSearchAgent"),
    JOBS_TAP_APPLY_NOW("TapApplyNow"),
    CLICK_APP_NEXUS_AD("AppNexusClick"),
    IMPRESSION_APP_NEXUS_AD("AppNexusImpression"),
    USER_ACTION("UserAction");

    private final String type;

    EventName(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }
}
