package at.syrodor.dependency

import at.syrodor.stores.MigrationManager

/**
 * The keys of the app-wide default SharedPreferences that move into the "default" preference store:
 * those that [MigrationManager]'s steps read (to copy them to their new keys) or drop.
 */
object MigrationKeys {
    val keys: Set<String> = setOf(
        // read and copied to their new keys
        "lastEmail",
        "password",
        "anfrageName",
        "anfragePhone",
        "anfrageEmail",
        "azaShowPhone",
        "azaEmail",
        "azaAddress",
        "azaName",
        "azaCompanyName",
        "azaPhone",
        "at.syrodor.aza.v2.LocationSelection_location",
        "at.syrodor.aza.v2.LocationSelection_locations",
        "at.syrodor.aza.v2.LocationSelection_selected",
        "at.syrodor.aza.v2.LocationSelection_plz",
        "at.syrodor.aza.v2.LocationSelection_country_id",
        "fromLastAd",
        "keywords",
        // dropped
        "PREFERENCE_SHOW_BOTTOM_NAV_AZA_TOOLTIP",
        "numMessagesSent",
        "countShownInAdDetail",
        "PREFERENCE_SHOW_VIEW_SWITCH",
        "PREFERENCE_SHOW_VIEW_SWITCH_COUNT",
        "verificationRetryEmail",
        "verificationRetryAllowed",
        "PREF_PENDING_STATUS",
        "PREF_LAST_EXECUTED_STATUS",
    )
}
