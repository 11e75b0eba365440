/*
 * Pairs a product id with an integer ad type id in one Serializable, comparable value.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class AZAEntry(val productId: String, val adTypeId: Int) : Serializable {

    companion object {
        private const val serialVersionUID = 7961485912240865940L
    }
}
