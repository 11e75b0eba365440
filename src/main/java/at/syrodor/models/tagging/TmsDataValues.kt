/*
 * Wraps a string map that may be null, reads keys from it without failing on null, and builds
 * click chapter arrays from it. getForXitiClick appends three values, chosen by the map's vertical
 * id, after the caller's chapters.
 */
package at.syrodor.models.tagging

import java.io.Serializable

class TmsDataValues(val tmsData: Map<String, String>?) : Serializable {
    /**
     * Returns null when the map itself is null.
     */
    operator fun get(key: String): String? {
        return tmsData?.get(key)
    }

    fun getForXitiClick(vararg clickChapters: String): Array<String?> {
        // The three slots after the given chapters hold the machine data. They stay null when the
        // vertical id is missing or is not 2, 3 or 5.
        val xitiClickChapters = arrayOfNulls<String>(clickChapters.size + 3)

        // add the given click chapters ahead of the machine data
        for (i in clickChapters.indices)
            xitiClickChapters[i] = clickChapters[i]

        // add machine data
        val clickChaptersIndex = clickChapters.size
        // For example, getForXitiClick("a", "b") with vertical id 3 gives [a, b, then the values
        // under TMS_CATEGORY_NAME_1, TMS_CAR_MAKE_VAL and TMS_CAR_MODEL_VAL].
        when (tmsData?.get(TMS_VERTICAL_ID)?.toInt()) {
            2 -> {
                xitiClickChapters[clickChaptersIndex] = tmsData[TMS_AD_TYPE]
                xitiClickChapters[clickChaptersIndex + 1] = tmsData[TMS_REGION_NAME_2]
                xitiClickChapters[clickChaptersIndex + 2] = tmsData[TMS_REGION_NAME_3]
            }
            3 -> { // Cars
                xitiClickChapters[clickChaptersIndex] = tmsData[TMS_CATEGORY_NAME_1]
                xitiClickChapters[clickChaptersIndex + 1] = tmsData[TMS_CAR_MAKE_VAL]
                xitiClickChapters[clickChaptersIndex + 2] = tmsData[TMS_CAR_MODEL_VAL]
            }
            5 -> {
                xitiClickChapters[clickChaptersIndex] = tmsData[TMS_CATEGORY_NAME_1]
                xitiClickChapters[clickChaptersIndex + 1] = tmsData[TMS_CATEGORY_NAME_2]
                xitiClickChapters[clickChaptersIndex + 2] = tmsData[TMS_CATEGORY_NAME_3]
            }
        }
        return xitiClickChapters
    }

    companion object {
        private const val serialVersionUID = 4978996795139680637L
    }
}
