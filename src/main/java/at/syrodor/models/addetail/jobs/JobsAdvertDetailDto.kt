/*
 * Holds an advert detail as received. Every field is nullable and defaults to null, so any subset
 * may be present. description and internalApplicationFormInfo are private.
 */
package at.syrodor.models.addetail.jobs

import at.syrodor.models.addetail.dto.AdDetailWidget
import at.syrodor.model.common.ContextLink
import at.syrodor.models.search.entities.DmpParameters
import at.syrodor.models.tagging.TaggingData

class JobsAdvertDetailDto(
    val adId: String? = null,
    val saved: Boolean? = null,
    private val internalApplicationFormInfo: InternalApplicationFormInfo? = null,
    val contextLinks: List<ContextLink>? = null,
    val widgets: List<AdDetailWidget>? = null,
    val verticalId: Int? = null,
    private val description: String? = null,
    val taggingData: TaggingData? = null,
    val dmpParameters: DmpParameters? = null
)
