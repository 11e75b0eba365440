/*
 * Holds one fixed set of five list adapters, one per list model: context links, advert images,
 * advert summaries, attributes and sort orders. Each adapter pairs a wrapper deserializer with a
 * plain-list deserializer. The array is built once when the companion object initialises.
 * getAdapters returns that same array instance on every call, so a change to one of its slots is
 * seen by every caller.
 */
package at.syrodor.models.deserializerscommon

import java.io.Serializable

class ListWrappers {

    companion object {

        @JvmStatic
        fun getAdapters(): Array<ListWrapperAdapter<out Serializable>> = ADAPTERS

        private val ADAPTERS: Array<ListWrapperAdapter<out Serializable>> = arrayOf(
            ContextLinkListAdapter(
                ContextLinkListDeserializerToWrapper(),
                ContextLinkListDeserializerToArrayList()
            ),
            AdvertImageListAdapter(
                AdvertImageListDeserializerToWrapper(),
                AdvertImageListDeserializerToArrayList()
            ),
            AdvertSummaryListAdapter(
                AdvertSummaryListDeserializerToWrapper(),
                AdvertSummaryListDeserializerToArrayList()
            ),
            AttributesAdapter(
                AttributesDeserializerToWrapper(),
                AttributesDeserializerToArrayList()
            ),
            SortOrderListAdapter(
                SortOrderListDeserializerToWrapper(),
                SortOrderListDeserializerToArrayList()
            )
        )

        private const val USE_WRAPPERS_IN_APP = true
    }
}
