/*
 * Carries a user's identity and an optional context link list, with string keys for looking up
 * link URIs in that list.
 */
package at.syrodor.crypto

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

class UserLoginData(var firstName: String?, var surname: String?, var email: String, var loginId: Int?, var uuidForUser: String?) : Serializable {
    /**
     * While this is null, UserToken's cached link getters return null unless a value was assigned
     * to them directly.
     */
    var contextLinkList: ContextLinkList? = null

    companion object {
        private const val serialVersionUID = -2663455757197054713L
        /**
         * Lookup keys; UserToken passes most of them to getContext.
         */
        const val USER_SPECIFIC_FEED = "showFeedForUser"
        const val USER_SPECIFIC_FAVORITE_ADS = "GetAllUserAdsFromDefaultFolder"
        const val USER_SPECIFIC_REMOTE_SEARCH_HISTORY = "SearchHistoryUser"
        const val SHOW_ADS_FROM_USER_LINK = "showAdsFromUserLink"
        const val SHOW_USER_FOLDERS_LINK = "showUserFoldersLink"
        const val SHOW_GROUPED_ADS_FROM_USER_LINK = "showGroupedAdsFromUserLink"
        const val DEFAULT_FOLDER_AD = "DefaultFolderAd"
    }
}
