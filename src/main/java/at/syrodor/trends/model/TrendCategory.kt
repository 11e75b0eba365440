/*
 * Serializable category whose topics TrendCategories searches and flattens.
 */
package at.syrodor.trends.model

import java.io.Serializable

data class TrendCategory(
        val categoryId: Int,
        val title: String,
        val topics: ArrayList<Topic>
) : Serializable {
    companion object {
        private const val serialVersionUID = 8169075236483464611L
    }
}
