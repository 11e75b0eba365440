/*
 * Holds a nullable uuid and a second nullable value of any type.
 */
package unnamed

data class SessionViewQueryState(
    val uuid: String?,
    val m: Any?,
)
