/*
 * Maps each tracked page kind to a label that toString returns, and the label can differ from the
 * constant name: ADVANCED_SEARCH gives "Search" and VERTICAL_ENTRY_BAP gives "Generalist".
 */
package at.syrodor.tracking.pulse;

public enum GenericPageType {
    FEED_LOGGED("Feed_Logged"), FEED_NOT_LOGGED("Feed_NotLogged"), ADVANCED_SEARCH("Search"), APPLICATION("Application"),
    SEARCH_AGENT_MAIL("SearchAgentMail"), VERTICAL_ENTRY_JOB ("Jobs"), VERTICAL_ENTRY_ESTATE("RealEstate"),
    VERTICAL_ENTRY_MOTOR("Motor"), VERTICAL_ENTRY_BAP ("Generalist"),
    AD_MAP ("AdMap"), AD_IMAGE("AdImg"), AD_INPUT("AdInput"),
    TRENDS ("Trends"), MY_PROFILE ("MyProfile"), MY_ADS ("MyAds"),
    MY_SAVED_ADS ("SavedAds"), MY_LAST_SEARCHES("MyLastSearches"),
    MY_SEARCHES("MySearches"), LOGIN("Login"), REGISTER("Registration"), MESSAGING("Messaging"), SELLER_PROFILE("SellerProfile");


    /**
     * The label is reachable only through toString, since the type has no getter for it.
     */
    private final String mapping;

    GenericPageType(String mapping) {
        this.mapping = mapping;
    }

    @Override
    public String toString() {
        return mapping;
    }
}
