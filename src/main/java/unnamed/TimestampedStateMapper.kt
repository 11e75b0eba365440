/*
 * Maps an EntryData into an EntryState. It formats the entry's date informally against the
 * formatter's clock and formally with the context from adInfo, and turns an optional weblink into
 * a custom or default link.
 */
package unnamed

class TimestampedStateMapper(val adInfo: ContextProvider, val timeFormatter: DateFormatter) : StateMapper {
    override fun map(state: Any): Any {
        val unboxed = state as EntryData
        val date = unboxed.date
        val email = unboxed.email
        
        val phoneNumber = adInfo.context
        
        // clockSource must be a ClockProvider or the cast throws.
        val informalDate = DateFormatter.formatInformal(date, (timeFormatter.clockSource as ClockProvider).clock)
        val formalDate = DateFormatter.formatFormal(timeFormatter, phoneNumber, date)
        
        val existingPhoneNumber = unboxed.existingPhoneNumber
        
        val notificationStatus = unboxed.notificationStatus
        val statusMessage = unboxed.statusMessage
        val status = unboxed.status
        
        // Handle both weblink and non-weblink cases in one step
        val weblink = unboxed.weblink?.let { weblinkUrl ->
            val default = ""
            // Only a weblinkType of exactly 'custom' gives a CustomWebLink; any other value,
            // including null, gives a DefaultWebLink. A null weblink skips both and yields null.
            when {
                unboxed.weblinkType == "custom" -> {
                    val emailAddress = unboxed.emailAddress ?: default
                    CustomWebLink(emailAddress, weblinkUrl)
                }
                else -> {
                    val emailAddress = unboxed.emailAddress ?: default
                    DefaultWebLink(emailAddress, weblinkUrl)
                }
            }
        }
        
        // Null formatted dates and a null existing phone number become empty text; the other
        // fields pass through unchanged.
        return EntryState(
            email,
            unboxed.title,
            formalDate ?: "",
            informalDate ?: "",
            existingPhoneNumber ?: "",
            notificationStatus,
            statusMessage,
            status,
            weblink
        )
    }
}
