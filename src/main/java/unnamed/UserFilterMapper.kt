package unnamed

/**
 * Maps the user's filter preferences (a UserFilterPreferenceDto) to the list screen's
 * UserFilterPreferenceModel.
 */
interface UserFilterMapper {
    fun map(from: Any): Any
}
