/*
 * Serializable holder for a push sender and its string key-value data.
 */
package at.syrodor.push.model

import java.io.Serializable
import java.util.HashMap

data class PushNotification(
        val from: String,
        val keyValuePairs: HashMap<String, String>
) : Serializable {
    companion object {
        /**
         * A fixed value keeps the serialized form independent of class shape.
         */
        const val serialVersionUID = 5998738613619234588L
    }
}
