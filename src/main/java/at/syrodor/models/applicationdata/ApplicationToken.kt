/*
 * Holds a token value with its expiry.
 */
package at.syrodor.models.applicationdata

import java.io.Serializable

class ApplicationToken : Serializable {

    var expireInSeconds: Long = 0
    var expireDate: String? = null
    var value: String? = null
    private var date: Long? = null

    /**
     * Sets expiry in epoch milliseconds once, e.g. 3600 seconds gives now plus 3,600,000; repeat
     * calls keep the first value.
     */
    fun init() {
        if (date == null) {
            val now = System.currentTimeMillis()
            date = now + expireInSeconds * 1000
        }
    }

    companion object {
        private const val serialVersionUID = 8775345704795548920L
    }
}
