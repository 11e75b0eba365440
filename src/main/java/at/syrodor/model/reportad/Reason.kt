/*
 * Serializable reason pairing a link with display text; toString yields just the text.
 */
package at.syrodor.model.reportad

import java.io.Serializable

class Reason : Serializable {
    var selfLink: String = ""
    var text: String = ""

    override fun toString() = text

    companion object {
        const val serialVersionUID: Long = 3050170961867002171L
    }
}
