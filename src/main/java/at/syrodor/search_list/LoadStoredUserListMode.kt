/*
 * Reads the user's stored list mode from the profile repository; the result may be null.
 */
package at.syrodor.search_list

import at.syrodor.models.search.SearchListMode

private suspend fun LegacySearchListScreen.loadStoredUserListMode(): SearchListMode? {
    return userProfileRepository.value.getStoredUserListMode()
}
