/*
 * Pairs the AdvertSummaryList wrapper deserializer with the plain-list deserializer for the same
 * AdvertSummary element type.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.model.AdvertSummary
import at.syrodor.models.model.AdvertSummaryList

class AdvertSummaryListAdapter(
    toWrapper: ListWrapperDeserializer<AdvertSummaryList, AdvertSummary>,
    toList: ArrayListDeserializer<AdvertSummary>
) : ListWrapperAdapter<AdvertSummary>(toWrapper, toList)
