package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * One step of the ad insertion flow as the server sends it: header, grouped content, footer items,
 * the form values to start with and an action to run once the step is shown.
 */
@Serializable
data class AdInsertionStepDto(
    val header: AdInsertionHeaderDto,
    val content: AdInsertionStepContentDto,
    val footer: List<FooterItem>,
    val taggingData: TaggingDataDto,
    val initialFormData: JsonObject?,
    val onViewAppearedAction: AdInsertionOnViewAppearedActionDto?,
)
