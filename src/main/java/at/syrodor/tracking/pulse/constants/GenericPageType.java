/*
 * Generic page types, each mapped to the string used in its place. There is no getter, only the
 * public mapping field, and toString returns it, so VERTICAL_ENTRY_BAP prints as "Generalist".
 */
package at.syrodor.tracking.pulse.constants;

/**
 * Defines which generic page types can be used
 */
public enum GenericPageType {

    FEED_LOGGED("Feed_Logged"),
    FEED_NOT_LOGGED("Feed_NotLogged"),

    ADVANCED_SEARCH("Search"),
    APPLICATION("Application"),
    SEARCH_AGENT_MAIL("SearchAgentMail"),
    VERTICAL_ENTRY_JOB("Jobs"),
    VERTICAL_ENTRY_ESTATE("RealEstate"),
    VERTICAL_ENTRY_MOTOR("Motor"),
    VERTICAL_ENTRY_BAP("Generalist"),
    AD_MAP("AdMap"),
    AD_IMAGE("AdImg"),
    AD_INPUT("AdInput"),
    TRENDS("Trends"),
    MY_PROFILE("MyProfile"),
    MY_ADS("MyAds"),
    MY_SAVED_ADS("SavedAds"),
    MY_LAST_SEARCHES("MyLastSearches"),
    MY_SEARCHES("MySearches"),
    LOGIN("Login"),
    REGISTER("Registration"),
    MESSAGING("Messaging"),
    SELLER_PROFILE("SellerProfile"),
    /**
     * The lone semicolon ends the constant list, so a new constant can be added above it, with a
     * trailing comma, without touching this line.
     */
    ;

    public final String mapping;

    GenericPageType(String mapping) {
        this.mapping = mapping;
    }

    @Override
    public String toString() {
        return mapping;
    }
}
