/*
 * Serializable arguments for one ad-insertion page: back button visibility, skeleton title and
 * type, context link id, page URL, flow flags, and initial navigation data, which defaults to
 * null.
 */
package unnamed

import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel
import kotlinx.serialization.Serializable

@Serializable
data class SinglePageArguments(
    val shouldShowBackButton: Boolean,
    val skeletonTitle: String?,
    val skeletonType: AdInsertionDestinationSkeletonTypeModel,
    override val isFlowOpenedFromOtherScreen: Boolean,
    val contextLinkId: String?,
    val pageUrl: String?,
    val isInAdInsertionFlow: Boolean,
    val initialNavigationData: InitialNavigationData? = null
) : AdInsertionInitialArguments
