/*
 * Serializable form page made of a header, the current step's content, footer items and optional
 * tagging data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AdInsertionFormPageDto(
    val header: AdInsertionHeaderDto,
    val content: AdInsertionStepContentDto,
    val footer: List<FooterItem>,
    val taggingData: TaggingDataDto?,
)
