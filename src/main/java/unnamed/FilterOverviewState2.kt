package unnamed

import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The filter overview state; its serializer (Companion.serializer(), also served by
 * FilterOverviewStateSerializer) picks the member by serial name.
 */
@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.FilterOverviewState")
sealed interface FilterOverviewState2 : Parcelable
