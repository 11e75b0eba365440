package core.common.user

/**
 * Whether another mail may be asked for at a verification error's request link (VerificationErrorScreen
 * keeps it here): the link asked for last, and the links whose last answer said that no more mails may be
 * asked for there. Kept for the app's run, one instance.
 */
class TrackingUserProfile {

    private var requestLink: String? = null

    private val exhausted = HashSet<String>()

    fun updateRequestLink(link: String) {
        requestLink = link
    }

    fun canRequestNewLink(): Boolean = requestLink !in exhausted

    fun updateRequestPossible(possible: Boolean) {
        val link = requestLink ?: return
        if (possible) exhausted.remove(link) else exhausted.add(link)
    }
}
