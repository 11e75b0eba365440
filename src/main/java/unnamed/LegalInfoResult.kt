package unnamed

/** The profile screen's answer to the profile picture use case's legal note: accepted or declined. */
class LegalInfoResult private constructor(val accepted: Boolean) : ProfilePictureResponse() {
    companion object {
        @JvmField
        val ACCEPTED = LegalInfoResult(true)

        @JvmField
        val DECLINED = LegalInfoResult(false)
    }
}
