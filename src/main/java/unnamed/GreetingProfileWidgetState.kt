package unnamed

/**
 * The feed's greeting with the user's profile: its image follows the user's profile picture.
 */
data class GreetingProfileWidgetState(
    override val id: String,
    override val featureId: String?,
    val profile: Profile,
    val lastUserName: String?,
    val taggingData: TaggingDataModel?,
) : WidgetState {

    data class Profile(
        val imageUrl: String?,
    )
}
