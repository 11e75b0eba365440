/*
 * Renames the short site custom variable keys x1 to x14 to descriptive names. TaggingData calls
 * toTmsName while it parses the xiti_SCV value and keeps any key that has no entry here.
 */
package at.syrodor.models.tagging

internal object ScvTaggingMap {
    private val scvMap: Map<String, String> = mapOf(
        "x1" to "ad_type",
        "x2" to "category",
        "x3" to "sub_category",
        "x4" to "page_type",
        "x5" to "region",
        "x6" to "ad_id",
        "x7" to "sitename",
        "x8" to "vertical_name",
        "x9" to "main_category_mp",
        "x10" to "sub_category_mp",
        "x11" to "detail_category_mp", // mp categories
        "x12" to "leaf_category_mp", // mp categories
        "x13" to "first_launch_date",
        "x14" to "days_since_last_use",
    )

    @JvmStatic
    fun toTmsName(scvName: String): String? {
        // Returns null for any key not in the table, such as x15.
        return scvMap[scvName]
    }
}
