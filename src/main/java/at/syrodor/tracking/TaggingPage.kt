package at.syrodor.tracking

import java.io.Serializable

/**
 * Page-level tracking identifiers; the xiti and oewa tags are required, not nullable.
 */
class TaggingPage(
    /**
     * Xiti page ID
     */
    val xitiPageType: Int,

    /**
     * XITI TAG
     */
    val xiti: String,

    /**
     * OEWA TAG
     */
    val oewa: String,
) : Serializable {

    companion object {
        private const val serialVersionUID = 4906665731278863524L
    }
}
