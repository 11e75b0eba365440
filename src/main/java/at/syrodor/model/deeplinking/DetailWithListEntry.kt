/*
 * Holds a decoded query string together with an advert detail id as one Serializable value.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class DetailWithListEntry(val queryStringDecoded: String, val advertDetailId: String) : Serializable {

    companion object {
        private const val serialVersionUID = 6742138625348112107L
    }
}
