/*
 * Wraps an optional map of TMS values, giving null-safe lookup by key and building the parameter
 * array for a xiti click.
 */
package at.syrodor.tracking

import java.io.Serializable

class TmsDataValues(val tmsData: Map<String, String>?) : Serializable {

    operator fun get(key: String): String? {
        if (tmsData == null) return null
        return tmsData[key]
    }

    fun getForXitiClick(vararg clickChapters: String?): Array<String?> {
        // The caller's chapters come first, followed by three slots filled from the map. For
        // example, two chapters give an array of five entries.
        val xitiClickParameters = arrayOfNulls<String>(3 + clickChapters.size)
        for (i in xitiClickParameters.indices) {
            xitiClickParameters[i] = null
        }
        for (i in clickChapters.indices) {
            xitiClickParameters[i] = clickChapters[i]
        }
        var verticalId = null as Int?
        if (tmsData != null) {
            val verticalIdString = tmsData["vertical_id"]
            if (verticalIdString != null) {
                // toInt throws NumberFormatException if vertical_id is not a plain integer, so a
                // bad value stops the whole call.
                verticalId = verticalIdString.toInt()
            }
        }
        // Index of the first of the three slots that follow the chapters.
        val i = clickChapters.size
        // Vertical 2 fills ad type and region levels 2 and 3. Vertical 3 fills category level 1,
        // make and model. Vertical 5 fills category levels 1 to 3. For example, vertical_id "3"
        // with chapters a and b gives a, b, category_level_1, make_val, model_val. Any other
        // vertical, or a missing one, leaves the three slots null.
        when (verticalId) {
            2 -> {
                xitiClickParameters[i + 0] = if (tmsData!= null) tmsData["ad_type"] else null
                xitiClickParameters[i + 1] = if (tmsData!= null) tmsData["region_level_2"] else null
                xitiClickParameters[i + 2] = if (tmsData!= null) tmsData["region_level_3"] else null
            }
            3 -> {
                xitiClickParameters[i + 0] =
                    if (tmsData!= null) tmsData["category_level_1"] else null
                xitiClickParameters[i + 1] = if (tmsData!= null) tmsData["make_val"] else null
                xitiClickParameters[i + 2] = if (tmsData!= null) tmsData["model_val"] else null
            }
            5 -> {
                xitiClickParameters[i + 0] =
                    if (tmsData!= null) tmsData["category_level_1"] else null
                xitiClickParameters[i + 1] =
                    if (tmsData!= null) tmsData["category_level_2"] else null
                xitiClickParameters[i + 2] =
                    if (tmsData!= null) tmsData["category_level_3"] else null
            }
            else -> {}
        }
        return xitiClickParameters
    }

    companion object {
        private const val serialVersionUID = 4978996795139680637L
    }
}
