/*
 * Serializable token holder; init converts expireInSeconds into an absolute millisecond deadline.
 */
package at.syrodor.crypto

import java.io.Serializable

class ApplicationToken : Serializable {
    var value: String? = null
    var expireDate: String? = null
    var expireInSeconds: Long = 0
    private var date: Long? = null // initially only set after init is called

    fun init() {
        // Only the first call sets date, so later calls never extend it.
        if (date == null) {
            date = System.currentTimeMillis() + expireInSeconds * 1000
        }
    }

    companion object {
        private const val serialVersionUID = 8775345704795548920L
    }
}
