package unnamed

import at.syrodor.models_new.aza.AdInsertionOnViewAppearedActionModel

/**
 * One step of the ad insertion flow as the app holds it (AdInsertionOnViewAppearedActionMapper
 * maps it from the server's AdInsertionStepDto): its header, grouped content, footer items, tagging
 * data, the form values to start with and the action to run once the step is shown.
 */
data class AdInsertionStepModel(
    val header: AdInsertionHeaderModel,
    val content: AdInsertionStepContent,
    val footerItems: List<*>,
    val taggingData: TaggingDataModel,
    val initialValues: Map<String, FieldValue>?,
    val onViewAppearedAction: AdInsertionOnViewAppearedActionModel?,
)
