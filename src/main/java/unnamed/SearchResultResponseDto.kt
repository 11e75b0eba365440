/*
 * A serializable search result, in which metadata, header and widgets are required, while tagging,
 * filters, targeting data and the reset action may be null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class SearchResultResponseDto(
  val meta: ResultListMetaDto,
  val header: HeaderDto,
  val searchResultWidgets: List<FeatureWidget>,
  val taggingData: TaggingDataDto?,
  val filterContainer: FilterContainerDto?,
  val advertisingTargetingData: AdvertisingTargetingDataDto?,
  val resetAllAction: SimpleActionDto?,
)
