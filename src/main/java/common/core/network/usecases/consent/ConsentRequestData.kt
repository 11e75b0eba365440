package common.core.network.usecases.consent

/**
 * What the consent check asks about: the ad the user contacts, the user's e-mail address and the
 * kind of consent (the conversation flow asks for "sms_allowance_contact_advertiser").
 */
data class ConsentRequestData(
    val adId: String?,
    val email: String?,
    val checkMode: String,
)
