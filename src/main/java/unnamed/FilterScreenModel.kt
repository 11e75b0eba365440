/*
 * Parcelable filter screen state: an optional vertical id, a mutable current list configuration, a
 * configuration to use on reset, two flags and the user alert, plus an extra key constant.
 */
package unnamed

import android.os.Parcelable
import at.syrodor.models.profile.useralert.entities.UserAlertEntity
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterScreenModel(
    val verticalId: Int?,
    var listConfig: SearchListScreenConfig.Config? = null,
    val newListConfigOnReset: SearchListScreenConfig.Config? = null,
    val wasStartedFromResultList: Boolean = false,
    val isImageSearch: Boolean = false,
    val userAlert: UserAlertEntity
) : Parcelable {

    companion object {
        const val EXTRA_INITIAL_SEARCH_RESULT_KEY = "EXTRA_INITIAL_SEARCH_RESULT_KEY"
    }
}
