/*
 * One plan entry pairing an optional site id with its optional tagging data.
 */
package at.syrodor.tracking

import java.io.Serializable

class TaggingSite : Serializable {
    var id: String? = null
    var taggingData: TaggingData? = null

    companion object {
        private const val serialVersionUID = -970426318932368617L
    }
}
