/*
 * Lists tracked user actions, each with the event name that getEventName returns. PURCHASE alone
 * uses a lowercase, underscored name instead of the capitalized style.
 */
package at.syrodor.tracking.appsflyer;

public enum AppsFlyerEvent {
    REGISTER("Register"),
    LOGIN("Login"),
    AD_INSERTION("AdInsertion"),
    FAVOUR_AD("FavourAd"),
    SAVE_SEARCH("SaveSearch"),
    AD_REPLY("AdReply"),
    SEARCH("Search"),
    AD_VIEW("AdView"),
    PURCHASE("af_purchase");

    private final String eventName;

    AppsFlyerEvent(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return this.eventName;
    }
}
