package unnamed

/**
 * The personalization data (PersonalizationRepositoryImpl): the user's filter preferences and their
 * toggles, and the attribute preferences of one preference with their save; each answer is a
 * ConnectSuccess with the value or a FailureResult2 (NetworkCallExecutor.makeApiCall).
 */
interface PersonalizationRepository {
    /** The filter preferences (a UserFilterPreferenceModel) from the root links' preferences URL. */
    suspend fun getUserFilterPreferences(): ConnectResult2

    /** Switches one preference on or off through its "togglePreferenceStatus" link. */
    suspend fun saveUserFilterPreference(contextLinks: Map<String, String>, enabled: Boolean): ConnectResult2

    /** The attribute preferences under [uri]. */
    suspend fun getUserAttributesPreference(uri: String): ConnectResult2

    /** Saves the chosen attribute values under [uri]. */
    suspend fun saveUserAttributesPreference(uri: String, userFilterPreferences: ArrayList<SaveUserFilterPreferenceModel>): ConnectResult2
}
