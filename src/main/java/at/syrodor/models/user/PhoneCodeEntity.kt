/*
 * Pairs a phone code with a country; the empty companion lets extension functions attach to the
 * type.
 */
package at.syrodor.models.user

data class PhoneCodeEntity(
    val phoneCode: String,
    val country: String
) {
    companion object
}
