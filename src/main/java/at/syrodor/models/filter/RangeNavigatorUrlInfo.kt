package at.syrodor.models.filter

import java.io.Serializable

data class RangeNavigatorUrlInfo(
    /**
     * baseUrl is the URL which is used as basis for points
     */
    val baseUrl: String,
    /**
     * leftKey is the parameter which is used for final
     * URL
     */
    val leftKey: String,
    /**
     * rightKey is the parameter which is used for final
     * URL
     */
    val rightKey: String) : Serializable {

    companion object {
        /**
         * The same id as NavigatorUrlInfo; each class is checked on its own, so this does not
         * clash.
         */
        private const val serialVersionUID = 6286949143405112649L
    }
}
