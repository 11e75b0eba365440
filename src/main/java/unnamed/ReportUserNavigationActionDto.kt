package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The action that reports a user (ReportUserNavigationAction on the wire): where the report goes
 * and where its reasons are read. NavigationDestinationMapper maps it to ReportUserNavigationActionModel.
 */
@Serializable
@SerialName("ReportUserNavigationAction")
class ReportUserNavigationActionDto(
    @JvmField val title: String,
    @JvmField val reportUrl: String,
    @JvmField val reportReasonsUrl: String,
) : NavigationAction
