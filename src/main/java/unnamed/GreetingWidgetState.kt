package unnamed

/**
 * The feed's greeting: the user's picture and the first name it greets (picked anew on each resume).
 */
data class GreetingWidgetState(
    override val id: String,
    override val featureId: String?,
    val profilePictureUrl: String?,
    val lastUserName: String?,
) : WidgetState
