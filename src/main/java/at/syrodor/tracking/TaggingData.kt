/*
 * Holds the tracking settings for one site or ad and reads single tags from its name/value list.
 * The oewa, Google ad content URL, xiti and xiti custom-variable getters search taggingNames on
 * their first read and keep a non-null result. A null result is searched again on each read. A
 * kept value is not refreshed when taggingNames is replaced later.
 */
package at.syrodor.tracking

import at.syrodor.tracking.pulse.model.PulseData
import java.io.Serializable

class TaggingData : Serializable {

    fun findNamedValue(name: String): String? {
        // Exact, case-sensitive match on the first pair; null when the names, the list or a match
        // is absent.
        return taggingNames?.nameValuePair?.firstOrNull { name == it.name }?.value
    }

    private var oewa: String? = null

    val oewaTag: String?
        get() {
            if (oewa == null) {
                oewa = findNamedValue("oewa")
            }
            return oewa
        }

    private var googleTagUrl: String? = null

    val googleAdContentUrl: String?
        get() {
            if (googleTagUrl == null) {
                googleTagUrl = findNamedValue("googleAdContentUrl")
            }
            return googleTagUrl
        }

    private var xiti: String? = null

    val xitiTag: String?
        get() {
            if (xiti == null) {
                xiti = findNamedValue("xiti")
            }
            return xiti
        }

    /** Variables to be set as custom site variables in xiti tagging. */
    var xitiSiteCustomVariables: String? = null
        get() {
            if (field == null) {
                field = findNamedValue("xiti_SCV")
            }
            return field
        }
        private set

    var tmsDataValues: TmsDataValues? = null

    var pulseData: PulseData? = null

    var taggingNames: TaggingNames? = null


    override fun toString(): String {
        return ("TaggingData{"
                + "oewa='" + oewaTag + '\''
                + ", xiti='" + xitiTag + '\''
                + ", xitiSiteCustomVariables='" + xitiSiteCustomVariables + '\''
                + '}')
    }

    companion object {
        private const val serialVersionUID = 7885426722032570780L
    }
}
