/*
 * Maps page kinds to fixed strings. Because mapping is private, toString is the only way to read
 * them.
 */
package at.syrodor.models.tracking.pulse.constants

public enum class GenericPageType(private val mapping: String) {
    
    FEED_LOGGED("Feed_Logged"),
    FEED_NOT_LOGGED("Feed_NotLogged"),
    ADVANCED_SEARCH("Search"),
    APPLICATION("Application"),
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
    LOGIN("Login"),
    REGISTER("Registration"),
    MESSAGING("Messaging"),
    /**
     * Unlike most entries, which are PascalCase, the last two values are all lower case with no
     * separator.
     */
    AD_DETAIL("addetail"),
    RESULT_LIST("resultlist"),
    ;

    override fun toString(): String {
        return mapping
    }
}
