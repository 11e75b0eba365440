/*
 * Eight tracking event kinds, each bound to a fixed name string that is exposed through the public
 * eventName field and through getEventName.
 */
package at.syrodor.store;

public enum AppsFlyerEvent {
    REGISTER("Register"),
    LOGIN("Login"),
    AD_INSERTION("AdInsertion"),
    FAVOUR_AD("FavourAd"),
    SAVE_SEARCH("SaveSearch"),
    AD_REPLY("AdReply"),
    SEARCH("Search"),
    AD_VIEW("AdView");

    public final String eventName;

    AppsFlyerEvent(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return this.eventName;
    }
}
