/*
 * Combines a UserTokenDetails with UserLoginData and resolves user-specific link URIs from the
 * login data's context link list. Most link getters cache the first URI found in a backing field,
 * so later reads skip the list; favoriteAdsLink looks it up on every read. isExpired reports
 * expired unless both parts are present and loginId is positive, then defers to the details, which
 * need initExpirationDate to have been called first.
 */
package at.syrodor.crypto

import java.io.Serializable

class UserToken : Serializable {
    var userTokenDetails: UserTokenDetails? = null
    var userLoginData: UserLoginData? = null
    private var fetchFolderDTOLink: String? = null

    /**
     * A value assigned through the setter wins over the list; if the list lacks the key, field
     * stays null and the next read searches again.
     */
    var feedLink: String? = null
        get() {
            // only check this if we don't have the url yet
            if (field == null) {
                // The !! operator throws NullPointerException when userLoginData is null, here and
                // in the other link getters.
                if (userLoginData!!.contextLinkList != null) {
                    val context = userLoginData!!.contextLinkList!!.getContext(UserLoginData.USER_SPECIFIC_FEED)
                    if (context != null) {
                        field = context.uri
                    }
                }
            }
            return field
        }

    var showUserFoldersLink: String? = null
        get() {
            if (field == null) {
                if (userLoginData!!.contextLinkList != null) {
                    val context = userLoginData!!.contextLinkList!!.getContext(UserLoginData.SHOW_USER_FOLDERS_LINK)
                    if (context != null) {
                        field = context.uri
                    }
                }
            }
            return field
        }

    var remoteSearchHistoryLink: String? = null
        get() {
            if (field == null) {
                if (userLoginData!!.contextLinkList != null) {
                    val context = userLoginData!!.contextLinkList!!.getContext(UserLoginData.USER_SPECIFIC_REMOTE_SEARCH_HISTORY)
                    if (context != null) {
                        field = context.uri
                    }
                }
            }
            return field
        }

    var groupedAdsFromUserLink: String? = null
        get() {
            if (field == null) {
                if (userLoginData!!.contextLinkList != null) {
                    val context = userLoginData!!.contextLinkList!!.getContext(UserLoginData.SHOW_GROUPED_ADS_FROM_USER_LINK)
                    if (context != null) {
                        field = context.uri
                    }
                }
            }
            return field
        }

    val value: String?
        get() = userTokenDetails?.value

    /**
     * Must run before isExpired reaches the details, otherwise UserTokenDetails.isExpired fails
     * its zero check; does nothing when details are null.
     */
    fun initExpirationDate() = userTokenDetails?.initExpirationTime()

    val fetchFavoriteFolderStatusDTOLink: String?
        get() = fetchFolderDTOLink ?: let {
            userLoginData!!.contextLinkList?.run {
                // only check this if we don't have the url yet
                userLoginData!!.contextLinkList!!.getContext(UserLoginData.DEFAULT_FOLDER_AD)?.let { contextLink -> fetchFolderDTOLink = contextLink.uri }
            }
            fetchFolderDTOLink
        }

    val favoriteAdsLink: String?
        get() = userLoginData!!.contextLinkList?.getContext(UserLoginData.USER_SPECIFIC_FAVORITE_ADS)?.uri

    val isExpired: Boolean
        get() {
            // Example: a loginId of 0 or null returns true without touching the details, so no
            // initExpirationDate call is needed in that case.
            if (userLoginData == null || userTokenDetails == null || userLoginData!!.loginId == null || userLoginData!!.loginId!! <= 0)
                return true
            userTokenDetails?.let {
                return it.isExpired
            }
            return true // this can't be reached

        }

    companion object {
        private const val serialVersionUID = -6791017144204775585L
    }
}
