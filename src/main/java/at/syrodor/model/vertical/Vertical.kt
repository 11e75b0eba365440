/*
 * Serializable data holder for one vertical, with nullable text fields, optional tagging data and
 * fixed integer ids in the companion.
 */
package at.syrodor.model.vertical

import at.syrodor.tracking.TaggingData
import java.io.Serializable

data class Vertical(
        var id:Int,
        var description: String?,
        var selfLink:String?
        , var nrOfAdverts:String?
        , var searchConfigLink: String?
        , var taggingData: TaggingData?):Serializable{

    override fun toString(): String {
        // Falls back to an empty string, so a missing description never prints as null.
        return description?:""
    }

    companion object {
        const val JOBS=1
        const val IMMOBILIEN=2
        const val AUTO=3
        const val MARKTPLATZ=5
        private const val serialVersionUID = 7109782772932012536L
    }
}
