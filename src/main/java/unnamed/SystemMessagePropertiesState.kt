/*
 * A value with an optional id but a required local id, date, time, header and text, plus optional
 * extras.
 */
package unnamed

data class SystemMessagePropertiesState(
    val id: String?,
    val localId: String,
    val date: String,
    val time: String,
    val header: String,
    val text: String,
    val subText: String?,
    val imageUrl: String?,
    val link: ButtonBackgroundParams?
)
