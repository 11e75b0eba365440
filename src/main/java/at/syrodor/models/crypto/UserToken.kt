/*
 * Bundles a user's login data with token details, resolves per-user link uris from the login
 * data's context links, and decides whether the session counts as expired. Most link getters look
 * the link up by key once and cache the uri in a backing field, while favoriteAdsLink looks it up
 * on every read. Every link getter dereferences userLoginData with !!, so it must be set before
 * any link is read. initExpirationDate must run before isExpired can answer for a token with valid
 * login data.
 */
package at.syrodor.models.crypto

import java.io.Serializable

class UserToken : Serializable {
    var userLoginData: UserLoginData? = null
    var userTokenDetails: UserTokenDetails? = null

    /**
     * link to a page with ads from favorites
     */
    val favoriteAdsLink: String?
        get() {
            val contextLink =
                userLoginData!!.contextLinkList?.getContext(UserLoginData.USER_SPECIFIC_FAVORITE_ADS)

            contextLink?.let {
                return it.uri
            }

            return null
        }

    /**
     * link to the user's feed
     *
     */
    var feedLink: String? = null
        get() {
            // A cached uri is kept even if the context links change later. A missing link leaves
            // the field null, so the lookup repeats on the next read, and a value set through the
            // setter is returned as is.
            if (field == null && userLoginData!!.contextLinkList != null) {
                val contextLink =
                    userLoginData!!.contextLinkList?.getContext(UserLoginData.USER_SPECIFIC_FEED)
                contextLink?.let { field = it.uri }
            }

            return field
        }


    /**
     * Backing cache for fetchFavoriteFolderStatusDTOLink; it is private, so only that getter fills
     * it.
     */
    private var fetchFolderDTOLink: String? = null

    /**
     * link to a page with ads from DefaultFolderAd
     *
     */
    val fetchFavoriteFolderStatusDTOLink: String?
        get() {
            if (fetchFolderDTOLink == null && userLoginData!!.contextLinkList != null) {
                val contextLink =
                    userLoginData!!.contextLinkList?.getContext(UserLoginData.DEFAULT_FOLDER_AD)
                contextLink?.let { fetchFolderDTOLink = it.uri }
            }
            return fetchFolderDTOLink
        }

    /**
     * link to a page with ads from groupedAdsFromUserLink
     */
    var groupedAdsFromUserLink: String? = null
        get() {
            if (field == null && userLoginData!!.contextLinkList != null) {
                val contextLink =
                    userLoginData!!.contextLinkList?.getContext(UserLoginData.SHOW_GROUPED_ADS_FROM_USER_LINK)
                contextLink?.let {
                    field = it.uri
                }
            }
            return field
        }

    /**
     * link to a page with ads from pagedAdsFromUserLink
     */
    var pagedAdsFromUserLink: String? = null
        get() {
            if (field == null && userLoginData!!.contextLinkList != null) {
                val contextLink =
                    userLoginData!!.contextLinkList?.getContext(UserLoginData.SHOW_PAGED_ADS_FROM_USER_LINK)
                contextLink?.let { field = it.uri }
            }
            return field
        }

    /**
     * link to a page with remoteSearchHistoryLink
     *
     */
    var remoteSearchHistoryLink: String? = null
        get() {
            if (field == null && userLoginData!!.contextLinkList != null) {
                val contextLink =
                    userLoginData!!.contextLinkList?.getContext(UserLoginData.USER_SPECIFIC_REMOTE_SEARCH_HISTORY)
                contextLink?.let { field = it.uri }
            }
            return field
        }

    /**
     * link to a page with showUserFoldersLink
     *
     */
    var showUserFoldersLink: String? = null
        get() {
            if (field == null && userLoginData!!.contextLinkList != null) {
                val contextLink =
                    userLoginData!!.contextLinkList?.getContext(UserLoginData.SHOW_USER_FOLDERS_LINK)
                contextLink?.let { field = it.uri }
            }
            return field
        }


    /**
     * @return string value of the token
     */
    val value: String?
        get() = userTokenDetails?.value


    /**
     * sets the expiration time if possible
     */
    fun initExpirationDate(): Unit? {
        // Stamps the deadline from the current time. For example, expireInSeconds 3600 gives a
        // deadline 3,600,000 ms later. Without this call, the details' isExpired throws
        // IllegalStateException.
        userTokenDetails?.initExpirationTime()
        // Returns Unit when details exist and null when they do not, so callers can tell whether a
        // deadline was set.
        return userTokenDetails?.let { }
    }


    /**
     * @return true iff this userToken is (seems to be) expired
     */
    val isExpired: Boolean
        get() = if (userLoginData == null || userTokenDetails == null ||
            userLoginData!!.loginId == null || (userLoginData?.loginId ?: 0) <= 0
        ) {
            // Missing login data, missing details, or a login id that is null, zero or negative
            // all count as expired without consulting the clock.
            true
        } else {
            userTokenDetails?.isExpired ?: true
        }

    companion object {
        private const val serialVersionUID = -6791017144204775585L
    }
}
