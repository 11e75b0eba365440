/*
 * Holds a session id; toString labels it SessionDetails, not SessionDetails2.
 */
package unnamed

data class SessionDetails2(
    val sessionId: String
) {
    override fun toString(): String = "SessionDetails(sessionId=$sessionId)"
}
