package at.syrodor.models.user

import at.syrodor.model.common.ContextLink
import at.syrodor.models.common.findContextLinkUri

/**
 * Every accessor resolves its link from contextLink by a fixed relation name, so adding a link
 * means adding a key constant and an accessor; renaming a key constant silently breaks that
 * lookup.
 */
class UserContextLinks {
    /**
     * Nullable and set by no code in this class, so the accessors must accept a missing list;
     * findContextLinkUri is handed it as is.
     */
    private var contextLink: ArrayList<ContextLink>? = null


    /**
     *
     * Returns the Uri of the edit tenant profile bff link.
     *
     *
     * @return Uri of the edit tenant profile bff link
     */
    val editTenantProfileBffLink: String?
        get() = findContextLinkUri(EDIT_TENANT_PROFILE_BFF_URI, contextLink)

    /**
     *
     * Returns the Uri of the edit tenant profile expanded link.
     *
     *
     * @return Uri of the expanded tenant profile link
     */
    val expandedTenantProfileLink: String?
        get() = findContextLinkUri(EDIT_TENANT_PROFILE_EXPANDED_URI, contextLink)


    /**
     *
     * Returns the Uri of the edit tenant profile link.
     *
     *
     * @return Uri of the edit tenant profile link
     */
    val editTenantProfileLink: String?
        get() = findContextLinkUri(EDIT_TENANT_PROFILE_URI, contextLink)
    /**
     *
     * Returns the Uri of the user specific favorite ads link.
     *
     *
     * @return Uri of the user specific favorite ads link
     */
    val allUserAdsFromDefaultFolderLink: String?
        get() = findContextLinkUri(USER_SPECIFIC_FAVORITE_ADS, contextLink)

    /**
     *
     * Returns the Uri of the user specific default folder ad link.
     *
     *
     * @return Uri of the user specific default folder ad link
     */
    val defaultFolderAdLink: String?
        get() = findContextLinkUri(DEFAULT_FOLDER_AD, contextLink)

    /**
     *
     * Returns the Uri of the firstTimeSellerLink link.
     *
     *
     * @return Uri of the firstTimeSellerLink link
     */
    val firstTimeSellerLink: String?
        get() = findContextLinkUri(FIRST_TIME_SELLER_LINK, contextLink)

    /**
     * Returns the Uri of the lessorExchangeList link.
     * @return the Uri of the lessorExchangeList link
     */
    fun getLessorExchangeListLink(): String? {
        // Each getter repeats the lookup on every call; nothing is cached, so the result follows
        // any change to contextLink.
        return findContextLinkUri(LESSOR_EXCHANGE_LIST_URI, contextLink)
    }

    /**
     * Returns the Uri of the lessorExchangeView link.
     * @return the Uri of the lessorExchangeView link
     */
    fun getLessorExchangeViewLink(): String? {
        return findContextLinkUri(LESSOR_EXCHANGE_VIEW, contextLink)
    }

    /**
     * Returns the URI of the link to the buyer's transactions overview.
     *
     * @return Uri of the myTransactionsOverviewBuyerV2 link
     */
    fun getMyTransactionsOverviewBuyerLink(): String? {
        return findContextLinkUri(MY_TRANSACTIONS_OVERVIEW_BUYER, contextLink)
    }

    /**
     * Returns the URI of the link to the seller's transactions overview.
     *
     * @return Uri of the myTransactionsOverviewSellerV2 link
     */
    fun getMyTransactionsOverviewSellerLink(): String? {
        return findContextLinkUri(MY_TRANSACTIONS_OVERVIEW_SELLER, contextLink)
    }

    /**
     * The key for this one is "FeedForLoggedIn", unlike the camel-case keys of most other links,
     * so keep its exact spelling and case.
     */
    fun getFeedForLoggedInLink(): String? {
        return findContextLinkUri(USER_SPECIFIC_FEED, contextLink)
    }

    fun getShowPagedAdsFromUserLink(): String? {
        return findContextLinkUri(SHOW_PAGED_ADS_FROM_USER_LINK, contextLink)
    }

    fun getSearchHistoryUserLink(): String? {
        return findContextLinkUri(USER_SPECIFIC_REMOTE_SEARCH_HISTORY, contextLink)
    }

    fun getRentalAdvertLink(): String? {
        return findContextLinkUri(RENTAL_ADVERT_URI, contextLink)
    }

    fun getShowUserFoldersLink(): String? {
        return findContextLinkUri(SHOW_USER_FOLDERS_LINK, contextLink)
    }

    fun getTenantExchangeListLink(): String? {
        return findContextLinkUri(TENANT_PROFILE_EXCHANGE_LIST_URI, contextLink)
    }

    fun getTenantProfileAccessLink(): String? {
        return findContextLinkUri(TENANT_PROFILE_ACCESS_URI, contextLink)
    }

    fun getTenantExchangeStatsLink(): String? {
        return findContextLinkUri(TENANT_PROFILE_EXCHANGE_STATISTICS_URI, contextLink)
    }

    fun getTenantProfilePremiumShadowMapLink(): String? {
        return findContextLinkUri(TENANT_PROFILE_PREMIUM_SHADOW_MAP_URI, contextLink)
    }

    /**
     * These values are the relation names matched against the context links, and their case is
     * mixed ("DefaultFolderAd" against "editTenantProfile"); copy each one exactly when adding a
     * key.
     */
    companion object {
        private const val EDIT_TENANT_PROFILE_URI = "editTenantProfile"
        private const val EDIT_TENANT_PROFILE_EXPANDED_URI = "expandedTenantProfile"
        private const val EDIT_TENANT_PROFILE_BFF_URI = "editTenantProfileBff"
        private const val DEFAULT_FOLDER_AD = "DefaultFolderAd"
        private const val USER_SPECIFIC_FAVORITE_ADS = "GetAllUserAdsFromDefaultFolder"
        private const val USER_SPECIFIC_FEED: String = "FeedForLoggedIn"
        private const val USER_SPECIFIC_REMOTE_SEARCH_HISTORY: String = "SearchHistoryUser"
        private const val FIRST_TIME_SELLER_LINK = "firstTimeSellerLink"
        private const val TENANT_PROFILE_EXCHANGE_LIST_URI = "tenantExchangeList"
        private const val LESSOR_EXCHANGE_LIST_URI = "lessorExchangeList"
        private const val LESSOR_EXCHANGE_VIEW = "lessorExchangeView"
        /**
         * The V2 suffix is part of the relation name, so dropping it makes a different key.
         */
        private const val MY_TRANSACTIONS_OVERVIEW_BUYER = "myTransactionsOverviewBuyerV2"
        private const val MY_TRANSACTIONS_OVERVIEW_SELLER = "myTransactionsOverviewSellerV2"
        private const val SHOW_PAGED_ADS_FROM_USER_LINK = "showPagedAdsFromUserLink"
        private const val RENTAL_ADVERT_URI = "rentalAdvert"
        private const val SHOW_USER_FOLDERS_LINK = "showUserFoldersLink"
        private const val TENANT_PROFILE_ACCESS_URI = "tenantProfileAccess"
        private const val TENANT_PROFILE_EXCHANGE_STATISTICS_URI = "tenantExchangeStats"
        private const val TENANT_PROFILE_PREMIUM_SHADOW_MAP_URI = "tenantProfilePremiumShadowMap"
    }
}
