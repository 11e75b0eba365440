/*
 * Reads AdvertSummary lists, bare or nested under advertSummary, into an ArrayList.
 */
package at.syrodor.models.deserializerscommon

import at.syrodor.models.model.AdvertSummary

class AdvertSummaryListDeserializerToArrayList : ArrayListDeserializer<AdvertSummary>(
    arrayOf("advertSummary"),
    AdvertSummary::class.java,
    ListParameterizedType(AdvertSummary::class.java)
)
