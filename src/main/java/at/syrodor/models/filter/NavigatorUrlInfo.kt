package at.syrodor.models.filter

import java.io.Serializable

data class NavigatorUrlInfo(
    /**
     * baseUrl is the URL which is used as basis for points
     */
    val baseUrl: String,
    /**
     * parameterName is the parameter which is used for final URL
     */
    val parameterName: String) : Serializable {

    companion object {
        /**
         * Changing this id breaks reading instances serialized before the change.
         */
        private const val serialVersionUID = 6286949143405112649L
    }

}
