/*
 * Holds a logged-in user's names, email, login id and user uuid, plus an optional list of context
 * links. The constants are the keys UserToken passes to contextLinkList.getContext to find
 * individual link uris.
 */
package at.syrodor.models.crypto

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

class UserLoginData(
    var firstName: String?,
    var surname: String?,
    var email: String,
    var loginId: Int?,
    var uuidForUser: String?
) : Serializable {
    /**
     * While this stays null, UserToken's link getters skip their lookups and return null or
     * whatever value they already hold.
     */
    var contextLinkList: ContextLinkList? = null

    companion object {
        private const val serialVersionUID = -2663455757197054713L

        //context links
        const val USER_SPECIFIC_FAVORITE_ADS = "GetAllUserAdsFromDefaultFolder"
        const val USER_SPECIFIC_FEED = "showFeedForUser"
        const val SHOW_GROUPED_ADS_FROM_USER_LINK = "showGroupedAdsFromUserLink"
        const val SHOW_PAGED_ADS_FROM_USER_LINK = "showPagedAdsFromUserLink"
        const val USER_SPECIFIC_REMOTE_SEARCH_HISTORY = "SearchHistoryUser"
        const val DEFAULT_FOLDER_AD = "DefaultFolderAd"
        const val SHOW_USER_FOLDERS_LINK = "showUserFoldersLink"
    }
}
