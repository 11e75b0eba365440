/*
 * Carries the tagging data for a page and reads named values out of its TaggingNames list. The
 * getters for googleAdContentUrl, oewaTag and the parsed xiti_SCV map look a value up through
 * findNamedValue and store it in a private field; toString fills the xiti field the same way.
 * These cached fields take no part in equals or hashCode, so two instances compare equal whatever
 * either has cached.
 */
package at.syrodor.models.tagging

import android.net.Uri
import at.syrodor.models.tracking.pulse.JsonPulseEvents
import at.syrodor.models.tracking.pulse.model.PulseData
import at.syrodor.models.tracking.segment.SegmentData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TaggingData(
    var taggingNames: TaggingNames? = null,
    var tmsDataValues: TmsDataValues? = null,
    var pulseData: PulseData? = null,
    @SerializedName("jobsPulseEvents") val jsonPulseEvents: JsonPulseEvents? = null,
    val segmentData: SegmentData? = null
) : Serializable {

    private var googleTagUrl: String? = null
    private var oewa: String? = null
    private var xiti: String? = null
    private var xitiSiteCustomVariables: String? = null

    /**
     * Returns the value of the first pair whose name matches exactly; a null list or no match
     * gives null.
     */
    fun findNamedValue(name: String): String? {
        val nameValues = taggingNames?.nameValuePair ?: arrayListOf()
        return nameValues.firstOrNull { name == it.name }?.value
    }

    val googleAdContentUrl: String?
        get() {
            // A null result leaves the field null, so a missing name is searched again on every
            // access.
            if (googleTagUrl == null)
                googleTagUrl = findNamedValue("googleAdContentUrl")
            return googleTagUrl
        }

    val oewaTag: String?
        get() {
            if (oewa == null)
                oewa = findNamedValue("oewa")
            return oewa
        }

    val xitiSiteCustomMapVariables: Map<String, String>
        get() {
            if (xitiSiteCustomVariables == null)
                xitiSiteCustomVariables = findNamedValue("xiti_SCV")
            val scvs = mutableListOf<Pair<String, String>>()
            xitiSiteCustomVariables?.let { scv ->
                try {
                    // The leading & or ? is dropped so the string becomes the query of a fixed
                    // base URL that Uri can parse. For example, "&x2=cars&foo=1&x6=" yields
                    // {category=cars, foo=1}.
                    val uri = "http://tagging.example/scv?" +
                            if (scv.startsWith("&") || scv.startsWith("?")) scv.substring(1) else scv
                    val parsedUri = Uri.parse(uri)
                    // Each distinct name is read once, and getQueryParameter gives its first
                    // decoded value. Empty values are skipped, and unknown names keep their own
                    // key. Exceptions are caught and dropped, so the map holds only the pairs
                    // collected without error.
                    parsedUri.queryParameterNames.forEach { name ->
                        try {
                            parsedUri.getQueryParameter(name)?.let { taggingValue ->
                                if (taggingValue.isNotEmpty()) {
                                    val tmsKey = ScvTaggingMap.toTmsName(name) ?: name
                                    scvs.add(Pair(tmsKey, taggingValue))
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // If two names map to the same key, such as x2 and category, the later pair wins.
            return scvs.toMap()
        }

    companion object {
        private const val serialVersionUID = 7885426722032570780L
    }

    override fun toString(): String {
        val oewaValue = oewaTag
        // Building the string fills the xiti and xiti_SCV caches as a side effect.
        val xitiValue = xiti ?: findNamedValue("xiti").also { xiti = it }
        val scvValue = xitiSiteCustomVariables ?: findNamedValue("xiti_SCV").also {
            xitiSiteCustomVariables = it
        }
        return "TaggingData{" +
                "oewa='$oewaValue'" +
                ", xiti='$xitiValue'" +
                ", xitiSiteCustomVariables='$scvValue'" +
                '}'
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaggingData) return false
        if (taggingNames != other.taggingNames) return false
        if (tmsDataValues != other.tmsDataValues) return false
        if (pulseData != other.pulseData) return false
        if (jsonPulseEvents != other.jsonPulseEvents) return false
        return segmentData == other.segmentData
    }

    override fun hashCode(): Int {
        // In Kotlin, hashCode on a null taggingNames yields 0, the same as the other null fields.
        var result = taggingNames.hashCode()
        result = 31 * result + (tmsDataValues?.hashCode() ?: 0)
        result = 31 * result + (pulseData?.hashCode() ?: 0)
        result = 31 * result + (jsonPulseEvents?.hashCode() ?: 0)
        result = 31 * result + (segmentData?.hashCode() ?: 0)
        return result

    }
}
