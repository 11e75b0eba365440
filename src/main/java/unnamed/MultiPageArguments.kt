/*
 * Serializable start arguments for a multi-page ad insertion flow. Decoding requires the back
 * button flag and skeleton title to be present, even though both have defaults.
 */
package unnamed

import at.syrodor.models_new.common.navigation.AdInsertionDestinationSkeletonTypeModel
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class MultiPageArguments(
    @Required val shouldShowBackButton: Boolean = true,
    @Required val skeletonTitle: String? = null,
    val skeletonType: AdInsertionDestinationSkeletonTypeModel,
    override val isFlowOpenedFromOtherScreen: Boolean,
    val multiPageUrl: String?,
) :
    AdInsertionInitialArguments
